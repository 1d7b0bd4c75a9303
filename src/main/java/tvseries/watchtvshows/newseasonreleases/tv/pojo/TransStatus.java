/*
 * Gson fills the translations key into a list of Translation objects. If the key is absent, the
 * getter returns null.
 */
package tvseries.watchtvshows.newseasonreleases.tv.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The translations of a show, from tv/{id}/translations.
 */
public class TransStatus {

    @SerializedName("translations")
    private List<Translation> translations;

    public List<Translation> getTranslations() {
        return translations;
    }
}
