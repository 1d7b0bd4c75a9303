/*
 * Plain holder for one bookmarked movie, copied field by field into and out of fav_table by
 * BookmarkDatabase.
 */
package tvseries.watchtvshows.newseasonreleases.tv.database;

public class MovieModel {
    /**
     * Stored in the favidenti column. DeleteBook and validRecord use that column as the key, not
     * the table's autoincrement id.
     */
    int movieId;
    String movieName, movieGenre, picPath, movieDate;

    public int getMovieid() {
        return movieId;
    }

    public void setMovieid(int movieId) {
        this.movieId = movieId;
    }

    public String getMoviename() {
        return movieName;
    }

    public void setMoviename(String movieName) {
        this.movieName = movieName;
    }

    public String getMoviegenre() {
        return movieGenre;
    }

    public void setMoviegenre(String movieGenre) {
        this.movieGenre = movieGenre;
    }

    public String getMoviedate() {
        return movieDate;
    }

    public void setMoviedate(String movieDate) {
        this.movieDate = movieDate;
    }

    public String getPicpath() {
        return picPath;
    }

    public void setPicpath(String picPath) {
        this.picPath = picPath;
    }
}
