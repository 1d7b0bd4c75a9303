/*
 * Keeps bookmarked movies in one SQLite table, fav_table, in fav.db, mapping each row to and from
 * a MovieModel. The constructor only names the database. open() must run before the insert, list,
 * delete and isFav methods, because they use the database field that open() fills. validRecord
 * fills that field itself with a readable handle. Rows get an autoincrement id, but lookups and
 * deletes go by the movie id stored in favidenti.
 */
package tvseries.watchtvshows.newseasonreleases.tv.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class BookmarkDatabase extends SQLiteOpenHelper {
    public static final int DB_VERSION = 1;
    public static final String DB_NAME = "fav.db";

    public static final String FAV_TBl = "fav_table";
    public static final String FAV_ID = "id";
    public static final String FAV_NAME = "favname";
    public static final String FAV_IDENTI = "favidenti";
    public static final String FAV_GENRE = "favgenre";
    public static final String FAV_PATH = "favpath";
    public static final String FAVDATE = "favdate";

    /**
     * Null until open() or validRecord() runs. Every query method shares this handle.
     */
    SQLiteDatabase database;


    public void open() {
        database = this.getWritableDatabase();
    }


    /**
     * Run only by onCreate, when fav.db does not exist yet. favidenti holds the movie id, and the
     * date is kept as text.
     */
    public String CREATE_FAV = "Create table fav_table(id INTEGER PRIMARY KEY AUTOINCREMENT,favname " +
            "TEXT,favidenti NUMBER,favgenre TEXT,favpath TEXT,favdate TEXT )";

    public BookmarkDatabase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_FAV);
    }


    /**
     * Inserts one row built from model, and SQLite assigns its id. favidenti carries no uniqueness
     * constraint, so adding the same movie twice stores two rows.
     */
    public void AddBookData(MovieModel model) {

        ContentValues values = new ContentValues();
        values.put(FAV_NAME, model.getMoviename());
        values.put(FAV_IDENTI, model.getMovieid());
        values.put(FAV_GENRE, model.getMoviegenre());
        values.put(FAV_PATH, model.getPicpath());
        values.put(FAVDATE, model.getMoviedate());

        database.insert(FAV_TBl, null, values);

    }

    /**
     * Returns bookmarks whose name contains value anywhere. value is bound as a parameter wrapped
     * in %, so 'ar' matches both 'Arrow' and 'Lost Harbor', because SQLite LIKE ignores ASCII
     * case.
     */
    public ArrayList<MovieModel> searchAllBookData(String value) {

        String SELECT_QUERY = "select * from " + FAV_TBl + " WHERE " + FAV_NAME + " LIKE ?";
        Cursor cursor = database.rawQuery(SELECT_QUERY, new String[]{"%" + value + "%"});

        ArrayList<MovieModel> MovieList = new ArrayList<>();
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                MovieModel model = new MovieModel();
                model.setMoviename(cursor.getString(cursor.getColumnIndex(FAV_NAME)));
                model.setMovieid(cursor.getInt(cursor.getColumnIndex(FAV_IDENTI)));
                model.setMoviedate(cursor.getString(cursor.getColumnIndex(FAVDATE)));
                model.setMoviegenre(cursor.getString(cursor.getColumnIndex(FAV_GENRE)));
                model.setPicpath(cursor.getString(cursor.getColumnIndex(FAV_PATH)));
                MovieList.add(model);
                cursor.moveToNext();
            }
        }
        cursor.close();

        return MovieList;
    }

    /**
     * Uses the same row-to-model mapping as searchAllBookData, without a filter. On an empty table
     * moveToFirst leaves the cursor past the end, so the loop is skipped and an empty list is
     * returned.
     */
    public ArrayList<MovieModel> getAllBookData() {

        String SELECT_QUERY = "select * from " + FAV_TBl;
        Cursor cursor = database.rawQuery(SELECT_QUERY, null);

        ArrayList<MovieModel> MovieList = new ArrayList<>();

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            MovieModel model = new MovieModel();
            model.setMoviename(cursor.getString(cursor.getColumnIndex(FAV_NAME)));
            model.setMovieid(cursor.getInt(cursor.getColumnIndex(FAV_IDENTI)));
            model.setMoviedate(cursor.getString(cursor.getColumnIndex(FAVDATE)));
            model.setMoviegenre(cursor.getString(cursor.getColumnIndex(FAV_GENRE)));
            model.setPicpath(cursor.getString(cursor.getColumnIndex(FAV_PATH)));
            MovieList.add(model);
            cursor.moveToNext();
        }
        cursor.close();

        return MovieList;
    }

    /**
     * Deletes every row whose favidenti equals id, so all duplicates of one movie go together. The
     * count returned by delete is ignored.
     */
    public void DeleteBook(int id) {

        database.delete(FAV_TBl, FAV_IDENTI + "=" + id, null);

    }

    /**
     * Reports whether any bookmark has favidenti equal to id. It first replaces the shared
     * database field with a readable handle, so it works even before open(). The id is compared as
     * quoted text, such as '5', which SQLite converts to a number against the NUMBER column.
     */
    public boolean validRecord(int id) {
        database = this.getReadableDatabase();
        String data = "select * from fav_table where " + FAV_IDENTI + " = '" + id + "'";
        Cursor cursor = database.rawQuery(data, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            int uid = cursor.getInt(cursor.getColumnIndex(FAV_IDENTI));

            if (uid == id) {
                cursor.close();
                return true;
            } else {
                return false;
            }
        }

        cursor.close();
        return false;
    }

    /**
     * True when fav_table holds at least one row of any movie. It depends on open() or
     * validRecord() having set the database field.
     */
    public boolean isFav() {
        String selectQuery = "select * from fav_table";
        Cursor cursor = database.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            cursor.close();
            return true;
        } else {
            cursor.close();
            return false;
        }
    }

    /**
     * Empty, so raising DB_VERSION would leave the existing table unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
