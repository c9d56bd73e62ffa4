package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Static access to the database of DatabaseHelper for the screens that read it with raw SQL.
 */
public class LocatorDatabase {

    private static SQLiteDatabase database;

    public static void openDatabase(Context context, String name) {
        if (database != null) database.close();
        database = new DatabaseHelper(context, name).getReadableDatabase();
    }

    /**
     * Values go in args, bound to the '?' of sql.
     */
    public static Cursor query(String sql, String... args) {
        return database.rawQuery(sql, args);
    }
}
