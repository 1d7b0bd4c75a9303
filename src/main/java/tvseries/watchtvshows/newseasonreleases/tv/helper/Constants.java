/*
 * Holds app-wide static state and a few small UI helpers. Besides fixed strings for TMDB URLs and
 * discover sort orders, it has mutable public static fields that any code in the process can read
 * and write. These hold the current show details, search input and flags named after list sources,
 * and they live as long as the process, not any one screen. The helpers convert dp to pixels,
 * style the status bar on API levels that support it, load a banner ad and hide the soft keyboard.
 */
package tvseries.watchtvshows.newseasonreleases.tv.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorRes;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import tvseries.watchtvshows.newseasonreleases.tv.pojo.BelongsToCollection;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.Genre;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.ProductionCompany;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.ProductionCountry;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.Result;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.Season;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.SpokenLanguage;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.TvDetailStatus;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.VideoResult;

public class Constants {

    /**
     * Root of the discover endpoints; STARTURL below is the bare API host.
     */
    public static final String BASE_URL = "https://api.themoviedb.org/3/discover/";

    public static Season LastSeason;
    public static String searchkey;
    public static String searchQuery;

    public static BelongsToCollection becollect;

    /**
     * Each pair is an ascending and descending sort key in TMDB's "field.direction" form, here by
     * popularity, vote average and first air date.
     */
    public static final String popularasc = "popularity.asc";
    public static final String populardesc = "popularity.desc";

    public static final String voteasc = "vote_average.asc";
    public static final String votedesc = "vote_average.desc";

    public static final String datesortasc = "first_air_date.asc";
    public static final String datesortdesc = "first_air_date.desc";

    public static final int id = 1;
    public static final String title = "title";
    public static final String type = "type";

    /**
     * Created empty at class load, so readers never see null here unless code assigns null later.
     */
    public static ArrayList<ImageData> items = new ArrayList<>();
    public static boolean isfromnow;
    public static boolean isfrompopular;
    public static boolean isfromincinema;
    public static boolean isfromtoprated;
    public static boolean isfromUpcoming;
    public static boolean isfromgenre;
    public static boolean isfromsimilar, isfromrecommanded;

    public static String category_url;

    public static String selected_language;

    public static String q;
    public static int searchyear;
    public static int sellang;
    public static int totalpages;

    /**
     * Starts as an empty TvDetailStatus rather than null, as the four lists below start empty.
     */
    public static TvDetailStatus detaillist = new TvDetailStatus();
    public static ArrayList<Genre> moviegenre = new ArrayList<>();
    public static ArrayList<SpokenLanguage> langmovie = new ArrayList<>();
    public static ArrayList<ProductionCompany> procompany = new ArrayList<>();
    public static ArrayList<ProductionCountry> procountry = new ArrayList<>();

    public static boolean isfromSearch = false;
    public static boolean onLoad = false;


    /**
     * TranslationsFragment logs this list's size and contents after loading translations.
     */
    public static ArrayList<Result> incinemaslist = new ArrayList<>();
    public static ArrayList<VideoResult> trailerlist = new ArrayList<>();

    public static final String STARTURL = "https://api.themoviedb.org/";
    public static boolean isfromupcomingfeed;

    /**
     * Checked by loadBanner; when true, the banner is hidden and no ad request is made.
     */
    public static boolean isAdDisabled = false;

    /**
     * Applies the display density and rounds to the nearest pixel: 16 dp at density 2.0 gives 32
     * px, and 3 dp at density 1.5 gives 4.5, which rounds to 5.
     */
    public static int dpToPx(Context c, int dp) {
        DisplayMetrics displayMetrics = c.getResources().getDisplayMetrics();
        int px = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics));
        return px;
    }

    public static void setSystemBarLight(Activity act) {
        // The light status bar flag exists only from API 23; OR-ing it in keeps the flags already
        // set on the content view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = act.findViewById(android.R.id.content);
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void setSystemBarColor(Activity act, @ColorRes int color) {
        // Status bar colour exists only from API 21; the window must draw system bar backgrounds,
        // and translucent status is cleared so the colour is not overridden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = act.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(act.getResources().getColor(color));
        }
    }

    /**
     * Requests a banner unless ads are off; it shows only once an ad has loaded and hides again
     * when loading fails, as every screen's banner does.
     */
    public static void loadBanner(final AdView adView) {
        if (isAdDisabled) {
            adView.setVisibility(View.GONE);
            return;
        }
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE);
            }
        });
    }

    public static void hideKeybord(Context activity, View view) {
        // Any view attached to the window works, since only its window token is passed.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
