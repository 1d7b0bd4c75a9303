/*
 * Reads the stored keyword and year once in onCreate, uses the keyword as the title and requests
 * page 1. Each response sets pageNo and totalPages and appends its results to the list the adapter
 * shows. The load-more listener then asks for pageNo + 1 while pages remain. A progress dialog
 * covers each request. txtnet shows the message for no network, no matches or a failed request.
 */
package tvseries.watchtvshows.newseasonreleases.tv;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tvseries.watchtvshows.newseasonreleases.tv.adapter.SearchMovieAdapter;
import tvseries.watchtvshows.newseasonreleases.tv.helper.Constants;
import tvseries.watchtvshows.newseasonreleases.tv.helper.IsNetworkConnection;
import tvseries.watchtvshows.newseasonreleases.tv.helper.OnLoadMoreListener;
import tvseries.watchtvshows.newseasonreleases.tv.helper.SharedPrefHelper;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.Result;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.TvStatus;
import tvseries.watchtvshows.newseasonreleases.tv.retrofit.ApiUtils;

/**
 * Lists the shows matching the keyword and year SearchHome stored under "searchkey" and
 * "searchyear", one page of the search endpoint at a time; scrolling to the end loads the next.
 * A year of 0 (none stored) searches every year.
 */
public class MovieSearchList extends AppCompatActivity {
    /**
     * Found with findViewById in onCreate; they are null before setContentView.
     */
    Toolbar toolbar;
    TextView txtnet;
    RecyclerView recMovieList;
    AdView adView;
    SearchMovieAdapter movieAdapter;
    ProgressDialog progressDialog;
    SharedPrefHelper sharedPrefHelper;
    LinearLayoutManager layoutManager;
    /**
     * The adapter's own list: each page is appended here once.
     */
    ArrayList<Result> results = new ArrayList<>();
    String searchkey;
    int searchyear;
    /**
     * pageNo 0 means no page has arrived yet. totalPages starts at 1 so the first load-more check
     * passes, and each response replaces it.
     */
    public int pageNo = 0;
    public int totalPages = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_list);
        toolbar = findViewById(R.id.toolbar);
        txtnet = findViewById(R.id.txtnet);
        recMovieList = findViewById(R.id.rec_movie_list);
        adView = findViewById(R.id.adView);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please Wait.....");
        progressDialog.setCancelable(false);
        sharedPrefHelper = new SharedPrefHelper(this);
        searchkey = sharedPrefHelper.getString("searchkey");
        // getintValue returns 0 for an absent key, which is the search-all-years case.
        searchyear = sharedPrefHelper.getintValue("searchyear");

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(searchkey);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recMovieList.setLayoutManager(layoutManager);
        recMovieList.setHasFixedSize(true);
        // The adapter gets the same results list that loadPage appends to. It is passed again with
        // each refresh.
        movieAdapter = new SearchMovieAdapter(results, this, recMovieList);
        recMovieList.setAdapter(movieAdapter);
        // The adapter asks for more only once 20 rows are shown, and not again until setLoaded.
        movieAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoad() {
                // With total_pages 3, pages 2 and 3 are requested on later scrolls. Once pageNo is
                // 3, 3 < 3 fails and nothing more is requested.
                if (pageNo < totalPages) {
                    loadPage(pageNo + 1);
                }
            }
        });
        loadPage(1);
    }

    @Override
    public void onResume() {
        Constants.loadBanner(adView);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // A page request still pending must not leave its dialog's window behind.
        progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * pageNo moves on only when the page has arrived, so a page whose request fails is asked for
     * again on the next scroll to the end.
     */
    private void loadPage(final int page) {
        // Without a network, only the message is shown: no request is sent and pageNo is left
        // unchanged.
        if (!IsNetworkConnection.checkNetworkConnection(this)) {
            txtnet.setText(R.string.no_internet_connect);
            txtnet.setVisibility(View.VISIBLE);
            return;
        }
        // Uri.encode escapes the keyword so spaces and symbols in it stay part of the query value.
        String apiUrl = "https://api.themoviedb.org/3/search/tv?api_key=YOUR_TMDB_API_KEY&language=en-US&query=" + Uri.encode(searchkey) + "&page=" + page;
        // The year filter is added only for a positive year, so the default 0 leaves it off.
        if (searchyear > 0) {
            apiUrl = apiUrl + "&first_air_date_year=" + searchyear;
        }
        // Shown before the call is queued and dismissed in both callbacks.
        progressDialog.show();
        ApiUtils.getService().getMovieData(apiUrl).enqueue(new Callback<TvStatus>() {
            @Override
            public void onResponse(Call<TvStatus> call, Response<TvStatus> response) {
                progressDialog.dismiss();
                txtnet.setVisibility(View.GONE);
                // Retrofit gives a null body for a response that is not successful, and that case
                // takes the server-down branch.
                if (response.body() != null) {
                    pageNo = page;
                    // Taken from every response, so a page count that changes between pages still
                    // bounds the next load-more check.
                    totalPages = response.body().getTotalPages();
                    results.addAll(response.body().getResults());
                    // The first argument is true once the last page is in, e.g. pageNo 3 with
                    // totalPages 3.
                    movieAdapter.refreshAdapter(pageNo >= totalPages, results);
                    // The list can be empty here only when the first page came back with no
                    // results.
                    if (results.size() == 0) {
                        txtnet.setText(R.string.not_avail_string);
                        txtnet.setVisibility(View.VISIBLE);
                    }
                } else {
                    txtnet.setText("Temporarily SERVER DOWN ");
                    txtnet.setVisibility(View.VISIBLE);
                }
                // Called after every response so the adapter can ask for more again.
                movieAdapter.setLoaded();
            }

            @Override
            public void onFailure(Call<TvStatus> call, Throwable t) {
                progressDialog.dismiss();
                txtnet.setText("Temporarily SERVER DOWN ");
                txtnet.setVisibility(View.VISIBLE);
                // A failure also clears the loading state. pageNo is unchanged, so the same page
                // is requested next time.
                movieAdapter.setLoaded();
            }
        });
    }
}
