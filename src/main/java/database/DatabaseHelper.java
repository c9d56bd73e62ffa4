/*
 * Opens the app's SQLite file and, the first time it is created, fills it from a SQL script in
 * assets. The script is split into statements, and each non-empty one is run. getIsdCodes then
 * reads the country and ISD code pairs back as model objects.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.SearchNumber.model.MM_Number_ISD_Codes_Model;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * The app's one SQLite database. On first use it is built by running the statements of
 * assets/locatordatabase.sql, which are separated by ';'.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private final Context context;

    public DatabaseHelper(Context context) {
        // Version 1 with an empty onUpgrade, so a changed script reaches only a database file that
        // is built fresh.
        this(context, "locatordatabase");
    }

    public DatabaseHelper(Context context, String name) {
        super(context, name, null, 1);
        this.context = context;
    }

    public void createDatabase() {
        // Opening for writing makes SQLiteOpenHelper run onCreate if the file does not exist yet.
        getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (InputStream in = context.getAssets().open("locatordatabase.sql")) {
            // Splits on every ';', so the script must not contain ';' inside a statement. For
            // example, "A; B;" yields "A", " B" and "", and the trim and length check drop the
            // blank one.
            Scanner scanner = new Scanner(in, "UTF-8").useDelimiter(";");
            while (scanner.hasNext()) {
                String statement = scanner.next().trim();
                if (statement.length() != 0) {
                    db.execSQL(statement);
                }
            }
        } catch (IOException e) {
            // onCreate cannot throw IOException, so the error is rethrown unchecked and the open
            // fails.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<MM_Number_ISD_Codes_Model> getIsdCodes() {
        ArrayList<MM_Number_ISD_Codes_Model> list = new ArrayList<>();
        // Rows come back sorted by country: column 0 is the name and column 1 the code read as an
        // int, so the row (India, 91) becomes a model with India and 91.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT country, isdcode FROM isdcodes ORDER BY country", null);
        while (cursor.moveToNext()) {
            list.add(new MM_Number_ISD_Codes_Model(cursor.getString(0), cursor.getInt(1)));
        }
        cursor.close();
        return list;
    }
}
