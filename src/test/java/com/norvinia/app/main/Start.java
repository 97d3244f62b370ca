package com.norvinia.app.main;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norvinia.mobile.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, the way its host starts it (see {@link RunningApp}), then what the screen shows
 * printed and saved to target/screenshots/start.png.
 * Settings (system properties): start.link = a link to open (a VIEW intent, as a deep link), start.tab =
 * home, search, topics or profile.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        String link = System.getProperty("start.link");
        Intent intent = new Intent(Intent.ACTION_MAIN);
        if (link != null && !link.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        }
        try (RunningApp app = new RunningApp(intent)) {
            String tab = System.getProperty("start.tab", "home");
            int[] tabs = {R.id.item_bottom_home, R.id.item_bottom_search, R.id.item_bottom_my_topics, R.id.item_bottom_profile};
            int index = Arrays.asList("home", "search", "topics", "profile").indexOf(tab);
            BottomNavigationView navigation = app.activity.findViewById(R.id.bottomNavigationView);
            // A tap on a tab collapses the player: the tab a link opened on is left as it is.
            if (navigation.getSelectedItemId() != tabs[Math.max(index, 0)]) {
                navigation.setSelectedItemId(tabs[Math.max(index, 0)]);
            }
            RunningApp.settle();
            List<String> texts = app.texts();
            System.out.println("Tab: " + tab + (link == null ? "" : ", link: " + link));
            System.out.println("Screen shows: " + texts);
            printDialogs(app.activity.getSupportFragmentManager());
            for (String request : app.backend.requests()) {
                System.out.println("Backend got: " + request);
            }
            View root = app.activity.getWindow().getDecorView().getRootView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/screenshots/start.png");
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
            }
            System.out.println("Screenshot: " + out.getAbsolutePath());
            assertTrue(texts.toString(), texts.contains(app.activity.getString(R.string.bottom_menu_home)));
        }
    }

    /** The shown dialog fragments (onboarding, the assistant, alerts) draw in windows of their own: their texts too. */
    private static void printDialogs(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                List<String> texts = new ArrayList<>();
                RunningApp.collect(((DialogFragment) fragment).getDialog().getWindow().getDecorView(), texts);
                System.out.println("Dialog " + fragment.getClass().getSimpleName() + " shows: " + texts);
            }
            printDialogs(fragment.getChildFragmentManager());
        }
    }
}
