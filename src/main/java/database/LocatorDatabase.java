package database;

public class LocatorDatabase {
    public static void openDatabase(android.content.Context c, String n) { }
    public static android.database.Cursor query(String sql) { return null; }
}
