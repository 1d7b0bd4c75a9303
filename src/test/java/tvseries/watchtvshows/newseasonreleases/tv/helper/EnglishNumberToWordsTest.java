/*
 * Checks EnglishNumberToWords.convert on values that cover each spelling case: zero, teens, tens
 * with units and hundreds. It also covers thousand, million and billion groups, where zero groups
 * are left out (25013, 1002003), and a value above the int range passed as a long.
 */
package tvseries.watchtvshows.newseasonreleases.tv.helper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EnglishNumberToWordsTest {

    @Test
    public void spellsEachGroup() {
        assertEquals("zero", EnglishNumberToWords.convert(0));
        assertEquals("thirteen", EnglishNumberToWords.convert(13));
        assertEquals("forty seven", EnglishNumberToWords.convert(47));
        assertEquals("one hundred fifteen", EnglishNumberToWords.convert(115));
        assertEquals("one thousand two hundred thirty four", EnglishNumberToWords.convert(1234));
        assertEquals("twenty five thousand thirteen", EnglishNumberToWords.convert(25013));
        assertEquals("one million two thousand three", EnglishNumberToWords.convert(1002003));
        assertEquals("three hundred twelve billion seven", EnglishNumberToWords.convert(312000000007L));
    }
}
