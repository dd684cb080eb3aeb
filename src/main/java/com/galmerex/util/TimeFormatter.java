/*
 * Formats a match Time as minutes followed by an apostrophe, appending " + " and the extra minutes
 * when those are positive. For example, 45 minutes plus 2 gives 45' + 2.
 */
package com.galmerex.util;

import com.galmerex.data.model.football.Time;

public class TimeFormatter {
    public static String formatTime(Time time) {
        StringBuilder builder = new StringBuilder()
                .append(time.getMinutes())
                .append('\'');
        // If additional minutes are zero or negative, nothing is appended, so 90 with 0 gives 90'.
        if (time.getAdditionalMinutes() > 0) {
            builder.append(" + ")
                    .append(time.getAdditionalMinutes());
        }
        return builder.toString();
    }
}
