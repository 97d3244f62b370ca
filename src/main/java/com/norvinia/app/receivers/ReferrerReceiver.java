package com.norvinia.app.receivers;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import app.interest.api.SettingsStore;
import app.interest.impl.ItemActionsView;

import java.util.Objects;

import dagger.android.HasAndroidInjector;

/**
 * BroadcastReceiver that stores the referrer passed in the broadcast extras and reports it to the event logger.
 */
public final class ReferrerReceiver extends BroadcastReceiver {

    public SettingsStore userPreferences;

    public ItemActionsView eventLogger;

    public ReferrerReceiver() {
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Objects.requireNonNull(context, "context");
        Application application = (Application) context.getApplicationContext();

        // The application must implement c; otherwise the receiver throws a RuntimeException
        // naming both classes before any extras are read.
        if (application instanceof HasAndroidInjector) {
            dagger.android.AndroidInjection.inject(this, context);
        } else {
            throw new RuntimeException(String.format("%s does not implement %s",
                    application.getClass().getCanonicalName(),
                    HasAndroidInjector.class.getCanonicalName()));
        }

        Bundle extras = intent.getExtras();
        // The referrer stays null when the broadcast has no extras or no "referrer" entry, and
        // that null is passed on to both setReferrer and copyLink.
        String referrer = null;
        if (extras != null) {
            referrer = extras.getString("referrer");
        }

        // Both fields must be set by this point; if either is still null the receiver throws
        // instead of storing or reporting anything.
        if (userPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
            throw null;
        }
        userPreferences.setReferrer(referrer);
        if (eventLogger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventLogger");
            throw null;
        }
        eventLogger.copyLink(referrer);
    }
}
