package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** androidx.sqlite's SupportSQLiteOpenHelper: opens the database. */
public interface OpenHelper {
    SQLiteDatabase getWritableDatabase();
}
