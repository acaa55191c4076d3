/*
 * Runs a prepared Room query against the database held in the owning PromotionHolder's payload,
 * and maps the first result row, if there is one, to a TableHoroscopeInfo.
 */
package app.ui.buffer

import androidx.room.RoomSQLiteQuery
import com.quavitia.lib_moon_data.astrology.db.AppDataBase_Impl
import com.quavitia.lib_moon_data.astrology.db.entity.TableHoroscopeInfo
import java.util.concurrent.Callable

/**
 * Kind 0: runs the horoscope query of a PromotionHolder (kind 0, database in payload) and reads
 * the first row, or null when none matches.
 */
class HoroscopeQueryCallable(
    @JvmField val owner: PromotionHolder,
    @JvmField val query: RoomSQLiteQuery,
    @JvmField val kind: Int
) : Callable<TableHoroscopeInfo?> {

    override fun call(): TableHoroscopeInfo? {
        // A payload that is not an AppDataBase_Impl fails here with ClassCastException.
        val database = owner.payload as AppDataBase_Impl
        // use closes the cursor on every exit, including the early return and any exception.
        database.query(query, null).use { cursor ->
            if (!cursor.moveToFirst()) {
                return null
            }
            // Columns are looked up by name, so a missing column throws; language is read from
            // "lang".
            return TableHoroscopeInfo(
                constellationType = cursor.getInt(cursor.getColumnIndexOrThrow("constellationType")),
                dataType = cursor.getInt(cursor.getColumnIndexOrThrow("dataType")),
                dateRange = cursor.getString(cursor.getColumnIndexOrThrow("dateRange")),
                language = cursor.getString(cursor.getColumnIndexOrThrow("lang")),
                data = cursor.getString(cursor.getColumnIndexOrThrow("data")),
                lastUpdateTime = cursor.getLong(cursor.getColumnIndexOrThrow("lastUpdateTime")),
            )
        }
    }
}
