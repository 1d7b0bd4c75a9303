/*
 * Opens booklanguage.sqlite at version 1 through SQLiteAssetHelper, which supplies the database
 * from the app's assets instead of creating tables in code.
 */
package tvseries.watchtvshows.newseasonreleases.tv.database;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseOpenHelper extends SQLiteAssetHelper {

    private static final String DATABASE_NAME = "booklanguage.sqlite";
    private static final int DATABASE_VERSION = 1;

    public DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

}
