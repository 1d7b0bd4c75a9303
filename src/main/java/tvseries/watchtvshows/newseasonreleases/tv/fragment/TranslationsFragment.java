/*
 * Loads a TV show's translations from TMDB and shows them in a vertical list. onCreateView binds
 * the views with ButterKnife, reads the show id from shared preferences into the static movie_id,
 * wires the RecyclerView to the translations list and calls checkConnectionAndLoad. When the
 * device is online, loadTranslations clears the list, shows a blocking progress dialog and
 * enqueues a Retrofit call. The callback then either fills the list and refreshes the adapter or
 * puts the "not available" text in txtdefault. When offline, txtdefault shows the no-internet
 * message and no request is sent.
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
import tvseries.watchtvshows.newseasonreleases.tv.adapter.TranslationsAdapter;
import tvseries.watchtvshows.newseasonreleases.tv.helper.Constants;
import tvseries.watchtvshows.newseasonreleases.tv.helper.IsNetworkConnection;
import tvseries.watchtvshows.newseasonreleases.tv.helper.SharedPrefHelper;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.TransStatus;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.Translation;
import tvseries.watchtvshows.newseasonreleases.tv.retrofit.ApiUtils;

public class TranslationsFragment extends Fragment {

    LinearLayoutManager layoutManager;
    @BindView(R.id.translations_rec)
    RecyclerView translationsRec;
    TranslationsAdapter adapter;
    ArrayList<Translation> translations = new ArrayList<>();
    /**
     * Static, so every instance of this fragment shares it; loadTranslations overwrites it on each
     * call.
     */
    public static String URL;
    public static int movie_id;
    @BindView(R.id.txtdefault)
    TextView txtdefault;
    ProgressDialog progressDialog;
    SharedPrefHelper prefHelper;
    SharedPreferences sharedPreferences;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.translations_frg_layout, container, false);
        ButterKnife.bind(this, view);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("please Wait.....");
        // Not cancelable, so it stays up until a callback or onDestroyView dismisses it.
        progressDialog.setCancelable(false);
        sharedPreferences = getActivity().getSharedPreferences("movie_pref", Context.MODE_PRIVATE);
        prefHelper = new SharedPrefHelper(getContext());
        // Read once per view creation, so a later change to the stored id takes effect only when
        // the view is built again.
        movie_id = prefHelper.getintValue("movieid");

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        translationsRec.setLayoutManager(layoutManager);
        // The list's own size does not depend on its contents, so adapter changes need no full
        // relayout of the RecyclerView.
        translationsRec.setHasFixedSize(true);
        adapter = new TranslationsAdapter(getContext(), translations);
        translationsRec.setAdapter(adapter);


        checkConnectionAndLoad();

        return view;
    }

    /**
     * Online starts the request and hides any message left from an earlier offline check; offline
     * shows the no-internet text and sends nothing.
     */
    private void checkConnectionAndLoad() {
        if (IsNetworkConnection.checkNetworkConnection(getContext())) {
            loadTranslations();
            if (txtdefault.getVisibility() == View.VISIBLE) {
                txtdefault.setVisibility(View.GONE);
            }
        } else {
            txtdefault.setText(getResources().getString(R.string.no_internet_connect));
            txtdefault.setVisibility(View.VISIBLE);
        }
    }

    private void loadTranslations() {
        // Cleared first so a repeated load does not append the same translations a second time.
        if (translations.size() > 0) {
            translations.clear();
        }
        // Shown before the call is enqueued; every callback path below dismisses it.
        progressDialog.show();
        // The id read in onCreateView selects which show's translations are requested.
        URL = "https://api.themoviedb.org/3/tv/" + movie_id + "/translations?api_key=YOUR_TMDB_API_KEY";
        // Asynchronous; on Android, Retrofit delivers both callbacks on the main thread, so they
        // may touch views directly.
        ApiUtils.getService().getTransData(URL)
                .enqueue(new Callback<TransStatus>() {
                    @Override
                    public void onResponse(Call<TransStatus> call, Response<TransStatus> response) {
                        // An answer that comes after the fragment has left its activity is dropped.
                        if (getContext() == null) return;
                        // Dismissed up front so the dialog is gone whatever branch follows.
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

                        // Retrofit leaves body() null for non-2xx responses, so HTTP error
                        // statuses also end here with the "not available" text.
                        if (response.body() == null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            txtdefault.setText(getResources().getString(R.string.not_avail_string));
                            txtdefault.setVisibility(View.VISIBLE);
                            return;
                        }

                        if (response.body().getTranslations() != null) {

                            // Appends to the list that was cleared before the request.
                            translations.addAll(response.body().getTranslations());
                            // The adapter is refreshed only when at least one translation arrived.
                            if (translations.size() > 0) {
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
                    public void onFailure(Call<TransStatus> call, Throwable t) {
                        if (getContext() == null) return;
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // Shows the exception text, such as a timeout or an unknown host, in a
                        // long toast.
                        Toast.makeText(getContext(), t.toString(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissed here so the dialog does not outlive the fragment's view.
        progressDialog.dismiss();
    }
}
