/*
 * Writes three-byte files into the app's cache and files directories, then asks
 * AlbumArtContentProvider.openFile for four file URIs. The cached file must open. A file outside
 * the cache, a path that reaches that same file by climbing out of the cache with .., and an
 * absent file inside the cache must each give null.
 */
package com.norvinia.media;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlbumArtContentProviderTest {
    /**
     * Creates missing parent directories, such as art under the cache directory, before writing;
     * the three bytes only keep the file from being empty.
     */
    private static File write(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {1, 2, 3});
        }
        return file;
    }

    @Test
    public void servesCachedArtworkAndRefusesOtherPaths() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AlbumArtContentProvider provider = Robolectric.setupContentProvider(AlbumArtContentProvider.class);
        File cached = write(new File(context.getCacheDir(), "art/cover.png"));
        File outside = write(new File(context.getFilesDir(), "secret.png"));

        ParcelFileDescriptor served = provider.openFile(Uri.fromFile(cached), "r");
        assertNotNull(served);
        // Closing the descriptor here keeps it from staying open for the rest of the test.
        served.close();
        assertNull(provider.openFile(Uri.fromFile(outside), "r"));
        // a path that climbs out of the cache directory is refused too
        assertNull(provider.openFile(Uri.parse("file://" + context.getCacheDir() + "/../files/secret.png"), "r"));
        assertNull(provider.openFile(Uri.fromFile(new File(context.getCacheDir(), "missing.png")), "r"));
    }
}
