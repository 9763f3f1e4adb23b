/*
 * Turns two date strings into a short elapsed-time label such as "3d", "1h 2m" or "45s".
 * formatElapsed parses both strings with DateUtils.parseDate, subtracts start from end in
 * milliseconds, and splits the difference into days, hours, minutes and seconds before picking
 * which parts to print.
 */
package app.sessionlogs;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import utils.DateUtils;

public final class DurationFormatter {
    public static final Companion2 Companion = new Companion2(null);

    public final String formatElapsed(String startTime, String endTime) {
        // Null or blank input on either side yields an empty label rather than a duration.
        if (startTime == null || StringsKt.isBlank(startTime) || endTime == null || StringsKt.isBlank(endTime)) {
            return "";
        }
        Date date = DateUtils.parseDate(startTime);
        // A start that fails to parse falls back to the current time, as does an unparseable end
        // below.
        Date dateStart = date == null ? new Date() : date;
        Date date2 = DateUtils.parseDate(endTime);
        long duration = (date2 == null ? new Date() : date2).getTime() - dateStart.getTime();
        StringBuilder sb = new StringBuilder();
        long days = TimeUnit.MILLISECONDS.toDays(duration);
        // Each unit is reduced modulo the next larger one, so 90061000 ms gives days 1, hours 1,
        // minutes 1, seconds 1, printed as "1d".
        int hours = (int) (TimeUnit.MILLISECONDS.toHours(duration) % 24);
        int minutes = (int) (TimeUnit.MILLISECONDS.toMinutes(duration) % 60);
        int seconds = (int) (TimeUnit.MILLISECONDS.toSeconds(duration) % 60);
        // Counts the parts already appended, so a space goes before every part after the first.
        int i = 0;
        boolean hasDays = days != 0;
        boolean hasHours = hours != 0;
        boolean hasMinutes = minutes != 0;
        boolean hasSeconds = seconds != 0;
        // Days are shown alone; otherwise hours and minutes, with seconds only when there are no hours.
        if (hasDays) {
            sb.append(days);
            sb.append("d");
        } else {
            if (hasHours) {
                sb.append(hours);
                sb.append("h");
                i = 1;
            }
            if (hasMinutes) {
                i++;
                if (i > 1) {
                    sb.append(' ');
                }
                sb.append(minutes);
                sb.append("m");
            }
            // With hours present, seconds are dropped, so 3725000 ms prints "1h 2m".
            if (hasSeconds && !hasHours) {
                i++;
                if (i > 1) {
                    sb.append(' ');
                }
                sb.append(seconds);
                sb.append("s");
            }
            // Reached when hours, minutes and seconds are all zero, so anything under a second
            // prints "0s".
            if (i == 0) {
                sb.append(seconds);
                sb.append("s");
            }
        }
        String string = sb.toString();
        return string;
    }

    public static final class Companion2 {
        public /* synthetic */ Companion2(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion2() {
        }
    }
}
