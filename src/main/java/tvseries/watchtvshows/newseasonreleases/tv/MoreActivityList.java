/*
 * Shows a paged, vertically scrolling list of TV shows whose source is picked by static flags in
 * Constants (similar, recommended, airing today, popular, top rated, on the air), with banner and
 * interstitial ads unless Constants.isAdDisabled is set. onCreate binds views, sets up ads and an
 * adapter over the results list, then loadContent checks the network and fetchMovies enqueues a
 * Retrofit request for page pageNo. Each response appends to results, records Constants.totalpages
 * from page 1 and installs a load-more listener on the adapter. That listener shows a null
 * placeholder row, waits three seconds, removes it, increments pageNo and calls loadContent again.
 * Back press shows the interstitial if one is loaded, and closing it leads to an exit confirmation
 * dialog.
 */
package tvseries.watchtvshows.newseasonreleases.tv;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tvseries.watchtvshows.newseasonreleases.tv.adapter.MovieAdapter;
import tvseries.watchtvshows.newseasonreleases.tv.helper.Constants;
import tvseries.watchtvshows.newseasonreleases.tv.helper.IsNetworkConnection;
import tvseries.watchtvshows.newseasonreleases.tv.helper.OnLoadMoreListener;
import tvseries.watchtvshows.newseasonreleases.tv.helper.SharedPrefHelper;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.Result;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.TvStatus;
import tvseries.watchtvshows.newseasonreleases.tv.retrofit.ApiUtils;

public class MoreActivityList extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txtnet)
    TextView txtnet;
    MovieAdapter adapter;
    @BindView(R.id.rec_more_list)
    RecyclerView recMoreList;
    /**
     * Backing list the adapter renders. A null entry is the temporary loading row added by onLoad.
     */
    ArrayList<Result> results = new ArrayList<>();
    SharedPreferences sharedPreferences;
    String apiUrl;
    SharedPrefHelper sharedPrefHelper;
    /**
     * Non-cancelable while a page request runs. It is dismissed in onResponse, onFailure and
     * onDestroy.
     */
    ProgressDialog progressDialog;
    /**
     * size holds the results count taken just before a response appends, so the new rows can be
     * announced as one range. pageNo starts at 1 and only grows.
     */
    public int size, pageNo = 1;
    @BindView(R.id.adView)
    AdView adView;
    private InterstitialAd interstitialAd;
    public static MyBilling billing;
    /**
     * Cleared when a response brings an empty page. While false, no new load-more listener is
     * installed.
     */
    private boolean hasMorePages = true;
    boolean isLoadingMore = false;
    /**
     * Read only for its size. An empty list stops load-more in onLoad.
     */
    ArrayList<Result> accumulatedResults = new ArrayList<>();
    LinearLayoutManager layoutManager;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_list);
        ButterKnife.bind(this);

        /* In-App Billing Initialisation */
        billing = new MyBilling(this);
        billing.onCreate();

        // The interstitial is created even when ads are disabled, so onBackPressed can always call
        // isLoaded. An unloaded ad there simply means finish.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interad));
        if (!Constants.isAdDisabled) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }

        // Closing the interstitial does not finish the activity directly. It opens the exit
        // confirmation instead.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                showExitDialog();
            }
        });
        if (Constants.isAdDisabled) {
            adView.setVisibility(View.GONE);
        }
        if (!Constants.isAdDisabled) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            // The banner becomes visible only after a successful load and is hidden again on
            // failure, so an empty ad slot takes no space.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    adView.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adView.setVisibility(View.VISIBLE);
                }
            });
        }
        progressDialog = new ProgressDialog(MoreActivityList.this);
        progressDialog.setMessage("please Wait.....");
        progressDialog.setCancelable(false);

        sharedPreferences = getSharedPreferences("movie_pref", MODE_PRIVATE);
        sharedPrefHelper = new SharedPrefHelper(MoreActivityList.this);
        layoutManager = new LinearLayoutManager(MoreActivityList.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recMoreList.setLayoutManager(layoutManager);
        recMoreList.setHasFixedSize(true);
        // The adapter is given this same results list, so rows change by mutating results and then
        // notifying the adapter.
        adapter = new MovieAdapter(results, MoreActivityList.this, recMoreList);
        recMoreList.setAdapter(adapter);
        // The first request starts before the toolbar is set up. Its response arrives
        // asynchronously, later.
        loadContent();

        setupToolbar();

    }

    @Override
    public void onResume() {

        if (Constants.isAdDisabled) {
            adView.setVisibility(View.GONE);
        }
        // A new banner request is made on every resume, including the first one right after
        // onCreate.
        if (!Constants.isAdDisabled) {
            final AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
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
     * Sets the title from the Constants flags. The checks run in order and do not stop early, so
     * if several flags are true the last one wins. For example, popular and top rated both true
     * gives "Top Rated Tv Shows".
     */
    private void setupToolbar() {

        toolbar.setOverflowIcon(getResources().getDrawable(R.drawable.menusort1));

        if (Constants.isfromsimilar) {
            toolbar.setTitle("Similar Tv Shows");
        }
        if (Constants.isfromrecommanded) {
            toolbar.setTitle("Recommanded Tv Shows");
        }

        if (Constants.isfromnow) {
            toolbar.setTitle("Airing Today");
        }

        if (Constants.isfrompopular) {
            toolbar.setTitle("Popular Tv Shows");
        }

        if (Constants.isfromtoprated) {
            toolbar.setTitle("Top Rated Tv Shows");
        }

        if (Constants.isfromupcomingfeed) {
            toolbar.setTitle("Tv Shows On The Air");
        }
        // The same titles are applied again to the action bar once the toolbar is installed as the
        // support action bar.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            if (Constants.isfromsimilar) {
                getSupportActionBar().setTitle("Similar Tv Shows");
            }
            if (Constants.isfromrecommanded) {
                getSupportActionBar().setTitle("Recommanded Tv Shows");
            }
            if (Constants.isfromnow) {
                getSupportActionBar().setTitle("Airing Today");
            }
            if (Constants.isfrompopular) {
                getSupportActionBar().setTitle("Popular Tv Shows");
            }
            if (Constants.isfromtoprated) {
                getSupportActionBar().setTitle("Top Rated Tv Shows");
            }
            if (Constants.isfromupcomingfeed) {
                getSupportActionBar().setTitle("Tv Shows On The Air");
            }
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Up navigation starts MovieActivity with a new intent rather than finishing this
        // activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(MoreActivityList.this,MovieActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * When offline, the list is hidden and the network message is shown. No request is made and
     * nothing retries on its own.
     */
    private void loadContent() {
        if (IsNetworkConnection.checkNetworkConnection(this)) {
            fetchMovies();
        } else {
            recMoreList.setVisibility(View.GONE);
            txtnet.setVisibility(View.VISIBLE);
        }
    }

    private void fetchMovies() {

        // The request URL comes from the same flag order as the title, with the last true flag
        // winning and pageNo appended as the page parameter. If no flag is set, apiUrl keeps its
        // earlier value.
        if (Constants.isfromsimilar) {
            apiUrl = "https://api.themoviedb.org/3/tv/" + sharedPrefHelper.getintValue("movieid") + "/similar?api_key=YOUR_TMDB_API_KEY&language=en-US&page=" + pageNo;
        }

        if (Constants.isfromrecommanded) {
            apiUrl = "https://api.themoviedb.org/3/tv/" + sharedPrefHelper.getintValue("movieid") + "/recommendations?api_key=YOUR_TMDB_API_KEY&language=en-US&page=" + pageNo;
        }

        if (Constants.isfromnow) {
            apiUrl = "https://api.themoviedb.org/3/tv/airing_today?api_key=YOUR_TMDB_API_KEY&language=en-US&page=" + pageNo;
        }


        if (Constants.isfrompopular) {
            apiUrl = "https://api.themoviedb.org/3/tv/popular?api_key=YOUR_TMDB_API_KEY&language=en-US&page=" + pageNo;
        }

        if (Constants.isfromtoprated) {
            apiUrl = "https://api.themoviedb.org/3/tv/top_rated?api_key=YOUR_TMDB_API_KEY&language=en-US&page=" + pageNo;

        }


        if (Constants.isfromupcomingfeed) {
            apiUrl = "https://api.themoviedb.org/3/tv/on_the_air?api_key=YOUR_TMDB_API_KEY&language=en-US&page=" + pageNo;
        }

        // The list is emptied only for a fresh first page, that is page 1 while Constants.onLoad
        // is still false.
        if (pageNo == 1 && results != null && !Constants.onLoad) {
            results.clear();
        }

        Log.d("TAG", "Call API GAME DATA" + pageNo);

        // Later pages past the known total are refused without a request. For example, with
        // totalpages 3, pageNo 4 and onLoad true, only the toast appears.
        if ((pageNo > 1 && Constants.onLoad) && pageNo > Constants.totalpages) {
            Toast.makeText(MoreActivityList.this, "There is not more data", Toast.LENGTH_LONG).show();

        } else {
            progressDialog.show();

            ApiUtils.getService().getMovieData(apiUrl).enqueue(new Callback<TvStatus>() {
                @Override
                public void onResponse(Call<TvStatus> call, Response<TvStatus> response) {
                    progressDialog.dismiss();
                    // Taken before this response appends, so it marks where the new rows start.
                    size = results.size();
                    if (response.body() != null) {
                        // A body with zero total results only logs. results stays as it was.
                        if (response.body().getTotalResults() > 0) {

                            if (pageNo == 1) {
                                // The page count is read only from page 1 and then bounds every
                                // later page.
                                Constants.totalpages = response.body().getTotalPages();
                                Log.d("TAG", "Total Page Assigned Movie..." + Constants.totalpages);
                            }
                            results.addAll(response.body().getResults());
                            // The whole results list is added each time, not just the new page.
                            // With pages of 20, accumulatedResults holds 20 after page 1 and 60
                            // after page 2.
                            accumulatedResults.addAll(results);

                            // An empty page ends paging. The toast appears only if some results
                            // were already loaded.
                            if ((response.body().getResults().size() == 0)) {
                                if (accumulatedResults.size()!= 0) {
                                    Toast.makeText(MoreActivityList.this, "No more Data Avilable", Toast.LENGTH_LONG).show();
                                }

                                hasMorePages = false;
                            } else {
                                hasMorePages = true;
                            }

                            // Re-installed after every response while hasMorePages is true, so the
                            // adapter always holds a listener that reads the current flags.
                            setupLoadMoreListener();
                            if (accumulatedResults.size() > 0) {
                                adapter.refreshAdapter(false, results);
                                adapter.setLoaded();
                            }


                        } else {
                            Log.d("TAG", "server stop" + response.body());
                        }

                    }
                    if (response == null) {
                        Toast.makeText(MoreActivityList.this, "REsponse is null", Toast.LENGTH_LONG).show();
                        Log.d("TAG", "REsponse is null");
                    }
                    if (response.body() == null) {
                        Toast.makeText(MoreActivityList.this, "status is null", Toast.LENGTH_LONG).show();
                        Log.d("TAG", "status is null");
                    }
                    // After the first response, later responses take the range-insert branch
                    // instead of a full refresh: the rows this response appended after size.
                    if (pageNo == 1) {
                        Constants.onLoad = true;
                    }
                    if (Constants.onLoad) {
                        adapter.notifyItemRangeInserted(size, results.size() - size);
                    } else {
                        // Reached only while onLoad is false, which cannot happen once page 1 has
                        // set it. This branch therefore never runs after the first response.
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(Call<TvStatus> call, Throwable t) {
                    // The list keeps what it already had. Only the message view changes.
                    progressDialog.dismiss();
                    txtnet.setText("Temporarily SERVER DOWN ");
                    txtnet.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    private void setupLoadMoreListener() {


        if (hasMorePages) {
            adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoad() {
                    // Checked again at call time because hasMorePages may have changed since the
                    // listener was set.
                    if (hasMorePages) {
                        if (accumulatedResults.size() == 0) {
                            return;
                        }
                        // A null row acts as the loading indicator at the end of the list.
                        results.add(null);
                        adapter.notifyItemInserted(results.size() - 1);

                        // The Handler is created on the main thread, so the delayed step runs
                        // there three seconds later and can touch the list and views.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {

                                    //Remove loading item
                                    results.remove(results.size() - 1);
                                    // After removal, size equals the placeholder's old index. For
                                    // example, 21 rows become 20, so position 20 is reported as
                                    // removed.
                                    adapter.notifyItemRemoved(results.size());


                                    // pageNo is raised before the bound check. With totalpages 2
                                    // and pageNo 2 it becomes 3, the toast shows, no request is
                                    // made and pageNo stays 3.
                                    pageNo++;
                                    if (pageNo > Constants.totalpages) {
                                        Toast.makeText(MoreActivityList.this, "There is not more data", Toast.LENGTH_LONG).show();
                                    } else {
                                        // Goes through loadContent so the network check is
                                        // repeated for every later page.
                                        loadContent();
                                        isLoadingMore = true;
                                    }
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    e.printStackTrace();
                                    Toast.makeText(MoreActivityList.this, "ArrayIndexOutOfBoundsException" + e.toString(), Toast.LENGTH_LONG).show();
                                }
                            }
                        }, 3000);
                    }
                }
            });
        }

    }

    @Override
    protected void onDestroy() {
        // A page request still pending must not leave its dialog's window behind.
        progressDialog.dismiss();
        super.onDestroy();
    }

    /*
     * on back pressed show the interstitial ad */
    @Override
    public void onBackPressed() {
        // Without a loaded interstitial the activity closes at once, and no exit dialog is shown.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            finish();
        }

    }

    /**
     * Yes cancels the dialog and finishes the activity. No only cancels the dialog and leaves the
     * activity open.
     */
    private void showExitDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(MoreActivityList.this);
        builder.setMessage("Are you sure you want to go back on home ???");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @RequiresApi(api = 16)
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
                finish();
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });

        builder.create();
        builder.show();
    }
}
