/*
 * Mutable holder pairing a genre name with its numeric id; both stay null until set.
 */
package tvseries.watchtvshows.newseasonreleases.tv.helper;

public class GenreModel {
    String genre;
    Integer id;

    public GenreModel() {
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
