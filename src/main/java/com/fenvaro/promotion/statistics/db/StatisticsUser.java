package com.fenvaro.promotion.statistics.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A row of the table `user`: an id and when it was uploaded. */
@Entity(tableName = "user")
public class StatisticsUser {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "_id")
    public String id = "";

    @ColumnInfo(name = "upload_time")
    public long uploadTime;
}
