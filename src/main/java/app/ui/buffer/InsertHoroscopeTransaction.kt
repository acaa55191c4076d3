package app.ui.buffer

import com.quavitia.lib_moon_data.astrology.db.dao.HoroscopeDao
import com.quavitia.lib_moon_data.astrology.db.entity.TableHoroscopeInfo
import java.util.concurrent.Callable

/**
 * Database work run through the database's transaction executor. Kind 1 stores info, replacing the
 * row of the same keys.
 */
class InsertHoroscopeTransaction(
    private val dao: HoroscopeDao,
    private val info: TableHoroscopeInfo,
    private val kind: Int,
) : Callable<Unit> {
    override fun call() {
        when (kind) {
            1 -> dao.insert(info)
        }
    }
}
