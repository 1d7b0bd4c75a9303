/*
 * Gson maps five keys of one season entry to fields that are read only through getters. Every
 * field is a String or a boxed Integer, so a key absent from the JSON leaves its field null, and
 * episodeCount can be null rather than zero.
 */
package tvseries.watchtvshows.newseasonreleases.tv.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * One season in the details of a show.
 */
public class Season {

    @SerializedName("name")
    private String name;

    @SerializedName("episode_count")
    private Integer episodeCount;

    @SerializedName("air_date")
    private String airDate;

    @SerializedName("overview")
    private String overview;

    @SerializedName("poster_path")
    private String posterPath;

    public String getName() {
        return name;
    }

    public Integer getEpisodeCount() {
        return episodeCount;
    }

    public String getAirDate() {
        return airDate;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }
}
