package app.dialog.model;

import android.app.Activity;

/**
 * Closed set of routes: the private constructor means only the nested classes here can extend it.
 * Each constructor takes an Activity but keeps nothing from it.
 */
public abstract class ActivityRoute {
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
}
