/*
 * Robolectric tests of two local stores, both run on the application context. The first takes one
 * bookmark through insert, lookup by id, full read, substring search and delete, and checks that
 * no close-guard error names a cursor. The second reads the shipped language table through the
 * DatabaseAccess singleton and checks its order, a substring search, lookup of an id by exact
 * name, and the model returned for an id with no row.
 */
package tvseries.watchtvshows.newseasonreleases.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

import tvseries.watchtvshows.newseasonreleases.tv.database.BookmarkDatabase;
import tvseries.watchtvshows.newseasonreleases.tv.database.DatabaseAccess;
import tvseries.watchtvshows.newseasonreleases.tv.database.LanguageModel;
import tvseries.watchtvshows.newseasonreleases.tv.database.MovieModel;

/** The bookmarks in fav.db and the languages of the shipped booklanguage.sqlite. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Test
    public void bookmarkAddFindDelete() {
        BookmarkDatabase db = new BookmarkDatabase(RuntimeEnvironment.getApplication());
        db.open();
        // isFav is false on an empty table, true once a row exists, and false again after the
        // delete.
        assertFalse(db.isFav());
        MovieModel movie = new MovieModel();
        movie.setMoviename("Show 1");
        movie.setMovieid(101);
        movie.setMoviegenre("Drama ");
        movie.setPicpath("/p1.jpg");
        movie.setMoviedate("2024-05-01");
        db.AddBookData(movie);
        assertTrue(db.isFav());
        assertTrue(db.validRecord(101));
        assertFalse(db.validRecord(102));
        MovieModel stored = db.getAllBookData().get(0);
        assertEquals(Arrays.asList("Show 1", 101, "Drama ", "/p1.jpg", "2024-05-01"), Arrays.asList(stored.getMoviename(),
                stored.getMovieid(), stored.getMoviegenre(), stored.getPicpath(), stored.getMoviedate()));
        // "ow" sits inside "Show 1", so the search matches within the name, not only at its start.
        assertEquals(101, db.searchAllBookData("ow").get(0).getMovieid());
        assertTrue(db.searchAllBookData("Lost").isEmpty());
        // String.valueOf keeps a null message from throwing inside contains.
        for (Throwable open : ShadowCloseGuard.getErrors()) // every read closes its cursor
            assertFalse(open.getMessage(), String.valueOf(open.getMessage()).contains("Cursor"));

        db.DeleteBook(101);
        assertFalse(db.validRecord(101));
        assertFalse(db.isFav());
        assertTrue(db.getAllBookData().isEmpty());
        db.close();
    }

    @Test
    public void languagesFromTheAsset() {
        DatabaseAccess access = DatabaseAccess.getInstance(RuntimeEnvironment.getApplication());
        access.open();
        ArrayList<LanguageModel> all = access.getAllData();
        assertEquals(16, all.size());
        assertEquals("English", all.get(0).getName());
        assertEquals("en", all.get(0).getCode1());

        List<String> found = new ArrayList<>();
        for (LanguageModel model : access.searchLink("ese")) found.add(model.getName());
        // The expected list is not alphabetical: it pins the order in which searchLink returns
        // rows.
        assertEquals(Arrays.asList("Portuguese", "Japanese", "Chinese"), found);

        assertEquals(3, access.getid("German"));
        // getid needs the exact name: the prefix "Germ" yields 0, while "German" is id 3.
        assertEquals(0, access.getid("Germ"));
        LanguageModel french = access.searchshort(2);
        assertEquals("French", french.getName());
        assertEquals("fr", french.getCode1());
        // An unknown id does not give null: searchshort returns a model with id 0 and a null name.
        LanguageModel none = access.searchshort(99);
        assertEquals(0, none.getId());
        assertNull(none.getName());
        access.close();
    }
}
