package com.fenvaro.promotion.statistics.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * The promotion statistics database ("promotion_statistics"); Room generates StatisticsDatabase_Impl
 * from it. apk.support.AppHelper builds the one instance.
 */
@Database(entities = {StatisticsUser.class}, version = 1, exportSchema = false)
public abstract class StatisticsDatabase extends RoomDatabase {
    public static volatile StatisticsDatabase instance;
}
