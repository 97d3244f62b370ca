package app.database.adapter;

import c0.n.c.i;

import app.domain.extensions.ZonedDateTimeUtils;
import f0.b.a.r;

/**
 * Writes dates as text with zonedDateTimeFormatter and reads them back through toZonedDateTime, so
 * both directions must stay compatible.
 */
public final class DateAdapter implements d.k.a.a {

    @Override
    public Object a(Object o) {
        r value = (r) o;
        i.e(value, "value");
        return value.U(ZonedDateTimeUtils.zonedDateTimeFormatter);
    }

    @Override
    public Object b(Object o) {
        String databaseValue = (String) o;
        i.e(databaseValue, "databaseValue");
        r zonedDateTime = ZonedDateTimeUtils.toZonedDateTime(databaseValue);
        i.c(zonedDateTime);
        return zonedDateTime;
    }
}
