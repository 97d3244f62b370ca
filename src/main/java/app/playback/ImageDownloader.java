/*
 * Resolves album-art images in the background. downloadAsync launches one coroutine on the IO
 * dispatcher, which fans out into one child per request, and each child stores the resolved local
 * image in downloadedImages under the request id. The map fills as the children finish, so an
 * entry can be missing right after downloadAsync returns. pendingJobs keeps the launched jobs, and
 * categoryImageUris is a fixed set of remote images built once when the class loads.
 */
package app.playback;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.analytics.event.AppConfiguration;
import app.analytics.event.AppDispatchers;
import app.analytics.event.ImageSource;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.GlobalScope;

/**
 * Downloads the images of each request in the background and stores the result under the request's id.
 */
public final class ImageDownloader {

    public final Context context;
    public final AppDispatchers appDispatchers;
    public final AppConfiguration appConfiguration;
    /**
     * Built once in the static initializer, by wrapping each fixed URL in an ImageSource.Remote.
     */
    public static final Set<ImageSource.Remote> categoryImageUris;
    public static final ImageDownloader Companion;

    /**
     * Each downloadAsync call appends its job here, after dropping jobs that have completed.
     */
    public final List<Job> pendingJobs;

    public ImageDownloader(Context context, AppDispatchers appDispatchers, AppConfiguration appConfiguration) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appDispatchers, "appDispatchers");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appConfiguration, "appConfiguration");
        this.context = context;
        this.appDispatchers = appDispatchers;
        this.appConfiguration = appConfiguration;
        this.pendingJobs = new ArrayList();
        this.downloadedImages = new LinkedHashMap();
    }

    /**
     * Keyed by request id and filled by DownloadItemCoroutine. As a LinkedHashMap, it iterates ids
     * in the order they were first inserted.
     */
    public final Map<String, ImageSource.Local> downloadedImages;

    static {
        Companion = null;
        Iterable urls = kotlin.collections.CollectionsKt.listOf(new String[]{"https://cdn.example/site/images/CategoryIcons/abstract_01_400X400.jpg", "https://cdn.example/site/images/CategoryIcons/abstract_02_400X400.jpg", "https://cdn.example/site/images/CategoryIcons/abstract_03_400X400.jpg", "https://cdn.example/site/images/CategoryIcons/abstract_04_400X400.jpg", "https://cdn.example/site/images/CategoryIcons/abstract_05_400X400.jpg", "https://cdn.example/site/images/CategoryIcons/abstract_06_400X400.jpg", "https://cdn.example/site/images/CategoryIcons/abstract_07_400X400.jpg", "https://cdn.example/site/images/CategoryIcons/abstract_08_400X400.jpg", "https://cdn.example/site/images/CategoryIcons/abstract_09_400X400.jpg"});
        // Sizes the new list from the URL list up front, and 10 is the fallback used when an
        // iterable's size is not known.
        Collection collection = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(urls, 10));
        for (String imageSource : (Iterable<String>) urls) {
            collection.add(new ImageSource.Remote(imageSource));
        }
        categoryImageUris = kotlin.collections.CollectionsKt.toSet(collection);
    }

    public final void downloadAsync(List<ImageDownloader.DownloadRequest2> requests) {
        // Walks backwards so that removing an index does not shift entries that are still to be
        // checked.
        for (int i = this.pendingJobs.size() - 1; i >= 0; i--) {
            if (this.pendingJobs.get(i).isCompleted()) {
                this.pendingJobs.remove(i);
            }
        }
        // Launched in GlobalScope, so the job is not tied to any caller's lifecycle. The
        // dispatcher is the IO dispatcher from the injected AppDispatchers.
        this.pendingJobs.add(kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, this.appDispatchers.ioDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new DownloadAsyncCoroutine(this, requests, null)));
    }

    /**
     * Pairs an id with the candidate remote URIs for it, and equals and hashCode both cover the
     * two fields.
     */
    public static final class DownloadRequest2 {
        public final String id;
        public final List<ImageSource.Remote> imageUris;

        public DownloadRequest2(String id, List<ImageSource.Remote> imageUris) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUris, "imageUris");
            this.id = id;
            this.imageUris = imageUris;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ImageDownloader.DownloadRequest2) {
                    ImageDownloader.DownloadRequest2 request = (ImageDownloader.DownloadRequest2) other;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.id, request.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.imageUris, request.imageUris)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            String id = this.id;
            // Uses the usual 31-multiplier combination, with nulls counting as 0. For example, an
            // id hash of 2 and a list hash of 5 give 2*31+5 = 67.
            int result = (id != null ? id.hashCode() : 0) * 31;
            List imageUris = this.imageUris;
            return result + (imageUris != null ? imageUris.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Request(id=");
            builder.append(this.id);
            builder.append(", imageUris=");

            // Prints as Request(id=..., imageUris=...), using the list's own toString for the
            // URIs.
            return builder.append(this.imageUris).append(")").toString();
        }
    }
}
