package tvseries.watchtvshows.newseasonreleases.tv.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * One translation of a show. TV translations carry the title under "name"; "title" is the movie
 * key and is accepted too.
 */
public class Translation {

    @SerializedName("english_name")
    private String englishName;

    @SerializedName("data")
    private Data data;

    public String getEnglishName() {
        return englishName;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName(value = "name", alternate = {"title"})
        private String title;

        @SerializedName("overview")
        private String overview;

        public String getTitle() {
            return title;
        }

        public String getOverview() {
            return overview;
        }
    }
}
