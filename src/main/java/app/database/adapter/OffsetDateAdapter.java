package app.database.adapter;

import app.domain.extensions.ZonedDateTimeUtils;
import f0.b.a.i;

/**
 * Writes offset dates as text and parses them back with the same offsetDateTimeFormatter. Changing
 * that formatter changes how rows already stored are read.
 */
public final class OffsetDateAdapter implements d.k.a.a {


    @Override
    public Object a(Object o) {
        i value = (i) o;
        c0.n.c.i.e(value, "value");
        f0.b.a.t.b formatter = ZonedDateTimeUtils.offsetDateTimeFormatter;
        d.h.a.a.D0(formatter, "formatter");
        return formatter.a(value);
    }

    @Override
    public Object b(Object o) {
        String databaseValue = (String) o;
        c0.n.c.i.e(databaseValue, "databaseValue");
        i offsetDateTime;
        // An empty stored value has no date and yields null
        if (databaseValue.length() == 0) {
            offsetDateTime = null;
        } else {
            f0.b.a.t.b formatter = ZonedDateTimeUtils.offsetDateTimeFormatter;
            d.h.a.a.D0(formatter, "formatter");
            offsetDateTime = formatter.b(databaseValue, i.i_3);
        }
        c0.n.c.i.c(offsetDateTime);
        return offsetDateTime;
    }
}
