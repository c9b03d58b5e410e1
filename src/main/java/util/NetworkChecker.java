/*
 * Maps a month number to its English name.
 */
package util;

import java.text.DateFormatSymbols;
import java.util.Locale;

public class NetworkChecker {

    /**
     * 1 gives "January", 12 "December".
     */
    public static String getMonthName(int month) {
        // For example, 3 reads getMonths()[2], "March"; 0 throws ArrayIndexOutOfBoundsException.
        return new DateFormatSymbols(Locale.ENGLISH).getMonths()[month - 1];
    }
}
