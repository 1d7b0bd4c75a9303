/*
 * Shows a fixed list of ReviewData entries, one inflated row per review with its trimmed author
 * and content. The list is kept by reference, so callers who change it must notify the adapter
 * themselves.
 */
package tvseries.watchtvshows.newseasonreleases.tv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import tvseries.watchtvshows.newseasonreleases.tv.R;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.ReviewData;

public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ReviewHolder> {

    Context context;
    ArrayList<ReviewData> reviews;

    public ReviewAdapter(Context context, ArrayList<ReviewData> reviews) {
        this.context = context;
        this.reviews = reviews;
    }

    @NonNull
    @Override
    public ReviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.reviews_item_lay, parent, false);
        return new ReviewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewHolder holder, int position) {
        ReviewData reviewData = reviews.get(position);
        // Author and content must be non-null, because trim is called on each. Only these two
        // fields are set, so the label views keep whatever the layout gives them.
        holder.txtauthor.setText(reviewData.getAuthor().trim());
        holder.txtcontent.setText(reviewData.getContent().trim());
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return reviews.size();
    }

    /**
     * Holds the row views that ButterKnife binds; only txtauthor and txtcontent are written on
     * bind.
     */
    public class ReviewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lblauthor)
        TextView lblauthor;
        @BindView(R.id.txtauthor)
        TextView txtauthor;
        @BindView(R.id.lblcontent)
        TextView lblcontent;
        @BindView(R.id.txtcontent)
        TextView txtcontent;
        @BindView(R.id.relviews)
        RelativeLayout relviews;


        public ReviewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
