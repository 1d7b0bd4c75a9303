/*
 * Shows the details of one TV show, whose id is read from shared preferences. onCreate binds the
 * views, loads an ad, sets the bookmark button's colour and toggle, builds the toolbar and four
 * tabs, and then requests the show's detail if the device is online. The response callback stores
 * the detail in static Constants fields, which the bookmark toggle and the share task read later;
 * it also fills the header and poster and builds an auto-advancing backdrop slider. The share menu
 * item, once storage permission is held, downloads the full-size poster on a background thread
 * into app-specific external storage and opens a send chooser. The static fields (movie_id, items,
 * URL, myDir, billing) are shared by every instance of this screen.
 */
package tvseries.watchtvshows.newseasonreleases.tv;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tvseries.watchtvshows.newseasonreleases.tv.database.BookmarkDatabase;
import tvseries.watchtvshows.newseasonreleases.tv.database.MovieModel;
import tvseries.watchtvshows.newseasonreleases.tv.fragment.InfoFragment;
import tvseries.watchtvshows.newseasonreleases.tv.fragment.ReviewFragment;
import tvseries.watchtvshows.newseasonreleases.tv.fragment.StarCastFragment;
import tvseries.watchtvshows.newseasonreleases.tv.fragment.TranslationsFragment;
import tvseries.watchtvshows.newseasonreleases.tv.helper.Constants;
import tvseries.watchtvshows.newseasonreleases.tv.helper.ImageData;
import tvseries.watchtvshows.newseasonreleases.tv.helper.IsNetworkConnection;
import tvseries.watchtvshows.newseasonreleases.tv.helper.SharedPrefHelper;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.TvDetailStatus;
import tvseries.watchtvshows.newseasonreleases.tv.retrofit.ApiUtils;

public class DetailActivity extends AppCompatActivity {

    FragmentsAdapter fragmentAdapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.textname)
    TextView textname;
    @BindView(R.id.textrating)
    TextView textrating;
    @BindView(R.id.textrealeasedate)
    TextView textrealeasedate;
    @BindView(R.id.textlay)
    LinearLayout textlay;
    @BindView(R.id.img_poster)
    ImageView imgPoster;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.layout_dots)
    LinearLayout layoutDots;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.nested_content)
    NestedScrollView nestedContent;
    @BindView(R.id.bt_clear)
    ImageButton btClear;
    @BindView(R.id.img_rate)
    ImageView imgRate;
    @BindView(R.id.lang_txt)
    TextView langTxt;

    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.itempager)
    ViewPager itempager;
    /**
     * Set in onCreate from the "movieid" preference and used for the bookmark lookups and the
     * request URL. Because it is static, the most recently created DetailActivity sets it for all
     * instances.
     */
    public static int movie_id;
    BookmarkDatabase bookmarkDb;
    MovieModel movieModel;

    @BindView(R.id.fab)
    FloatingActionButton fab;

    /**
     * Replaced with a new MyBilling on every onCreate, so it refers to the latest instance's
     * billing object.
     */
    public static MyBilling billing;

    /**
     * Holds the auto-scroll task so that onDestroy can remove it from the handler. It stays null
     * until initItemComponent starts the slider.
     */
    private Runnable slideRunnable = null;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread, so posted slides run where views may be touched.
     */
    private Handler handler = new Handler();

    ProgressDialog progressDialog;
    /**
     * Backdrop entries for the slider. The response callback clears and refills this list, and
     * SliderAdapter.setItems keeps this same list object rather than a copy.
     */
    public static List<ImageData> items = new ArrayList<>();
    private SliderAdapter sliderAdapter;

    SharedPrefHelper prefHelper;
    /**
     * Holds the most recent detail request URL built in fetchDetail.
     */
    public static String URL;

    SharedPreferences moviePrefs;


    /**
     * Despite the name, this holds the path of the downloaded image file ending in ".jpg".
     * saveImage sets it and the share intent attaches it.
     */
    public static File myDir;
    /**
     * Its length (4) sets FragmentsAdapter.getCount. Its order matches the fragment positions in
     * getItem: 0 Info, 1 Cast, 2 Review, 3 Transl.
     */
    final String[] tabTitles = {"Info", "Cast", "Review", "Transl"};
    InfoFragment infoFragment=new InfoFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // Must follow setContentView so that every @BindView field resolves against the inflated
        // layout; all view access below depends on it.
        ButterKnife.bind(this);
        Log.e("TAG", "DetailActivity On Create called");
        billing = new MyBilling(this);
        billing.onCreate();
        nestedContent.setFillViewport(true);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please Wait.....");
        progressDialog.setCancelable(false);
        // When ads are disabled the banner is hidden. Otherwise a request is sent, and the
        // listener hides the banner on failure and shows it once loaded.
        if (Constants.isAdDisabled) {
            adView.setVisibility(View.GONE);
        }

        if (!Constants.isAdDisabled) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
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



        moviePrefs = getSharedPreferences("movie_pref", MODE_PRIVATE);
        prefHelper = new SharedPrefHelper(this);
        // The bookmark checks, the request URL and the share text all depend on the preferences
        // written before this screen was opened.
        movie_id = prefHelper.getintValue("movieid");
        bookmarkDb = new BookmarkDatabase(this);
        movieModel = new MovieModel();

        // The database is opened for the colour checks and closed again at the end of onCreate.
        // The button gets the fav colour only when isFav() and validRecord(movie_id) both hold;
        // every other combination gets colorAccent.
        bookmarkDb.open();
        if (bookmarkDb.isFav()) {
            if (bookmarkDb.validRecord(movie_id)) {
                fab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.fav)));

            }
            if (!bookmarkDb.validRecord(movie_id)) {
                fab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorAccent)));
            }

        }
        if (!bookmarkDb.isFav()) {
            fab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorAccent)));
        }
        // Toggles the bookmark. Adding reads Constants.detaillist and Constants.moviegenre, which
        // are filled by fetchDetail's response; until this show's detail has arrived, adding does
        // nothing.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Genre names are joined with a trailing space each, e.g. Drama and Comedy give
                // "Drama Comedy ".
                String genere = "";

                // With no record for this id, the click adds one and tints the button fav.
                // Otherwise it deletes the record and restores colorAccent, so each tap flips the
                // state.
                if (!bookmarkDb.validRecord(movie_id)) {
                    if (Constants.detaillist == null || Constants.detaillist.getId() != movie_id) return;

                    fab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.fav)));
                    movieModel.setMoviename(Constants.detaillist.getName());
                    movieModel.setMovieid(movie_id);
                    movieModel.setPicpath(Constants.detaillist.getPosterPath());
                    for (int i = 0; i < Constants.moviegenre.size(); i++) {

                        genere = genere + Constants.moviegenre.get(i).getName() + " ";


                    }
                    movieModel.setMoviegenre(genere);

                    movieModel.setMoviedate(Constants.detaillist.getFirstAirDate());
                    bookmarkDb.AddBookData(movieModel);
                    Toast.makeText(getBaseContext(), "Added To Fav", Toast.LENGTH_LONG).show();
                } else {
                    Log.e("TAG", "Delete title" + movie_id);
                    bookmarkDb.DeleteBook(movie_id);
                    Toast.makeText(getBaseContext(), "Removed From Fav", Toast.LENGTH_LONG).show();
                    fab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorAccent)));
                }
            }
        });


        Log.e("TAG", "shared data" + prefHelper.getString("language"));

        // setupTabs runs before loadIfOnline, so the pager and views exist when the response
        // callback writes to them.
        bookmarkDb.close();
        setupToolbar();
        setupTabs();
        loadIfOnline();


        btClear.setVisibility(View.GONE);

    }

    /**
     * This runs after onCreate as well, so a fresh screen sends two ad requests. Each resume sets
     * a new listener, which replaces the one before it.
     */
    @Override
    public void onResume() {
        if (Constants.isAdDisabled) {
            adView.setVisibility(View.GONE);
        }

        if (!Constants.isAdDisabled) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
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
        super.onResume();

    }

    /**
     * The adapter starts with an empty list and then takes the given list. The dots are reset to
     * page 0, a page listener keeps the dots in step, and auto-scroll is started with the page
     * count at the moment of the call.
     */
    public void initItemComponent(List<ImageData> items) {
        sliderAdapter = new SliderAdapter(this, new ArrayList<ImageData>());
        sliderAdapter.setItems(items);
        itempager.setAdapter(sliderAdapter);

        itempager.setCurrentItem(0);
        updateDots(layoutDots, sliderAdapter.getCount(), 0);
        itempager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                updateDots(layoutDots, sliderAdapter.getCount(), position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        startAutoScroll(sliderAdapter.getCount());

    }


    /**
     * A static nested class, so it holds no hidden reference to DetailActivity; the activity is
     * passed in for inflation and image loading. Page clicks go to listener only when one has been
     * set.
     */
    static class SliderAdapter extends PagerAdapter {
        interface ItemClickListener {
            void onItemClick(View v, ImageData imageData);
        }

        private Activity activity;
        private List<ImageData> images;
        // listener
        private ItemClickListener listener;

        private SliderAdapter(Activity activity, List<ImageData> items) {
            this.activity = activity;
            this.images = items;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        public void setItems(List<ImageData> items) {
            this.images = items;
            notifyDataSetChanged();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated root view as the page key, so identity
            // comparison identifies the page. The cast assumes the root of
            // item_slider_image_detail is a RelativeLayout, and destroyItem relies on the same
            // assumption.
            return view == ((RelativeLayout) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final ImageData data = images.get(position);

            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.item_slider_image_detail, container, false);

            ImageView image = view.findViewById(R.id.image);
            MaterialRippleLayout lyt_parent = view.findViewById(R.id.lyt_parent);
            // The backdrop is loaded at original size by appending backpath to the image host
            // path. The logged link below uses name and the w185 size, so it does not show the URL
            // that is actually loaded.
            Glide.with(activity).load("https://image.tmdb.org/t/p/original/" + data.backpath).into(image);
            Log.e("TAG", "Imagelink...... https://image.tmdb.org/t/p/w185/" + data.name);
            lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onItemClick(v, data);
                }
            });

            ((ViewPager) container).addView(view);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((RelativeLayout) object);
        }

    }

    /**
     * The title comes from the "moviename" preference, and setTextSize(20) is in sp. The
     * navigation icon routes to onBackPressed, which finishes the screen.
     */
    private void setupToolbar() {
        langTxt.setText(prefHelper.getString("moviename"));
        langTxt.setTextSize(20);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menushare, menu);
        return true;
    }

    /**
     * When permission is missing, hasStoragePermission has already asked with request code 3
     * before returning false, and this branch then asks with code 4. The download only happens on
     * a later tap once permission is held.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            Log.e("TAG", "permissions " + hasStoragePermission());
            if (hasStoragePermission())
                new ShareTask().execute(new String[]{""});
            else
                ActivityCompat.requestPermissions(DetailActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 4);

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * setupWithViewPager runs before the adapter is set; the tabs are created when setupPager
     * attaches the adapter. setTabTitles must come after setupPager, because getTabAt returns null
     * until the tabs exist.
     */
    private void setupTabs() {

        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        pager.setOffscreenPageLimit(1);
        tabLayout.setupWithViewPager(pager);
        setupPager(pager);
        setTabTitles();

        tabLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);

            }
        });

        // Every case does the same as setCurrentItem(tab.getPosition()). This listener is added
        // alongside the one set in setupPager, so a tab tap triggers both.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                Log.d("TAG", "tab selected ");

                Log.d("TITLE", "page title..." + getPageTitle(tab.getPosition()));

                switch (tab.getPosition()) {
                    case 0:
                        pager.setCurrentItem(0);
                        break;
                    case 1:
                        pager.setCurrentItem(1);
                        break;
                    case 2:
                        pager.setCurrentItem(2);
                        break;
                    case 3:
                        pager.setCurrentItem(3);
                        break;
                    default : pager.setCurrentItem(tab.getPosition());break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Valid only for positions 0 to 3; any other index throws ArrayIndexOutOfBoundsException.
     */
    public String getPageTitle(int position) {
        return tabTitles[position];
    }

    private void setTabTitles() {
        tabLayout.getTabAt(0).setText(tabTitles[0]);
        tabLayout.getTabAt(1).setText(tabTitles[1]);
        tabLayout.getTabAt(2).setText(tabTitles[2]);
        tabLayout.getTabAt(3).setText(tabTitles[3]);
    }

    private void setupPager(final ViewPager viewPager) {

        fragmentAdapter = new FragmentsAdapter(getSupportFragmentManager());
        viewPager.setAdapter(fragmentAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each branch passes the selected position back to the pager, so every page index,
                // including the default case, is handled the same way.
                switch (position) {
                    case 0:
                        viewPager.setCurrentItem(0);
                        break;
                    case 1:
                        viewPager.setCurrentItem(1);
                        break;
                    case 2:
                        viewPager.setCurrentItem(2);
                        break;
                    case 3:
                        viewPager.setCurrentItem(3);
                        break;
                    default: viewPager.setCurrentItem(position);break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Tab taps move the pager to the tapped index; every branch is equivalent to
        // setCurrentItem(tab.getPosition()).
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                switch (tab.getPosition()) {
                    case 0:
                        viewPager.setCurrentItem(0);
                        Log.e("TAG","Current item info selected");
                        break;
                    case 1:
                        viewPager.setCurrentItem(1);
                        break;
                    case 2:
                        viewPager.setCurrentItem(2);
                        break;
                    case 3:
                        viewPager.setCurrentItem(3);
                        break;
                    default: viewPager.setCurrentItem(tab.getPosition());break;
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * getItem creates a new fragment for a position when the fragment manager holds none for it.
     * Positions outside 0 to 3 fall back to a new InfoFragment, though getCount limits positions
     * to 0 to 3.
     */
    class FragmentsAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public FragmentsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:

                    fragment = new InfoFragment();
                    break;
                case 1:
                    fragment = new StarCastFragment();
                    break;
                case 2:
                    fragment = new ReviewFragment();
                    break;

                case 3:
                    fragment = new TranslationsFragment();
                    break;

                default:
                    fragment = new InfoFragment();
                    break;

            }


            return fragment;
        }


        @Override
        public int getCount() {
            return tabTitles.length;
        }


    }

    /**
     * Rebuilds every dot on each call: 15 by 15 pixel outline circles with 10 pixel margins, and a
     * filled circle at activePosition. For example, size 3 and position 1 gives outline, filled,
     * outline. With size 0 no dot is drawn, and activePosition must be below size.
     */
    private void updateDots(LinearLayout layout_dots, int size, int activePosition) {
        ImageView[] dots = new ImageView[size];
        layout_dots.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(15, 15));
            params.setMargins(10, 10, 10, 10);
            dots[i].setLayoutParams(params);
            dots[i].setImageResource(R.drawable.shape_circle_outline);
            layout_dots.addView(dots[i]);
        }

        if (dots.length > 0) {
            dots[activePosition].setImageResource(R.drawable.shape_circle);

        }
    }

    /**
     * Every 12 seconds the slider moves one page forward and wraps at limit, then reposts itself.
     * For example, limit 2 cycles 0, 1, 0; limit 1 stays on page 0.
     */
    private void startAutoScroll(final int limit) {
        slideRunnable = new Runnable() {
            @Override
            public void run() {
                int currentPos = itempager.getCurrentItem() + 1;
                if (currentPos >= limit) currentPos = 0;
                itempager.setCurrentItem(currentPos);

                handler.postDelayed(slideRunnable, 12000);

            }
        };
        handler.postDelayed(slideRunnable, 12000);
    }


    @Override
    public void onDestroy() {
        Log.e("TAG", "on destroy details called");

        // Stops the self-reposting slide runnable so it does not keep touching itempager after the
        // activity is gone, and closes the dialog of a request still pending.
        if (slideRunnable != null) handler.removeCallbacks(slideRunnable);
        progressDialog.dismiss();
        super.onDestroy();
    }


    /**
     * When the device is offline, only a toast is shown and no request is made.
     */
    private void loadIfOnline() {

        boolean netconn = IsNetworkConnection.checkNetworkConnection(getApplicationContext());
        if (netconn) {
            fetchDetail();

        } else {

            Toast.makeText(DetailActivity.this, getResources().getString(R.string.no_internet_connect), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Finishes directly rather than using the default back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * When an earlier detail is still stored, the shared Constants state is reset so that this
     * screen and the bookmark toggle do not use another show's data. This reset matters because
     * the callback appends production companies without clearing them first.
     */
    private void fetchDetail() {

        Log.e("TAG", "Detail Activity api called");

        if (Constants.detaillist != null) {
            Constants.detaillist = null;
            Constants.becollect = null;
            Constants.procountry.clear();
            Constants.procompany.clear();
            Constants.moviegenre.clear();
        }

        progressDialog.show();

        // The show id is the path segment, e.g. id 42 gives "/3/tv/42" with the key and en-US
        // language as query parameters.
        URL = "https://api.themoviedb.org/3/tv/" + movie_id + "?api_key=YOUR_TMDB_API_KEY&language=en-US";


        // Retrofit sends the request to this full URL, and enqueue runs it asynchronously. On
        // Android the callbacks arrive on the main thread, so they may update views directly.
        Call<TvDetailStatus> getdetails = ApiUtils.getService().getTvDetail(URL);

        getdetails.enqueue(new Callback<TvDetailStatus>() {
            @Override
            public void onResponse(Call<TvDetailStatus> call, Response<TvDetailStatus> response) {
                // A screen left before the answer came shows nothing of it.
                if (isDestroyed()) return;

                if (progressDialog.isShowing()) progressDialog.dismiss();


                if (response == null) {
                    if (progressDialog.isShowing()) progressDialog.dismiss();
                }
                if (response.body() == null) {
                    if (progressDialog.isShowing()) progressDialog.dismiss();
                }

                if (response.body() != null) {
                    // Storing the body here is what lets the bookmark toggle add this show. Genres
                    // are replaced, while production companies are appended to what the list
                    // already holds.
                    Constants.detaillist = response.body();
                    Constants.moviegenre.clear();
                    Constants.moviegenre.addAll(response.body().getGenres());

                    Constants.procompany.addAll(response.body().getProductionCompanies());


                    if (Constants.detaillist != null) {
                        progressDialog.dismiss();


                        // The shared list is emptied before refilling, so the slider shows only
                        // this response's backdrops.
                        if (items.size() > 0)
                            items.clear();


                        // This collects the show's backdrop and, when becollect has one, that
                        // backdrop too, giving 0 to 2 slides. For example, a show backdrop with
                        // becollect null gives one slide.
                        List<String> backpath = new ArrayList<>();

                        if (Constants.detaillist.getBackdropPath() != null)
                            backpath.add(Constants.detaillist.getBackdropPath());

                        if (Constants.becollect != null && Constants.becollect.getBackdropPath() != null) {
                            for (int i = 0; i < 1; i++)
                                backpath.add(Constants.becollect.getBackdropPath());
                        }

                        if (backpath.size() > 0) {

                            for (int i = 0; i < backpath.size(); i++) {
                                ImageData imageData = new ImageData();

                                imageData.backpath = backpath.get(i);
                                Log.e("TAG", "backpaths:" + backpath.get(i));

                                items.add(imageData);

                            }
                        }

                        // Concatenating with "" turns the first air date and the numeric vote
                        // average into display text.
                        textname.setText(Constants.detaillist.getName());
                        textrealeasedate.setText(Constants.detaillist.getFirstAirDate() + "");

                        textrating.setText(Constants.detaillist.getVoteAverage() + "");

                        if (Constants.detaillist.getPosterPath() != null) {

                            // The header uses the w185 poster. category_url keeps the
                            // original-size poster URL, which ShareTask downloads later.
                            Glide.with(DetailActivity.this).load("http://image.tmdb.org/t/p/w185/" + Constants.detaillist.getPosterPath()).into(imgPoster);
                        }
                        Constants.category_url = "https://image.tmdb.org/t/p/original/" + Constants.detaillist.getPosterPath();
                        Log.e("TAG", "poster path " + Constants.category_url);
                        // The slider and its auto-scroll are only started when at least one
                        // backdrop was found.
                        if (items.size() > 0)
                            initItemComponent(items);



                    }


                    Log.e("TAG", "incinemas..... " + Constants.incinemaslist.size() + "incinemas....... value..... " + Constants.incinemaslist.toString());

                } else {
                    if (progressDialog.isShowing()) progressDialog.dismiss();
                }


            }

            // Network or conversion failures show the throwable's text in a toast after closing
            // the dialog.
            @Override
            public void onFailure(Call<TvDetailStatus> call, Throwable t) {
                if (progressDialog.isShowing()) progressDialog.dismiss();

                Toast.makeText(DetailActivity.this, t.toString(), Toast.LENGTH_LONG).show();
            }
        });


    }

    /**
     * A raw AsyncTask, so execute takes Object varargs. The String[] passed to execute becomes the
     * varargs array itself, which is why the cast in doInBackground succeeds.
     */
    class ShareTask extends AsyncTask {

        private ShareTask() {
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            return downloadAndShare((String[]) objects);
        }

        protected Bitmap downloadAndShare(String... urls) {
            Log.d("TAG", "Image Down Load ANd SHare");

            // The urls argument is not used; saveImage reads the poster URL from
            // Constants.category_url.
            saveImage("", "");
            return null;
        }

        private void saveImage(String url, String file_name) {
            URL myFileUrl = null;
            InputStream is = null;
            HttpURLConnection httpConn = null;
            FileOutputStream fos = null;


            try {
                myFileUrl = new URL(Constants.category_url);

                Log.d("TAG", "Image Down Load ANd SAve");
                // The file name is the current date text followed by the app name and ".jpg", so
                // repeated shares produce distinct files.
                String root = Calendar.getInstance().getTime() + getString(R.string.app_name) + ".jpg";

                // The file lives under the app's external files directory in a Download folder.
                // Only the parent folders are created; the file itself is written by the stream
                // below.
                myDir = new File(getExternalFilesDir(getString(R.string.app_name)) + "/Download/" + root);
                if (!myDir.exists()) {
                    myDir.getParentFile().mkdirs();

                    Log.v("", "inside mkdir");
                }
                // create a File object for the output file
                File outputFile = new File(myDir, file_name);
                if (outputFile.exists()) {
                    outputFile.delete();
                }

                // Only a 200 response is read. Any other code throws an IOException, which the
                // catch block below shows in a toast.
                httpConn = (HttpURLConnection) myFileUrl.openConnection();
                httpConn.setRequestMethod("GET");
                httpConn.connect();

                // if response code = 200 ok
                if (httpConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // Retrieve the response body as an InputStream
                    is = httpConn.getInputStream();
                } else {
                    throw new IOException("HTTP " + httpConn.getResponseCode());
                }

                // An empty builder replaces the VM policy, which turns off the file-URI exposure
                // check. Without it, putting Uri.fromFile into the intent throws on Android 7.0
                // and later.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());

                // write the output file
                fos = new FileOutputStream(outputFile);

                // file length
                int totalSize = httpConn.getContentLength();
                // Data is copied in 1024-byte chunks until read returns -1. totalSize is only
                // logged and is -1 when the server sends no length.
                byte[] buffer = new byte[1024];
                int bufferLength = 0;
                int downloadedSize = 0;

                // read from the connection and write the output file
                while ((bufferLength = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, bufferLength);
                    downloadedSize += bufferLength;

                    Log.i("Progress:", "downloadedSize:" + downloadedSize + "totalSize:" + totalSize);
                }
                // The stream is closed before sharing so the file is complete when another app
                // reads it. Closing it again in finally has no effect.
                fos.close();

                // The chooser gets the saved file as EXTRA_STREAM, an image type, and text with
                // the show name from preferences plus a store link built from the package name.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(myDir));
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_TEXT, "Wow I got my favorite tv show " + prefHelper.getString("moviename") + "Using Tv Shows " + "Click here to Install  " + "\nhttps://play.google.com/store/apps/details?id=" +
                        getPackageName());
                startActivity(Intent.createChooser(intent, "Share via"));


                Log.d("test", "Image Saved in sdcard..");
            } catch (Exception e) {
                e.printStackTrace();
                // The toast is posted to the UI thread because this code runs on the AsyncTask's
                // background thread.
                runOnUiThread(() -> Toast.makeText(DetailActivity.this, e.toString(), Toast.LENGTH_LONG).show());
            } finally {
                // Runs on both success and failure, closing whichever stream was opened and
                // disconnecting the connection if one was made.
                try {
                    if (fos != null) fos.close();
                    if (is != null) is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (httpConn != null) httpConn.disconnect();
            }

        }


    }

    /**
     * When READ_EXTERNAL_STORAGE is not granted, this both starts a permission request with code 3
     * and returns false. The request is asynchronous, so the result reflects only the state before
     * asking.
     */
    private boolean hasStoragePermission() {

        int permissionCheck = ContextCompat.checkSelfPermission(DetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);

        List<String> permissionslist = new ArrayList<>();
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            permissionslist.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (!permissionslist.isEmpty()) {
            ActivityCompat.requestPermissions(DetailActivity.this, permissionslist.toArray(new String[permissionslist.size()]), 3);
            return false;
        } else
            return true;


    }

}
