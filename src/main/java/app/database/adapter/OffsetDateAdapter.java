package app.database.adapter;

import app.domain.extensions.ZonedDateTimeUtils;
import org.threeten.bp.OffsetDateTime;

/**
 * Writes offset dates as text and parses them back with the same offsetDateTimeFormatter. Changing
 * that formatter changes how rows already stored are read.
 */
public final class OffsetDateAdapter implements com.squareup.sqldelight.ColumnAdapter {


    @Override
    public Object encode(Object o) {
        OffsetDateTime value = (OffsetDateTime) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        org.threeten.bp.format.DateTimeFormatter formatter = ZonedDateTimeUtils.defaultFormatter;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatter, "formatter");
        return formatter.format(value);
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
            offsetDateTime = formatter.parse(databaseValue, OffsetDateTime.FROM);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(offsetDateTime);
        return offsetDateTime;
    }
}
