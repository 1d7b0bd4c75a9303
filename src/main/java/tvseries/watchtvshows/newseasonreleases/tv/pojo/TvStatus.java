/*
 * Gson fills one page of results plus the totals that tell callers how many results and pages
 * exist in all. Each element of results maps to Result, and any missing key leaves its field null.
 */
package tvseries.watchtvshows.newseasonreleases.tv.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A paged list response: discover, the tv lists, similar and recommendations.
 */
public class TvStatus {

    @SerializedName("results")
    private List<Result> results;

    @SerializedName("total_results")
    private Integer totalResults;

    @SerializedName("total_pages")
    private Integer totalPages;

    public List<Result> getResults() {
        return results;
    }

    public Integer getTotalResults() {
        return totalResults;
    }

    public Integer getTotalPages() {
        return totalPages;
    }
}
