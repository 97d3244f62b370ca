/*
 * Models activity events as a closed set of subclasses of one abstract type, so a receiver can
 * tell them apart with instanceof checks. The numbered route classes take an Activity but keep no
 * state, so instances of the same route class differ only by identity. The lifecycle classes each
 * keep the Activity they were built with in a public final field for the receiver to read. None of
 * the classes override equals or hashCode, so two events are equal only when they are the same
 * object.
 */
package app.dialog.model;

import android.app.Activity;

public abstract class ActivityRoute {
    /**
     * Being private, this constructor lets only the nested classes below extend the type, which
     * keeps the set of events fixed.
     */
    private ActivityRoute() {}

    public static final class Route2 extends ActivityRoute {
        public Route2(Activity activity) {
        }
    }

    public static final class Route1 extends ActivityRoute {
        public Route1(Activity activity) {
        }
    }

    public static final class Route3 extends ActivityRoute {
        public Route3(Activity activity) {
        }
    }

    public static final class Route4 extends ActivityRoute {
        public Route4(Activity activity) {
        }
    }

    public static final class Route5 extends ActivityRoute {
        public Route5(Activity activity) {
        }
    }

    public static final class Route7 extends ActivityRoute {
        public Route7(Activity activity) {
        }
    }

    public static final class Route6 extends ActivityRoute {
        public Route6(Activity activity) {
        }
    }

    // The lifecycle step ActivityTracker reports for an activity.

    public static final class Created extends ActivityRoute {
        /**
         * The activity whose lifecycle step this event reports; it is set once in the constructor
         * and never changed.
         */
        public final Activity activity;

        public Created(Activity activity) {
            this.activity = activity;
        }
    }

    public static final class Started extends ActivityRoute {
        public final Activity activity;

        public Started(Activity activity) {
            this.activity = activity;
        }
    }

    public static final class Resumed extends ActivityRoute {
        public final Activity activity;

        public Resumed(Activity activity) {
            this.activity = activity;
        }
    }

    public static final class Paused extends ActivityRoute {
        public final Activity activity;

        public Paused(Activity activity) {
            this.activity = activity;
        }
    }

    public static final class Stopped extends ActivityRoute {
        public final Activity activity;

        public Stopped(Activity activity) {
            this.activity = activity;
        }
    }

    public static final class SaveInstanceState extends ActivityRoute {
        public final Activity activity;

        public SaveInstanceState(Activity activity) {
            this.activity = activity;
        }
    }

    public static final class Destroyed extends ActivityRoute {
        public final Activity activity;

        public Destroyed(Activity activity) {
            this.activity = activity;
        }
    }
}
