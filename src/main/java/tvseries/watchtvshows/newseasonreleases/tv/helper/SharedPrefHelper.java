/*
 * Opens the prefs file once in the constructor and wraps typed reads and writes around it. Every
 * write goes through apply. Object and list reads parse the stored JSON with Gson. The list reads
 * share getList, which takes a TypeToken type so Gson rebuilds elements of the right class.
 */
package tvseries.watchtvshows.newseasonreleases.tv.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import tvseries.watchtvshows.newseasonreleases.tv.pojo.DetailStatus;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.Result;

/**
 * Reads and writes the "movie_pref" file, the same one callers open directly. Lists and objects
 * are stored as Gson JSON strings. An absent string is "", an absent int 0, an absent list empty
 * and an absent detail null.
 */
public class SharedPrefHelper {

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public SharedPrefHelper(Context context) {
        prefs = context.getSharedPreferences("movie_pref", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void setString(String key, String value) {
        // apply makes the new value visible to readers of this file at once and writes it to disk
        // later.
        prefs.edit().putString(key, value).apply();
    }

    public int getintValue(String key) {
        return prefs.getInt(key, 0);
    }

    public void setintValue(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public ArrayList<Result> getListMovies(String key) {
        // The anonymous TypeToken subclass keeps the element type, so Gson builds Result objects
        // rather than generic maps.
        return getList(key, new TypeToken<ArrayList<Result>>() {
        }.getType());
    }

    public void setListMovies(String key, ArrayList<Result> list) {
        setString(key, gson.toJson(list));
    }

    public ArrayList<GenreModel> getArrayBook(String key) {
        return getList(key, new TypeToken<ArrayList<GenreModel>>() {
        }.getType());
    }

    public void setArrayBook(String key, ArrayList<GenreModel> list) {
        setString(key, gson.toJson(list));
    }

    public DetailStatus getDetail(String key) {
        // The null default makes Gson return null for a missing key.
        return gson.fromJson(prefs.getString(key, null), DetailStatus.class);
    }

    private <T> ArrayList<T> getList(String key, Type type) {
        // A missing key parses to null, which is swapped for a new empty list.
        ArrayList<T> list = gson.fromJson(prefs.getString(key, null), type);
        return list == null ? new ArrayList<T>() : list;
    }
}
