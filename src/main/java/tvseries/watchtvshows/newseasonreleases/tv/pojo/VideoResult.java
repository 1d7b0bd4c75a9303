/*
 * Gson maps a video's key, name and type into strings with getters only. An absent key yields
 * null, not an empty string.
 */
package tvseries.watchtvshows.newseasonreleases.tv.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * One video; key is the YouTube id.
 */
public class VideoResult {

    @SerializedName("key")
    private String key;

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private String type;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
