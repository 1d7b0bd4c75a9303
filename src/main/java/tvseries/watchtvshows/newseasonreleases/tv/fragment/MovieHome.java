/*
 * Builds a home screen of TV series: an auto-scrolling banner of series first aired in the last
 * month, and horizontal rows for recent, upcoming and sixteen genre lists, each section shown only
 * while its row has items. onCreateView binds the views and registers the genre names and ids. It
 * wires every RecyclerView to a DetailMovieListAdapter over one of the list fields, attaches
 * layout listeners that hide empty sections, sets the button handlers and then calls
 * loadAllMovies. loadAllMovies fills each row either from a list cached in shared preferences or
 * from a Retrofit request whose callback fills the same list, notifies its adapter and writes the
 * cache. Requests share the static URL field, the Constants lists and one progress dialog; a
 * banner tap looks up a trailer and a row tap opens DetailActivity.
 */
package tvseries.watchtvshows.newseasonreleases.tv.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tvseries.watchtvshows.newseasonreleases.tv.AutoScrollViewPager;
import tvseries.watchtvshows.newseasonreleases.tv.DetailActivity;
import tvseries.watchtvshows.newseasonreleases.tv.MovieListActivity;
import tvseries.watchtvshows.newseasonreleases.tv.R;
import tvseries.watchtvshows.newseasonreleases.tv.helper.Constants;
import tvseries.watchtvshows.newseasonreleases.tv.helper.GenreModel;
import tvseries.watchtvshows.newseasonreleases.tv.helper.ImageData;
import tvseries.watchtvshows.newseasonreleases.tv.helper.IsNetworkConnection;
import tvseries.watchtvshows.newseasonreleases.tv.helper.SharedPrefHelper;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.Result;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.TvStatus;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.VideoResult;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.VideoStatus;
import tvseries.watchtvshows.newseasonreleases.tv.retrofit.ApiUtils;

/**
 * The view-bound fields, pager and progressDialog are set only once onCreateView has run, so every
 * method below, including the network callbacks and the lifecycle hooks, relies on that having
 * happened first.
 */
public class MovieHome extends Fragment {

    /**
     * Static so that the static emptypage can reach it without an instance; it is reassigned on
     * each onCreateView call and then points at the pager of the newest view.
     */
    public static AutoScrollViewPager pager;
    /**
     * Holds the banner's dot indicators; showDots removes and rebuilds its children each time it
     * is called.
     */
    @BindView(R.id.layout_dots)
    LinearLayout layoutDots;

    @BindView(R.id.play_img)
    ImageView playImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.brief)
    TextView brief;
    /**
     * Each *Rec field shows one horizontal row; onCreateView gives it its own layout manager, an
     * adapter over the matching list field, and a global layout listener that toggles that
     * section's header and separator views.
     */
    @BindView(R.id.incinema_rec)
    RecyclerView incinemaRec;
    @BindView(R.id.upcoming_rec)
    RecyclerView upcomingRec;
    @BindView(R.id.action_rec)
    RecyclerView actionRec;
    @BindView(R.id.adventure_rec)
    RecyclerView adventureRec;
    @BindView(R.id.animation_rec)
    RecyclerView animationRec;
    @BindView(R.id.comedy_rec)
    RecyclerView comedyRec;
    @BindView(R.id.crime_rec)
    RecyclerView crimeRec;
    @BindView(R.id.war_rec)
    RecyclerView warRec;
    @BindView(R.id.drama_rec)
    RecyclerView dramaRec;
    @BindView(R.id.family_rec)
    RecyclerView familyRec;
    @BindView(R.id.fantasy_rec)
    RecyclerView fantasyRec;
    @BindView(R.id.thriller_rec)
    RecyclerView thrillerRec;
    @BindView(R.id.history_rec)
    RecyclerView historyRec;
    @BindView(R.id.horror_rec)
    RecyclerView horrorRec;
    @BindView(R.id.music_rec)
    RecyclerView musicRec;
    @BindView(R.id.mystery_rec)
    RecyclerView mysteryRec;
    @BindView(R.id.romance_rec)
    RecyclerView romanceRec;
    @BindView(R.id.scifi_rec)
    RecyclerView scifiRec;
    /**
     * The laybtn* containers are row headers; the layout listeners set each one GONE while the
     * matching RecyclerView has no child views and VISIBLE once it has at least one.
     */
    @BindView(R.id.laybtn)
    LinearLayout laybtn;
    @BindView(R.id.laybtnup)
    LinearLayout laybtnup;
    @BindView(R.id.laybtnaction)
    LinearLayout laybtnaction;
    @BindView(R.id.laybtnadventure)
    LinearLayout laybtnadventure;
    @BindView(R.id.laybtnanimation)
    LinearLayout laybtnanimation;
    @BindView(R.id.laybtncomedy)
    LinearLayout laybtncomedy;
    @BindView(R.id.laybtndrama)
    LinearLayout laybtndrama;
    @BindView(R.id.laybtnwar)
    LinearLayout laybtnwar;
    @BindView(R.id.laybtncrime)
    LinearLayout laybtncrime;
    @BindView(R.id.moviebanner)
    CardView moviebanner;
    @BindView(R.id.laybtnfamily)
    LinearLayout laybtnfamily;
    @BindView(R.id.laybtnfantasy)
    LinearLayout laybtnfantasy;
    @BindView(R.id.laybtnthriller)
    LinearLayout laybtnthriller;
    @BindView(R.id.laybtnhistory)
    LinearLayout laybtnhistory;
    @BindView(R.id.laybtnhorror)
    LinearLayout laybtnhorror;
    @BindView(R.id.laybtnmusic)
    LinearLayout laybtnmusic;
    @BindView(R.id.laybtnmystery)
    LinearLayout laybtnmystery;
    @BindView(R.id.laybtnromance)
    LinearLayout laybtnromance;
    @BindView(R.id.laybtnscifi)
    LinearLayout laybtnscifi;
    /**
     * Each btn* button gets a click handler in onCreateView that writes the list's name, and for
     * genres its numeric id, through prefHelper, sets the Constants source flags and then opens
     * MovieListActivity.
     */
    @BindView(R.id.btn_upcoming)
    Button btnUpcoming;
    @BindView(R.id.btn_incinemas)
    Button btnIncinemas;
    @BindView(R.id.btn_action)
    Button btnAction;
    @BindView(R.id.btn_adventure)
    Button btnAdventure;
    @BindView(R.id.btn_animation)
    Button btnAnimation;
    @BindView(R.id.btn_comedy)
    Button btnComedy;
    @BindView(R.id.btn_crime)
    Button btnCrime;
    @BindView(R.id.btn_drama)
    Button btnDrama;
    @BindView(R.id.btn_family)
    Button btnFamily;
    @BindView(R.id.btn_fantasy)
    Button btnFantasy;
    @BindView(R.id.btn_thriller)
    Button btnThriller;
    @BindView(R.id.btn_music)
    Button btnMusic;
    @BindView(R.id.btn_mystery)
    Button btnMystery;
    @BindView(R.id.btn_romance)
    Button btnRomance;
    @BindView(R.id.btn_scifi)
    Button btnScifi;
    @BindView(R.id.btn_war)
    Button btnWar;
    @BindView(R.id.btn_history)
    Button btnHistory;
    @BindView(R.id.btn_horror)
    Button btnHorror;
    @BindView(R.id.lblincinema)
    Button lblincinema;
    @BindView(R.id.lblupcom)
    Button lblupcom;
    @BindView(R.id.lblaction)
    Button lblaction;
    @BindView(R.id.lblanimation)
    Button lblanimation;
    @BindView(R.id.lblcomedy)
    Button lblcomedy;
    @BindView(R.id.lblcrime)
    Button lblcrime;
    @BindView(R.id.lbldrama)
    Button lbldrama;
    @BindView(R.id.lblfamily)
    Button lblfamily;
    @BindView(R.id.lblfantasy)
    Button lblfantasy;
    @BindView(R.id.lblhistory)
    Button lblhistory;
    @BindView(R.id.lblhorror)
    Button lblhorror;
    @BindView(R.id.lblmusic)
    Button lblmusic;
    @BindView(R.id.lblmystery)
    Button lblmystery;
    @BindView(R.id.lblromance)
    Button lblromance;
    @BindView(R.id.lblscifi)
    Button lblscifi;
    @BindView(R.id.lblthriller)
    Button lblthriller;
    @BindView(R.id.lblwar)
    Button lblwar;
    @BindView(R.id.lbladventure)
    Button lbladventure;
    /**
     * The v* views and *Line views are separators whose visibility follows the child count of the
     * matching RecyclerView in the layout listeners; some rows drive three of them and the war row
     * drives five.
     */
    @BindView(R.id.vanim)
    View vanim;
    @BindView(R.id.vdrama)
    View vdrama;
    @BindView(R.id.vromance)
    View vromance;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.vincinema_line)
    View vincinemaLine;
    @BindView(R.id.vupcomeline)
    View vupcomeline;
    @BindView(R.id.vaction_line)
    View vactionLine;
    @BindView(R.id.vadv_line)
    View vadvLine;
    @BindView(R.id.vanim_line)
    View vanimLine;
    @BindView(R.id.vcom_line)
    View vcomLine;
    @BindView(R.id.vcrime_line)
    View vcrimeLine;
    @BindView(R.id.vdrama_line)
    View vdramaLine;
    @BindView(R.id.vromance_line)
    View vromanceLine;
    @BindView(R.id.vfamily_line)
    View vfamilyLine;
    @BindView(R.id.vfantasy_line)
    View vfantasyLine;
    @BindView(R.id.vthriller_line)
    View vthrillerLine;
    @BindView(R.id.vhistory_line)
    View vhistoryLine;
    @BindView(R.id.vhorror_line)
    View vhorrorLine;
    @BindView(R.id.vmusic_line)
    View vmusicLine;
    @BindView(R.id.vmystery_line)
    View vmysteryLine;
    @BindView(R.id.scifi_line)
    View scifiLine;

    @BindView(R.id.vwar_line)
    View vwarLine;
    @BindView(R.id.vbwar_line)
    View vbwarLine;

    @BindView(R.id.vwarb)
    View vwarb;
    @BindView(R.id.vcrime)
    View vcrime;
    @BindView(R.id.vwar)
    View vwar;
    @BindView(R.id.vcom)
    View vcom;
    @BindView(R.id.vacti)
    View vacti;
    @BindView(R.id.vadv)
    View vadv;
    @BindView(R.id.vupcom)
    View vupcom;
    @BindView(R.id.vfamily)
    View vfamily;
    @BindView(R.id.vfantasy)
    View vfantasy;
    @BindView(R.id.vthriller)
    View vthriller;
    @BindView(R.id.vhistory)
    View vhistory;
    @BindView(R.id.vhorror)
    View vhorror;
    @BindView(R.id.vmusic)
    View vmusic;
    @BindView(R.id.vmystery)
    View vmystery;
    @BindView(R.id.vscifi)
    View vscifi;

    /**
     * Replaced by a new instance each time InitComponent or a successful loadInCinemas builds the
     * banner; the page listener reads its count when drawing dots.
     */
    private ImageSliderAdapter sliderAdapter;
    //Tv series List
    ArrayList<VideoResult> videoResults = new ArrayList<>();
    /**
     * Each list field is handed by reference to its adapter in onCreateView, so loadAllMovies and
     * the fetch methods change a row by clearing and adding to these same objects; assigning a new
     * list to a field would leave its adapter showing the old one.
     */
    ArrayList<Result> incinemaMovies = new ArrayList<>();
    ArrayList<Result> upcomingMovies = new ArrayList<>();
    ArrayList<Result> actionMovies = new ArrayList<>();
    ArrayList<Result> adventureMovies = new ArrayList<>();
    ArrayList<Result> animationMovies = new ArrayList<>();
    ArrayList<Result> comedyMovies = new ArrayList<>();
    ArrayList<Result> crimeMovies = new ArrayList<>();
    ArrayList<Result> dramaMovies = new ArrayList<>();
    ArrayList<Result> familyMovies = new ArrayList<>();
    ArrayList<Result> fantasyMovies = new ArrayList<>();
    ArrayList<Result> thrillerMovies = new ArrayList<>();
    ArrayList<Result> historyMovies = new ArrayList<>();
    ArrayList<Result> horrorMovies = new ArrayList<>();
    ArrayList<Result> musicMovies = new ArrayList<>();
    ArrayList<Result> mysteryMovies = new ArrayList<>();
    ArrayList<Result> romanceMovies = new ArrayList<>();
    ArrayList<Result> sciMovies = new ArrayList<>();
    ArrayList<Result> warMovies = new ArrayList<>();
    /**
     * Scratch reference reused for every row in onCreateView; once setup ends it holds the romance
     * row's manager.
     */
    LinearLayoutManager layoutManager;
    /**
     * Opened on the movie_pref file; this code uses it to test for and remove keys, while
     * prefHelper does the reads and writes of values.
     */
    SharedPreferences moviePrefs;
    /**
     * Every loader overwrites this just before sending its request.
     */
    public static String URL;
    /**
     * The In Cinemas address (series first aired in the last month), kept from loadInCinemas for
     * the In Cinemas button to save.
     */
    String incinemaURL;
    /**
     * Null until startAutoSlide runs; loadInCinemas and the lifecycle hooks remove it from handler
     * so a slide already posted does not act on a pager that is being rebuilt or torn down.
     */
    private Runnable slideRunnable = null;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that created
     * the fragment; startAutoSlide uses it to move Timer ticks onto that thread.
     */
    private Handler handler = new Handler();
    /**
     * Scratch holder for the genre loop in onCreateView; each pass creates a new object and stores
     * it in genrelist.
     */
    GenreModel genreModel;


    /**
     * Static and shared, filled in onCreateView from genreNames and genreIds and saved to
     * preferences under the genrelist key.
     */
    public static ArrayList<GenreModel> genrelist = new ArrayList<>();


    ArrayList<String> namesList = new ArrayList<>();
    public static ArrayList<String> array_image_place = new ArrayList<>();
    SharedPrefHelper prefHelper;

    List<ImageData> imageDataList = new ArrayList<>();
    /**
     * Created in onCreateView with the ad unit id read from string resources.
     */
    private InterstitialAd interstitialAd;
    /**
     * Holds the same popularity.desc value that the genre request URLs write inline.
     */
    public static final String itemsort = "popularity.desc";

    /**
     * One adapter per row, each built in onCreateView over its own list field; the fetch callbacks
     * and the cache branch of loadAllMovies call notifyDataSetChanged on the matching one.
     */
    DetailMovieListAdapter incinemaAdapter, upcomingAdapter, actionAdapter, adventureAdapter, animationAdapter, comedyAdapter, crimeAdapter, warAdapter, dramaAdapter, familyAdapter, fantasyAdapter, thrillerAdapter, historyAdapter, horrorAdapter, musicAdapter, mysteryAdapter, romanceAdapter, sciAdapter;

    /**
     * One dialog serves every request: loadInCinemas and each fetch method call show, and the
     * first callback to arrive dismisses it while other requests may still be in flight.
     */
    ProgressDialog progressDialog;
    /**
     * Paired by index with genreIds, so both arrays must keep the same length and order; index 0
     * pairs "Action" with 28 and index 15 pairs "War" with 10752.
     */
    String[] genreNames = {"Action", "Adventure", "Animation", "Comedy", "Crime", "Drama","Family",
            "Fantasy", "History", "Horror", "Music", "Mystery", "Romance", "Sci-Fi", "Thriller", "War"};
    /**
     * The same ids also appear inline in the genre button handlers and in the fetch URLs, so a
     * change made only in this array does not reach those places.
     */
    int[] genreIds = { 28, 12, 16, 35, 80, 18, 10751, 14, 36, 27, 10402, 9648, 10749, 878, 53, 10752};


    /**
     * Runs the setup in a set order: inflate and bind, prepare preferences and the dialog,
     * register genres, attach adapters, attach visibility listeners, attach click handlers, and
     * last call loadAllMovies, so every adapter exists before a cache fill or callback notifies
     * it.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View v = inflater.inflate(R.layout.movie_home_frag, container, false);
        // Binding has to come before any use of the @BindView fields; every adapter, listener and
        // handler set up below reads them.
        ButterKnife.bind(this, v);

        // getContext is available here because onCreateView runs while the fragment is attached to
        // its activity.
        moviePrefs = getContext().getSharedPreferences("movie_pref", Context.MODE_PRIVATE);
        prefHelper = new SharedPrefHelper(getContext());
        // Looked up by hand rather than by ButterKnife because the field is static.
        pager = v.findViewById(R.id.pager);
        // Built once per view; the request methods call show and their callbacks dismiss it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("please Wait.....");
        // Not cancelable, so the back key cannot close it; every response and failure path, and
        // onDestroyView, has to dismiss it.
        progressDialog.setCancelable(false);
        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId(getResources().getString(R.string.interad));

        //genres set...
        for (int i = 0; i < genreNames.length; i++) {
            // For i from 0 to 15 each GenreModel takes genreNames[i] and genreIds[i]; if genreIds
            // were shorter than genreNames the loop would throw ArrayIndexOutOfBoundsException.
            genreModel = new GenreModel();
            genreModel.setGenre(genreNames[i]);
            genreModel.setId(genreIds[i]);
            genrelist.add(genreModel);
        }

        //shared genre
        if (!moviePrefs.contains("genrelist")) {
            // Saves the list only when movie_pref has no genrelist key, so after the first save
            // later runs keep the stored copy even if the two arrays change.
            prefHelper.setArrayBook("genrelist", genrelist);
        }


        // A LinearLayoutManager can belong to only one RecyclerView, so every row below gets a
        // newly created horizontal manager instead of sharing one.
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        incinemaRec.setLayoutManager(layoutManager);
        // setHasFixedSize(true) tells the RecyclerView that adapter changes do not change its own
        // size, so it can skip resizing itself when items change.
        incinemaRec.setHasFixedSize(true);
        // The adapter keeps incinemaMovies by reference; a later clear or addAll on that list
        // shows once notifyDataSetChanged is called.
        incinemaAdapter = new DetailMovieListAdapter(incinemaMovies, getContext());
        incinemaRec.setAdapter(incinemaAdapter);

        // Same pattern for the upcoming row; each row after it repeats the manager, fixed size and
        // adapter steps with its own list and adapter.
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        upcomingRec.setLayoutManager(layoutManager);
        upcomingRec.setHasFixedSize(true);
        upcomingAdapter = new DetailMovieListAdapter(upcomingMovies, getContext());
        upcomingRec.setAdapter(upcomingAdapter);

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        actionRec.setLayoutManager(layoutManager);
        actionRec.setHasFixedSize(true);
        actionAdapter = new DetailMovieListAdapter(actionMovies, getContext());
        actionRec.setAdapter(actionAdapter);

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        adventureRec.setLayoutManager(layoutManager);
        adventureRec.setHasFixedSize(true);
        adventureAdapter = new DetailMovieListAdapter(adventureMovies, getContext());
        adventureRec.setAdapter(adventureAdapter);

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        animationRec.setLayoutManager(layoutManager);
        animationRec.setHasFixedSize(true);
        animationAdapter = new DetailMovieListAdapter(animationMovies, getContext());
        animationRec.setAdapter(animationAdapter);

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        comedyRec.setLayoutManager(layoutManager);
        comedyRec.setHasFixedSize(true);

        comedyAdapter = new DetailMovieListAdapter(comedyMovies, getContext());
        comedyRec.setAdapter(comedyAdapter);

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        crimeRec.setLayoutManager(layoutManager);
        crimeRec.setHasFixedSize(true);

        crimeAdapter = new DetailMovieListAdapter(crimeMovies, getContext());
        crimeRec.setAdapter(crimeAdapter);

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dramaRec.setLayoutManager(layoutManager);
        dramaRec.setHasFixedSize(true);

        dramaAdapter = new DetailMovieListAdapter(dramaMovies, getContext());
        dramaRec.setAdapter(dramaAdapter);

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        familyRec.setLayoutManager(layoutManager);
        familyRec.setHasFixedSize(true);

        familyAdapter = new DetailMovieListAdapter(familyMovies, getContext());
        familyRec.setAdapter(familyAdapter);

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        fantasyRec.setLayoutManager(layoutManager);
        fantasyRec.setHasFixedSize(true);

        fantasyAdapter = new DetailMovieListAdapter(fantasyMovies, getContext());
        fantasyRec.setAdapter(fantasyAdapter);

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        thrillerRec.setLayoutManager(layoutManager);
        thrillerRec.setHasFixedSize(true);

        thrillerAdapter = new DetailMovieListAdapter(thrillerMovies, getContext());
        thrillerRec.setAdapter(thrillerAdapter);

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        historyRec.setLayoutManager(layoutManager);
        historyRec.setHasFixedSize(true);

        historyAdapter = new DetailMovieListAdapter(historyMovies, getContext());
        historyRec.setAdapter(historyAdapter);

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        horrorRec.setLayoutManager(layoutManager);
        horrorRec.setHasFixedSize(true);

        horrorAdapter = new DetailMovieListAdapter(horrorMovies, getContext());
        horrorRec.setAdapter(horrorAdapter);

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        musicRec.setLayoutManager(layoutManager);
        musicRec.setHasFixedSize(true);

        musicAdapter = new DetailMovieListAdapter(musicMovies, getContext());
        musicRec.setAdapter(musicAdapter);

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        scifiRec.setLayoutManager(layoutManager);
        scifiRec.setHasFixedSize(true);

        sciAdapter = new DetailMovieListAdapter(sciMovies, getContext());
        scifiRec.setAdapter(sciAdapter);


        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        warRec.setLayoutManager(layoutManager);
        warRec.setHasFixedSize(true);

        warAdapter = new DetailMovieListAdapter(warMovies, getContext());
        warRec.setAdapter(warAdapter);

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mysteryRec.setLayoutManager(layoutManager);
        mysteryRec.setHasFixedSize(true);

        mysteryAdapter = new DetailMovieListAdapter(mysteryMovies, getContext());
        mysteryRec.setAdapter(mysteryAdapter);

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        romanceRec.setLayoutManager(layoutManager);
        romanceRec.setHasFixedSize(true);
        // Romance is set up last, so its manager is the one left in the layoutManager field.
        romanceAdapter = new DetailMovieListAdapter(romanceMovies, getContext());
        romanceRec.setAdapter(romanceAdapter);
        //In Cinemas layout visibility
        incinemaRec.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // getChildCount counts laid-out child views, not adapter items, so a row whose
                // list was just filled still counts as empty until the next layout pass. When this
                // row is empty it also hides vupcom and vincinemaLine, which the upcoming listener
                // sets visible whenever its own row has children, so the final state of those two
                // views depends on which listener runs last.
                if (incinemaRec.getChildCount() <= 0) {
                    laybtn.setVisibility(View.GONE);
                    vupcom.setVisibility(View.GONE);
                    vincinemaLine.setVisibility(View.GONE);
                }
                // A non-empty In Cinemas row only shows its header; vupcom and vincinemaLine are
                // left to the upcoming listener.
                if (incinemaRec.getChildCount() > 0) {
                    laybtn.setVisibility(View.VISIBLE);
                }
            }
        });

        // Global layout listeners fire after every layout pass of the view tree and are not
        // removed here, so these checks rerun for as long as the view lives.
        upcomingRec.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // An empty upcoming row hides its header, vupcom, vupcomeline and vincinemaLine; a
                // non-empty one shows all four.
                if (upcomingRec.getChildCount() <= 0) {
                    laybtnup.setVisibility(View.GONE);
                    vupcom.setVisibility(View.GONE);
                    vupcomeline.setVisibility(View.GONE);
                    vincinemaLine.setVisibility(View.GONE);
                }
                if (upcomingRec.getChildCount() > 0) {
                    laybtnup.setVisibility(View.VISIBLE);
                    vupcom.setVisibility(View.VISIBLE);
                    vupcomeline.setVisibility(View.VISIBLE);
                    vincinemaLine.setVisibility(View.VISIBLE);
                }
            }
        });

        // Action row pattern: header laybtnaction, separator vacti and line vactionLine follow the
        // row's child count; the listeners after it repeat this with their own three views.
        actionRec.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (actionRec.getChildCount() <= 0) {
                    laybtnaction.setVisibility(View.GONE);
                    vacti.setVisibility(View.GONE);
                    vactionLine.setVisibility(View.GONE);
                }
                if (actionRec.getChildCount() > 0) {
                    laybtnaction.setVisibility(View.VISIBLE);
                    vacti.setVisibility(View.VISIBLE);
                    vactionLine.setVisibility(View.VISIBLE);
                }
            }
        });

        animationRec.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (animationRec.getChildCount() <= 0) {
                    laybtnanimation.setVisibility(View.GONE);
                    vanimLine.setVisibility(View.GONE);
                    vanim.setVisibility(View.GONE);
                }
                if (animationRec.getChildCount() > 0) {
                    laybtnanimation.setVisibility(View.VISIBLE);
                    vanimLine.setVisibility(View.VISIBLE);
                    vanim.setVisibility(View.VISIBLE);
                }
            }
        });
        adventureRec.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (adventureRec.getChildCount() <= 0) {
                    laybtnadventure.setVisibility(View.GONE);
                    vadv.setVisibility(View.GONE);
                    vadvLine.setVisibility(View.GONE);
                }
                if (adventureRec.getChildCount() > 0) {
                    laybtnadventure.setVisibility(View.VISIBLE);
                    vadv.setVisibility(View.VISIBLE);
                    vadvLine.setVisibility(View.VISIBLE);
                }
            }
        });
        crimeRec.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (crimeRec.getChildCount() <= 0) {
                    laybtncrime.setVisibility(View.GONE);
                    vcrime.setVisibility(View.GONE);
                    vcrimeLine.setVisibility(View.GONE);
                }
                if (crimeRec.getChildCount() > 0) {
                    laybtncrime.setVisibility(View.VISIBLE);
                    vcrime.setVisibility(View.VISIBLE);
                    vcrimeLine.setVisibility(View.VISIBLE);
                }
            }
        });
        comedyRec.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (comedyRec.getChildCount() <= 0) {
                    laybtncomedy.setVisibility(View.GONE);
                    vcom.setVisibility(View.GONE);
                    vcomLine.setVisibility(View.GONE);
                }
                if (comedyRec.getChildCount() > 0) {
                    laybtncomedy.setVisibility(View.VISIBLE);
                    vcom.setVisibility(View.VISIBLE);
                    vcomLine.setVisibility(View.VISIBLE);
                }
            }
        });
        // The war row toggles five views, adding vbwarLine and vwarb to its header, separator and
        // line.
        warRec.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (warRec.getChildCount() <= 0) {
                    laybtnwar.setVisibility(View.GONE);
                    vwar.setVisibility(View.GONE);
                    vwarLine.setVisibility(View.GONE);
                    vbwarLine.setVisibility(View.GONE);
                    vwarb.setVisibility(View.GONE);
                }
                if (warRec.getChildCount() > 0) {
                    laybtnwar.setVisibility(View.VISIBLE);
                    vwar.setVisibility(View.VISIBLE);
                    vwarLine.setVisibility(View.VISIBLE);
                    vbwarLine.setVisibility(View.VISIBLE);
                    vwarb.setVisibility(View.VISIBLE);
                }
            }
        });
        dramaRec.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (dramaRec.getChildCount() <= 0) {
                    laybtndrama.setVisibility(View.GONE);
                    vdrama.setVisibility(View.GONE);
                    vdramaLine.setVisibility(View.GONE);
                }
                if (dramaRec.getChildCount() > 0) {
                    laybtndrama.setVisibility(View.VISIBLE);
                    vdrama.setVisibility(View.VISIBLE);
                    vdramaLine.setVisibility(View.VISIBLE);
                }
            }
        });


        familyRec.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (familyRec.getChildCount() <= 0) {
                    laybtnfamily.setVisibility(View.GONE);
                    vfamily.setVisibility(View.GONE);
                    vfamilyLine.setVisibility(View.GONE);
                }
                if (familyRec.getChildCount() > 0) {
                    laybtnfamily.setVisibility(View.VISIBLE);
                    vfamily.setVisibility(View.VISIBLE);
                    vfamilyLine.setVisibility(View.VISIBLE);
                }
            }
        });

        fantasyRec.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fantasyRec.getChildCount() <= 0) {
                    laybtnfantasy.setVisibility(View.GONE);
                    vfantasy.setVisibility(View.GONE);
                    vfantasyLine.setVisibility(View.GONE);
                }
                if (fantasyRec.getChildCount() > 0) {
                    laybtnfantasy.setVisibility(View.VISIBLE);
                    vfantasy.setVisibility(View.VISIBLE);
                    vfantasyLine.setVisibility(View.VISIBLE);
                }
            }
        });

        musicRec.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (musicRec.getChildCount() <= 0) {
                    laybtnmusic.setVisibility(View.GONE);
                    vmusic.setVisibility(View.GONE);
                    vmusicLine.setVisibility(View.GONE);
                }
                if (musicRec.getChildCount() > 0) {
                    laybtnmusic.setVisibility(View.VISIBLE);
                    vmusic.setVisibility(View.VISIBLE);
                    vmusicLine.setVisibility(View.VISIBLE);
                }
            }
        });

        horrorRec.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (horrorRec.getChildCount() <= 0) {
                    laybtnhorror.setVisibility(View.GONE);
                    vhorror.setVisibility(View.GONE);
                    vhorrorLine.setVisibility(View.GONE);
                }
                if (horrorRec.getChildCount() > 0) {
                    laybtnhorror.setVisibility(View.VISIBLE);
                    vhorror.setVisibility(View.VISIBLE);
                    vhorrorLine.setVisibility(View.VISIBLE);
                }
            }
        });

        historyRec.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (historyRec.getChildCount() <= 0) {
                    laybtnhistory.setVisibility(View.GONE);
                    vhistory.setVisibility(View.GONE);
                    vhistoryLine.setVisibility(View.GONE);
                }
                if (historyRec.getChildCount() > 0) {
                    laybtnhistory.setVisibility(View.VISIBLE);
                    vhistory.setVisibility(View.VISIBLE);
                    vhistoryLine.setVisibility(View.VISIBLE);
                }
            }
        });

        scifiRec.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (scifiRec.getChildCount() <= 0) {
                    laybtnscifi.setVisibility(View.GONE);
                    vscifi.setVisibility(View.GONE);
                    scifiLine.setVisibility(View.GONE);
                }
                if (scifiRec.getChildCount() > 0) {
                    laybtnscifi.setVisibility(View.VISIBLE);
                    vscifi.setVisibility(View.VISIBLE);
                    scifiLine.setVisibility(View.VISIBLE);
                }
            }
        });

        romanceRec.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (romanceRec.getChildCount() <= 0) {
                    laybtnromance.setVisibility(View.GONE);
                    vromance.setVisibility(View.GONE);
                    vromanceLine.setVisibility(View.GONE);
                }
                if (romanceRec.getChildCount() > 0) {
                    laybtnromance.setVisibility(View.VISIBLE);
                    vromance.setVisibility(View.VISIBLE);
                    vromanceLine.setVisibility(View.VISIBLE);
                }
            }
        });
        thrillerRec.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (thrillerRec.getChildCount() <= 0) {
                    laybtnthriller.setVisibility(View.GONE);
                    vthriller.setVisibility(View.GONE);
                    vthrillerLine.setVisibility(View.GONE);
                }
                if (thrillerRec.getChildCount() > 0) {
                    laybtnthriller.setVisibility(View.VISIBLE);
                    vthriller.setVisibility(View.VISIBLE);
                    vthrillerLine.setVisibility(View.VISIBLE);
                }
            }
        });

        mysteryRec.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mysteryRec.getChildCount() <= 0) {
                    laybtnmystery.setVisibility(View.GONE);
                    vmystery.setVisibility(View.GONE);
                    vmysteryLine.setVisibility(View.GONE);
                }
                if (mysteryRec.getChildCount() > 0) {
                    laybtnmystery.setVisibility(View.VISIBLE);
                    vmystery.setVisibility(View.VISIBLE);
                    vmysteryLine.setVisibility(View.VISIBLE);
                }
            }
        });


        //Button Click task...

        btnUpcoming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes any name and id keys from movie_pref before new values are written
                // through prefHelper, so a value from an earlier tap is not left behind.
                if (moviePrefs.contains("name"))
                    moviePrefs.edit().remove("name").apply();
                if (moviePrefs.contains("id"))
                    moviePrefs.edit().remove("id").apply();
                // Writes only the name, with no id, and sets isfromUpcoming as the one true flag
                // among the four Constants flags before starting MovieListActivity.
                Intent i = new Intent(getContext(), MovieListActivity.class);
                prefHelper.setString("name", "Upcoming");
                Constants.isfromUpcoming = true;
                Constants.isfromincinema = false;
                Constants.isfromgenre = false;
                Constants.isfromSearch = false;

                startActivity(i);
            }
        });

        // Same steps as the upcoming handler with isfromincinema as the true flag; incinemaURL is
        // still null if loadAllMovies found no network, since only loadInCinemas assigns it.
        btnIncinemas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getContext(), MovieListActivity.class);
                if (moviePrefs.contains("name"))
                    moviePrefs.edit().remove("name").apply();
                if (moviePrefs.contains("id"))
                    moviePrefs.edit().remove("id").apply();

                // Stores the In Cinemas URL under "incinemas" along with the display name.
                prefHelper.setString("incinemas", incinemaURL);
                prefHelper.setString("name", "In Cinemas");
                Constants.isfromUpcoming = false;
                Constants.isfromincinema = true;
                Constants.isfromgenre = false;
                Constants.isfromSearch = false;

                startActivity(i);
            }
        });

        btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (moviePrefs.contains("name"))
                    moviePrefs.edit().remove("name").apply();
                if (moviePrefs.contains("id"))
                    moviePrefs.edit().remove("id").apply();
                // Reads the saved genre list back and logs its size and first entry; get(0) throws
                // IndexOutOfBoundsException if the stored list is empty, so this handler relies on
                // the genrelist key holding at least one genre.
                ArrayList<GenreModel> genreModels = new ArrayList<>();
                genreModels.addAll(prefHelper.getArrayBook("genrelist"));
                Log.e("TAG", "Genrelist size " + genreModels.size());
                Log.e("TAG", "Genrelist size " + genreModels.get(0).getGenre());
                // 28 is the id paired with "Action" in genreIds; each genre handler below writes
                // its own id with the matching name, for example Adventure 12, Comedy 35, Mystery
                // 9648 and War 10752.
                prefHelper.setintValue("id", 28);
                Log.e("TAG", "genre id" + prefHelper.getintValue("id"));
                prefHelper.setString("name", "Action");
                Constants.isfromUpcoming = false;
                Constants.isfromincinema = false;
                // In every genre handler isfromgenre is the one flag set true and the other three
                // are set false.
                Constants.isfromgenre = true;
                Constants.isfromSearch = false;
                Intent i = new Intent(getContext(), MovieListActivity.class);

                startActivity(i);


            }
        });
        // Same steps as the Action handler, without reading back the stored genre list.
        btnAdventure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getContext(), MovieListActivity.class);
                if (moviePrefs.contains("name"))
                    moviePrefs.edit().remove("name").apply();
                if (moviePrefs.contains("id"))
                    moviePrefs.edit().remove("id").apply();
                prefHelper.setintValue("id", 12);
                Log.e("TAG", "genre id" + prefHelper.getintValue("id"));
                prefHelper.setString("name", "Adventure");
                Constants.isfromUpcoming = false;
                Constants.isfromincinema = false;
                Constants.isfromgenre = true;
                Constants.isfromSearch = false;

                startActivity(i);
            }
        });
        btnAnimation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getContext(), MovieListActivity.class);
                if (moviePrefs.contains("name"))
                    moviePrefs.edit().remove("name").apply();
                if (moviePrefs.contains("id"))
                    moviePrefs.edit().remove("id").apply();
                prefHelper.setintValue("id", 16);
                Log.e("TAG", "genre id" + prefHelper.getintValue("id"));
                prefHelper.setString("name", "Animation");
                Constants.isfromUpcoming = false;
                Constants.isfromincinema = false;
                Constants.isfromgenre = true;
                Constants.isfromSearch = false;
                startActivity(i);
            }
        });
        btnComedy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getContext(), MovieListActivity.class);
                if (moviePrefs.contains("name"))
                    moviePrefs.edit().remove("name").apply();
                if (moviePrefs.contains("id"))
                    moviePrefs.edit().remove("id").apply();
                prefHelper.setintValue("id", 35);
                Log.e("TAG", "genre id" + prefHelper.getintValue("id"));
                prefHelper.setString("name", "Comedy");
                Constants.isfromUpcoming = false;
                Constants.isfromincinema = false;
                Constants.isfromgenre = true;
                Constants.isfromSearch = false;
                startActivity(i);
            }
        });
        btnCrime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getContext(), MovieListActivity.class);
                if (moviePrefs.contains("name"))
                    moviePrefs.edit().remove("name").apply();
                if (moviePrefs.contains("id"))
                    moviePrefs.edit().remove("id").apply();
                prefHelper.setintValue("id", 80);
                Log.e("TAG", "genre id" + prefHelper.getintValue("id"));
                prefHelper.setString("name", "Crime");
                Constants.isfromUpcoming = false;
                Constants.isfromincinema = false;
                Constants.isfromgenre = true;
                Constants.isfromSearch = false;
                startActivity(i);
            }
        });
        btnDrama.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getContext(), MovieListActivity.class);
                if (moviePrefs.contains("name"))
                    moviePrefs.edit().remove("name").apply();
                if (moviePrefs.contains("id"))
                    moviePrefs.edit().remove("id").apply();
                prefHelper.setintValue("id", 18);
                Log.e("TAG", "genre id" + prefHelper.getintValue("id"));
                prefHelper.setString("name", "Drama");
                Constants.isfromUpcoming = false;
                Constants.isfromincinema = false;
                Constants.isfromgenre = true;
                Constants.isfromSearch = false;
                startActivity(i);
            }
        });
        btnFamily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getContext(), MovieListActivity.class);
                if (moviePrefs.contains("name"))
                    moviePrefs.edit().remove("name").apply();
                if (moviePrefs.contains("id"))
                    moviePrefs.edit().remove("id").apply();
                // Here the id is logged before it is written, so the log shows whatever prefHelper
                // returns for id at that moment rather than 10751.
                Log.e("TAG", "genre id" + prefHelper.getintValue("id"));
                prefHelper.setintValue("id", 10751);
                prefHelper.setString("name", "Family");
                Constants.isfromUpcoming = false;
                Constants.isfromincinema = false;
                Constants.isfromgenre = true;
                Constants.isfromSearch = false;
                startActivity(i);
            }
        });
        btnFantasy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getContext(), MovieListActivity.class);
                if (moviePrefs.contains("name"))
                    moviePrefs.edit().remove("name").apply();
                if (moviePrefs.contains("id"))
                    moviePrefs.edit().remove("id").apply();
                prefHelper.setintValue("id", 14);
                Log.e("TAG", "genre id" + prefHelper.getintValue("id"));
                prefHelper.setString("name", "Fantasy");
                Constants.isfromUpcoming = false;
                Constants.isfromincinema = false;
                Constants.isfromgenre = true;
                Constants.isfromSearch = false;
                startActivity(i);
            }
        });
        btnHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getContext(), MovieListActivity.class);
                if (moviePrefs.contains("name"))
                    moviePrefs.edit().remove("name").apply();
                if (moviePrefs.contains("id"))
                    moviePrefs.edit().remove("id").apply();
                // Logs the id both before and after 36 is written, so two different values can
                // appear in the log.
                Log.e("TAG", "genre id" + prefHelper.getintValue("id"));
                prefHelper.setintValue("id", 36);
                Log.e("TAG", "genre id" + prefHelper.getintValue("id"));
                prefHelper.setString("name", "History");
                Constants.isfromUpcoming = false;
                Constants.isfromincinema = false;
                Constants.isfromgenre = true;
                Constants.isfromSearch = false;
                startActivity(i);
            }
        });
        btnHorror.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getContext(), MovieListActivity.class);
                if (moviePrefs.contains("name"))
                    moviePrefs.edit().remove("name").apply();
                if (moviePrefs.contains("id"))
                    moviePrefs.edit().remove("id").apply();
                prefHelper.setintValue("id", 27);
                Log.e("TAG", "genre id" + prefHelper.getintValue("id"));
                prefHelper.setString("name", "Horror");
                Constants.isfromUpcoming = false;
                Constants.isfromincinema = false;
                Constants.isfromgenre = true;
                Constants.isfromSearch = false;
                startActivity(i);
            }
        });
        btnMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getContext(), MovieListActivity.class);
                if (moviePrefs.contains("name"))
                    moviePrefs.edit().remove("name").apply();
                if (moviePrefs.contains("id"))
                    moviePrefs.edit().remove("id").apply();
                prefHelper.setintValue("id", 10402);
                Log.e("TAG", "genre id" + prefHelper.getintValue("id"));
                prefHelper.setString("name", "Music");
                Constants.isfromUpcoming = false;
                Constants.isfromincinema = false;
                Constants.isfromgenre = true;
                Constants.isfromSearch = false;
                startActivity(i);
            }
        });
        btnMystery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getContext(), MovieListActivity.class);
                if (moviePrefs.contains("name"))
                    moviePrefs.edit().remove("name").apply();
                if (moviePrefs.contains("id"))
                    moviePrefs.edit().remove("id").apply();
                prefHelper.setintValue("id", 9648);
                Log.e("TAG", "genre id" + prefHelper.getintValue("id"));
                prefHelper.setString("name", "Mystery");
                Constants.isfromUpcoming = false;
                Constants.isfromincinema = false;
                Constants.isfromgenre = true;
                Constants.isfromSearch = false;
                startActivity(i);
            }
        });
        btnRomance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getContext(), MovieListActivity.class);
                if (moviePrefs.contains("name"))
                    moviePrefs.edit().remove("name").apply();
                if (moviePrefs.contains("id"))
                    moviePrefs.edit().remove("id").apply();
                prefHelper.setintValue("id", 10749);
                Log.e("TAG", "genre id" + prefHelper.getintValue("id"));
                prefHelper.setString("name", "Romance");
                Constants.isfromUpcoming = false;
                Constants.isfromincinema = false;
                Constants.isfromgenre = true;
                Constants.isfromSearch = false;
                startActivity(i);
            }
        });
        btnScifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getContext(), MovieListActivity.class);
                if (moviePrefs.contains("name"))
                    moviePrefs.edit().remove("name").apply();
                if (moviePrefs.contains("id"))
                    moviePrefs.edit().remove("id").apply();
                prefHelper.setintValue("id", 878);
                Log.e("TAG", "genre id" + prefHelper.getintValue("id"));
                prefHelper.setString("name", "Sci-Fi");
                Constants.isfromUpcoming = false;
                Constants.isfromincinema = false;
                Constants.isfromgenre = true;
                Constants.isfromSearch = false;
                startActivity(i);
            }
        });
        btnThriller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getContext(), MovieListActivity.class);
                if (moviePrefs.contains("name"))
                    moviePrefs.edit().remove("name").apply();
                if (moviePrefs.contains("id"))
                    moviePrefs.edit().remove("id").apply();
                prefHelper.setintValue("id", 53);
                Log.e("TAG", "genre id" + prefHelper.getintValue("id"));
                prefHelper.setString("name", "Thriller");
                Constants.isfromUpcoming = false;
                Constants.isfromincinema = false;
                Constants.isfromgenre = true;
                Constants.isfromSearch = false;
                startActivity(i);
            }
        });
        btnWar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getContext(), MovieListActivity.class);
                if (moviePrefs.contains("name"))
                    moviePrefs.edit().remove("name").apply();
                if (moviePrefs.contains("id"))
                    moviePrefs.edit().remove("id").apply();
                prefHelper.setintValue("id", 10752);
                Log.e("TAG", "genre id" + prefHelper.getintValue("id"));
                prefHelper.setString("name", "War");
                Constants.isfromUpcoming = false;
                Constants.isfromincinema = false;
                Constants.isfromgenre = true;
                Constants.isfromSearch = false;
                startActivity(i);
            }
        });

        // Called last so that every adapter, listener and handler above exists before a cache fill
        // or a response reaches them.
        loadAllMovies();

        return v;
    }


    /**
     * Builds the banner from a caller's list: the list is copied into a new adapter, the pager is
     * set to page 0, and a Timer-driven slide is started with the page count.
     */
    public void InitComponent(final ArrayList<ImageData> arrayList) {
        sliderAdapter = new ImageSliderAdapter(getActivity(), new ArrayList<ImageData>());

        // Copying arrayList keeps later changes to the caller's list from changing the pages.
        sliderAdapter.setImages(new ArrayList<>(arrayList));
        pager.setAdapter(sliderAdapter);
        sliderAdapter.notifyDataSetChanged();
        pager.setCurrentItem(0);
        // The count is read once here, so startAutoSlide wraps at that number even if the
        // adapter's list changes afterwards.
        startAutoSlide(sliderAdapter.getCount()); //start auto scroll of view pager

    }

    /**
     * Redraws the dot row: removes the old dots, adds total outline circles of 15 by 15 pixels
     * with 10-pixel margins, and fills the one at index active. For total 5 and active 2 the third
     * dot is filled; active must be below total whenever total is above zero.
     */
    private void showDots(LinearLayout lDots, int total, int active) {
        ImageView[] img = new ImageView[total];
        lDots.removeAllViews();
        for (int i = 0; i < img.length; i++) {
            img[i] = new ImageView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(15, 15));
            params.setMargins(10, 10, 10, 10);
            img[i].setLayoutParams(params);
            img[i].setImageResource(R.drawable.shape_circle_outline);
            lDots.addView(img[i]);
        }
        // With total 0 the array is empty and no dot is filled, which avoids indexing an empty
        // array.
        if (img.length > 0)
            img[active].setImageResource(R.drawable.shape_circle);
    }

    /**
     * PagerAdapter for the banner; each page is inflated from item_slider_image, shows a backdrop
     * and a poster, and a tap on it asks loadTrailers for that series' videos.
     */
    class ImageSliderAdapter extends PagerAdapter {
        private Activity act;
        private List<ImageData> arrayList;
        /**
         * Set by reset; the next getCount call consumes it and triggers one notifyDataSetChanged.
         */
        private boolean needsRefresh = false;

        // constructor
        private ImageSliderAdapter(Activity activity, List<ImageData> arrayList) {
            this.act = activity;
            this.arrayList = arrayList;
        }

        /**
         * Returns the current list size; after a reset it first clears the flag and then notifies,
         * so the pager rebuilds its pages, and because the flag is cleared first a getCount call
         * made during that notification does not notify again.
         */
        @Override
        public int getCount() {
            if (needsRefresh) {
                needsRefresh = false;
                notifyDataSetChanged(); //Notify a change in your data set
            }
            return arrayList.size();
        }

        /**
         * Replaces the list reference without copying, so the adapter then shares the caller's
         * list; loadInCinemas passes Constants.items this way.
         */
        public void setImages(List<ImageData> arrayList) {
            this.arrayList = arrayList;
        }

        /**
         * Empties the current list in place and marks a refresh; any other holder of the same list
         * object sees it emptied as well.
         */
        public void reset() {
            needsRefresh = true;
            arrayList.clear();

        }

        /**
         * Pages are matched by identity, and the cast means item_slider_image's root must be a
         * RelativeLayout; destroyItem casts the same way.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == ((RelativeLayout) object);
        }

        /**
         * Inflates the page for position, loads the backdrop at original size and the poster at
         * w185 with Glide, sets the tap handler, and adds the page to the pager before returning
         * it as the page key.
         */
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final ImageData imgObj = arrayList.get(position);
            LayoutInflater inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View viewLayout = inflater.inflate(R.layout.item_slider_image, container, false);

            ImageView image = viewLayout.findViewById(R.id.image);
            ImageView imageView = viewLayout.findViewById(R.id.img_poster);

            MaterialRippleLayout lyt_parent = viewLayout.findViewById(R.id.lyt_parent);
            // loadInCinemas puts only results that have both a poster path and a backdrop path
            // into the banner list, so both URLs here get a real path.
            Glide.with(act).load("https://image.tmdb.org/t/p/original/" + imgObj.backpath).into(image);
            Glide.with(act).load("http://image.tmdb.org/t/p/w185/" + imgObj.postpath).into(imageView);
            lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the item at tap time from the adapter's current list instead of
                    // imgObj, so the id comes from whatever list the adapter holds when the page
                    // is tapped.
                    loadTrailers(arrayList.get(position).id);
                }
            });
            ((ViewPager) container).addView(viewLayout);
            return viewLayout;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Remove the slide view from the ViewPager
            ((ViewPager) container).removeView((RelativeLayout) object);
        }

        /**
         * Returning POSITION_NONE makes the pager treat every existing page as removed on
         * notifyDataSetChanged and recreate it, which is how reset and a swapped list reach the
         * screen.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }


    }

    /**
     * Asks the videos endpoint for a series. The first entry of type "Trailer" is opened as a
     * YouTube watch page through ACTION_VIEW.
     */
    private void loadTrailers(int seriesId) {
        // Shows the dialog, points Constants.searchQuery at the series' videos address and sends
        // the request; the callback then scans the answer for a trailer.
        if (videoResults.size() > 0)
            videoResults.clear();
        progressDialog.show();
        // Constants.searchQuery is shared, so this overwrites whatever address loadInCinemas last
        // left in it.
        Constants.searchQuery = "https://api.themoviedb.org/3/tv/" + seriesId + "/videos?api_key=YOUR_TMDB_API_KEY&language=en-US";

        ApiUtils.getService().getVideoData(Constants.searchQuery).enqueue(new Callback<VideoStatus>() {
            @Override
            public void onResponse(Call<VideoStatus> call, Response<VideoStatus> response) {
                // An answer that comes after the fragment has left its activity is dropped.
                if (getContext() == null) return;

                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // A missing body shows a "SERVER DOWN" toast; the later non-null test then takes
                // the else branch, which only checks the dialog again.
                if (response == null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(getActivity(), " SERVER DOWN ", Toast.LENGTH_LONG).show();

                }
                if (response.body() == null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(getActivity(), " SERVER DOWN ", Toast.LENGTH_LONG).show();

                }
                if (response.body() != null) {
                    // Results are appended to the emptied videoResults; when none are returned, or
                    // none has the type Trailer, no page opens and the user gets no message.
                    videoResults.addAll(response.body().getResults());
                    if (videoResults.size() > 0) {
                        progressDialog.dismiss();
                        for (int i = 0; i < videoResults.size(); i++) {
                            // The type comparison is exact and case-sensitive, so only an entry
                            // whose type is exactly "Trailer" opens, and only the first one.
                            if (videoResults.get(i).getType().equals("Trailer")) {
                                // The watch address is the YouTube page plus the entry's key;
                                // ACTION_VIEW lets the system choose the app that opens it.
                                Intent trailerIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoResults.get(i).getKey()));
                                startActivity(trailerIntent);
                                break;
                            }
                        }
                        // Logs Constants.incinemaslist, which loadInCinemas fills, rather than the
                        // video list.
                        Log.e("TAG", "incinemas..... " + videoResults.size() + "incinemas....... value..... " + Constants.incinemaslist.toString());
                    }

                } else {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }


                }
            }

            @Override
            public void onFailure(Call<VideoStatus> call, Throwable t) {
                if (getContext() == null) return;
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                // The throwable's text is shown to the user unchanged in a long toast.
                Toast.makeText(getActivity(), t.toString(), Toast.LENGTH_LONG).show();

            }
        });

    }

    /**
     * Removes any slide that was posted to handler but has not run yet before the fragment leaves
     * its activity.
     */
    @Override
    public void onDetach() {
        if (slideRunnable != null)
            handler.removeCallbacks(slideRunnable);
        super.onDetach();
    }

    /**
     * Stops the pager's auto-scroll and drops pending slides; since pager is static, it refers to
     * the pager of the most recently created view.
     */
    @Override
    public void onDestroy() {
        pager.destroyDrawingCache();
        pager.stopAutoScroll();
        if (slideRunnable != null)
            handler.removeCallbacks(slideRunnable);
        super.onDestroy();
    }


    /**
     * Scroller that discards the duration it is given and always uses scrollDuration, so every
     * animated scroll takes the same time whatever the distance.
     */
    public class FixedSpeedScroller extends Scroller {
        /**
         * 2000 milliseconds, passed to both startScroll overrides below.
         */
        private int scrollDuration = 2000;

        public FixedSpeedScroller(Context context) {
            super(context);
        }


        public FixedSpeedScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public FixedSpeedScroller(Context context, Interpolator interpolator, boolean flywheel) {
            super(context, interpolator, flywheel);
        }


        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Ignore received duration, use fixed one instead
            super.startScroll(startX, startY, dx, dy, scrollDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            // Ignore received duration, use fixed one instead
            super.startScroll(startX, startY, dx, dy, scrollDuration);
        }

    }

    /**
     * When online it first starts the banner request, then for each of the 18 rows either fetches
     * from the network when its cache key is missing or refills the list from the cached copy and
     * notifies the adapter. A cached row is not requested again here, so it keeps its saved
     * contents until its key is removed. Offline, only a toast is shown and the rows stay empty,
     * so the layout listeners hide their sections.
     */
    private void loadAllMovies() {
        if (IsNetworkConnection.checkNetworkConnection(getContext())) {
            // The banner is requested on every online call; unlike the rows it has no cache.
            loadInCinemas();
            // Cache keys per row are incinemamovie, upcommovie, actionmovie and so on through
            // warmovie; each fetch method writes its key only after a non-empty answer.
            if (!moviePrefs.contains("incinemamovie"))

                fetchInCinemaMovies();
            else {
                if (incinemaMovies.size() > 0)
                    incinemaMovies.clear();
                // Clearing first keeps a second call from appending another copy of the cached
                // rows.
                incinemaMovies.addAll(prefHelper.getListMovies("incinemamovie"));
                incinemaAdapter.notifyDataSetChanged();
            }

            // Upcoming follows the same cache-or-fetch choice under the upcommovie key, as does
            // each row after it with its own key, list and adapter.
            if (!moviePrefs.contains("upcommovie"))
                fetchUpcomingMovies();
            else {
                if (upcomingMovies.size() > 0)
                    upcomingMovies.clear();
                upcomingMovies.addAll(prefHelper.getListMovies("upcommovie"));
                upcomingAdapter.notifyDataSetChanged();
            }

            if (!moviePrefs.contains("actionmovie"))
                fetchActionMovies();
            else {
                if (actionMovies.size() > 0)
                    actionMovies.clear();
                actionMovies.addAll(prefHelper.getListMovies("actionmovie"));
                actionAdapter.notifyDataSetChanged();
            }
            if (!moviePrefs.contains("adventuremovie"))
                fetchAdventureMovies();
            else {
                if (adventureMovies.size() > 0)
                    adventureMovies.clear();
                adventureMovies.addAll(prefHelper.getListMovies("adventuremovie"));
                adventureAdapter.notifyDataSetChanged();
            }
            if (!moviePrefs.contains("animationmovie"))
                fetchAnimationMovies();
            else {
                if (animationMovies.size() > 0)
                    animationMovies.clear();
                animationMovies.addAll(prefHelper.getListMovies("animationmovie"));
                animationAdapter.notifyDataSetChanged();
            }

            if (!moviePrefs.contains("comedymovie"))
                fetchComedyMovies();
            else {
                if (comedyMovies.size() > 0)
                    comedyMovies.clear();
                comedyMovies.addAll(prefHelper.getListMovies("comedymovie"));
                comedyAdapter.notifyDataSetChanged();
            }

            if (!moviePrefs.contains("crimemovie"))
                fetchCrimeMovies();
            else {
                if (crimeMovies.size() > 0)
                    crimeMovies.clear();
                crimeMovies.addAll(prefHelper.getListMovies("crimemovie"));
                crimeAdapter.notifyDataSetChanged();
            }

            if (!moviePrefs.contains("dramamovie"))
                fetchDramaMovies();
            else {
                if (dramaMovies.size() > 0)
                    dramaMovies.clear();
                dramaMovies.addAll(prefHelper.getListMovies("dramamovie"));
                dramaAdapter.notifyDataSetChanged();
            }
            if (!moviePrefs.contains("familymovie"))
                fetchFamilyMovies();
            else {
                if (familyMovies.size() > 0)
                    familyMovies.clear();
                familyMovies.addAll(prefHelper.getListMovies("familymovie"));
                familyAdapter.notifyDataSetChanged();
            }
            if (!moviePrefs.contains("fantasymovie"))
                fetchFantasyMovies();
            else {
                if (fantasyMovies.size() > 0)
                    fantasyMovies.clear();
                fantasyMovies.addAll(prefHelper.getListMovies("fantasymovie"));
                fantasyAdapter.notifyDataSetChanged();
            }

            if (!moviePrefs.contains("thrillermovie"))
                fetchThrillerMovies();
            else {
                if (thrillerMovies.size() > 0)
                    thrillerMovies.clear();
                thrillerMovies.addAll(prefHelper.getListMovies("thrillermovie"));
                thrillerAdapter.notifyDataSetChanged();
            }

            if (!moviePrefs.contains("historymovie"))
                fetchHistoryMovies();
            else {
                if (historyMovies.size() > 0)
                    historyMovies.clear();
                historyMovies.addAll(prefHelper.getListMovies("historymovie"));
                historyAdapter.notifyDataSetChanged();
            }

            if (!moviePrefs.contains("horrormovie"))
                fetchHorrorMovies();
            else {
                if (horrorMovies.size() > 0)
                    horrorMovies.clear();
                horrorMovies.addAll(prefHelper.getListMovies("horrormovie"));
                horrorAdapter.notifyDataSetChanged();
            }

            if (!moviePrefs.contains("musicmovie"))
                fetchMusicMovies();
            else {
                if (musicMovies.size() > 0)
                    musicMovies.clear();
                musicMovies.addAll(prefHelper.getListMovies("musicmovie"));
                musicAdapter.notifyDataSetChanged();
            }

            if (!moviePrefs.contains("mysterymovie"))
                fetchMysteryMovies();
            else {
                if (mysteryMovies.size() > 0)
                    mysteryMovies.clear();
                mysteryMovies.addAll(prefHelper.getListMovies("mysterymovie"));
                mysteryAdapter.notifyDataSetChanged();
            }

            if (!moviePrefs.contains("romancemovie"))
                fetchRomanceMovies();
            else {
                if (romanceMovies.size() > 0)
                    romanceMovies.clear();
                romanceMovies.addAll(prefHelper.getListMovies("romancemovie"));
                romanceAdapter.notifyDataSetChanged();
            }

            if (!moviePrefs.contains("scimovie"))
                fetchSciFiMovies();
            else {
                if (sciMovies.size() > 0)
                    sciMovies.clear();
                sciMovies.addAll(prefHelper.getListMovies("scimovie"));
                sciAdapter.notifyDataSetChanged();
            }

            if (!moviePrefs.contains("warmovie"))
                fetchWarMovies();
            else {
                if (warMovies.size() > 0)
                    warMovies.clear();
                warMovies.addAll(prefHelper.getListMovies("warmovie"));
                warAdapter.notifyDataSetChanged();
            }


        } else
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connect), Toast.LENGTH_LONG).show();

    }

    /**
     * Requests series first aired between one month ago and today in the chosen original language,
     * newest first, and turns up to five results that have both a poster and a backdrop into
     * banner pages in Constants.items.
     */
    private void loadInCinemas() {
        // Shown here and dismissed by the first callback of any pending request, not only by this
        // one.
        progressDialog.show();
        // Cleared before the request so the banner does not keep old slides when the answer is
        // empty or the call fails.
        if (Constants.items.size() > 0)
            Constants.items.clear();
        // Stops any slide still queued from an earlier banner.
        if (slideRunnable != null)
            handler.removeCallbacks(slideRunnable);
        Date currentTime = Calendar.getInstance().getTime();
        System.out.println("Current time => " + currentTime);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(currentTime);
        // Both ends are formatted as yyyy-MM-dd in the device's default time zone, so the range is
        // in local calendar days.
        Date prevDate = getpremonth().getTime();
        String formattedMonthAgo = df.format(prevDate);
        Log.e("PAGER", "language passes" + prefHelper.getString("language"));
        // The range uses first_air_date.gte and first_air_date.lte, and the language comes from
        // the prefHelper language key; the next loader to run overwrites URL.
        URL = "https://api.themoviedb.org/3/discover/tv?api_key=YOUR_TMDB_API_KEY&language=en-US&sort_by=first_air_date.desc&first_air_date.gte=" + formattedMonthAgo + "&first_air_date.lte=" + formattedDate + "&page=1&with_original_language=" + prefHelper.getString("language");
        incinemaURL = URL;
        // Uses getMovieData, where the row fetches use getSimilarData; both answer with a
        // TvStatus.
        ApiUtils.getService().getMovieData(URL).enqueue(new Callback<TvStatus>() {
            @Override
            public void onResponse(Call<TvStatus> call, Response<TvStatus> response) {
                // An answer that comes after the fragment has left its activity is dropped.
                if (getContext() == null) return;
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                if (response == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
                if (response.body() == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }

                if (response.body() != null) {
                    // A body with zero total results leaves the banner as it was cleared above.
                    if (response.body().getTotalResults() > 0) {
                        if (Constants.incinemaslist.size() > 0)
                            Constants.incinemaslist.clear();
                        Constants.incinemaslist.addAll(response.body().getResults());
                        // Logs the first result's name, so this line needs at least one result in
                        // the returned list.
                        Log.e("LANG", "incinema list " + Constants.incinemaslist.get(0).getName() + " And Language " + prefHelper.getString("language"));
                        if (Constants.incinemaslist.size() > 0) {
                            progressDialog.dismiss();
                            if (Constants.items.size() > 0)
                                Constants.items.clear();
                            // limit counts results with both images, so only the first five such
                            // results become slides; for eight results where the second and fifth
                            // lack a backdrop, six qualify and the sixth qualifying one is
                            // skipped.
                            int limit = 0;
                            for (Result result : Constants.incinemaslist) {
                                // Written on every pass, so after the loop Constants.searchQuery
                                // holds the videos address of the last result.
                                Constants.searchQuery = "https://api.themoviedb.org/3/tv/" + result.getId() + "/videos?api_key=YOUR_TMDB_API_KEY&language=en-US";
                                if (!(result.getPosterPath() == null || result.getBackdropPath() == null)) {
                                    limit++;
                                    ImageData imageData = new ImageData();
                                    imageData.id = result.getId();
                                    // name takes the overview text and brief takes the series
                                    // name; the page listener puts name in the title view and
                                    // brief in the brief view.
                                    imageData.name = result.getOverview();
                                    imageData.brief = result.getName();
                                    imageData.backpath = result.getBackdropPath();
                                    imageData.postpath = result.getPosterPath();
                                    if (limit <= 5)
                                        Constants.items.add(imageData);
                                }
                                // Once at least one slide is collected, this block replaces the
                                // pager's adapter with a new one over Constants.items and attaches
                                // a page listener.
                                if (Constants.items.size() > 0) {
                                    Log.e("PAGER", "Array first name" + Constants.items.get(0).name);
                                    sliderAdapter = new ImageSliderAdapter(getActivity(), new ArrayList<ImageData>());

                                    // Detaching the old adapter first lets the pager drop its
                                    // current pages before the new adapter is set.
                                    pager.setAdapter(null);
                                    sliderAdapter.reset();
                                    // The adapter shares Constants.items rather than copying it,
                                    // so emptypage or the next loadInCinemas clearing that list
                                    // empties the banner too.
                                    sliderAdapter.setImages(Constants.items);
                                    // Auto-scroll is configured on the custom pager with interval
                                    // 5000, cycling on and stopping when touched.
                                    pager.startAutoScroll();
                                    pager.setInterval(5000);
                                    pager.setCycle(true);
                                    pager.setStopScrollWhenTouch(true);
                                    pager.setAdapter(sliderAdapter);

                                    // With exactly one page nothing else fills the text here, so
                                    // the title, brief and a single filled dot are set directly.
                                    if (sliderAdapter.getCount() == 1) {
                                        title.setText(Constants.items.get(0).name);
                                        brief.setText(Constants.items.get(0).brief);
                                        showDots(layoutDots, sliderAdapter.getCount(), 0);
                                    }

                                    pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                        @Override
                                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                        }

                                        @Override
                                        public void onPageSelected(int position) {
                                            // position indexes Constants.items directly, which
                                            // matches the pages because that list is the adapter's
                                            // list.
                                            title.setText(Constants.items.get(position).name);
                                            brief.setText(Constants.items.get(position).brief);
                                            showDots(layoutDots, sliderAdapter.getCount(), position);
                                        }

                                        @Override
                                        public void onPageScrollStateChanged(int state) {

                                        }
                                    });
                                }
                            }


                            Log.e("TAG", "incinemas..... " + Constants.incinemaslist.size() + "incinemas....... value..... " + Constants.incinemaslist.toString());

                        }

                    }

                } else {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();


                }
            }

            @Override
            public void onFailure(Call<TvStatus> call, Throwable t) {
                if (getContext() == null) return;
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                // The failure text is shown unchanged; Constants.items stays as cleared before the
                // request, so the banner has no new slides.
                Toast.makeText(getActivity(), t.toString(), Toast.LENGTH_LONG).show();

            }
        });


    }

    /**
     * Fills the In Cinemas row with the same date range and language as loadInCinemas, notifies
     * incinemaAdapter and caches a non-empty answer under incinemamovie.
     */
    private void fetchInCinemaMovies() {
        Log.e("TAG", "incinema size" + incinemaMovies.size());

        // Cleared before the request so the answer replaces rather than extends the row.
        if (incinemaMovies.size() > 0)
            incinemaMovies.clear();
        Date currentTime = Calendar.getInstance().getTime();


        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        String formattedDate = df.format(currentTime);

        Date prevDate = getpremonth().getTime();
        String formattedMonthAgo = df.format(prevDate);

        Calendar c = Calendar.getInstance();
        Date nextYearDate = c.getTime();
        c.add(Calendar.YEAR, 1);  // one year ahead
        nextYearDate = c.getTime();

        String formattedNextYear = df.format(nextYearDate);
        progressDialog.show();

        // Same one-month-ago to today range as the banner query, first page only.
        URL = "https://api.themoviedb.org/3/discover/tv?api_key=YOUR_TMDB_API_KEY&language=en-US&sort_by=first_air_date.desc&first_air_date.gte=" + formattedMonthAgo + "&first_air_date.lte=" + formattedDate + "&page=1&with_original_language=" + prefHelper.getString("language");

        ApiUtils.getService().getSimilarData(URL).enqueue(new Callback<TvStatus>() {
            @Override
            public void onResponse(Call<TvStatus> call, Response<TvStatus> response) {
                // Any answer closes the shared dialog, including one started by another row's
                // request.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                // Null body checks only close the dialog; the non-null test below sends control to
                // its else branch.
                if (response == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
                if (response.body() == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }

                if (response.body() != null) {

                    // Results go into the same list object the adapter holds.
                    incinemaMovies.addAll(response.body().getResults());
                    // The old cache is removed before a possible rewrite, so with an empty answer
                    // the key stays absent and the next loadAllMovies call requests this row
                    // again.
                    if (moviePrefs.contains("incinemamovie"))
                        moviePrefs.edit().remove("incinemamovie").apply();

                    // Notifying and caching happen only when the list has entries.
                    if (incinemaMovies.size() > 0) {
                        incinemaAdapter.notifyDataSetChanged();
                        prefHelper.setListMovies("incinemamovie", incinemaMovies);
                    }
                    Log.e("TAG", "similar..... " + incinemaMovies.size() + "incinemas....... value..... " + incinemaMovies.toString());


                } else {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();


                }
            }

            @Override
            public void onFailure(Call<TvStatus> call, Throwable t) {
                if (getContext() == null) return;
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                // Failure shows the throwable text; the row stays empty, so its section stays
                // hidden.
                Toast.makeText(getContext(), t.toString(), Toast.LENGTH_LONG).show();

            }
        });


    }

    /**
     * Fills the upcoming row with series whose first air date falls from today to one year ahead,
     * cached under upcommovie.
     */
    private void fetchUpcomingMovies() {

        Date currentTime = Calendar.getInstance().getTime();


        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        String formattedDate = df.format(currentTime);

        Date prevDate = getpremonth().getTime();
        String formattedMonthAgo = df.format(prevDate);

        Calendar c = Calendar.getInstance();
        Date nextYearDate = c.getTime();
        c.add(Calendar.YEAR, 1);  // one year ahead
        nextYearDate = c.getTime();

        String formattedNextYear = df.format(nextYearDate);


        if (upcomingMovies.size() > 0)
            upcomingMovies.clear();

        progressDialog.show();
        // The range runs from today to the same calendar day next year, computed with Calendar.add
        // on YEAR, which keeps month and day.
        URL = "https://api.themoviedb.org/3/discover/tv?api_key=YOUR_TMDB_API_KEY&language=en-US&sort_by=first_air_date.desc&first_air_date.gte=" + formattedDate + "&first_air_date.lte=" + formattedNextYear + "&page=1&with_original_language=" + prefHelper.getString("language");

        ApiUtils.getService().getSimilarData(URL).enqueue(new Callback<TvStatus>() {
            @Override
            public void onResponse(Call<TvStatus> call, Response<TvStatus> response) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                if (response == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
                if (response.body() == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }

                if (response.body() != null) {

                    upcomingMovies.addAll(response.body().getResults());
                    if (moviePrefs.contains("upcommovie"))
                        moviePrefs.edit().remove("upcommovie").apply();

                    if (upcomingMovies.size() > 0) {
                        upcomingAdapter.notifyDataSetChanged();
                        prefHelper.setListMovies("upcommovie", upcomingMovies);
                    }
                    Log.e("TAG", "similar..... " + upcomingMovies.size() + "incinemas....... value..... " + upcomingMovies.toString());

                } else {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();


                }
            }

            @Override
            public void onFailure(Call<TvStatus> call, Throwable t) {
                if (getContext() == null) return;
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                Toast.makeText(getContext(), t.toString(), Toast.LENGTH_LONG).show();

            }
        });

    }

    /**
     * Action row: popular series of genre 28, filling actionMovies and caching under actionmovie;
     * the later genre fetch methods follow the same steps with their own id, list, adapter and
     * key.
     */
    private void fetchActionMovies() {

        if (actionMovies.size() > 0)
            actionMovies.clear();
        progressDialog.show();
        // Sorted by popularity.desc and limited to page 1, so the row holds at most one page of
        // results.
        URL = "https://api.themoviedb.org/3/discover/tv?api_key=YOUR_TMDB_API_KEY&language=en-US&sort_by=popularity.desc&page=1&with_genres=28&with_original_language=" + prefHelper.getString("language");
        ApiUtils.getService().getSimilarData(URL).enqueue(new Callback<TvStatus>() {
            @Override
            public void onResponse(Call<TvStatus> call, Response<TvStatus> response) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                if (response == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
                if (response.body() == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }

                if (response.body() != null) {

                    // Appended to the list cleared at the start, so this row shows only this
                    // answer.
                    actionMovies.addAll(response.body().getResults());
                    if (moviePrefs.contains("actionmovie"))
                        moviePrefs.edit().remove("actionmovie").apply();

                    if (actionMovies.size() > 0) {

                        actionAdapter.notifyDataSetChanged();
                        prefHelper.setListMovies("actionmovie", actionMovies);
                    }
                    Log.e("TAG", "similar..... " + actionMovies.size() + "incinemas....... value..... " + actionMovies.toString());


                } else {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();


                }
            }

            @Override
            public void onFailure(Call<TvStatus> call, Throwable t) {
                if (getContext() == null) return;
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                Toast.makeText(getContext(), t.toString(), Toast.LENGTH_LONG).show();

            }
        });

    }

    /**
     * Adventure row: genre 12, adventureMovies and adventureAdapter, cache key adventuremovie.
     */
    private void fetchAdventureMovies() {

        if (adventureMovies.size() > 0)
            adventureMovies.clear();
        progressDialog.show();
        URL = "https://api.themoviedb.org/3/discover/tv?api_key=YOUR_TMDB_API_KEY&language=en-US&sort_by=popularity.desc&page=1&with_genres=12&with_original_language=" + prefHelper.getString("language");
        ApiUtils.getService().getSimilarData(URL).enqueue(new Callback<TvStatus>() {
            @Override
            public void onResponse(Call<TvStatus> call, Response<TvStatus> response) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                if (response == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
                if (response.body() == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }

                if (response.body() != null) {

                    adventureMovies.addAll(response.body().getResults());
                    if (moviePrefs.contains("adventuremovie"))
                        moviePrefs.edit().remove("adventuremovie").apply();

                    if (adventureMovies.size() > 0) {
                        adventureAdapter.notifyDataSetChanged();
                        prefHelper.setListMovies("adventuremovie", adventureMovies);
                    }
                    Log.e("TAG", "similar..... " + adventureMovies.size() + "incinemas....... value..... " + adventureMovies.toString());


                } else {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();


                }
            }

            @Override
            public void onFailure(Call<TvStatus> call, Throwable t) {
                if (getContext() == null) return;
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                Toast.makeText(getContext(), t.toString(), Toast.LENGTH_LONG).show();

            }
        });

    }

    /**
     * Animation row: genre 16, animationMovies and animationAdapter, cache key animationmovie.
     */
    private void fetchAnimationMovies() {

        if (animationMovies.size() > 0)
            animationMovies.clear();
        progressDialog.show();
        URL = "https://api.themoviedb.org/3/discover/tv?api_key=YOUR_TMDB_API_KEY&language=en-US&sort_by=popularity.desc&page=1&with_genres=16&with_original_language=" + prefHelper.getString("language");
        ApiUtils.getService().getSimilarData(URL).enqueue(new Callback<TvStatus>() {
            @Override
            public void onResponse(Call<TvStatus> call, Response<TvStatus> response) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                if (response == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
                if (response.body() == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }

                if (response.body() != null) {

                    animationMovies.addAll(response.body().getResults());
                    if (moviePrefs.contains("animationmovie"))
                        moviePrefs.edit().remove("animationmovie").apply();

                    if (animationMovies.size() > 0) {
                        animationAdapter.notifyDataSetChanged();
                        prefHelper.setListMovies("animationmovie", animationMovies);
                    }
                    Log.e("TAG", "similar..... " + animationMovies.size() + "incinemas....... value..... " + animationMovies.toString());


                } else {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();


                }
            }

            @Override
            public void onFailure(Call<TvStatus> call, Throwable t) {
                if (getContext() == null) return;
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                Toast.makeText(getContext(), t.toString(), Toast.LENGTH_LONG).show();

            }
        });

    }

    /**
     * Comedy row: genre 35, comedyMovies and comedyAdapter, cache key comedymovie.
     */
    private void fetchComedyMovies() {

        if (comedyMovies.size() > 0)
            comedyMovies.clear();
        progressDialog.show();
        URL = "https://api.themoviedb.org/3/discover/tv?api_key=YOUR_TMDB_API_KEY&language=en-US&sort_by=popularity.desc&page=1&with_genres=35&with_original_language=" + prefHelper.getString("language");
        ApiUtils.getService().getSimilarData(URL).enqueue(new Callback<TvStatus>() {
            @Override
            public void onResponse(Call<TvStatus> call, Response<TvStatus> response) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                if (response == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
                if (response.body() == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }

                if (response.body() != null) {

                    comedyMovies.addAll(response.body().getResults());
                    if (moviePrefs.contains("comedymovie"))
                        moviePrefs.edit().remove("comedymovie").apply();

                    if (comedyMovies.size() > 0) {
                        comedyAdapter.notifyDataSetChanged();
                        prefHelper.setListMovies("comedymovie", comedyMovies);
                    }
                    Log.e("TAG", "similar..... " + comedyMovies.size() + "incinemas....... value..... " + comedyMovies.toString());


                } else {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();


                }
            }

            @Override
            public void onFailure(Call<TvStatus> call, Throwable t) {
                if (getContext() == null) return;
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                Toast.makeText(getContext(), t.toString(), Toast.LENGTH_LONG).show();

            }
        });

    }

    /**
     * Crime row: genre 80, crimeMovies and crimeAdapter, cache key crimemovie.
     */
    private void fetchCrimeMovies() {

        if (crimeMovies.size() > 0)
            crimeMovies.clear();
        progressDialog.show();
        URL = "https://api.themoviedb.org/3/discover/tv?api_key=YOUR_TMDB_API_KEY&language=en-US&sort_by=popularity.desc&page=1&with_genres=80&with_original_language=" + prefHelper.getString("language");
        ApiUtils.getService().getSimilarData(URL).enqueue(new Callback<TvStatus>() {
            @Override
            public void onResponse(Call<TvStatus> call, Response<TvStatus> response) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                if (response == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
                if (response.body() == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }

                if (response.body() != null) {

                    crimeMovies.addAll(response.body().getResults());
                    if (moviePrefs.contains("crimemovie"))
                        moviePrefs.edit().remove("crimemovie").apply();

                    if (crimeMovies.size() > 0) {
                        crimeAdapter.notifyDataSetChanged();
                        prefHelper.setListMovies("crimemovie", crimeMovies);
                    }
                    Log.e("TAG", "similar..... " + crimeMovies.size() + "incinemas....... value..... " + crimeMovies.toString());


                } else {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();


                }
            }

            @Override
            public void onFailure(Call<TvStatus> call, Throwable t) {
                if (getContext() == null) return;
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                Toast.makeText(getContext(), t.toString(), Toast.LENGTH_LONG).show();

            }
        });

    }

    /**
     * Drama row: genre 18, dramaMovies and dramaAdapter, cache key dramamovie.
     */
    private void fetchDramaMovies() {

        if (dramaMovies.size() > 0)
            dramaMovies.clear();
        progressDialog.show();
        URL = "https://api.themoviedb.org/3/discover/tv?api_key=YOUR_TMDB_API_KEY&language=en-US&sort_by=popularity.desc&page=1&with_genres=18&with_original_language=" + prefHelper.getString("language");

        ApiUtils.getService().getSimilarData(URL).enqueue(new Callback<TvStatus>() {
            @Override
            public void onResponse(Call<TvStatus> call, Response<TvStatus> response) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                if (response == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
                if (response.body() == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }

                if (response.body() != null) {

                    dramaMovies.addAll(response.body().getResults());
                    if (moviePrefs.contains("dramamovie"))
                        moviePrefs.edit().remove("dramamovie").apply();

                    if (dramaMovies.size() > 0) {
                        dramaAdapter.notifyDataSetChanged();
                        prefHelper.setListMovies("dramamovie", dramaMovies);
                    }
                    Log.e("TAG", "similar..... " + dramaMovies.size() + "incinemas....... value..... " + dramaMovies.toString());


                } else {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();


                }
            }

            @Override
            public void onFailure(Call<TvStatus> call, Throwable t) {
                if (getContext() == null) return;
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                Toast.makeText(getContext(), t.toString(), Toast.LENGTH_LONG).show();

            }
        });

    }

    /**
     * Family row: genre 10751, familyMovies and familyAdapter, cache key familymovie.
     */
    private void fetchFamilyMovies() {

        if (familyMovies.size() > 0)
            familyMovies.clear();
        progressDialog.show();
        URL = "https://api.themoviedb.org/3/discover/tv?api_key=YOUR_TMDB_API_KEY&language=en-US&sort_by=popularity.desc&page=1&with_genres=10751&with_original_language=" + prefHelper.getString("language");

        ApiUtils.getService().getSimilarData(URL).enqueue(new Callback<TvStatus>() {
            @Override
            public void onResponse(Call<TvStatus> call, Response<TvStatus> response) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                if (response == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
                if (response.body() == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }

                if (response.body() != null) {

                    familyMovies.addAll(response.body().getResults());
                    if (moviePrefs.contains("familymovie"))
                        moviePrefs.edit().remove("familymovie").apply();

                    if (familyMovies.size() > 0) {
                        familyAdapter.notifyDataSetChanged();
                        prefHelper.setListMovies("familymovie", familyMovies);
                    }
                    Log.e("TAG", "similar..... " + familyMovies.size() + "incinemas....... value..... " + familyMovies.toString());


                } else {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();


                }
            }

            @Override
            public void onFailure(Call<TvStatus> call, Throwable t) {
                if (getContext() == null) return;
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                Toast.makeText(getContext(), t.toString(), Toast.LENGTH_LONG).show();

            }
        });

    }

    /**
     * Fantasy row: genre 14, fantasyMovies and fantasyAdapter, cache key fantasymovie.
     */
    private void fetchFantasyMovies() {

        if (fantasyMovies.size() > 0)
            fantasyMovies.clear();
        progressDialog.show();
        URL = "https://api.themoviedb.org/3/discover/tv?api_key=YOUR_TMDB_API_KEY&language=en-US&sort_by=popularity.desc&page=1&with_genres=14&with_original_language=" + prefHelper.getString("language");

        ApiUtils.getService().getSimilarData(URL).enqueue(new Callback<TvStatus>() {
            @Override
            public void onResponse(Call<TvStatus> call, Response<TvStatus> response) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                if (response == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
                if (response.body() == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }

                if (response.body() != null) {

                    fantasyMovies.addAll(response.body().getResults());
                    if (moviePrefs.contains("fantasymovie"))
                        moviePrefs.edit().remove("fantasymovie").apply();

                    if (fantasyMovies.size() > 0) {
                        fantasyAdapter.notifyDataSetChanged();
                        prefHelper.setListMovies("fantasymovie", fantasyMovies);
                    }
                    Log.e("TAG", "similar..... " + fantasyMovies.size() + "incinemas....... value..... " + fantasyMovies.toString());


                } else {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();


                }
            }

            @Override
            public void onFailure(Call<TvStatus> call, Throwable t) {
                if (getContext() == null) return;
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                Toast.makeText(getContext(), t.toString(), Toast.LENGTH_LONG).show();

            }
        });

    }

    /**
     * Thriller row: genre 53, thrillerMovies and thrillerAdapter, cache key thrillermovie.
     */
    private void fetchThrillerMovies() {

        if (thrillerMovies.size() > 0)
            thrillerMovies.clear();
        progressDialog.show();
        URL = "https://api.themoviedb.org/3/discover/tv?api_key=YOUR_TMDB_API_KEY&language=en-US&sort_by=popularity.desc&page=1&with_genres=53&with_original_language=" + prefHelper.getString("language");

        ApiUtils.getService().getSimilarData(URL).enqueue(new Callback<TvStatus>() {
            @Override
            public void onResponse(Call<TvStatus> call, Response<TvStatus> response) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                if (response == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
                if (response.body() == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }

                if (response.body() != null) {

                    thrillerMovies.addAll(response.body().getResults());
                    if (moviePrefs.contains("thrillermovie"))
                        moviePrefs.edit().remove("thrillermovie").apply();

                    if (thrillerMovies.size() > 0) {
                        thrillerAdapter.notifyDataSetChanged();
                        prefHelper.setListMovies("thrillermovie", thrillerMovies);
                    }
                    Log.e("TAG", "similar..... " + thrillerMovies.size() + "incinemas....... value..... " + thrillerMovies.toString());


                } else {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();


                }
            }

            @Override
            public void onFailure(Call<TvStatus> call, Throwable t) {
                if (getContext() == null) return;
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                Toast.makeText(getContext(), t.toString(), Toast.LENGTH_LONG).show();

            }
        });

    }

    /**
     * History row: genre 36, historyMovies and historyAdapter, cache key historymovie.
     */
    private void fetchHistoryMovies() {

        if (historyMovies.size() > 0)
            historyMovies.clear();
        progressDialog.show();
        URL = "https://api.themoviedb.org/3/discover/tv?api_key=YOUR_TMDB_API_KEY&language=en-US&sort_by=popularity.desc&page=1&with_genres=36&with_original_language=" + prefHelper.getString("language");

        ApiUtils.getService().getSimilarData(URL).enqueue(new Callback<TvStatus>() {
            @Override
            public void onResponse(Call<TvStatus> call, Response<TvStatus> response) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                if (response == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
                if (response.body() == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }

                if (response.body() != null) {

                    historyMovies.addAll(response.body().getResults());
                    if (moviePrefs.contains("historymovie"))
                        moviePrefs.edit().remove("historymovie").apply();

                    if (historyMovies.size() > 0) {
                        historyAdapter.notifyDataSetChanged();
                        prefHelper.setListMovies("historymovie", historyMovies);
                    }
                    Log.e("TAG", "similar..... " + historyMovies.size() + "incinemas....... value..... " + historyMovies.toString());


                } else {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();


                }
            }

            @Override
            public void onFailure(Call<TvStatus> call, Throwable t) {
                if (getContext() == null) return;
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                Toast.makeText(getContext(), t.toString(), Toast.LENGTH_LONG).show();

            }
        });

    }

    /**
     * Horror row: genre 27, horrorMovies and horrorAdapter, cache key horrormovie.
     */
    private void fetchHorrorMovies() {

        if (horrorMovies.size() > 0)
            horrorMovies.clear();
        progressDialog.show();
        URL = "https://api.themoviedb.org/3/discover/tv?api_key=YOUR_TMDB_API_KEY&language=en-US&sort_by=popularity.desc&page=1&with_genres=27&with_original_language=" + prefHelper.getString("language");

        ApiUtils.getService().getSimilarData(URL).enqueue(new Callback<TvStatus>() {
            @Override
            public void onResponse(Call<TvStatus> call, Response<TvStatus> response) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                if (response == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
                if (response.body() == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }

                if (response.body() != null) {

                    horrorMovies.addAll(response.body().getResults());
                    if (moviePrefs.contains("horrormovie"))
                        moviePrefs.edit().remove("horrormovie").apply();

                    if (horrorMovies.size() > 0) {
                        horrorAdapter.notifyDataSetChanged();
                        prefHelper.setListMovies("horrormovie", horrorMovies);
                    }
                    Log.e("TAG", "similar..... " + horrorMovies.size() + "incinemas....... value..... " + horrorMovies.toString());


                } else {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();


                }
            }

            @Override
            public void onFailure(Call<TvStatus> call, Throwable t) {
                if (getContext() == null) return;
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                Toast.makeText(getContext(), t.toString(), Toast.LENGTH_LONG).show();

            }
        });

    }

    /**
     * Music row: genre 10402, musicMovies and musicAdapter, cache key musicmovie.
     */
    private void fetchMusicMovies() {

        if (musicMovies.size() > 0)
            musicMovies.clear();
        progressDialog.show();
        URL = "https://api.themoviedb.org/3/discover/tv?api_key=YOUR_TMDB_API_KEY&language=en-US&sort_by=popularity.desc&page=1&with_genres=10402&with_original_language=" + prefHelper.getString("language");

        ApiUtils.getService().getSimilarData(URL).enqueue(new Callback<TvStatus>() {
            @Override
            public void onResponse(Call<TvStatus> call, Response<TvStatus> response) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                if (response == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
                if (response.body() == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }

                if (response.body() != null) {

                    musicMovies.addAll(response.body().getResults());
                    if (moviePrefs.contains("musicmovie"))
                        moviePrefs.edit().remove("musicmovie").apply();

                    if (musicMovies.size() > 0) {
                        musicAdapter.notifyDataSetChanged();
                        prefHelper.setListMovies("musicmovie", musicMovies);
                    }
                    Log.e("TAG", "similar..... " + musicMovies.size() + "incinemas....... value..... " + musicMovies.toString());


                } else {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();


                }
            }

            @Override
            public void onFailure(Call<TvStatus> call, Throwable t) {
                if (getContext() == null) return;
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                Toast.makeText(getContext(), t.toString(), Toast.LENGTH_LONG).show();

            }
        });

    }

    /**
     * Mystery row: genre 9648, mysteryMovies and mysteryAdapter, cache key mysterymovie.
     */
    private void fetchMysteryMovies() {

        if (mysteryMovies.size() > 0)
            mysteryMovies.clear();
        progressDialog.show();
        URL = "https://api.themoviedb.org/3/discover/tv?api_key=YOUR_TMDB_API_KEY&language=en-US&sort_by=popularity.desc&page=1&with_genres=9648&with_original_language=" + prefHelper.getString("language");

        ApiUtils.getService().getSimilarData(URL).enqueue(new Callback<TvStatus>() {
            @Override
            public void onResponse(Call<TvStatus> call, Response<TvStatus> response) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                if (response == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
                if (response.body() == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }

                if (response.body() != null) {

                    mysteryMovies.addAll(response.body().getResults());
                    if (moviePrefs.contains("mysterymovie"))
                        moviePrefs.edit().remove("mysterymovie").apply();

                    if (mysteryMovies.size() > 0) {
                        mysteryAdapter.notifyDataSetChanged();
                        prefHelper.setListMovies("mysterymovie", mysteryMovies);
                    }
                    Log.e("TAG", "similar..... " + mysteryMovies.size() + "incinemas....... value..... " + mysteryMovies.toString());


                } else {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();


                }
            }

            @Override
            public void onFailure(Call<TvStatus> call, Throwable t) {
                if (getContext() == null) return;
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                Toast.makeText(getContext(), t.toString(), Toast.LENGTH_LONG).show();

            }
        });

    }

    /**
     * Romance row: genre 10749, romanceMovies and romanceAdapter, cache key romancemovie.
     */
    private void fetchRomanceMovies() {

        if (romanceMovies.size() > 0)
            romanceMovies.clear();
        progressDialog.show();
        URL = "https://api.themoviedb.org/3/discover/tv?api_key=YOUR_TMDB_API_KEY&language=en-US&sort_by=popularity.desc&page=1&with_genres=10749&with_original_language=" + prefHelper.getString("language");

        ApiUtils.getService().getSimilarData(URL).enqueue(new Callback<TvStatus>() {
            @Override
            public void onResponse(Call<TvStatus> call, Response<TvStatus> response) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                if (response == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
                if (response.body() == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }

                if (response.body() != null) {

                    romanceMovies.addAll(response.body().getResults());
                    if (moviePrefs.contains("romancemovie"))
                        moviePrefs.edit().remove("romancemovie").apply();

                    if (romanceMovies.size() > 0) {
                        romanceAdapter.notifyDataSetChanged();
                        prefHelper.setListMovies("romancemovie", romanceMovies);
                    }
                    Log.e("TAG", "similar..... " + romanceMovies.size() + "incinemas....... value..... " + romanceMovies.toString());


                } else {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();


                }
            }

            @Override
            public void onFailure(Call<TvStatus> call, Throwable t) {
                if (getContext() == null) return;
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                Toast.makeText(getContext(), t.toString(), Toast.LENGTH_LONG).show();

            }
        });

    }

    /**
     * Sci-Fi row: genre 878, sciMovies and sciAdapter, cache key scimovie.
     */
    private void fetchSciFiMovies() {

        if (sciMovies.size() > 0)
            sciMovies.clear();
        progressDialog.show();
        URL = "https://api.themoviedb.org/3/discover/tv?api_key=YOUR_TMDB_API_KEY&language=en-US&sort_by=popularity.desc&page=1&with_genres=878&with_original_language=" + prefHelper.getString("language");

        ApiUtils.getService().getSimilarData(URL).enqueue(new Callback<TvStatus>() {
            @Override
            public void onResponse(Call<TvStatus> call, Response<TvStatus> response) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                if (response == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
                if (response.body() == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }

                if (response.body() != null) {

                    sciMovies.addAll(response.body().getResults());
                    if (moviePrefs.contains("scimovie"))
                        moviePrefs.edit().remove("scimovie").apply();

                    if (sciMovies.size() > 0) {
                        sciAdapter.notifyDataSetChanged();
                        prefHelper.setListMovies("scimovie", sciMovies);
                    }
                    Log.e("TAG", "similar..... " + sciMovies.size() + "incinemas....... value..... " + sciMovies.toString());


                } else {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();


                }
            }

            @Override
            public void onFailure(Call<TvStatus> call, Throwable t) {
                if (getContext() == null) return;
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                Toast.makeText(getContext(), t.toString(), Toast.LENGTH_LONG).show();

            }
        });

    }

    /**
     * War row: genre 10752, warMovies and warAdapter, cache key warmovie.
     */
    private void fetchWarMovies() {

        if (warMovies.size() > 0)
            warMovies.clear();
        progressDialog.show();
        URL = "https://api.themoviedb.org/3/discover/tv?api_key=YOUR_TMDB_API_KEY&language=en-US&sort_by=popularity.desc&page=1&with_genres=10752&with_original_language=" + prefHelper.getString("language");

        ApiUtils.getService().getSimilarData(URL).enqueue(new Callback<TvStatus>() {
            @Override
            public void onResponse(Call<TvStatus> call, Response<TvStatus> response) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                if (response == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
                if (response.body() == null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }

                if (response.body() != null) {

                    warMovies.addAll(response.body().getResults());
                    if (moviePrefs.contains("warmovie"))
                        moviePrefs.edit().remove("warmovie").apply();

                    if (warMovies.size() > 0) {
                        warAdapter.notifyDataSetChanged();
                        prefHelper.setListMovies("warmovie", warMovies);
                    }
                    Log.e("TAG", "similar..... " + warMovies.size() + "incinemas....... value..... " + warMovies.toString());


                } else {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();


                }
            }

            @Override
            public void onFailure(Call<TvStatus> call, Throwable t) {
                if (getContext() == null) return;
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                Toast.makeText(getContext(), t.toString(), Toast.LENGTH_LONG).show();

            }
        });

    }

    /**
     * Detaches the banner adapter and empties Constants.items; because the banner adapter shares
     * that list, its pages are gone too. It needs onCreateView to have set pager first.
     */
    public static void emptypage() {
        pager.setAdapter(null);
        if (Constants.items != null)
            Constants.items.clear();
    }

    /**
     * Returns a Calendar one month before now; Calendar.add carries into the year when needed, and
     * when today's day number is past the end of the previous month it lands on that month's last
     * day, so day 31 becomes day 30 after a 30-day month.
     */
    public Calendar getpremonth() {

        Calendar cal = Calendar.getInstance();
        System.out.println("Current date : " + (cal.get(Calendar.MONTH) + 1) + "-"
                + cal.get(Calendar.DATE) + "-" + cal.get(Calendar.YEAR));

        // Only the month is moved back; the time of day is kept, and callers format just the date
        // part.
        cal.add(Calendar.MONTH, -1);

        if (cal.get(Calendar.MONTH) + 1 == 0) {
            cal.add(Calendar.MONTH, 11);
            cal.add(Calendar.YEAR, -1);
        }
        System.out.println("date before 1 months : " + (cal.get(Calendar.MONTH) + 1)
                + "-" + cal.get(Calendar.DATE) + "-" + cal.get(Calendar.YEAR));

        return cal;
    }

    /**
     * Row adapter over a list owned by the fragment; it holds the reference, so it shows whatever
     * that list contains when it is last notified.
     */
    public class DetailMovieListAdapter extends RecyclerView.Adapter<DetailMovieListAdapter.DetailListView> {
        ArrayList<Result> results;
        Context context;
        SharedPreferences prefs;
        SharedPrefHelper prefHelper;

        public DetailMovieListAdapter(ArrayList<Result> results, Context context) {
            this.results = results;
            this.context = context;
            // Its own preference handles on movie_pref, used when an item is tapped.
            prefs = context.getSharedPreferences("movie_pref", Context.MODE_PRIVATE);
            prefHelper = new SharedPrefHelper(context);
        }

        @NonNull
        @Override
        public DetailListView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.movie_detail_item_lay, parent, false);
            return new DetailListView(v);
        }

        /**
         * Binds one result: poster, series name and a tap handler on the card.
         */
        @Override
        public void onBindViewHolder(@NonNull DetailListView viewHolder, int position) {
            final Result item = results.get(position);
            // The poster is requested only when the result has a poster path, else a recycled
            // row's poster is cleared; the name is always set.
            if (item.getPosterPath() != null)
                Glide.with(context).load("http://image.tmdb.org/t/p/w185/" + item.getPosterPath()).into(viewHolder.imgposterview);
            else
                Glide.with(context).clear(viewHolder.imgposterview);
            Log.e("TAG", "poster... http://image.tmdb.org/t/p/w185/" + item.getPosterPath());
            viewHolder.textmovname.setText(item.getName());
            // The handler captures this binding's item, so it stays tied to the result shown when
            // the row was bound until the row is bound again.
            viewHolder.moviebanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both keys are removed only when moviename is present, then both are written
                    // again through prefHelper before DetailActivity starts.
                    if (prefs.contains("moviename")) {
                        prefs.edit().remove("moviename").apply();
                        prefs.edit().remove("movieid").apply();
                    }
                    // context is the one passed at construction, which onCreateView took from
                    // getContext.
                    Intent i = new Intent(context, DetailActivity.class);
                    prefHelper.setString("moviename", item.getName());
                    prefHelper.setintValue("movieid",item.getId());
                    context.startActivity(i);
                }
            });
        }

        @Override
        public int getItemCount() {
            return results.size();
        }

        /**
         * ViewHolder whose poster, name and card are bound by ButterKnife; the card is the tap
         * target.
         */
        public class DetailListView extends RecyclerView.ViewHolder {
            @BindView(R.id.imgposterview)
            ImageView imgposterview;
            @BindView(R.id.textmovname)
            TextView textmovname;
            @BindView(R.id.moviebanner)
            CardView moviebanner;

            public DetailListView(View v) {
                super(v);
                ButterKnife.bind(this, v);

            }
        }
    }

    /**
     * The view is torn down here, so the pager's auto-scroll and any queued slide are stopped
     * before the pager is released, and the progress dialog is closed.
     */
    @Override
    public void onDestroyView() {
        pager.destroyDrawingCache();
        pager.stopAutoScroll();
        if (slideRunnable != null)
            handler.removeCallbacks(slideRunnable);
        progressDialog.dismiss();
        super.onDestroyView();
    }

    /**
     * Builds a runnable that moves the pager one page forward and wraps to 0 at count, and a Timer
     * that first fires after 10000 ms and then every 10000 ms, posting the runnable to handler so
     * the page change runs on the handler's thread instead of the Timer's. With count 5 and the
     * pager on page 4, pos becomes 5 and wraps to 0.
     */
    private void startAutoSlide(final int count) {
        slideRunnable = new Runnable() {
            @Override
            public void run() {
                int pos = pager.getCurrentItem();
                pos = pos + 1;
                Log.e("TAG", "Slider started pos" + pos);
                // With count 0, pos becomes 1 and wraps to 0 on every tick.
                if (pos >= count) pos = 0;
                pager.setCurrentItem(pos);
            }
        };
        Timer swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(slideRunnable);
            }
        }, 10000, 10000);
    }


}
