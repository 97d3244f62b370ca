package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import app.dialog.model.ImageSource;
import app.dialog.model.ImageSource.ImageUri;
import app.interest.model.ImageLocation.Local;
import app.interest.model.ImageLocation.Remote;
import app.analytics.event.Size;

import com.norvinia.mobile.R;

import d.d.a.b;
import d.d.a.f;
import d.d.a.f$a;
import d.d.a.k.m.k;
import d.d.a.k.o.c.m;
import d.d.a.k.o.c.r;
import d.d.a.o.g;
import d.d.a.q.j;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui.w_2;

/**
 * The loader argument of loadImage$default is never read; the other methods start from the Context
 * they are given.
 */
public final class ImageLoader {
    @NotNull
    public static final ImageLoader instance = new ImageLoader();
    @NotNull
    public static final g placeholderOptions;

    // bits of mask mark arguments left to their defaults
    public static void loadImage$default(ImageLoader loader
            , Context context, ImageSource imageSource, @DrawableRes Integer placeholderId, @DrawableRes Integer errorId
            , ImageView imageView, Size size, boolean roundCorners, int mask) {
        // Bits 4, 8, 32 and 64 reset placeholderId, errorId, size and roundCorners. No bit resets
        // context, imageSource or imageView, so those must always be passed. A mask of 12 drops
        // both drawable ids.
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
        g requestOptions = new g();
        if (size != null) {
            requestOptions.k(size.width, size.height);
        }

        if (roundCorners) {
            // the shared transformation options are built once and cached
            if (g.G == null) {
                g sharedOptions = new g().t(m.b, new d.d.a.k.o.c.k());
                sharedOptions.c();
                g.G = sharedOptions;
            }
            requestOptions.b(g.G);
        }

        g options = (g) requestOptions.f(k.a_4);
        // The error drawable is resolved before the placeholder, and both reuse one variable. A
        // null id gives a null drawable, not an exception.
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
        // Only ImageUri sources start a load. A null source shows the placeholder, which may
        // itself be null and then clears the view. Any other source type leaves the view
        // untouched.
        if (imageSource instanceof ImageUri) {
            d.d.a.g requestManager = b.d(context);
            String uri = imageSource.getUri().toString();
            f request = requestManager.m(Drawable.class);
            request.L = uri;
            request.O = true;
            f configured = (f) ((f) request.b(options).l(placeholderDrawable)).g(errorDrawable);
            j.a();
            // pick the transformation matching the view's scale type
            d.d.a.o.a viewOptions;
            // The scale type is consulted only when it is non-null and both flag checks pass;
            // otherwise the configured request is used unchanged. Cases 2 and 6 make the same
            // choice.
            if (!d.d.a.o.a.i(configured.g, 2048) && configured.t && imageView.getScaleType() != null) {
                switch (f$a.$SwitchMap$android$widget$ImageView$ScaleType[imageView.getScaleType().ordinal()]) {
                    case 1:
                        viewOptions = configured.d_6().j(m.c, new d.d.a.k.o.c.i());
                        break;
                    case 2:
                        viewOptions = configured.d_6().j(m.b, new d.d.a.k.o.c.j());
                        viewOptions.E = true;
                        break;
                    case 3:
                    case 4:
                    case 5:
                        viewOptions = configured.d_6().j(m.a, new r());
                        viewOptions.E = true;
                        break;
                    case 6:
                        viewOptions = configured.d_6().j(m.b, new d.d.a.k.o.c.j());
                        viewOptions.E = true;
                        break;
                    default:
                        viewOptions = configured;
                        break;
                }
            } else {
                viewOptions = configured;
            }
            // the target type follows the class the request decodes to
            Class transcodeClass = configured.I;
            d.d.a.o.j.e target;
            if (Bitmap.class.equals(transcodeClass)) {
                target = new d.d.a.o.j.b(imageView);
            } else {
                // A target class that is neither Bitmap nor a Drawable type throws here, before
                // the load starts.
                if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                    throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                            + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
                target = new d.d.a.o.j.d_2(imageView);
            }
            configured.y(target, null, viewOptions, d.d.a.q.e.a);
        } else if (imageSource == null) {
            imageView.setImageDrawable(placeholderDrawable);
        }
    }

    /**
     * Fetches the remote url with no size limit and discards the result; only the fetch itself
     * matters.
     */
    public final void preloadImage(@NotNull Context context, @NotNull Remote imageUri) {
        d.d.a.g glide = b.d(context);
        f request = glide.m(File.class).b(d.d.a.g.s);
        request.z(imageUri.url);
        ((d.d.a.o.e) request.B(Integer.MIN_VALUE, Integer.MIN_VALUE)).get();
    }

    /**
     * Tries the urls in order and returns the first that resolves to a local file. Returns null
     * for an empty list or when every attempt fails.
     */
    @Nullable
    public final Local findFirstAlbumArtUri(@NotNull Context context, @NotNull List<Remote> imageUris, @NotNull String authority) {
        Iterator iterator = c0.k.b.A(imageUris).iterator();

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

    /**
     * Any exception during the fetch becomes a null result, so callers read null as no art. The
     * file is requested at 144 by 144.
     */
    public final Local getAlbumArtUri(Context context, Remote imageUri, String authority) {
        Local albumArtUri;
        try {
            d.d.a.g rm = b.d(context);
            rm.e(placeholderOptions);
            f request = rm.m(File.class).b(d.d.a.g.s);
            request.L = w_2.l(imageUri);
            request.O = true;
            Object result = ((d.d.a.o.e) request.B(144, 144)).get();
            File file = (File) result;
            Uri uri = (new Uri.Builder()).scheme("content").authority(authority).appendPath(file.getPath()).build();
            String uriString = uri.toString();
            albumArtUri = new Local(uriString);
        } catch (Exception e) {
            albumArtUri = null;
        }

        return albumArtUri;
    }

    static {
        // placeholderOptions is built once here, from the image_placeholder drawable, before any
        // method of the class runs.
        g requestOptions = (g)(new g()).h(R.drawable.image_placeholder);
        placeholderOptions = (g)requestOptions.f(k.d_5);
    }
}
