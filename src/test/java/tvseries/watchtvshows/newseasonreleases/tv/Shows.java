package tvseries.watchtvshows.newseasonreleases.tv;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;

import retrofit2.Retrofit;
import standin.ApiStandIn;
import tvseries.watchtvshows.newseasonreleases.tv.retrofit.ApiUtils;

/**
 * Test data for the API stand-in, written by the tests, and a wait for its answers on the main looper.
 * The data: 45 shows, ids 100..144, "Show 0".."Show 44", popularity falling with the number, all drama (18) and
 * one other Home genre each (GENRES[n % 16]); every fifth one French. Shows 0-9 first aired 1-19 days ago (in the
 * Home "In Cinemas" window), 10-14 air in 10-50 days (Upcoming), the rest years ago. Each has a trailer, a teaser
 * and a second trailer, in that order.
 */
public final class Shows {
    static final int[] GENRES = {28, 12, 16, 35, 80, 18, 10751, 14, 36, 27, 10402, 9648, 10749, 878, 53, 10752};
    static final int COUNT = 45;

    private Shows() {
    }

    static String name(int n) {
        return "Show " + n;
    }

    static String json(int n) {
        int days = n < 10 ? -2 * n - 1 : n < 15 ? 10 * (n - 9) : -1000 - n;
        return "{\"id\":" + (100 + n) + ",\"name\":\"" + name(n) + "\",\"original_language\":\"" + (n % 5 == 0 ? "fr" : "en")
                + "\",\"first_air_days\":" + days + ",\"genre_ids\":[18," + GENRES[n % GENRES.length] + "],\"popularity\":" + (100 - n)
                + ",\"vote_average\":" + (5 + n % 5) + ",\"poster_path\":\"/p" + n + ".jpg\",\"backdrop_path\":\"/b" + n + ".jpg\""
                + ",\"overview\":\"Overview of show " + n + "\""
                + ",\"seasons\":[{\"season_number\":1,\"name\":\"Season 1\",\"episode_count\":8,\"air_days\":" + days + "},"
                + "{\"season_number\":2,\"name\":\"Season 2\",\"episode_count\":6,\"air_days\":" + (days + 200) + ",\"overview\":\"Second season\"}]"
                + ",\"created_by\":[{\"name\":\"Creator " + n + "\",\"profile_path\":\"/c.jpg\"}]"
                + ",\"cast\":[{\"name\":\"Actor " + n + "\",\"character\":\"Hero " + n + "\"},{\"name\":\"Extra\",\"profile_path\":\"/e.jpg\"}]"
                + ",\"reviews\":[{\"author\":\"critic" + n + "\",\"content\":\"Review of show " + n + "\"}]"
                + ",\"translations\":[{\"iso_639_1\":\"fr\",\"english_name\":\"French\",\"name\":\"Français\","
                + "\"data\":{\"name\":\"Série " + n + "\",\"overview\":\"Aperçu " + n + "\"}}]"
                + ",\"videos\":[{\"key\":\"trailer" + n + "\",\"name\":\"Trailer " + n + "\",\"type\":\"Trailer\"},"
                + "{\"key\":\"teaser" + n + "\",\"name\":\"Teaser " + n + "\",\"type\":\"Teaser\"},"
                + "{\"key\":\"clip" + n + "\",\"name\":\"Clip " + n + "\",\"type\":\"Trailer\"}]}";
    }

    /** Starts the stand-in with the 45 shows; stop it after the test. */
    static ApiStandIn start() throws Exception {
        StringBuilder sb = new StringBuilder("[");
        for (int n = 0; n < COUNT; n++) sb.append(n == 0 ? "" : ",").append(json(n));
        Path file = Files.createTempFile("shows", ".json");
        Files.write(file, sb.append("]").toString().getBytes("UTF-8"));
        return ApiStandIn.start(file);
    }

    /** Runs the main looper until the condition holds (the API answers arrive on it), at most 20 s. */
    static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until no API request is pending, for answers that nothing on screen waits for. */
    static void settleRequests() throws Exception {
        Field retrofitField = ApiUtils.class.getDeclaredField("retrofit");
        retrofitField.setAccessible(true);
        Dispatcher calls = ((OkHttpClient) ((Retrofit) retrofitField.get(null)).callFactory()).dispatcher();
        settle(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
    }

    /** Sets mobile and Wi-Fi both to the given state. */
    static void network(NetworkInfo.State state) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI})
            Shadows.shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(state == NetworkInfo.State.CONNECTED
                    ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, state));
    }

    /** Records each range the list's adapter reports inserted, as "start+count". */
    static List<String> inserts(RecyclerView list) {
        List<String> inserts = new ArrayList<>();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserts.add(start + "+" + count);
            }
        });
        return inserts;
    }

    /** Binds every row of a list as the list would, and returns each row's view (its click listeners set). */
    static List<View> rows(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    /** The text a row shows: its TextViews' texts joined by "|". */
    static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = text(((ViewGroup) v).getChildAt(i));
                if (t.length() > 0) sb.append(sb.length() > 0 ? "|" : "").append(t);
            }
        return sb.toString();
    }

    /** The text of every row of a list. */
    static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) texts.add(text(row));
        return texts;
    }
}
