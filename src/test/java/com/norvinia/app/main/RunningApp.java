package com.norvinia.app.main;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.media.MediaBrowserServiceCompat;

import com.norvinia.media.DeviceDecoder;
import com.norvinia.media.MusicService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import network.di.BackendSetting;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import standin.backend.StandInBackend;

/**
 * The app as its host runs it, for the start command and the tests: the stand-in backend on loopback,
 * MusicService bound for the application's media browser, and MainActivity launched with an intent.
 */
public final class RunningApp implements AutoCloseable {
    public final StandInBackend backend = new StandInBackend();
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    public RunningApp(Intent intent) throws IOException, InterruptedException {
        backend.start();
        DeviceDecoder.install();
        System.setProperty(BackendSetting.PROPERTY, backend.baseUrl());
        // The host binds the app's media browser to MusicService: under Robolectric the service is created
        // here and its binder registered before the main looper runs the connection the application started.
        Application app = RuntimeEnvironment.getApplication();
        MusicService service = Robolectric.buildService(MusicService.class).get();
        service.onCreate();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class),
                service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup().visible();
        activity = controller.get();
        settle();
    }

    /** Runs the main looper until the background work (network, database) has come back. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** The texts the screen shows, in layout order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView().getRootView(), texts);
        return texts;
    }

    static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    @Override
    public void close() throws IOException {
        System.clearProperty(BackendSetting.PROPERTY);
        backend.close();
    }
}
