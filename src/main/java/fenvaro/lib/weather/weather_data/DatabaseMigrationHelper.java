/*
 * Reads filtered weather lists, the nearest recent quake and the current alert from a
 * WeatherDataLoader, and deletes a city row from one of two SQLite files chosen by provider. The
 * database field does double duty. The repository constructor stores the loader there, and the
 * read methods cast it back and need it. The int constructor leaves it null, so deleteCity can
 * lazily create a MigrationSqliteOpenHelper in it under the object's lock. Provider 1 selects one
 * database file and key column; any other value selects the other pair.
 */
package fenvaro.lib.weather.weather_data;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import java.util.ArrayList;

import migration.MigrationSqliteOpenHelper;
import app.context.AppContextHolder;
import app.weather.model.EarthquakeItem;
import model.AlertItem;
import model.TimedEntry;
import text.TextBuilder;

public final class DatabaseMigrationHelper {
    /**
     * Chooses file and column in isDatabaseMissing and deleteCity: 1 for one database, and any
     * other value, including the 0 set by the repository constructor, for the other.
     */
    public final int provider;
    /**
     * Holds either the WeatherDataLoader given to the constructor or the open helper that
     * deleteCity creates when nothing was stored; the read methods and deleteCity cast it to
     * different types.
     */
    public Object database;

    // Keeps the entries that have not expired, at most maxCount of them (a non-positive maxCount means no limit).
    public static ArrayList limitValidItems(ArrayList items, int maxCount) {
        // Returns an empty list straight away when the input is empty or when the entry that
        // TextBuilder.getItem(items, 1) yields is already expired.
        if (!items.isEmpty() && !((TimedEntry) TextBuilder.getItem(items, 1)).isExpired()) {
            ArrayList validItems = null;
            for (int index = 0; index < items.size(); index++) {
                TimedEntry entry = (TimedEntry) items.get(index);
                if (!entry.isExpired()) {
                    if (validItems == null) {
                        // Allocated only on the first unexpired entry, sized for the entries still
                        // left from this index on.
                        validItems = new ArrayList<>(items.size() - index);
                    }
                    validItems.add(entry);
                    // Checked after each add, so a maxCount of 0 or less never matches and every
                    // unexpired entry is kept; e.g. maxCount 2 over [expired, A, B, C] with A, B,
                    // C valid returns [A, B].
                    if (validItems.size() == maxCount) {
                        break;
                    }
                }
            }
            // Null here means no entry passed, so callers still get an empty list rather than
            // null.
            return validItems == null ? new ArrayList<>(0) : validItems;
        }
        return new ArrayList<>(0);
    }

    // Closest item of magnitude 4.5 or more from the last day that lies within 700000 of the current location.
    public EarthquakeItem findNearestQuake() {
        WeatherDataLoader repository = (WeatherDataLoader) this.database;
        ArrayList items = repository.copyQuakeList();
        long now = System.currentTimeMillis();
        EarthquakeItem nearest = null;
        // Starting bound far above the 700000 cutoff, so the cutoff test alone decides whether
        // anything qualifies.
        double nearestDistance = 4.0E7D;

        for (EarthquakeItem item : (ArrayList<EarthquakeItem>) items) {
            // 86400000 ms is 24 hours, so only quakes whose time falls within the last day pass.
            if (item.magnitude >= 4.5D && item.time + 86400000L > now) {
                double distance = item.distanceTo(repository.location);
                // Strict comparisons: an item at exactly 700000 is skipped, and of two at equal
                // distance the earlier one in list order is kept. E.g. items at 500000 and 300000
                // give the 300000 one; a single item at 800000 gives null.
                if (distance < 700000.0D && distance < nearestDistance) {
                    nearest = item;
                    nearestDistance = distance;
                }
            }
        }

        return nearest;
    }

    /**
     * Searches the loader's alert list in three passes, each returning the first match in list
     * order. The first pass looks for an alert whose expireTime is still ahead, the second for one
     * whose endTime is ahead, and the third for one that started less than 21600000 ms (6 hours)
     * ago. A later pass runs only when the earlier ones found nothing, and an empty list or no
     * match gives null.
     */
    public AlertItem findCurrentAlert() {
        long now = System.currentTimeMillis();
        ArrayList items = ((WeatherDataLoader) this.database).getAlertItems();

        int index;
        AlertItem item;
        for (index = 0; index < items.size(); ++index) {
            item = (AlertItem) items.get(index);
            if (item.expireTime > now) {
                return item;
            }
        }

        long endTime;
        for (index = 0; index < items.size(); ++index) {
            item = (AlertItem) items.get(index);
            endTime = item.endTime;
            if (endTime > now) {
                return item;
            }
        }

        for (index = 0; index < items.size(); ++index) {
            item = (AlertItem) items.get(index);
            if (item.startTime + 21600000L > now) {
                return item;
            }
        }

        return null;
    }

    /**
     * Only the first vararg is used; calling with none passes 0, which limitValidItems treats as
     * no limit, so getHourlyItems() returns every unexpired entry of the loader's main list.
     */
    public ArrayList getHourlyItems(int... maxCount) {
        int limit = maxCount.length != 0 ? maxCount[0] : 0;
        return limitValidItems(((WeatherDataLoader) this.database).copyMainList(), limit);
    }

    /**
     * Same as getHourlyItems but over the loader's sub list; getDailyItems(5) returns at most five
     * unexpired entries.
     */
    public ArrayList getDailyItems(int... maxCount) {
        int limit = maxCount.length != 0 ? maxCount[0] : 0;
        return limitValidItems(((WeatherDataLoader) this.database).copySubList(), limit);
    }

    /**
     * Checks only whether the provider's database file exists in the app's database directory; it
     * neither opens nor creates it.
     */
    public boolean isDatabaseMissing() {
        int provider = this.provider;
        synchronized (this) {
            boolean missing;
            switch (provider) {
                case 1:
                    missing = !AppContextHolder.context.getDatabasePath("database.fenvaro.accuweather.190823").exists();
                    break;
                default:
                    missing = !AppContextHolder.context.getDatabasePath("database.fenvaro.worldweatheroline.200803").exists();
                    break;
            }

            return missing;
        }
    }

    /**
     * Deletes the CityEntity rows for cityId from the provider's database: provider 1 matches the
     * cityId column, and any other provider matches cityEntityId. The int is appended to the SQL
     * text, so the statement has no bind arguments.
     */
    public void deleteCity(int cityId) {
        int provider = this.provider;
        MigrationSqliteOpenHelper helper;
        SQLiteStatement statement;
        SQLiteDatabase db;
        StringBuilder sqlBuilder;
        StringBuilder conditionBuilder;
        String sql;
        switch (provider) {
            case 1:
                sqlBuilder = new StringBuilder();
                conditionBuilder = new StringBuilder();
                conditionBuilder.append("DELETE FROM `CityEntity` WHERE cityId = (");
                conditionBuilder.append(cityId);
                conditionBuilder.append(")");
                sqlBuilder.append(conditionBuilder.toString());
                sqlBuilder.append("");
                sql = sqlBuilder.toString();
                // The lock covers lazy creation of the helper and the whole transaction, so
                // concurrent calls on one instance share one helper and do not interleave their
                // deletes.
                synchronized (this) {
                    if (this.database == null) {
                        // Created only on first use while nothing is stored yet; later calls reuse
                        // the same helper.
                        this.database = new MigrationSqliteOpenHelper(AppContextHolder.context, "database.fenvaro.accuweather.190823", null, 2, 1);
                    }

                    helper = (MigrationSqliteOpenHelper) this.database;
                    db = helper.getWritableDatabase();
                    statement = db.compileStatement(sql);
                    // If executeUpdateDelete throws an Exception, setTransactionSuccessful is
                    // skipped, so endTransaction rolls the delete back; the error is only logged
                    // and the method returns normally.
                    db.beginTransaction();

                    try {
                        try {
                            statement.executeUpdateDelete();
                            db.setTransactionSuccessful();
                        } catch (Exception e) {
                            StringBuilder message = new StringBuilder();
                            message.append("_AccuMigrateHelper.deleteRecord: ");
                            message.append(cityId);
                            Log.e("WeatherDataModule", message.toString(), e);
                        }
                    } catch (Throwable e) {
                        // Reached for throwables that the inner catch lets through, such as
                        // Errors; resources are released in the same order as on the normal path
                        // before rethrowing.
                        statement.close();
                        db.endTransaction();
                        db.close();
                        throw e;
                    }
                    statement.close();
                    db.endTransaction();

                    // Closed at the end of every call, on the success path and the logged-failure
                    // path alike.
                    db.close();
                }
                break;
            default:
                sqlBuilder = new StringBuilder();
                conditionBuilder = new StringBuilder();
                conditionBuilder.append("DELETE FROM `CityEntity` WHERE cityEntityId = (");
                conditionBuilder.append(cityId);
                conditionBuilder.append(")");
                sqlBuilder.append(conditionBuilder.toString());
                sqlBuilder.append("");
                sql = sqlBuilder.toString();
                synchronized (this) {
                    // Same steps as provider 1, with the other file name, the cityEntityId column
                    // and a different last constructor argument.
                    if (this.database == null) {
                        this.database = new MigrationSqliteOpenHelper(AppContextHolder.context, "database.fenvaro.worldweatheroline.200803", null, 2, 2);
                    }

                    helper = (MigrationSqliteOpenHelper) this.database;
                    db = helper.getWritableDatabase();
                    statement = db.compileStatement(sql);
                    db.beginTransaction();

                    try {
                        try {
                            statement.executeUpdateDelete();
                            db.setTransactionSuccessful();
                        } catch (Exception e) {
                            StringBuilder message = new StringBuilder();
                            message.append("_WwoMigrateHelper.deleteRecord: ");
                            message.append(cityId);
                            Log.e("WeatherDataModule", message.toString(), e);
                        }
                    } catch (Throwable e) {
                        statement.close();
                        db.endTransaction();
                        db.close();
                        throw e;
                    }
                    statement.close();
                    db.endTransaction();

                    db.close();
                }
                break;
        }

    }

    /**
     * Provider is fixed at 0 here, so isDatabaseMissing and deleteCity use the non-1 database
     * file.
     */
    public DatabaseMigrationHelper(WeatherDataLoader repository) {
        this.provider = 0;
        this.database = repository;
    }

    /**
     * Leaves database null, so the read methods, which need a WeatherDataLoader there, cannot be
     * used on such an instance; deleteCity creates its helper.
     */
    public DatabaseMigrationHelper(int provider) {
        this.provider = provider;
    }
}
