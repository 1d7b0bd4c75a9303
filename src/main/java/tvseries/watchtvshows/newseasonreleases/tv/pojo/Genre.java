package tvseries.watchtvshows.newseasonreleases.tv.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * One genre in the details of a show.
 */
public class Genre {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
