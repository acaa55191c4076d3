package migration;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens a database of the app's earlier versions (kind 1 the AccuWeather one, 2 the World Weather
 * Online one), whose cities the data module removes when a city is deleted. Their tables are
 * those versions' own: nothing is created or upgraded here.
 */
public final class MigrationSqliteOpenHelper extends SQLiteOpenHelper {
    public final int kind;

    public MigrationSqliteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, int kind) {
        super(context, name, factory, version);
        this.kind = kind;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
