/*
 * Spells a non-negative number as lowercase English words without hyphens or "and". convert pads
 * the value to twelve digits and splits it into billions, millions, thousands and units groups of
 * three. Each group goes through convertUpToThousand and gets its scale word, and the pieces are
 * joined. The joined text then has its spacing cleaned up. The four groups cover values up to
 * 999,999,999,999.
 */
package tvseries.watchtvshows.newseasonreleases.tv.helper;

import java.text.DecimalFormat;

public class EnglishNumberToWords {

    private static final String[] tensWords = {
            "",
            " ten",
            " twenty",
            " thirty",
            " forty",
            " fifty",
            " sixty",
            " seventy",
            " eighty",
            " ninety"
    };

    private static final String[] onesWords = {
            "",
            " one",
            " two",
            " three",
            " four",
            " five",
            " six",
            " seven",
            " eight",
            " nine",
            " ten",
            " eleven",
            " twelve",
            " thirteen",
            " fourteen",
            " fifteen",
            " sixteen",
            " seventeen",
            " eighteen",
            " nineteen"
    };

    /**
     * Words for 0 to 999, each with a leading space: 45 takes onesWords[5] " five", then
     * tensWords[4] " forty", giving " forty five". 317 gives " three hundred seventeen", and 0
     * gives an empty string.
     */
    private static String convertUpToThousand(int value) {
        String words;

        int hundreds = value / 100;
        int belowHundred = value % 100;

        if(belowHundred < 20) {
            words = onesWords[belowHundred];
        } else {
            words = onesWords[belowHundred % 10];
            belowHundred /= 10;
            words = tensWords[belowHundred % 10] + words;
        }

        if(hundreds != 0) {
            words = onesWords[hundreds] + " hundred" + words;
        }

        return words;
    }

    public static String convert(long value) {
        // Every group of zero yields empty text, so zero needs its own word.
        if(value == 0) {
            return "zero";
        }

        // zero pad to 12 digits
        String paddedNumber = new DecimalFormat("000000000000").format(value);

        // split into four groups of 3 digits

        String billionString = paddedNumber.substring(0, 3);
        String millionString = paddedNumber.substring(3, 6);
        String hundredThousandString = paddedNumber.substring(6, 9);
        String thousandString = paddedNumber.substring(9, 12);

        int billions = Integer.parseInt(billionString);
        int millions = Integer.parseInt(millionString);
        int hundredThousands = Integer.parseInt(hundredThousandString);
        int thousands = Integer.parseInt(thousandString);

        String tradBillions;
        switch (billions) {
            case 0:
                tradBillions = "";
                break;
            case 1:
                tradBillions = convertUpToThousand(billions) + " billion ";
                break;
            default:
                tradBillions = convertUpToThousand(billions) + " billion ";
        }
        String result =  tradBillions;

        String tradMillions;
        switch (millions) {
            case 0:
                tradMillions = "";
                break;
            case 1:
                tradMillions = convertUpToThousand(millions) + " million ";
                break;
            default:
                tradMillions = convertUpToThousand(millions) + " million ";
        }
        result =  result + tradMillions;


        String tradHundredThousands;
        switch (hundredThousands) {
            case 0:
                tradHundredThousands = "";
                break;
            case 1:
                // Same words as convertUpToThousand(1) gives, minus its leading space, which the
                // trim at the end removes anyway.
                tradHundredThousands = "one thousand ";
                break;
            default:
                tradHundredThousands = convertUpToThousand(hundredThousands) + " thousand ";
        }
        result =  result + tradHundredThousands;


        String tradThousand;
        // Always appended; a zero group adds nothing, so 5000 ends as "five thousand " and is
        // trimmed to "five thousand".
        tradThousand = convertUpToThousand(thousands);
        result =  result + tradThousand;
        // remove extra spaces!
        return result.replaceAll("^\\s+|\\s+$", "").replaceAll("\\b\\s{2,}\\b", " ");

    }

}
