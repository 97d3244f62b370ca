/*
 * Opens the file named by a content URI's path, but only when it exists and its canonical path
 * lies strictly inside the app's cache directory; every other case returns null. Delete, insert,
 * query, update and getType do nothing and report zero or null, so the provider only hands out
 * file descriptors.
 */
package com.norvinia.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Serves album art files that lie in the app's cache directory.
 */
public final class AlbumArtContentProvider extends ContentProvider {
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Context context = this.getContext();
        if (context == null) {
            return null;
        } else {
            // The URI's path is used directly as a file-system path, so the URI must carry the
            // absolute path of the cached file.
            File file = new File(uri.getPath());
            if (!file.exists()) {
                return null;
            } else {
                File cacheDir = context.getCacheDir();
                String cachePath;
                String path;
                try {
                    // Canonical paths keep ".." segments from leaving the cache directory
                    cachePath = cacheDir.getCanonicalPath();
                    path = file.getCanonicalPath();
                } catch (IOException e) {
                    return null;
                }
                // Appending the separator makes the match fall on a directory boundary: with the
                // cache at /c, /c/art.png passes, while /cache2/x and /c itself fail.
                return StringsKt.startsWith(path, cachePath + File.separator, false) ? ParcelFileDescriptor.open(file, 268435456) : null;
            }
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        // Nothing is set up here, so creation always reports success.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
