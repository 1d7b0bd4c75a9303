/*
 * Gson maps the cast and crew arrays to these two lists. Either list stays null when the response
 * lacks that key.
 */
package tvseries.watchtvshows.newseasonreleases.tv.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The credits of a show, from tv/{id}/credits.
 */
public class CelebStatus {

    @SerializedName("cast")
    private List<Cast> cast;

    @SerializedName("crew")
    private List<Crew> crew;

    public List<Cast> getCast() {
        return cast;
    }

    public List<Crew> getCrew() {
        return crew;
    }
}
