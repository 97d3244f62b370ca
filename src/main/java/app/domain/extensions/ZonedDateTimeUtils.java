/*
 * Parses zone-aware date-time text using threetenbp formatters kept in static fields, which the
 * static block sets once when the class loads.
 */
package app.domain.extensions;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class ZonedDateTimeUtils {

    public static final DateTimeFormatter defaultFormatter;
    public static final DateTimeFormatter zonedFormatter;

    /**
     * Empty text gives null instead of a parse error. Any other text must match
     * ISO_ZONED_DATE_TIME or parse throws, so callers get a value, null, or an exception.
     */
    public static final ZonedDateTime toZonedDateTime(String text) {
        Intrinsics.checkNotNullParameter(text, "$this$toZonedDateTime");
        if (text.length() == 0) {
            return null;
        }
        DateTimeFormatter formatter = zonedFormatter;
        Intrinsics.checkNotNullParameter(formatter, "formatter");
        return ZonedDateTime.parse(text, formatter);
    }

    static {
        DateTimeFormatter ignored = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
        defaultFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
        zonedFormatter = DateTimeFormatter.ISO_ZONED_DATE_TIME;
    }
}
