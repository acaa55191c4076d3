package app.ui.buffer

import com.quavitia.lib_moon_data.astrology.db.dao.HoroscopeDao
import java.util.concurrent.Callable

/** Deletes the cached horoscopes last updated before time. */
class DeleteExpiredHoroscopes(private val dao: HoroscopeDao, private val time: Long) : Callable<Unit> {
    override fun call() {
        dao.deleteOlderThan(time)
    }
}
