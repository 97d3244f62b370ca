/*
 * SQLDelight column adapter that stores ZonedDateTime values as text with the shared
 * zonedFormatter and reads them back through ZonedDateTimeUtils.toZonedDateTime.
 */
package app.database.adapter;

import kotlin.jvm.internal.Intrinsics;

import app.domain.extensions.ZonedDateTimeUtils;
import org.threeten.bp.ZonedDateTime;

public final class DateAdapter implements com.squareup.sqldelight.ColumnAdapter {

    @Override
    public Object encode(Object o) {
        ZonedDateTime value = (ZonedDateTime) o;
        Intrinsics.checkNotNullParameter(value, "value");
        return value.format(ZonedDateTimeUtils.zonedFormatter);
    }

    @Override
    public Object decode(Object o) {
        String databaseValue = (String) o;
        Intrinsics.checkNotNullParameter(databaseValue, "databaseValue");
        // If toZonedDateTime returns null, checkNotNull throws, so a decoded column value is never
        // null.
        ZonedDateTime zonedDateTime = ZonedDateTimeUtils.toZonedDateTime(databaseValue);
        Intrinsics.checkNotNull(zonedDateTime);
        return zonedDateTime;
    }
}
