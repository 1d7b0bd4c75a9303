/*
 * Retrofit turns each method into a GET request aimed wholly at its @Url argument. The type inside
 * Call picks the class that the instance's converter parses the response body into.
 */
package tvseries.watchtvshows.newseasonreleases.tv.retrofit;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.CelebStatus;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.ReviewStatus;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.TransStatus;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.TvDetailStatus;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.TvStatus;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.VideoStatus;

/**
 * Every call takes the full request URL, api_key included, as the callers build it.
 */
public interface ApiService {

    /**
     * getMovieData, getSimilarData and getRecomData share one signature and result type, so only
     * the URL given tells them apart.
     */
    @GET
    Call<TvStatus> getMovieData(@Url String url);

    @GET
    Call<TvStatus> getSimilarData(@Url String url);

    @GET
    Call<TvStatus> getRecomData(@Url String url);

    @GET
    Call<TvDetailStatus> getTvDetail(@Url String url);

    @GET
    Call<VideoStatus> getVideoData(@Url String url);

    @GET
    Call<ReviewStatus> getReviewData(@Url String url);

    @GET
    Call<CelebStatus> getStarDetails(@Url String url);

    @GET
    Call<TransStatus> getTransData(@Url String url);
}
