package tvseries.watchtvshows.newseasonreleases.tv.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The videos of a show, from tv/{id}/videos.
 */
public class VideoStatus {

    @SerializedName("results")
    private List<VideoResult> results;

    public List<VideoResult> getResults() {
        return results;
    }
}
