// Stand-in for Firebase Crashlytics, which is not served: the app's one call, recordException,
// keeps each non-fatal and writes it to the Android log, where a crash-reporting service would
// upload it.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final List<Throwable> nonFatals = new CopyOnWriteArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        nonFatals.add(throwable);
        Log.w("FirebaseCrashlytics", "non-fatal", throwable);
    }

    /** The non-fatals recorded so far. */
    public List<Throwable> getNonFatals() {
        return nonFatals;
    }
}
