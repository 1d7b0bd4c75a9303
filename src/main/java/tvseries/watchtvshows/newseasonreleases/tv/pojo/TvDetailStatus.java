/*
 * Gson maps one show's detail JSON into eleven fields. There are no setters, so the fields are
 * only read after parsing. Scalars are boxed types and lists are plain references, so any key
 * missing from the JSON leaves its field null, and callers must check before unboxing id or
 * voteAverage.
 */
package tvseries.watchtvshows.newseasonreleases.tv.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The details of one show, from tv/{id}.
 */
public class TvDetailStatus {

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("overview")
    private String overview;

    @SerializedName("poster_path")
    private String posterPath;

    @SerializedName("backdrop_path")
    private String backdropPath;

    @SerializedName("first_air_date")
    private String firstAirDate;

    /**
     * This is a boxed Double: unboxing a null vote_average into a double would throw
     * NullPointerException.
     */
    @SerializedName("vote_average")
    private Double voteAverage;

    @SerializedName("genres")
    private List<Genre> genres;

    @SerializedName("production_companies")
    private List<ProductionCompany> productionCompanies;

    /**
     * Each element becomes a Season, whose air date and poster path stay raw strings as sent.
     */
    @SerializedName("seasons")
    private List<Season> seasons;

    @SerializedName("created_by")
    private List<CreatedBy> createdBy;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getFirstAirDate() {
        return firstAirDate;
    }

    public Double getVoteAverage() {
        return voteAverage;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public List<ProductionCompany> getProductionCompanies() {
        return productionCompanies;
    }

    public List<Season> getSeasons() {
        return seasons;
    }

    public List<CreatedBy> getCreatedBy() {
        return createdBy;
    }
}
