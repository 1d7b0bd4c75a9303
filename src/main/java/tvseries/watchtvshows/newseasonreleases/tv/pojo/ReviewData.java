/*
 * Gson fills one review from JSON, mapping the author and content keys to the two fields, which
 * are read only through getters.
 */
package tvseries.watchtvshows.newseasonreleases.tv.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * One review.
 */
public class ReviewData {

    @SerializedName("author")
    private String author;

    @SerializedName("content")
    private String content;

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }
}
