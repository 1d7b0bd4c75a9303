/*
 * Lists a show's videos as cards that open the video when tapped. Each VideoResult's key is used
 * twice: onBindViewHolder builds a medium-quality thumbnail URL from it for Glide, and the card's
 * click listener builds a watch URL from it for an ACTION_VIEW intent. The system then picks the
 * app or browser that handles that URL. The constructor's list is read directly for every bind and
 * for the item count.
 */
package tvseries.watchtvshows.newseasonreleases.tv.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import tvseries.watchtvshows.newseasonreleases.tv.R;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.VideoResult;

public class TrailerAdapter extends RecyclerView.Adapter<TrailerAdapter.TrailerView> {
    ArrayList<VideoResult> videos;
    Context context;

    public TrailerAdapter(ArrayList<VideoResult> videos, Context context) {
        this.videos = videos;
        this.context = context;
    }

    @NonNull
    @Override
    public TrailerView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.trailer_item_lay, parent, false);
        return new TrailerView(v);
    }

    @Override
    public void onBindViewHolder(@NonNull TrailerView holder, int position) {

        // Declared final so the click listener below can capture this row's video; each bind sets
        // a new listener, so a recycled card opens its new video.
        final VideoResult videoResult=videos.get(position);
        Glide.with(context).load("https://img.youtube.com/vi/" + videoResult.getKey() + "/mqdefault.jpg").into(holder.imgposterview);

        Log.e("TAG","poster... \""+"https://img.youtube.com/vi/" + videoResult.getKey() + "/mqdefault.jpg"+videoResult.getKey());
        holder.textmovname.setText(videoResult.getName());
        holder.moviebanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent is started with the adapter's context; if no app can handle the link,
                // startActivity throws ActivityNotFoundException.
                context.startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://www.youtube.com/watch?v=" + videoResult.getKey())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class TrailerView extends RecyclerView.ViewHolder {
        @BindView(R.id.imgposterview)
        ImageView imgposterview;
        @BindView(R.id.textmovname)
        TextView textmovname;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.moviebanner)
        CardView moviebanner;

        public TrailerView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
