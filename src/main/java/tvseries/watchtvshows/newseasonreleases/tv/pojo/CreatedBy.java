package tvseries.watchtvshows.newseasonreleases.tv.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * One creator in the details of a show.
 */
public class CreatedBy {

    @SerializedName("name")
    private String name;

    @SerializedName("profile_path")
    private String profilePath;

    public String getName() {
        return name;
    }

    public String getProfilePath() {
        return profilePath;
    }
}
