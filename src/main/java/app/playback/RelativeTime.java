/*
 * Formats an integer count with an Android plural resource chosen per unit. Each subclass fixes
 * one unit by giving its ThreeTenBP ChronoUnit and the plural id to use. format reads the mutable
 * value, picks the plural form for it through the Context of the StringResources, and passes the
 * same number as the single format argument. Every subclass exposes a shared INSTANCE, and value
 * lives on the instance, so setting it on INSTANCE changes what every holder of that instance will
 * format.
 */
package app.playback;

import com.norvinia.mobile.R;

import java.util.Arrays;

public abstract class RelativeTime {
    /**
     * Starts at 0 and is not checked, so a negative count goes to the plural lookup as is.
     */
    public int value;

    public RelativeTime() {}

    public final String format(StringResources resourceProvider) {
        int pluralId = getPluralId();
        int value = this.value;
        // For Hours with value 3, this calls getQuantityString with the hoursAgo plural, 3 and 3.
        // That picks the form for 3 and fills 3 into it.
        Object[] formatArgs = {value};
        String quantityString = resourceProvider.context.getResources()
                .getQuantityString(pluralId, value, Arrays.copyOf(formatArgs, 1));
        return quantityString;
    }

    /**
     * format does not use getUnit.
     */
    public abstract org.threeten.bp.temporal.ChronoUnit getUnit();

    public abstract int getPluralId();

    public static final class Minutes extends RelativeTime {
        public static final Minutes INSTANCE = new Minutes();

        public Minutes() {
            super();
        }

        @Override
        public org.threeten.bp.temporal.ChronoUnit getUnit() {
            return org.threeten.bp.temporal.ChronoUnit.MINUTES;
        }

        @Override
        public int getPluralId() {
            return R.plurals.minutesAgo;
        }
    }

    public static final class Hours extends RelativeTime {
        public static final Hours INSTANCE = new Hours();

        public Hours() {
            super();
        }

        @Override
        public org.threeten.bp.temporal.ChronoUnit getUnit() {
            return org.threeten.bp.temporal.ChronoUnit.HOURS;
        }

        @Override
        public int getPluralId() {
            return R.plurals.hoursAgo;
        }
    }

    public static final class Days extends RelativeTime {
        public static final Days INSTANCE = new Days();

        public Days() {
            super();
        }

        @Override
        public org.threeten.bp.temporal.ChronoUnit getUnit() {
            return org.threeten.bp.temporal.ChronoUnit.DAYS;
        }

        @Override
        public int getPluralId() {
            return R.plurals.daysAgo;
        }
    }

    public static final class Months extends RelativeTime {
        public static final Months INSTANCE = new Months();

        public Months() {
            super();
        }

        @Override
        public org.threeten.bp.temporal.ChronoUnit getUnit() {
            return org.threeten.bp.temporal.ChronoUnit.MONTHS;
        }

        @Override
        public int getPluralId() {
            return R.plurals.monthsAgo;
        }
    }

    public static final class Years extends RelativeTime {
        public static final Years INSTANCE = new Years();

        public Years() {
            super();
        }

        @Override
        public org.threeten.bp.temporal.ChronoUnit getUnit() {
            return org.threeten.bp.temporal.ChronoUnit.YEARS;
        }

        @Override
        public int getPluralId() {
            return R.plurals.yearsAgo;
        }
    }
}
