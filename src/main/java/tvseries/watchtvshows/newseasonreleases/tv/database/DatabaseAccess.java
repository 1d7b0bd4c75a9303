/*
 * Reads a booklanguage table from the booklanguage.sqlite asset database and turns its rows into
 * LanguageModel objects. getInstance creates one instance lazily, and it is kept for the process.
 * open() must run before any query, because every query uses the database field it sets, and
 * close() releases that handle. Lookups by id, by exact name and by name substring, plus a full
 * listing, all map the same columns.
 */
package tvseries.watchtvshows.newseasonreleases.tv.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class DatabaseAccess {
    private SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;
    /**
     * Created on the first getInstance call. Later calls ignore their context argument.
     */
    private static DatabaseAccess instance;


    private DatabaseAccess(Context context) {
        this.openHelper = new DatabaseOpenHelper(context);
    }

    public static DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseAccess(context);
        }
        return instance;
    }

    public void open() {
        this.database = openHelper.getWritableDatabase();
    }

    /**
     * Does nothing if open() never ran. After closing, open() must be called again before any
     * query.
     */
    public void close() {
        if (database != null) {
            this.database.close();
        }
    }


    /**
     * Returns a model for the row with this id. If no row matches, it returns a model with default
     * fields (id 0, null strings), never null. totalaudio is not read, so getTotal stays null.
     */
    public LanguageModel searchshort(int value) {
        LanguageModel model = new LanguageModel();
        String SELECT_QUERY = "SELECT * FROM  booklanguage where id=" + value;
        Cursor cursor = database.rawQuery(SELECT_QUERY, null);

        cursor.moveToFirst();
        if (cursor.getCount() > 0) {

            model.setId(cursor.getInt(cursor.getColumnIndex("id")));
            model.setName(cursor.getString(cursor.getColumnIndex("language")));
            model.setCode1(cursor.getString(cursor.getColumnIndex("codeone")));
            model.setCode2(cursor.getString(cursor.getColumnIndex("codetwo")));

            Log.d("TAG", "Search Q data 1" + model.getName());
            cursor.moveToNext();
        }

        cursor.close();

        return model;
    }

    /**
     * Substring match on language names, so 'eng' matches 'English' because SQLite LIKE ignores
     * ASCII case. Unlike the other lookups, it also fills total from totalaudio.
     */
    public ArrayList<LanguageModel> searchLink(String value) {
        ArrayList<LanguageModel> search = new ArrayList<>();
        String SELECT_QUERY = "SELECT * FROM  booklanguage where language LIKE ?";
        Cursor cursor = database.rawQuery(SELECT_QUERY, new String[]{"%" + value + "%"});

        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            LanguageModel model = new LanguageModel();
            model.setId(cursor.getInt(cursor.getColumnIndex("id")));
            model.setName(cursor.getString(cursor.getColumnIndex("language")));
            model.setCode1(cursor.getString(cursor.getColumnIndex("codeone")));
            model.setCode2(cursor.getString(cursor.getColumnIndex("codetwo")));
            model.setTotal(cursor.getString(cursor.getColumnIndex("totalaudio")));

            Log.d("TAG", "Search Q data 1" + model.getName());
            search.add(model);

            cursor.moveToNext();

        }

        cursor.close();

        return search;
    }

    /**
     * Returns the id of the first row whose language equals name exactly, or 0 when nothing
     * matches. A null name reaches the query as the text 'null' through String.valueOf.
     */
    public int getid(String name) {

        Log.d("item", "id fetch of" + name);
        String SELECT_QUERY = "SELECT * FROM booklanguage where language=?";
        Cursor cursor = database.rawQuery(SELECT_QUERY, new String[]{String.valueOf(name)});

        cursor.moveToFirst();

        int id = 0;
        if (cursor.getCount() > 0) {
            id = cursor.getInt(cursor.getColumnIndex("id"));
            Log.d("item", "id fetch of" + name + "position " + id);

        }
        cursor.close();

        return id;
    }

    /**
     * Lists every row without totalaudio. An empty table gives an empty list, because moveToFirst
     * leaves the cursor past the end.
     */
    public ArrayList<LanguageModel> getAllData() {

        ArrayList<LanguageModel> booklanguage = new ArrayList<>();
        String SELECT_QUERY = "SELECT * FROM booklanguage";
        Cursor cursor = database.rawQuery(SELECT_QUERY, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            LanguageModel model = new LanguageModel();
            model.setId(cursor.getInt(cursor.getColumnIndex("id")));
            model.setName(cursor.getString(cursor.getColumnIndex("language")));
            model.setCode1(cursor.getString(cursor.getColumnIndex("codeone")));
            model.setCode2(cursor.getString(cursor.getColumnIndex("codetwo")));

            Log.d("TAG", "Q data 1" + model.getName());
            booklanguage.add(model);
            cursor.moveToNext();
        }

        cursor.close();

        return booklanguage;
    }

}
