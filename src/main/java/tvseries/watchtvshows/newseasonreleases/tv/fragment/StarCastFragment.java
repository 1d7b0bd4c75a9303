/*
 * Shows the cast of one TV show in a vertical list. On view creation it reads the show id stored
 * under "movieid", attaches a CastAdapter to castList and calls refreshContent, which either shows
 * a no-connection message or runs fetchCredits. fetchCredits shows a blocking progress dialog and
 * requests the show's credits; the callback keeps the whole CelebStatus, appends its cast and crew
 * to castList and crewList, then notifies the adapter or shows the not-available message. Only
 * castList is handed to the adapter, so the crew is collected but not listed by this fragment.
 */
package tvseries.watchtvshows.newseasonreleases.tv.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tvseries.watchtvshows.newseasonreleases.tv.R;
import tvseries.watchtvshows.newseasonreleases.tv.adapter.CastAdapter;
import tvseries.watchtvshows.newseasonreleases.tv.helper.Constants;
import tvseries.watchtvshows.newseasonreleases.tv.helper.IsNetworkConnection;
import tvseries.watchtvshows.newseasonreleases.tv.helper.SharedPrefHelper;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.Cast;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.CelebStatus;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.Crew;
import tvseries.watchtvshows.newseasonreleases.tv.retrofit.ApiUtils;

public class StarCastFragment extends Fragment {


    @BindView(R.id.celeb_recycler)
    RecyclerView celebRecycler;
    @BindView(R.id.txtdefault)
    TextView txtdefault;
    CastAdapter adapter;
    LinearLayoutManager layoutManager;
    SharedPreferences sharedPreferences;
    SharedPrefHelper sharedPrefHelper;
    ProgressDialog progressDialog;
    public static String URL;
    /**
     * Static, so the last request URL and show id are shared by every instance and overwritten on
     * each load.
     */
    public static int movie_id;
    ArrayList<Crew> crewList = new ArrayList<>();
    ArrayList<Cast> castList = new ArrayList<>();
    /**
     * Starts as an empty object and is replaced by the body of each successful response.
     */
    CelebStatus celebStatus = new CelebStatus();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.starcast_fragment_lay, container, false);
        // Binding must come before celebRecycler and txtdefault are used below.
        ButterKnife.bind(this, view);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("please Wait.....");
        // Not cancelable, so only the callbacks or onDestroyView close it.
        progressDialog.setCancelable(false);
        sharedPreferences = getActivity().getSharedPreferences("movie_pref", Context.MODE_PRIVATE);
        sharedPrefHelper = new SharedPrefHelper(getContext());
        movie_id = sharedPrefHelper.getintValue("movieid");
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        celebRecycler.setLayoutManager(layoutManager);
        celebRecycler.setHasFixedSize(true);
        // The same castList instance the callback fills, so it must be refilled in place for the
        // adapter to see new items.
        adapter = new CastAdapter(castList, getContext());
        celebRecycler.setAdapter(adapter);
        // The load starts after the adapter is attached, so a later result always has an adapter
        // to notify.
        refreshContent();
        return view;
    }


    private void refreshContent() {
        if (IsNetworkConnection.checkNetworkConnection(getContext())) {
            fetchCredits();

            // Hidden once the request is sent; the callback may show it again.
            if (txtdefault.getVisibility() == View.VISIBLE) {
                txtdefault.setVisibility(View.GONE);
            }
        } else {
            txtdefault.setText(getResources().getString(R.string.no_internet_connect));
            txtdefault.setVisibility(View.VISIBLE);
        }
    }

    private void fetchCredits() {
        // The reset depends only on castList's size; when it is non-empty, cast, crew and the
        // stored status are all cleared so a reload does not duplicate entries.
        if (castList.size() > 0) {
            castList.clear();
            crewList.clear();
            celebStatus = null;
        }
        progressDialog.show();
        // The credits path for the stored show id; the whole cast comes in one response.
        URL = "https://api.themoviedb.org/3/tv/" + movie_id + "/credits?api_key=YOUR_TMDB_API_KEY";
        ApiUtils.getService().getStarDetails(URL)
                .enqueue(new Callback<CelebStatus>() {
                    @Override
                    public void onResponse(Call<CelebStatus> call, Response<CelebStatus> response) {
                        // An answer that comes after the fragment has left its activity is dropped.
                        if (getContext() == null) return;
                        // Dismissed first so each branch below ends with the dialog closed.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        if (response == null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            txtdefault.setText(getResources().getString(R.string.not_avail_string));
                            txtdefault.setVisibility(View.VISIBLE);
                        }
                        // Retrofit gives a null body for non-success HTTP statuses, so an error
                        // answer shows the not-available message.
                        if (response.body() == null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            txtdefault.setText(getResources().getString(R.string.not_avail_string));
                            txtdefault.setVisibility(View.VISIBLE);
                        }
                        if (response.body() != null) {
                            // Kept in the field so the full response stays available after the
                            // callback.
                            celebStatus = response.body();

                            castList.addAll(celebStatus.getCast());
                            crewList.addAll(celebStatus.getCrew());


                            // A successful response with an empty cast shows the not-available
                            // message instead of an empty list.
                            if (castList.size() > 0) {
                                adapter.notifyDataSetChanged();
                            } else {
                                txtdefault.setText(getResources().getString(R.string.not_avail_string));
                                txtdefault.setVisibility(View.VISIBLE);
                            }
                            Log.e("TAG", "incinemas..... " + Constants.incinemaslist.size() + "incinemas....... value..... " + Constants.incinemaslist.toString());
                        } else {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            txtdefault.setText(getResources().getString(R.string.not_avail_string));
                            txtdefault.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onFailure(Call<CelebStatus> call, Throwable t) {
                        // Once the fragment is detached getContext returns null and getResources
                        // would throw, so a late failure is ignored.
                        if (getContext() == null) return;
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        txtdefault.setText(getResources().getString(R.string.not_avail_string));
                        txtdefault.setVisibility(View.VISIBLE);
                        // The toast shows the exception's class and message as text.
                        Toast.makeText(getContext(), t.toString(), Toast.LENGTH_LONG).show();
                    }
                });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the dialog together with the view, since a request still in flight may not have
        // dismissed it.
        progressDialog.dismiss();
    }
}
