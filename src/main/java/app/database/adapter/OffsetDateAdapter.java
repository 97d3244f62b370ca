package app.database.adapter;

import app.domain.extensions.ZonedDateTimeUtils;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * Writes offset dates as text and parses them back with the same offsetDateTimeFormatter. Changing
 * that formatter changes how rows already stored are read.
 * The text is UTC with a space before the time ("2024-05-01 10:00:00Z"), so it orders like the
 * datetime('now', ...) bounds of selectAllFromLast30Days.
 */
public final class OffsetDateAdapter implements com.squareup.sqldelight.ColumnAdapter {


    @Override
    public Object encode(Object o) {
        OffsetDateTime value = (OffsetDateTime) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        org.threeten.bp.format.DateTimeFormatter formatter = ZonedDateTimeUtils.defaultFormatter;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatter, "formatter");
        return formatter.format(value.withOffsetSameInstant(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS)).replace('T', ' ');
    }

    @Override
    public Object decode(Object o) {
        String databaseValue = (String) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(databaseValue, "databaseValue");
        OffsetDateTime offsetDateTime;
        // An empty stored value has no date and yields null
        if (databaseValue.length() == 0) {
            offsetDateTime = null;
        } else {
            org.threeten.bp.format.DateTimeFormatter formatter = ZonedDateTimeUtils.defaultFormatter;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatter, "formatter");
            offsetDateTime = formatter.parse(databaseValue.replace(' ', 'T'), OffsetDateTime.FROM);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(offsetDateTime);
        return offsetDateTime;
    }
}
