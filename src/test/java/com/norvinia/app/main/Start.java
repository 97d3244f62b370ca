package com.norvinia.app.main;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.media.MediaBrowserServiceCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norvinia.media.MusicService;
import com.norvinia.mobile.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import network.di.BackendSetting;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.backend.StandInBackend;

/**
 * The app's start, the way its host starts it: the stand-in backend on loopback, the manifest's
 * application (Norvinia) and MainActivity launched through Robolectric, then what the screen shows
 * printed and saved to target/screenshots/start.png.
 * Settings (system properties): start.link = a link to open (a VIEW intent, as a deep link), start.tab =
 * home, search, topics or profile.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    private static final StandInBackend backend = new StandInBackend();

    @BeforeClass
    public static void startBackend() throws java.io.IOException {
        backend.start();
        System.setProperty(BackendSetting.PROPERTY, backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() throws java.io.IOException {
        System.clearProperty(BackendSetting.PROPERTY);
        backend.close();
    }

    @Test
    public void start() throws Exception {
        // The host binds the app's media browser to MusicService: under Robolectric the service is created here
        // and its binder registered before the main looper runs the connection the application started.
        Application app = RuntimeEnvironment.getApplication();
        MusicService service = Robolectric.buildService(MusicService.class).get();
        service.onCreate();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class),
                service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        String link = System.getProperty("start.link");
        Intent intent = new Intent(Intent.ACTION_MAIN);
        if (link != null && !link.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup().visible();
        MainActivity activity = controller.get();
        settle();
        String tab = System.getProperty("start.tab", "home");
        int[] tabs = {R.id.item_bottom_home, R.id.item_bottom_search, R.id.item_bottom_my_topics, R.id.item_bottom_profile};
        int index = java.util.Arrays.asList("home", "search", "topics", "profile").indexOf(tab);
        BottomNavigationView navigation = activity.findViewById(R.id.bottomNavigationView);
        navigation.setSelectedItemId(tabs[Math.max(index, 0)]);
        settle();
        View root = activity.getWindow().getDecorView().getRootView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("Tab: " + tab + (link == null ? "" : ", link: " + link));
        System.out.println("Screen shows: " + texts);
        for (String request : backend.requests()) {
            System.out.println("Backend got: " + request);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.bottom_menu_home)));
    }

    /** Runs the main looper until the background work (network, database) has come back. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void collect(View view, List<String> texts) {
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
}
