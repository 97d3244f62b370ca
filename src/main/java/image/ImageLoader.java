/*
 * Loads images into views and downloads remote images through Glide, all on one shared instance.
 * loadImage takes a bitmask that marks which arguments fall back to defaults. It builds
 * RequestOptions from size, rounding and full disk caching, then runs a Glide request for an
 * ImageUri source, choosing the transformation from the view's scale type. getAlbumArtUri
 * downloads a remote image to a cached file and wraps that file's path in a content URI under the
 * given authority, returning null on any failure. findFirstAlbumArtUri and albumArtUriFor are
 * built on top of it.
 */
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import app.dialog.model.ImageSource;
import app.dialog.model.ImageSource.ImageUri;
import app.analytics.event.ImageSource.Local;
import app.analytics.event.ImageSource.Remote;
import app.analytics.event.Size;

import com.norvinia.mobile.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.util.Util;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class ImageLoader {
    @NotNull
    public static final ImageLoader instance = new ImageLoader();
    @NotNull
    public static final RequestOptions placeholderOptions;

    /** The same loader under the names other callers use. */
    public static final ImageLoader INSTANCE = instance;
    public static final ImageLoader Companion = instance;
    /**
     * Null until the first rounded load; after that it holds the circle-crop options reused by
     * every later one.
     */
    private static RequestOptions circleCropOptions;

    /**
     * Passes every argument through unchanged, the mask included, so callers use the same bitmask
     * meanings as loadImage$default.
     */
    public static void loadImage(ImageLoader loader, Context context, ImageSource imageSource, @DrawableRes Integer placeholderId, @DrawableRes Integer errorId, ImageView imageView, Size size, boolean roundCorners, int mask) {
        loadImage$default(loader, context, imageSource, placeholderId, errorId, imageView, size, roundCorners, mask);
    }

    public static Local albumArtUriFor(Context context, Remote imageUri, String authority) {
        return instance.getAlbumArtUri(context, imageUri, authority);
    }

    // bits of mask mark arguments left to their defaults
    public static void loadImage$default(ImageLoader loader
            , Context context, ImageSource imageSource, @DrawableRes Integer placeholderId, @DrawableRes Integer errorId
            , ImageView imageView, Size size, boolean roundCorners, int mask) {
        // Bits 4, 8, 32 and 64 reset placeholderId, errorId, size and roundCorners. For example,
        // mask 68 (4+64) drops the placeholder and the rounding but keeps errorId and size as
        // passed. Other bits change nothing here.
        if ((mask & 4) != 0) {
            placeholderId = (Integer) null;
        }

        if ((mask & 8) != 0) {
            errorId = (Integer) null;
        }

        if ((mask & 32) != 0) {
            size = (Size) null;
        }

        if ((mask & 64) != 0) {
            roundCorners = false;
        }

        Drawable drawable;
        RequestOptions requestOptions = new RequestOptions();
        if (size != null) {
            requestOptions = requestOptions.override(size.width, size.height);
        }

        if (roundCorners) {
            // the shared transformation options are built once and cached
            if (circleCropOptions == null) {
                RequestOptions sharedOptions = RequestOptions.circleCropTransform();
                // autoClone makes later option calls on the cached object return copies, so
                // applying it to per-call options never alters the shared instance.
                sharedOptions = sharedOptions.autoClone();
                circleCropOptions = sharedOptions;
            }
            requestOptions = requestOptions.apply(circleCropOptions);
        }

        RequestOptions options = requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        if (errorId != null) {
            drawable = context.getDrawable(errorId.intValue());
        } else {
            drawable = null;
        }

        Drawable errorDrawable = drawable;
        if (placeholderId != null) {
            drawable = context.getDrawable(placeholderId.intValue());
        } else {
            drawable = null;
        }

        Drawable placeholderDrawable = drawable;
        // Only an ImageUri source starts a request. A null source shows the placeholder directly,
        // and any other source leaves the view as it is.
        if (imageSource instanceof ImageUri) {
            com.bumptech.glide.RequestManager requestManager = Glide.with(context);
            String uri = imageSource.getUri().toString();
            RequestBuilder<Drawable> request = requestManager.as(Drawable.class);
            request = request.load(uri);
            request = request.apply(options);
            RequestBuilder<Drawable> configured = request.placeholder(placeholderDrawable).error(errorDrawable);
            // Throws if called off the main thread, before any target is built or the load starts.
            Util.assertMainThread();
            // pick the transformation matching the view's scale type
            BaseRequestOptions<?> viewOptions;
            // A transform is added only if none is set yet and the view has a scale type, and it
            // goes on a clone. For example, a rounded request already carries circle crop, so
            // configured is used as is.
            if (!configured.isTransformationSet() && configured.isTransformationAllowed() && imageView.getScaleType() != null) {
                switch (imageView.getScaleType()) {
                    case CENTER_CROP:
                        viewOptions = configured.clone().optionalCenterCrop();
                        break;
                    case CENTER_INSIDE:
                        viewOptions = configured.clone().optionalCenterInside();
                        break;
                    case FIT_CENTER:
                    case FIT_START:
                    case FIT_END:
                        viewOptions = configured.clone().optionalFitCenter();
                        break;
                    case FIT_XY:
                        viewOptions = configured.clone().optionalCenterInside();
                        break;
                    default:
                        viewOptions = configured;
                        break;
                }
            } else {
                viewOptions = configured;
            }
            // the target type follows the class the request decodes to
            Class transcodeClass = Drawable.class;
            ViewTarget target;
            // The target type follows transcodeClass: Bitmap selects BitmapImageViewTarget, any
            // Drawable type selects DrawableImageViewTarget, and any other class throws.
            if (Bitmap.class.equals(transcodeClass)) {
                target = new com.bumptech.glide.request.target.BitmapImageViewTarget(imageView);
            } else {
                if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                    throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                            + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
                target = new com.bumptech.glide.request.target.DrawableImageViewTarget(imageView);
            }
            configured.apply(viewOptions).into(target);
        } else if (imageSource == null) {
            imageView.setImageDrawable(placeholderDrawable);
        }
    }

    /**
     * Blocks the calling thread on get() until the download completes; any failure reaches the
     * caller as an Exception.
     */
    public final void preloadImage(@NotNull Context context, @NotNull Remote imageUri) throws Exception {
        com.bumptech.glide.RequestManager glide = Glide.with(context);
        RequestBuilder<File> request = glide.downloadOnly();
        request = request.load(imageUri.remoteUri);
        request.submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
    }

    @Nullable
    public final Local findFirstAlbumArtUri(@NotNull Context context, @NotNull List<Remote> imageUris, @NotNull String authority) {
        // Tries each remote in list order and returns the first non-null Local. An empty list, or
        // one where every download fails, returns null. Each attempt is a blocking download.
        Iterator iterator = imageUris.iterator();

        Local uri;
        do {
            if (!iterator.hasNext()) {
                return (Local) null;
            }

            Remote item = (Remote) iterator.next();
            uri = this.getAlbumArtUri(context, item, authority);
        } while (uri == null);

        return uri;
    }

    public final Local getAlbumArtUri(Context context, Remote imageUri, String authority) {
        Local albumArtUri;
        try {
            com.bumptech.glide.RequestManager rm = Glide.with(context);
            // This sets the defaults of the RequestManager for this context, not just of this
            // request, so placeholderOptions also apply to its later loads.
            rm.applyDefaultRequestOptions(placeholderOptions);
            RequestBuilder<File> request = rm.downloadOnly();
            request = request.load(imageUri.remoteUri);
            // Blocks until the file is downloaded, with the request sized 144 by 144.
            Object result = request.submit(144, 144).get();
            File file = (File) result;
            // The whole file path is appended as a single segment, which Uri.Builder encodes, so
            // its slashes are escaped rather than split into separate segments.
            Uri uri = (new Uri.Builder()).scheme("content").authority(authority).appendPath(file.getPath()).build();
            String uriString = uri.toString();
            albumArtUri = new Local(uriString);
        } catch (Exception e) {
            albumArtUri = null;
        }

        return albumArtUri;
    }

    static {
        // Shared defaults used by getAlbumArtUri: a placeholder drawable plus RESOURCE disk
        // caching, which stores decoded results only.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.image_placeholder);
        placeholderOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
    }
}
