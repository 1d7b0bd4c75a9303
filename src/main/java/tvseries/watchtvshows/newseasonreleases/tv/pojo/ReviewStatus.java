/*
 * Gson fills the review count from total_results and the list from results, turning each element
 * into a ReviewData. A key missing from the JSON leaves its field null.
 */
package tvseries.watchtvshows.newseasonreleases.tv.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reviews of a show, from tv/{id}/reviews.
 */
public class ReviewStatus {

    @SerializedName("total_results")
    private Integer totalResults;

    @SerializedName("results")
    private List<ReviewData> results;

    public Integer getTotalResults() {
        return totalResults;
    }

    public List<ReviewData> getResults() {
        return results;
    }
}
