/*
 * Shows the reviews of one TV show in a vertical list. When the view is created it reads the show
 * id stored under "movieid", attaches a ReviewAdapter to reviewList and calls refreshContent.
 * refreshContent either shows a no-connection message in txtdefault or calls fetchReviews, which
 * shows a blocking progress dialog and sends an asynchronous request. The callback fills
 * reviewList and notifies the adapter, or shows a not-available message. The adapter and the
 * callback share the same list object, so the list is changed in place and never replaced.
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
import tvseries.watchtvshows.newseasonreleases.tv.adapter.ReviewAdapter;
import tvseries.watchtvshows.newseasonreleases.tv.helper.Constants;
import tvseries.watchtvshows.newseasonreleases.tv.helper.IsNetworkConnection;
import tvseries.watchtvshows.newseasonreleases.tv.helper.SharedPrefHelper;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.ReviewData;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.ReviewStatus;
import tvseries.watchtvshows.newseasonreleases.tv.retrofit.ApiUtils;

public class ReviewFragment extends Fragment {


    @BindView(R.id.reviewrec)
    RecyclerView reviewrec;
    @BindView(R.id.txtdefault)
    TextView txtdefault;
    ReviewAdapter adapter;
    SharedPreferences sharedPreferences;
    SharedPrefHelper sharedPrefHelper;
    ProgressDialog progressDialog;
    /**
     * Static, so the last request URL and show id are shared by every instance of this fragment
     * and overwritten on each load.
     */
    public static String URL;
    public static int movie_id;
    /**
     * The same instance is handed to ReviewAdapter, so it must be cleared and refilled rather than
     * reassigned, or the adapter would keep showing the old list.
     */
    ArrayList<ReviewData> reviewList = new ArrayList<>();
    LinearLayoutManager layoutManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.review_frg_layout, container, false);
        // Binding must come before reviewrec and txtdefault are used below; until then both fields
        // are null.
        ButterKnife.bind(this, view);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("please Wait.....");
        // Not cancelable, so the user cannot close it; only the callbacks or onDestroyView dismiss
        // it.
        progressDialog.setCancelable(false);
        sharedPreferences = getActivity().getSharedPreferences("movie_pref", Context.MODE_PRIVATE);
        sharedPrefHelper = new SharedPrefHelper(getContext());
        // Read each time the view is created, so reopening the fragment picks up a newly stored
        // show id.
        movie_id = sharedPrefHelper.getintValue("movieid");
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        reviewrec.setLayoutManager(layoutManager);
        reviewrec.setHasFixedSize(true);
        adapter = new ReviewAdapter(getContext(), reviewList);
        reviewrec.setAdapter(adapter);
        // The load starts only after the adapter is attached, so a result arriving later always
        // has an adapter to notify.
        refreshContent();
        return view;
    }


    private void refreshContent() {
        if (IsNetworkConnection.checkNetworkConnection(getContext())) {
            fetchReviews();
            // The message is hidden as soon as the request is sent; the callback may show it
            // again.
            if (txtdefault.getVisibility() == View.VISIBLE) {
                txtdefault.setVisibility(View.GONE);
            }
        } else {
            txtdefault.setText(getResources().getString(R.string.no_internet_connect));
            txtdefault.setVisibility(View.VISIBLE);
        }
    }

    private void fetchReviews() {
        // Clearing first keeps a reload from appending a second copy of the reviews.
        if (reviewList.size() > 0) {
            reviewList.clear();
        }
        progressDialog.show();
        // Only page 1 of the results is requested, so at most one page of reviews is shown.
        URL = "https://api.themoviedb.org/3/tv/" + movie_id + "/reviews?api_key=YOUR_TMDB_API_KEY&language=en-US&page=1";
        // enqueue runs the request in the background, and Retrofit on Android delivers the
        // callbacks on the main thread, which is why views are changed directly inside them.
        ApiUtils.getService().getReviewData(URL)
                .enqueue(new Callback<ReviewStatus>() {
                    @Override
                    public void onResponse(Call<ReviewStatus> call, Response<ReviewStatus> response) {
                        // An answer that comes after the fragment has left its activity is dropped.
                        if (getContext() == null) return;
                        // Dismissed first so that every branch below ends with the dialog closed.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        if (response == null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            txtdefault.setText(getResources().getString(R.string.not_avail_string));
                            txtdefault.setVisibility(View.VISIBLE);
                            return;
                        }
                        // Retrofit gives a null body for non-success HTTP statuses, so an error
                        // answer also ends here with the not-available message.
                        if (response.body() == null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            txtdefault.setText(getResources().getString(R.string.not_avail_string));
                            txtdefault.setVisibility(View.VISIBLE);
                            return;
                        }
                        // With zero total results the list stays empty from the clear in
                        // fetchReviews and only the message is shown.
                        if (response.body().getTotalResults() > 0) {
                            reviewList.addAll(response.body().getResults());

                            if (reviewList.size() > 0) {
                                adapter.notifyDataSetChanged();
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
                    public void onFailure(Call<ReviewStatus> call, Throwable t) {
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
        // dismissed it yet.
        progressDialog.dismiss();
    }
}
