/*
 * Shows the info tab for one TV show. The view is inflated and bound, five horizontal lists are
 * attached to adapters, and the show id is read from shared preferences. When the device is
 * online, four independent asynchronous requests fetch the show detail, similar shows,
 * recommendations and videos, and each callback fills a list owned by the fragment, notifies its
 * adapter and dismisses the single shared progress dialog. Global layout listeners watch how many
 * child views each list has and show or hide the matching heading, button or divider line. The
 * detail callback also fills static state in Constants, and the two "more" buttons set static
 * source flags in Constants before opening MoreActivityList.
 */
package tvseries.watchtvshows.newseasonreleases.tv.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tvseries.watchtvshows.newseasonreleases.tv.MoreActivityList;
import tvseries.watchtvshows.newseasonreleases.tv.R;
import tvseries.watchtvshows.newseasonreleases.tv.adapter.DetailMovieListAdapter;
import tvseries.watchtvshows.newseasonreleases.tv.adapter.FeaturedAdapt;
import tvseries.watchtvshows.newseasonreleases.tv.adapter.SeasonTvListAdapter;
import tvseries.watchtvshows.newseasonreleases.tv.adapter.TrailerAdapter;
import tvseries.watchtvshows.newseasonreleases.tv.helper.Constants;
import tvseries.watchtvshows.newseasonreleases.tv.helper.IsNetworkConnection;
import tvseries.watchtvshows.newseasonreleases.tv.helper.SharedPrefHelper;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.CreatedBy;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.DetailStatus;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.Result;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.Season;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.TvDetailStatus;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.TvStatus;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.VideoResult;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.VideoStatus;
import tvseries.watchtvshows.newseasonreleases.tv.retrofit.ApiUtils;

/**
 * The view fields below are filled by ButterKnife.bind in onCreateView, so they are only usable
 * after that call and while the inflated view exists.
 */
public class InfoFragment extends Fragment {
    @BindView(R.id.recfeatured)
    RecyclerView recfeatured;
    @BindView(R.id.sesepilay)
    LinearLayout sesepilay;
    @BindView(R.id.textdesc1)
    TextView textdesc1;
    @BindView(R.id.textdesc2)
    TextView textdesc2;
    @BindView(R.id.txtnet)
    TextView txtnet;
    @BindView(R.id.txtdefault)
    TextView txtdefault;
    @BindView(R.id.lblsimilar)
    TextView lblsimilar;
    @BindView(R.id.laybtn)
    LinearLayout laybtn;
    @BindView(R.id.similar_rec)
    RecyclerView similarRec;
    @BindView(R.id.alsolike_rec)
    RecyclerView alsolikeRec;
    @BindView(R.id.trailers_rec)
    RecyclerView trailersRec;
    @BindView(R.id.txtseasonname)
    TextView txtseasonname;
    @BindView(R.id.lbllastseason)
    TextView lbllastseason;
    @BindView(R.id.txtseasonepi)
    TextView txtseasonepi;
    @BindView(R.id.imglastseason)
    ImageView imglastseason;
    @BindView(R.id.seasonyear)
    TextView seasonyear;
    @BindView(R.id.seasonoverview)
    TextView seasonoverview;
    @BindView(R.id.lblrecom)
    TextView lblrecom;
    @BindView(R.id.layrecombtn)
    LinearLayout layrecombtn;
    @BindView(R.id.vsesepilay)
    View vsesepilay;
    @BindView(R.id.abv_trailer_line)
    View abvTrailerLine;
    @BindView(R.id.vsimilar_line)
    View vsimilarLine;
    @BindView(R.id.vrecom_line)
    View vrecomLine;
    @BindView(R.id.lbltrailers)
    TextView lbltrailers;
    @BindView(R.id.lblfeatured)
    TextView lblfeatured;
    @BindView(R.id.btn_more_simi)
    Button btnMoreSimi;
    @BindView(R.id.btn_more_recom)
    Button btnMoreRecom;
    @BindView(R.id.lblseason)
    TextView lblseason;
    @BindView(R.id.seasoncard)
    CardView seasoncard;
    @BindView(R.id.season_rec)
    RecyclerView seasonRec;
    @BindView(R.id.vseason_line)
    View vseasonLine;
    /**
     * These five lists back the five RecyclerViews. Each fetch callback clears or appends to its
     * own list and then calls notifyDataSetChanged on the matching adapter so the rows are
     * redrawn.
     */
    ArrayList<Result> similarList = new ArrayList<>();
    ArrayList<Result> recommendedList = new ArrayList<>();
    ArrayList<VideoResult> videoList = new ArrayList<>();
    ArrayList<Season> seasonList = new ArrayList<>();
    ArrayList<CreatedBy> createdByList = new ArrayList<>();
    /**
     * Reassigned several times in onCreateView, so after setup it holds only the manager of the
     * last list that used it.
     */
    LinearLayoutManager layoutManager;
    /**
     * Static and public, so its value is shared by every instance and stays set after this
     * fragment goes away. It is read from preferences on each onCreateView and is placed into
     * every request address.
     */
    public static int movie_id;
    SharedPreferences sharedPreferences;
    DetailStatus detailStatus;
    ProgressDialog progressDialog;
    /**
     * Static and overwritten by fetchDetail, fetchSimilar and fetchRecommendations in turn.
     * fetchVideos writes Constants.searchQuery instead, so after loadContent this field ends up
     * holding the recommendations address.
     */
    public static String URL;
    DetailMovieListAdapter similarAdapter, alsoLikeAdapter;
    TrailerAdapter trailerAdapter;
    SharedPrefHelper sharedPrefHelper;
    private InterstitialAd interstitialAd;
    SeasonTvListAdapter seasonAdapter;
    FeaturedAdapt featuredAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only logs; all setup is done in onCreateView so that it runs again each time the view is
        // recreated.
        Log.e("TAG", "fragmment On Create called");
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.info_fragment_lay, container, false);
        // Binding must happen before any use of the annotated view fields, including the adapter
        // setup and the layout listeners below.
        ButterKnife.bind(this, view);
        Log.e("TAG", "fragmment On Create view called");
        // A single non-cancelable dialog is shared by all four requests. Each fetch calls show on
        // it, and any callback that finishes first can dismiss it while other requests are still
        // pending.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("please Wait.....");
        progressDialog.setCancelable(false);
        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId(getResources().getString(R.string.interad));

        sharedPreferences = getActivity().getSharedPreferences("movie_pref", Context.MODE_PRIVATE);
        sharedPrefHelper = new SharedPrefHelper(getContext());
        // Must be read before loadContent, because every request address is built from movie_id.
        // If this key was never stored, the id is whatever default SharedPrefHelper returns.
        movie_id = sharedPrefHelper.getintValue("movieid");
        // Every RecyclerView needs its own LayoutManager instance, since one manager cannot be
        // attached to two RecyclerViews. For that reason a fresh manager is created before each
        // setLayoutManager call, even though the variable is reused.
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        seasonRec.setLayoutManager(layoutManager);
        seasonRec.setHasFixedSize(true);
        seasonAdapter = new SeasonTvListAdapter(seasonList, getContext());
        seasonRec.setAdapter(seasonAdapter);

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recfeatured.setLayoutManager(layoutManager);
        recfeatured.setHasFixedSize(true);
        featuredAdapter = new FeaturedAdapt(createdByList, getContext());
        recfeatured.setAdapter(featuredAdapter);

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        similarRec.setLayoutManager(layoutManager);
        similarRec.setHasFixedSize(true);
        similarAdapter = new DetailMovieListAdapter(similarList, getContext());
        similarRec.setAdapter(similarAdapter);

        // Uses a separate local manager rather than the shared field. The effect is the same: one
        // new horizontal manager for this list.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        alsolikeRec.setLayoutManager(manager);
        alsolikeRec.setHasFixedSize(true);
        alsoLikeAdapter = new DetailMovieListAdapter(recommendedList, getContext());
        alsolikeRec.setAdapter(alsoLikeAdapter);

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        trailersRec.setLayoutManager(layoutManager);
        trailersRec.setHasFixedSize(true);
        trailerAdapter = new TrailerAdapter(videoList, getContext());
        trailersRec.setAdapter(trailerAdapter);

        // The stored detail object is loaded here, but the visible text is filled later from the
        // network response in fetchDetail.
        detailStatus = sharedPrefHelper.getDetail("detail");

        btnMoreSimi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exactly one of the six static source flags is set to true, marking "similar" as
                // the origin before MoreActivityList starts. The flags are static, so they stay
                // set until the next button press changes them.
                Constants.isfromrecommanded = false;
                Constants.isfromsimilar = true;
                Constants.isfromnow = false;
                Constants.isfromtoprated = false;
                Constants.isfromupcomingfeed = false;
                Constants.isfrompopular = false;
                Intent intent = new Intent(getContext(), MoreActivityList.class);
                startActivity(intent);
            }
        });
        btnMoreRecom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This handler mirrors the similar button, but only the recommended flag is set to
                // true.
                Constants.isfromrecommanded = true;
                Constants.isfromsimilar = false;
                Constants.isfromnow = false;
                Constants.isfromtoprated = false;
                Constants.isfromupcomingfeed = false;
                Constants.isfrompopular = false;
                Intent intent = new Intent(getContext(), MoreActivityList.class);
                startActivity(intent);
            }
        });


        // A global layout listener runs after every layout pass of the tree, not just once.
        // getChildCount counts the item views laid out at that moment. With an empty list it
        // returns zero, so the "more" row and its divider stay hidden until the recommendations
        // callback has bound at least one item.
        alsolikeRec.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The two ifs cover complementary cases, so exactly one branch runs on each pass:
                // a count of 0 hides the row and line, and any count of 1 or more shows them.
                if (alsolikeRec.getChildCount() <= 0) {
                    layrecombtn.setVisibility(View.GONE);
                    vrecomLine.setVisibility(View.GONE);
                }
                if (alsolikeRec.getChildCount() > 0) {
                    layrecombtn.setVisibility(View.VISIBLE);
                    vrecomLine.setVisibility(View.VISIBLE);
                }

            }
        });
        // Same rule for the similar list: its button row and divider are visible only while at
        // least one item view is laid out.
        similarRec.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (similarRec.getChildCount() <= 0) {
                    laybtn.setVisibility(View.GONE);
                    vsimilarLine.setVisibility(View.GONE);
                }
                if (similarRec.getChildCount() > 0) {
                    laybtn.setVisibility(View.VISIBLE);
                    vsimilarLine.setVisibility(View.VISIBLE);
                }

            }
        });
        // The season listener and the trailer listener below both set abvTrailerLine. Whichever of
        // them runs later in a layout pass decides whether that line is shown.
        seasonRec.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (seasonRec.getChildCount() <= 0) {
                    vseasonLine.setVisibility(View.GONE);
                    abvTrailerLine.setVisibility(View.GONE);
                }
                if (seasonRec.getChildCount() > 0) {
                    vseasonLine.setVisibility(View.VISIBLE);
                    abvTrailerLine.setVisibility(View.VISIBLE);
                }

            }
        });

        // The featured heading is hidden while the creators list has no laid-out children, which
        // includes the case where the detail response has no creators.
        recfeatured.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (recfeatured.getChildCount() <= 0) {
                    lblfeatured.setVisibility(View.GONE);
                }
                if (recfeatured.getChildCount() > 0) {
                    lblfeatured.setVisibility(View.VISIBLE);
                }


            }
        });
        // Trailers heading and line follow the same child-count rule, so they appear only after
        // fetchVideos has bound at least one video.
        trailersRec.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (trailersRec.getChildCount() <= 0) {
                    lbltrailers.setVisibility(View.GONE);
                    abvTrailerLine.setVisibility(View.GONE);
                }
                if (trailersRec.getChildCount() > 0) {
                    lbltrailers.setVisibility(View.VISIBLE);
                    abvTrailerLine.setVisibility(View.VISIBLE);
                }


            }
        });
        // Loading starts only after all adapters and listeners exist, because the callbacks call
        // notifyDataSetChanged on those adapters.
        loadContent();
        return view;
    }


    @Override
    public void onResume() {
        Log.e("TAG", "fragmment On Resume called");
        super.onResume();
    }

    private void loadContent() {
        // The connectivity check is made once, up front. If it passes, the four requests are
        // enqueued together and none of them waits for another, so their callbacks can arrive in
        // any order.
        if (IsNetworkConnection.checkNetworkConnection(getContext())) {
            fetchDetail();
            fetchSimilar();
            fetchRecommendations();
            fetchVideos();
        } else {
            // When offline, no request is made, and every list stays empty. Because the lists are
            // empty, the layout listeners keep their headings, buttons and lines hidden.
            txtnet.setText("Network Problem");
            txtnet.setVisibility(View.VISIBLE);
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connect), Toast.LENGTH_LONG).show();
        }
    }


    private void fetchDetail() {
        Log.e("TAG", "Detail Activity api called");
        // A detail left in Constants by an earlier screen is cleared together with the shared
        // collections, so genres, companies and countries from another title are not mixed into
        // this one.
        if (Constants.detaillist != null) {
            Constants.detaillist = null;
            Constants.becollect = null;
            Constants.procountry.clear();
            Constants.procompany.clear();
            Constants.moviegenre.clear();
        }
        progressDialog.show();
        // The address is the show's detail endpoint with movie_id in the path. For example, an id
        // of 1399 puts 1399 between the tv segment and the query string.
        URL = "https://api.themoviedb.org/3/tv/" + movie_id + "?api_key=YOUR_TMDB_API_KEY&language=en-US";
        ApiUtils.getService().getTvDetail(URL).enqueue(new Callback<TvDetailStatus>() {
            @Override
            public void onResponse(Call<TvDetailStatus> call, Response<TvDetailStatus> response) {
                // An answer that comes after the fragment has left its activity is dropped.
                if (getContext() == null) return;
                // The dialog is dismissed first, so it closes no matter which branch follows.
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
                // Only a non-null body fills state. The season list and creator list are cleared
                // before they are refilled, so a repeated call replaces their entries instead of
                // appending to them.
                if (response.body() != null) {
                    Constants.detaillist = response.body();
                    // Genres are cleared before being added. Companies are appended here and rely
                    // on the clear in the earlier cleanup block.
                    Constants.moviegenre.clear();
                    Constants.moviegenre.addAll(response.body().getGenres());
                    Constants.procompany.addAll(response.body().getProductionCompanies());
                    if (createdByList.size() > 0) createdByList.clear();
                    if (seasonList.size() > 0) seasonList.clear();
                    seasonList.addAll(response.body().getSeasons());
                    createdByList.addAll(response.body().getCreatedBy());
                    if (seasonList.size() > 0) {
                        seasonAdapter.notifyDataSetChanged();
                        // The last entry in the season list is shown as the latest season. With 5
                        // seasons, index 4 is used. The value is also stored in
                        // Constants.LastSeason for use outside this fragment.
                        Constants.LastSeason = seasonList.get(seasonList.size() - 1);
                        // A null episode count hides the view. Otherwise the count is shown with a
                        // suffix, so 10 becomes "10 Episodes".
                        if (Constants.LastSeason.getEpisodeCount() != null) {
                            txtseasonepi.setText(Constants.LastSeason.getEpisodeCount() + " Episodes");
                        } else {
                            txtseasonepi.setVisibility(View.GONE);

                        }
                        txtseasonname.setText(Constants.LastSeason.getName());
                        if (Constants.LastSeason.getAirDate() != null) {
                            // Only the first four characters of the air date are shown as the
                            // year. For an air date of 2019-03-01 the view shows 2019. This needs
                            // a string of at least four characters, or substring throws.
                            seasonyear.setText(Constants.LastSeason.getAirDate().substring(0, 4));
                        } else {
                            seasonyear.setVisibility(View.GONE);
                        }
                        if (Constants.LastSeason.getOverview() != null) {
                            seasonoverview.setText(Constants.LastSeason.getOverview());
                        } else {
                            seasonoverview.setVisibility(View.GONE);
                        }
                        // The poster address is built by appending the poster path to a fixed
                        // image base. When there is no poster path, the image view is left as it
                        // is.
                        if (Constants.LastSeason.getPosterPath() != null) {
                            Glide.with(getContext()).load("http://image.tmdb.org/t/p/w185/" + Constants.LastSeason.getPosterPath()).into(imglastseason);
                        }
                    } else {
                        // With no seasons at all, the heading and the whole season card are hidden
                        // instead of showing empty fields.
                        lblseason.setVisibility(View.GONE);
                        seasoncard.setVisibility(View.GONE);
                    }
                    if (createdByList.size() > 0) {
                        featuredAdapter.notifyDataSetChanged();
                    }
                    // Constants.detaillist was just set from the non-null body, so this branch
                    // runs every time the outer branch does. It fills the title and overview text.
                    if (Constants.detaillist != null) {
                        progressDialog.dismiss();
                        textdesc1.setText(Constants.detaillist.getName());
                        textdesc2.setText(Constants.detaillist.getOverview());
                    }
                    Log.e("TAG", "incinemas..... " + Constants.incinemaslist.size() + "incinemas....... value..... " + Constants.incinemaslist.toString());
                } else {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<TvDetailStatus> call, Throwable t) {
                // After the fragment is detached, getContext returns null, and a Toast cannot be
                // built without a context, so the callback returns early.
                if (getContext() == null) return;
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(getContext(), t.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }


    private void fetchSimilar() {
        // The list is emptied before the request is made, so the adapter never shows results from
        // an earlier show once it is next notified.
        if (similarList.size() > 0) similarList.clear();
        progressDialog.show();
        // The address is the similar-shows endpoint for movie_id, asking only for the first page
        // of results.
        URL = "https://api.themoviedb.org/3/tv/" + movie_id + "/similar?api_key=YOUR_TMDB_API_KEY&language=en-US&page=1";
        ApiUtils.getService().getSimilarData(URL).enqueue(new Callback<TvStatus>() {
            @Override
            public void onResponse(Call<TvStatus> call, Response<TvStatus> response) {
                // The shared dialog is closed here even if the detail or video requests are still
                // running.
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
                    // Results are appended to the list that was cleared before the request. The
                    // adapter is notified only when at least one result arrived; with zero results
                    // the list stays empty and its row stays hidden.
                    similarList.addAll(response.body().getResults());
                    if (similarList.size() > 0) {
                        similarAdapter.notifyDataSetChanged();
                    }
                    Log.e("TAG", "similar..... " + similarList.size() + "incinemas....... value..... " + similarList.toString());
                } else {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<TvStatus> call, Throwable t) {
                // As in the other failure handlers, the error text is shown only while a context
                // exists.
                if (getContext() == null) return;
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(getContext(), t.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void fetchRecommendations() {
        // The recommendations list is cleared before the request, just like the similar list, so
        // old items cannot mix with new ones.
        if (recommendedList.size() > 0) recommendedList.clear();
        progressDialog.show();
        // The address is the recommendations endpoint for movie_id, asking for the first page. It
        // is the last request to write URL.
        URL = "https://api.themoviedb.org/3/tv/" + movie_id + "/recommendations?api_key=YOUR_TMDB_API_KEY&language=en-US&page=1";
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
                    // Filled and notified the same way as the similar list. A page with no results
                    // leaves the list empty and the button row hidden.
                    recommendedList.addAll(response.body().getResults());
                    if (recommendedList.size() > 0) {
                        alsoLikeAdapter.notifyDataSetChanged();
                    }
                    Log.e("TAG", "recommanded..... " + recommendedList.size() + "incinemas....... value..... " + recommendedList.toString());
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

    private void fetchVideos() {
        if (videoList.size() > 0) videoList.clear();
        progressDialog.show();
        // The video address goes into the static Constants.searchQuery, not URL, so code elsewhere
        // that reads that field sees this address until it is next set.
        Constants.searchQuery = "https://api.themoviedb.org/3/tv/" + movie_id + "/videos?api_key=YOUR_TMDB_API_KEY&language=en-US";
        ApiUtils.getService().getVideoData(Constants.searchQuery).enqueue(new Callback<VideoStatus>() {
            @Override
            public void onResponse(Call<VideoStatus> call, Response<VideoStatus> response) {
                // Unlike the similar and recommendations callbacks, this success path returns
                // early once the fragment has no context.
                if (getContext() == null) return;
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (response == null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                // An empty body is reported to the user with a Toast, and no videos are added.
                if (response.body() == null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(getActivity(), " SERVER DOWN ", Toast.LENGTH_LONG).show();
                }
                if (response.body() != null) {
                    videoList.addAll(response.body().getResults());
                    // The dialog is dismissed again only when videos arrived. The first dismiss at
                    // the top of the callback has already closed it in every case.
                    if (videoList.size() > 0) {
                        progressDialog.dismiss();
                        trailerAdapter.notifyDataSetChanged();
                        Log.e("TAG", "incinemas..... " + videoList.size() + "incinemas....... value..... " + Constants.incinemaslist.toString());
                    }
                } else {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<VideoStatus> call, Throwable t) {
                // Failure handling matches the other requests: the dialog is closed and the error
                // text is shown only while the fragment is attached.
                if (getContext() == null) return;
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(getActivity(), t.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The shared dialog is dismissed when the view is destroyed, so it does not stay on screen
        // for a view that no longer exists. Requests already enqueued can still call back after
        // this point.
        progressDialog.dismiss();
    }
}
