/*
 * Shows a paged, sortable list of TV series fetched from a discover query, with a banner ad and an
 * interstitial ad unless Constants.isAdDisabled is set. onCreate wires the RecyclerView to a
 * MovieAdapter over the results list and calls checkNetworkAndLoad, which calls fetchMovies when
 * online. fetchMovies builds the query URL from the mode flags in Constants, the sort key in
 * itemsort and pageNo, and appends each response page to results. setupLoadMore registers an
 * adapter listener that, after a delay, increments pageNo and goes back through
 * checkNetworkAndLoad. A back press shows the interstitial first, and closing it opens an exit
 * confirmation.
 */
package tvseries.watchtvshows.newseasonreleases.tv;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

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

public class MovieListActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txtnet)
    TextView txtnet;
    @BindView(R.id.rec_movie_list)
    RecyclerView recMovieList;
    @BindView(R.id.adView)
    AdView adView;
    MovieAdapter movieAdapter;
    ProgressDialog progressDialog;
    SharedPrefHelper sharedPrefHelper;
    LinearLayoutManager layoutManager;
    /**
     * Handed to MovieAdapter and passed again to refreshAdapter after each page; load-more briefly
     * appends a null placeholder to it.
     */
    ArrayList<Result> results = new ArrayList<>();
    /**
     * Static, so the chosen sort survives a new instance of this activity; the value is inserted
     * verbatim into the sort_by parameter.
     */
    public static String itemsort = "popularity.desc";
    String apiUrl;
    public int size;
    SharedPreferences preferences;
    /**
     * Starts at 1, is reset to 1 by each sort option and is incremented by load-more before the
     * next request.
     */
    public int pageNo = 1;
    private InterstitialAd interstitialAd;

    /**
     * Receives the whole current results list after each response; it is only tested for being
     * empty, which gates load-more and the adapter refresh.
     */
    ArrayList<Result> allResults = new ArrayList<>();
    /**
     * Set false when a page comes back with zero results; while false, setupLoadMore registers
     * nothing and an already registered listener does nothing.
     */
    private boolean hasMoreData = true;
    boolean isLoadingMore = false;
    ArrayList<String> names = new ArrayList<>();
    String sortOptions[] = {"popularity.asc", "popularity.desc", "release_date.asc", "release_date.desc",
            "revenue.asc", "revenue.desc", "vote_average.asc", "vote_average.desc"};


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_list);
        ButterKnife.bind(this);
        // The interstitial is requested once per creation; with ads disabled it never loads, so a
        // back press finishes at once.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interad));

        if (!Constants.isAdDisabled) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }

        // Closing the interstitial is what opens the exit confirmation, so the dialog appears only
        // after the ad is gone.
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
            // The banner stays hidden until a load succeeds and is hidden again if one fails.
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

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please Wait.....");
        progressDialog.setCancelable(false);
        preferences = getSharedPreferences("movie_pref", MODE_PRIVATE);
        sharedPrefHelper = new SharedPrefHelper(this);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recMovieList.setLayoutManager(layoutManager);
        recMovieList.setHasFixedSize(true);
        movieAdapter = new MovieAdapter(results, this, recMovieList);
        recMovieList.setAdapter(movieAdapter);
        // The first request starts before the toolbar is set up; the toolbar title comes from the
        // shared preference key "name".
        checkNetworkAndLoad();
        setupToolbar();
    }

    @Override
    public void onResume() {
        if (Constants.isAdDisabled) {
            adView.setVisibility(View.GONE);
        }
        // onResume also runs right after onCreate, so the banner is requested again each time the
        // activity comes to the foreground.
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

    @Override
    protected void onDestroy() {
        // A page request still pending must not leave its dialog's window behind.
        progressDialog.dismiss();
        super.onDestroy();
    }

    private void setupToolbar() {
        Drawable drawable = getResources().getDrawable(R.drawable.menusort1);
        toolbar.setOverflowIcon(drawable);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(sharedPrefHelper.getString("name"));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        // The up arrow starts MovieActivity without finishing this one, so this activity stays on
        // the back stack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MovieListActivity.this, MovieActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Offline, the list is hidden and the message shown; nothing retries until a sort option or
     * load-more calls this again, which shows the list again.
     */
    private void checkNetworkAndLoad() {
        if (IsNetworkConnection.checkNetworkConnection(this)) {
            // The offline message is not hidden here; onResponse hides it once a page arrives.
            recMovieList.setVisibility(View.VISIBLE);
            fetchMovies();
        } else {
            recMovieList.setVisibility(View.GONE);
            txtnet.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_search_layout, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each sort option sets the sort key, resets pageNo to 1 and clears Constants.onLoad, so
        // fetchMovies empties the list before asking for page 1 again.
        if (item.getItemId() == R.id.action_popularity) {
            item.setChecked(true);
            itemsort = "popularity.desc";
            pageNo = 1;
            Constants.onLoad = false;
            checkNetworkAndLoad();
        }
        if (item.getItemId() == R.id.action_release) {
            item.setChecked(true);
            // The release option sorts by first air date, not by the release_date keys.
            itemsort = "first_air_date.desc";
            pageNo = 1;
            Constants.onLoad = false;
            checkNetworkAndLoad();
        }

        if (item.getItemId() == R.id.action_rating) {
            item.setChecked(true);
            itemsort = "vote_average.desc";
            pageNo = 1;
            Constants.onLoad = false;
            checkNetworkAndLoad();
        }
        return super.onOptionsItemSelected(item);
    }


    private void fetchMovies() {
        // Three yyyy-MM-dd bounds are built: today, one month back and one year ahead.
        // Calendar.add keeps the day of month where it exists and otherwise clamps it to the last
        // day of the target month.
        Date currentTime = Calendar.getInstance().getTime();
        System.out.println("Current time => " + currentTime);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String today = df.format(currentTime);
        Calendar cal = getpremonth();
        Date boundDate = cal.getTime();
        SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
        String beforemonth = df1.format(boundDate);
        String yearfuturedate;
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);
        boundDate = nextYear.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        yearfuturedate = sdf.format(boundDate);

        // Each set mode flag overwrites apiUrl, so if several are true the last wins; if none is,
        // apiUrl keeps its previous value. Every mode also filters by the original language stored
        // under "language".
        if (Constants.isfromincinema) {
            apiUrl = "https://api.themoviedb.org/3/discover/tv?api_key=YOUR_API_KEY&language=en-US&sort_by=" + itemsort + "&first_air_date.gte=" + beforemonth + "&first_air_date.lte=" + today + "&page=" + pageNo + "&with_original_language=" + sharedPrefHelper.getString("language");

        }
        if (Constants.isfromUpcoming) {
            apiUrl = "https://api.themoviedb.org/3/discover/tv?api_key=YOUR_API_KEY&language=en-US&sort_by=" + itemsort + "&first_air_date.gte=" + today + "&first_air_date.lte=" + yearfuturedate + "&page=" + pageNo + "&with_original_language=" + sharedPrefHelper.getString("language");

        }
        // The genre mode takes its genre id from the shared preference key "id" and applies no
        // date window.
        if (Constants.isfromgenre) {
            apiUrl = "https://api.themoviedb.org/3/discover/tv?api_key=YOUR_API_KEY&language=en-US&sort_by=" + itemsort + "&page=" + pageNo + "&with_genres=" + sharedPrefHelper.getintValue("id") + "&with_original_language=" + sharedPrefHelper.getString("language");
        }
        // The list is cleared only for page 1 while Constants.onLoad is false, as it is after a
        // sort option, so a new sort starts from an empty list.
        if (pageNo == 1 && results != null) {
            if (!Constants.onLoad) {
                results.clear();
            }
        }

        Log.d("TAG", "Call API GAME DATA" + pageNo);
        // Later pages, once a first page has loaded, are refused when pageNo exceeds
        // Constants.totalpages. For example, with totalpages 5 and pageNo 6 a toast appears and no
        // request is sent.
        if (pageNo > 1 && Constants.onLoad) {
            if (pageNo > Constants.totalpages) {
                Toast.makeText(this, "There is not more data", Toast.LENGTH_LONG).show();
            } else {
                progressDialog.show();
                ApiUtils.getService().getMovieData(apiUrl).enqueue(new Callback<TvStatus>() {
                    @Override
                    public void onResponse(final Call<TvStatus> call, Response<TvStatus> response) {
                        progressDialog.dismiss();
                        txtnet.setVisibility(View.GONE);
                        // Records the row count before appending, so the insert notification
                        // covers only the new rows. For example, 20 rows plus a page of 20
                        // notifies the range starting at 20 with count 20.
                        size = results.size();


                        if (response.body() != null) {
                            if (response.body().getTotalResults() > 0) {
                                if (pageNo == 1) {
                                    // The page count is taken only from page-1 responses and is
                                    // kept in a static field that later load-more checks read.
                                    Constants.totalpages = response.body().getTotalPages();
                                    Log.d("TAG", "Total Page Assigned Movie..." + Constants.totalpages);

                                }


                                results.addAll(response.body().getResults());
                                allResults.addAll(results);
                                // A page with no results ends paging; the toast appears only if
                                // something was loaded earlier. This check is only reached when
                                // the response's total result count is positive.
                                if (response.body().getResults().size() == 0) {
                                    if (allResults.size() != 0) {
                                        Toast.makeText(MovieListActivity.this, "No more Data Avilable", Toast.LENGTH_LONG).show();

                                    }
                                    hasMoreData = false;
                                } else {
                                    hasMoreData = true;
                                }
                                // A new listener is registered after every page while more data is
                                // expected.
                                setupLoadMore();

                                if (allResults.size() > 0) {
                                    movieAdapter.refreshAdapter(false, results);
                                    movieAdapter.setLoaded();
                                }
                            } else {
                                Log.d("TAG", "server stop" + response.body() + "");
                            }
                        }


                        if (response == null) {
                            Toast.makeText(MovieListActivity.this, "REsponse is null", Toast.LENGTH_LONG).show();
                            Log.d("TAG", "REsponse is null");
                        }
                        if (response.body() == null) {
                            Toast.makeText(MovieListActivity.this, "status is null", Toast.LENGTH_LONG).show();
                            Log.d("TAG", "status is null");
                        }
                        // After any page-1 response, Constants.onLoad becomes true, so later pages
                        // take the range-insert path and the bounded branch above.
                        if (pageNo == 1) {
                            Constants.onLoad = true;
                        }
                        if (Constants.onLoad) {
                            movieAdapter.notifyItemRangeInserted(size, results.size() - size);
                        } else {
                            movieAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<TvStatus> call, Throwable t) {
                        // pageNo was already incremented before this request, so the next
                        // load-more asks for the page after the failed one.
                        progressDialog.dismiss();
                        txtnet.setText("Temporarily SERVER DOWN ");
                        txtnet.setVisibility(View.VISIBLE);


                    }

                });

            }
        } else {
            // Handles page 1, and any page while Constants.onLoad is false; unlike the branch
            // above, it does not check totalpages. The callback handles the response the same way
            // as above.
            progressDialog.show();
            ApiUtils.getService().getMovieData(apiUrl).enqueue(new Callback<TvStatus>() {
                @Override
                public void onResponse(final Call<TvStatus> call, Response<TvStatus> response) {
                    progressDialog.dismiss();
                    txtnet.setVisibility(View.GONE);
                    size = results.size();
                    if (response.body() != null) {
                        if (response.body().getTotalResults() > 0) {
                            if (pageNo == 1) {
                                Constants.totalpages = response.body().getTotalPages();
                                Log.d("TAG", "Total Page Assigned Movie..." + Constants.totalpages);

                            }
                            results.addAll(response.body().getResults());
                            allResults.addAll(results);

                            if (response.body().getResults().size() == 0) {
                                if (allResults.size() != 0) {
                                    Toast.makeText(MovieListActivity.this, "No more Data Avilable", Toast.LENGTH_LONG).show();

                                }
                                hasMoreData = false;
                            } else {
                                hasMoreData = true;
                            }
                            setupLoadMore();
                            if (allResults.size() > 0) {

                                movieAdapter.refreshAdapter(false, results);
                                movieAdapter.setLoaded();
                            }

                        } else {
                            Log.d("TAG", "server stop" + response.body() + "");
                        }
                    }
                    if (response == null) {
                        Toast.makeText(MovieListActivity.this, "REsponse is null", Toast.LENGTH_LONG).show();
                        Log.d("TAG", "REsponse is null");
                    }
                    if (response.body() == null) {
                        Toast.makeText(MovieListActivity.this, "status is null", Toast.LENGTH_LONG).show();
                        Log.d("TAG", "status is null");
                    }
                    if (pageNo == 1) {
                        Constants.onLoad = true;
                    }
                    if (Constants.onLoad) {
                        movieAdapter.notifyItemRangeInserted(size, results.size() - size);
                    } else {
                        movieAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(Call<TvStatus> call, Throwable t) {
                    progressDialog.dismiss();
                    txtnet.setText("Temporarily SERVER DOWN ");
                    txtnet.setVisibility(View.VISIBLE);
                }
            });

        }

    }

    /**
     * Returns a Calendar set to one month before now; fetchMovies formats it as the lower bound of
     * the in-cinema window.
     */
    public Calendar getpremonth() {
        {
            Calendar cal = Calendar.getInstance();
            System.out.println("Current date : " + (cal.get(Calendar.MONTH) + 1) + "-"
                    + cal.get(Calendar.DAY_OF_MONTH) + "-" + cal.get(Calendar.YEAR));
            // subtract 1 months to current date

            Calendar now = Calendar.getInstance();
            now.add(Calendar.MONTH, -1);
            if ((now.get(Calendar.MONTH) + 1) == 0) {
                now.add(Calendar.MONTH, 11);
                now.add(Calendar.YEAR, -1);
            }
            System.out.println("date before 1 months : " + (now.get(Calendar.MONTH) + 1)
                    + "-" + now.get(Calendar.DAY_OF_MONTH)
                    + "-" + now.get(Calendar.YEAR));
            return now;
        }
    }

    /**
     * Called after each successful page; the listener it registers triggers the next fetch.
     */
    private void setupLoadMore() {

        if (hasMoreData) {
            movieAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoad() {

                    // Rechecked when the listener fires, because a later response may have cleared
                    // hasMoreData since it was registered.
                    if (hasMoreData && allResults.size() != 0) {
                        // The null entry is announced as an inserted row, so the adapter shows one
                        // extra row during the delay.
                        results.add(null);
                        movieAdapter.notifyItemInserted(results.size() - 1);
                        // Handler() binds to the looper of the calling thread, here the main
                        // thread, so the runnable may touch the list and adapter after 3000 ms.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {


                                    // After removal, the list size equals the placeholder's old
                                    // index. For example, with 21 entries and null at 20, removing
                                    // it leaves 20, and row 20 is reported as removed.
                                    results.remove(results.size() - 1);
                                    movieAdapter.notifyItemRemoved(results.size());
                                    pageNo++;

                                    // pageNo stays incremented even when it passes totalpages, so
                                    // each later attempt also ends in this toast.
                                    if (pageNo > Constants.totalpages) {
                                        Toast.makeText(MovieListActivity.this, "There is not more data", Toast.LENGTH_LONG).show();
                                    } else {

                                        checkNetworkAndLoad();
                                        isLoadingMore = true;

                                    }

                                } catch (ArrayIndexOutOfBoundsException AIOB) {
                                    AIOB.printStackTrace();
                                    Toast.makeText(MovieListActivity.this, "ArrayIndexOutOfBoundsException" + AIOB.toString(), Toast.LENGTH_LONG).show();


                                }

                            }
                        }, 3000);
                    }
                }
            });
        }

    }


    @Override
    public void onBackPressed() {
        // The interstitial's close listener opens the exit dialog; without a loaded ad, the
        // activity finishes directly.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            finish();
        }
    }

    /**
     * Yes finishes the activity; No or a cancel only closes the dialog and keeps the list open.
     */
    private void showExitDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage("Are you sure you want to go back on home ???");
        alert.setCancelable(true);
        alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                finish();
            }
        })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }


}
