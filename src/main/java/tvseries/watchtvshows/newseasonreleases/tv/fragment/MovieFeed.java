/*
 * Shows four horizontal rows of TV show results, each filled from a locally cached list or, when
 * no cache entry exists for that row, from a network request. onCreateView binds the views, builds
 * the shared progress dialog and the preference handles, wires each row's more button to open a
 * list screen, attaches one adapter per row and then calls loadFeeds. loadFeeds checks
 * connectivity and, row by row, either copies the cached list or calls that row's loader. Each
 * loader clears its list, fetches one page of results, appends them, refreshes the adapter and
 * writes the list back to the cache under the row's key.
 */
package tvseries.watchtvshows.newseasonreleases.tv.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tvseries.watchtvshows.newseasonreleases.tv.MoreActivityList;
import tvseries.watchtvshows.newseasonreleases.tv.R;
import tvseries.watchtvshows.newseasonreleases.tv.adapter.DetailMovieListAdapter;
import tvseries.watchtvshows.newseasonreleases.tv.helper.Constants;
import tvseries.watchtvshows.newseasonreleases.tv.helper.IsNetworkConnection;
import tvseries.watchtvshows.newseasonreleases.tv.helper.SharedPrefHelper;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.Result;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.TvStatus;
import tvseries.watchtvshows.newseasonreleases.tv.retrofit.ApiUtils;

public class MovieFeed extends Fragment {

    /**
     * These view fields are filled by the ButterKnife.bind call in onCreateView and can be used
     * only after it.
     */
    @BindView(R.id.now_rec)
    RecyclerView nowRec;
    @BindView(R.id.top_rec)
    RecyclerView topRec;
    @BindView(R.id.popular_rec)
    RecyclerView popularRec;
    @BindView(R.id.upcom_rec)
    RecyclerView upcomRec;
    @BindView(R.id.laybtn)
    LinearLayout laybtn;
    @BindView(R.id.laytopbtn)
    LinearLayout laytopbtn;
    @BindView(R.id.laypopubtn)
    LinearLayout laypopubtn;
    @BindView(R.id.layupbtn)
    LinearLayout layupbtn;
    @BindView(R.id.btn_more_now)
    Button btnMoreNow;
    @BindView(R.id.btn_more_popul)
    Button btnMorePopul;
    @BindView(R.id.btn_more_top)
    Button btnMoreTop;
    @BindView(R.id.btn_more_upcom)
    Button btnMoreUpcom;
    @BindView(R.id.nested_feed_scroll)
    NestedScrollView nestedFeedScroll;
    @BindView(R.id.lblnow)
    Button lblnow;
    @BindView(R.id.lblpopular)
    Button lblpopular;
    @BindView(R.id.lbltop)
    Button lbltop;
    @BindView(R.id.lblupcoming)
    Button lblupcoming;
    private InterstitialAd interstitialAd;
    /**
     * One dialog serves all four loaders: each loader shows it, and whichever callback arrives
     * first dismisses it.
     */
    ProgressDialog progressDialog;
    /**
     * Used only for contains and remove on the row keys; the lists themselves are read and written
     * through prefHelper.
     */
    SharedPreferences prefs;
    /**
     * The row lists are created once and are only cleared or appended to, never reassigned, so
     * each stays the same object that was handed to its adapter.
     */
    ArrayList<Result> nowList = new ArrayList<>();
    ArrayList<Result> topList = new ArrayList<>();
    ArrayList<Result> popularList = new ArrayList<>();
    ArrayList<Result> upcomList = new ArrayList<>();
    DetailMovieListAdapter nowAdapter, topAdapter, popularAdapter, upcomAdapter;
    LinearLayoutManager layoutManager;
    SharedPrefHelper prefHelper;
    /**
     * Static and overwritten by each loader just before its request, so after several loads it
     * holds whichever URL was assigned last; each request is passed the value directly.
     */
    public static String URL;

    public MovieFeed() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.movie_feed_xml, container, false);
        ButterKnife.bind(this, view);

        // Not cancelable, so the back key does not close it while requests are pending; only the
        // loaders' callbacks and onDestroyView close it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("please Wait.....");
        progressDialog.setCancelable(false);

        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId(getResources().getString(R.string.interad));

        // MODE_PRIVATE limits the file to this app.
        prefs = getActivity().getSharedPreferences("movie_pref", Context.MODE_PRIVATE);
        prefHelper = new SharedPrefHelper(getContext());

        // Each more button resets all six source flags in Constants, sets only its own, then opens
        // MoreActivityList. The intent carries no extras, so these static flags are the only sign
        // of which row was tapped. All six are set each time because the flags persist across taps
        // and screens.
        btnMoreNow.setOnClickListener(v -> {
            Constants.isfromrecommanded = false;
            Constants.isfromsimilar = false;
            Constants.isfromnow = true;
            Constants.isfrompopular = false;
            Constants.isfromtoprated = false;
            Constants.isfromupcomingfeed = false;
            Intent intent = new Intent(getContext(), MoreActivityList.class);
            startActivity(intent);
        });

        // Same pattern, with only isfrompopular set.
        btnMorePopul.setOnClickListener(v -> {
            Constants.isfromrecommanded = false;
            Constants.isfromsimilar = false;
            Constants.isfromnow = false;
            Constants.isfrompopular = true;
            Constants.isfromtoprated = false;
            Constants.isfromupcomingfeed = false;
            Intent intent = new Intent(getContext(), MoreActivityList.class);
            startActivity(intent);

        });
        btnMoreTop.setOnClickListener(v -> {
            Constants.isfromrecommanded = false;
            Constants.isfromsimilar = false;
            Constants.isfromnow = false;
            Constants.isfrompopular = false;
            Constants.isfromtoprated = true;
            Constants.isfromupcomingfeed = false;
            Intent intent = new Intent(getContext(), MoreActivityList.class);
            startActivity(intent);
        });
        btnMoreUpcom.setOnClickListener(v -> {
            Constants.isfromrecommanded = false;
            Constants.isfromsimilar = false;
            Constants.isfromnow = false;
            Constants.isfrompopular = false;
            Constants.isfromtoprated = false;
            Constants.isfromupcomingfeed = true;
            Intent intent = new Intent(getContext(), MoreActivityList.class);
            startActivity(intent);
        });

        // A new manager is built for every row because a LayoutManager can be attached to only one
        // RecyclerView at a time; the field only keeps the latest one.
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        nowRec.setLayoutManager(layoutManager);
        // Tells the RecyclerView its own size does not depend on the adapter contents, which lets
        // it skip relayouts of itself when items change.
        nowRec.setHasFixedSize(true);
        nowAdapter = new DetailMovieListAdapter(nowList, getContext());
        nowRec.setAdapter(nowAdapter);

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        popularRec.setLayoutManager(layoutManager);
        popularRec.setHasFixedSize(true);
        popularAdapter = new DetailMovieListAdapter(popularList, getContext());
        popularRec.setAdapter(popularAdapter);

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        upcomRec.setLayoutManager(layoutManager);
        upcomRec.setHasFixedSize(true);
        upcomAdapter = new DetailMovieListAdapter(upcomList, getContext());
        upcomRec.setAdapter(upcomAdapter);

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        topRec.setLayoutManager(layoutManager);
        topRec.setHasFixedSize(true);
        topAdapter = new DetailMovieListAdapter(topList, getContext());
        topRec.setAdapter(topAdapter);

        // Runs only after all four adapters exist, since both the cache path and the network
        // callbacks call notifyDataSetChanged on them.
        loadFeeds();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the dialog if a request is still pending, so it is not left attached to a window
        // after the view is gone; the callbacks may still arrive afterwards.
        progressDialog.dismiss();
    }

    // Uses cached lists where present, otherwise fetches each feed from the network.
    private void loadFeeds() {
        // When offline nothing is loaded, not even the cached rows, and a toast is the only
        // result; the rows keep whatever their lists already held.
        if (IsNetworkConnection.checkNetworkConnection(getContext())) {

            // A missing key means no non-empty fetch has been cached for this row. A present key
            // skips the network entirely, so here a cached row is never refreshed.
            if (!prefs.contains("nowmovie")) {
                loadNowFeed();
            } else {
                // Cleared before adding so that a repeated loadFeeds on the same fragment does not
                // duplicate entries.
                if (nowList.size() > 0)
                    nowList.clear();
                nowList.addAll(prefHelper.getListMovies("nowmovie"));
                nowAdapter.notifyDataSetChanged();
            }

            if (!prefs.contains("popularmovie")) {
                loadPopularFeed();
            } else {
                if (popularList.size() > 0)
                    popularList.clear();
                popularList.addAll(prefHelper.getListMovies("popularmovie"));
                popularAdapter.notifyDataSetChanged();
            }

            if (!prefs.contains("topmovie")) {
                loadTopFeed();
            } else {
                if (topList.size() > 0)
                    topList.clear();
                topList.addAll(prefHelper.getListMovies("topmovie"));
                topAdapter.notifyDataSetChanged();
            }

            // The upcoming row is cached under upnewmovie and is filled from the on_the_air
            // endpoint.
            if (!prefs.contains("upnewmovie")) {
                loadUpcomingFeed();
            } else {
                if (upcomList.size() > 0)
                    upcomList.clear();
                upcomList.addAll(prefHelper.getListMovies("upnewmovie"));
                upcomAdapter.notifyDataSetChanged();
            }

        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connect), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Cleared before the request so the results are appended to an empty list instead of after
     * stale entries.
     */
    private void loadNowFeed() {
        if (nowList.size() > 0)
            nowList.clear();

        // show runs for each of up to four loaders started back to back, and all of them target
        // the same dialog.
        progressDialog.show();
        // Requests page 1 only, so at most one page of results is shown and cached for each row.
        URL = "https://api.themoviedb.org/3/tv/airing_today?api_key=YOUR_TMDB_API_KEY&language=en-US&page=1";
        // enqueue returns at once and the callback runs later, possibly after the fragment's view
        // is gone. The URL is passed in full to the service method, here getSimilarData, while the
        // other loaders use getRecomData.
        ApiUtils.getService().getSimilarData(URL).enqueue(new Callback<TvStatus>() {
            @Override
            public void onResponse(Call<TvStatus> call, Response<TvStatus> response) {
                // Dismissed on every response, including error statuses, before the body is looked
                // at.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (response == null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                if (response.body() == null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                // Retrofit gives a null body for a non-2xx status, so error responses go to the
                // else branch and leave the list empty.
                if (response.body() != null) {
                    nowList.addAll(response.body().getResults());
                    if (prefs.contains("nowmovie")) {
                        // Only this row's key goes; the other rows' keys in movie_pref stay.
                        prefs.edit().remove("nowmovie").apply();
                    }
                    // An empty results array leaves the adapter unrefreshed and writes no key,
                    // since the old one was just removed, so the next loadFeeds fetches this row
                    // again.
                    if (nowList.size() > 0) {
                        nowAdapter.notifyDataSetChanged();
                        // Writing the key here is what makes later loadFeeds calls take the cached
                        // path for this row.
                        prefHelper.setListMovies("nowmovie", nowList);
                    }
                } else {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<TvStatus> call, Throwable t) {
                // A detached fragment has no Context for the toast, so the callback stops early
                // and leaves any open dialog to onDestroyView.
                if (getContext() == null) return;
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // The throwable's toString, its class name followed by any message, is shown to
                // the user unchanged.
                Toast.makeText(getContext(), t.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Same flow as loadNowFeed for the popular row, using the popular endpoint and the
     * popularmovie key.
     */
    private void loadPopularFeed() {
        if (popularList.size() > 0)
            popularList.clear();

        progressDialog.show();
        URL = "https://api.themoviedb.org/3/tv/popular?api_key=YOUR_TMDB_API_KEY&language=en-US&page=1";
        ApiUtils.getService().getRecomData(URL).enqueue(new Callback<TvStatus>() {
            @Override
            public void onResponse(Call<TvStatus> call, Response<TvStatus> response) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (response == null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                if (response.body() == null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                if (response.body() != null) {
                    popularList.addAll(response.body().getResults());
                    if (prefs.contains("popularmovie")) {
                        prefs.edit().remove("popularmovie").apply();
                    }
                    if (popularList.size() > 0) {
                        popularAdapter.notifyDataSetChanged();
                        prefHelper.setListMovies("popularmovie", popularList);
                    }
                } else {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<TvStatus> call, Throwable t) {
                if (getContext() == null) return;
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(getContext(), t.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Same flow for the top row, using the top_rated endpoint and the topmovie key.
     */
    private void loadTopFeed() {
        if (topList.size() > 0)
            topList.clear();

        progressDialog.show();
        URL = "https://api.themoviedb.org/3/tv/top_rated?api_key=YOUR_TMDB_API_KEY&language=en-US&page=1";
        ApiUtils.getService().getRecomData(URL).enqueue(new Callback<TvStatus>() {
            @Override
            public void onResponse(Call<TvStatus> call, Response<TvStatus> response) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (response == null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                if (response.body() == null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                if (response.body() != null) {
                    topList.addAll(response.body().getResults());
                    if (prefs.contains("topmovie")) {
                        prefs.edit().remove("topmovie").apply();
                    }
                    if (topList.size() > 0) {
                        topAdapter.notifyDataSetChanged();
                        prefHelper.setListMovies("topmovie", topList);
                    }
                } else {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<TvStatus> call, Throwable t) {
                if (getContext() == null) return;
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(getContext(), t.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Same flow for the upcoming row, using the on_the_air endpoint and the upnewmovie key that
     * loadFeeds tests.
     */
    private void loadUpcomingFeed() {
        if (upcomList.size() > 0)
            upcomList.clear();

        progressDialog.show();
        URL = "https://api.themoviedb.org/3/tv/on_the_air?api_key=YOUR_TMDB_API_KEY&language=en-US&page=1";
        ApiUtils.getService().getRecomData(URL).enqueue(new Callback<TvStatus>() {
            @Override
            public void onResponse(Call<TvStatus> call, Response<TvStatus> response) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (response == null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                if (response.body() == null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                if (response.body() != null) {
                    upcomList.addAll(response.body().getResults());
                    if (prefs.contains("upnewmovie")) {
                        prefs.edit().remove("upnewmovie").apply();
                    }
                    if (upcomList.size() > 0) {
                        upcomAdapter.notifyDataSetChanged();
                        prefHelper.setListMovies("upnewmovie", upcomList);
                    }
                } else {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<TvStatus> call, Throwable t) {
                // Same early return as in the other loaders once the fragment is no longer
                // attached.
                if (getContext() == null) return;
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(getContext(), t.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
