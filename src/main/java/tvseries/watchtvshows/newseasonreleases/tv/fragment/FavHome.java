/*
 * Shows the saved favourites in a RecyclerView, or a text message when there are none.
 * onCreateView inflates the layout and lets ButterKnife fill the two view fields. It then attaches
 * a FavAdapter built over the favorites list, opens BookmarkDatabase, refills that same list in
 * place and closes the database before returning the view.
 */
package tvseries.watchtvshows.newseasonreleases.tv.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import tvseries.watchtvshows.newseasonreleases.tv.R;
import tvseries.watchtvshows.newseasonreleases.tv.adapter.FavAdapter;
import tvseries.watchtvshows.newseasonreleases.tv.database.BookmarkDatabase;
import tvseries.watchtvshows.newseasonreleases.tv.database.MovieModel;

public class FavHome extends Fragment {

    @BindView(R.id.rec_favlist)
    RecyclerView recFavlist;

    FavAdapter adapter;
    ArrayList<MovieModel> favorites = new ArrayList<>();
    @BindView(R.id.txtnet)
    TextView txtnet;
    BookmarkDatabase bookmarkDatabase;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fav_fragment_lay, container, false);

        // Must run before recFavlist and txtnet are used below, because the binding is what
        // assigns both fields.
        ButterKnife.bind(this, v);


        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recFavlist.setLayoutManager(manager);
        recFavlist.setHasFixedSize(true);

        // The adapter is given the favorites field itself, so the list is refilled in place below
        // and notifyDataSetChanged is called, rather than a new list being built.
        adapter = new FavAdapter(favorites, getContext());
        recFavlist.setAdapter(adapter);



        bookmarkDatabase = new BookmarkDatabase(getContext());
        bookmarkDatabase.open();
        // favorites is a field and keeps its contents when the view is created again, so it is
        // cleared first to keep entries from appearing twice.
        if (bookmarkDatabase.isFav()) {
            if (favorites.size() > 0)
                favorites.clear();

            favorites.addAll(bookmarkDatabase.getAllBookData());
            if (favorites.size() > 0) {
                Log.e("TAG", "size " + favorites.size());
                adapter.notifyDataSetChanged();
                txtnet.setVisibility(View.GONE);
                recFavlist.setVisibility(View.VISIBLE);
            }
        }
        // When isFav() returns false, the list is emptied and the message replaces the
        // RecyclerView.
        if (!bookmarkDatabase.isFav())
        {
            if (favorites.size() > 0)
                favorites.clear();
            txtnet.setText("No Favourites Yet!!!");
            txtnet.setVisibility(View.VISIBLE);
            recFavlist.setVisibility(View.GONE);
        }
        bookmarkDatabase.close();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

    }

}
