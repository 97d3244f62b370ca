/*
 * Declares the post operations. Most writes take a Playlist.Request, an id, a User and a Device,
 * suspend, and report a PlaybackState through Result. They differ in the extra payload each one
 * carries, such as text, coordinates, a number, tags or image bytes. Reads come in two forms: a
 * one-shot Result and a Flow of Results.
 */
package app.domain.repository;

import app.analytics.event.Coordinates2;
import app.analytics.event.Device;
import app.analytics.event.PlaybackState;
import app.analytics.event.Playlist;
import app.analytics.event.Result;
import app.analytics.event.User;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface PostStore {

    /**
     * Returns a single Result synchronously, not a stream; observeDrafts is the Flow-based read.
     */
    Result<Playlist> observePosts();

    /**
     * Takes a long time value where the other writes take a user and a device.
     */
    Object deletePost(Playlist.Request request, String id, long time, Continuation<? super Result<? extends PlaybackState>> continuation);

    Object createReply(Playlist.Request request, String id, String text, User user, Coordinates2 coordinates, Device device, Continuation<? super Result<? extends PlaybackState>> continuation);

    /**
     * The number is a boxed Integer, so callers may pass null, unlike the int in createIndexedPost
     * and createPostWithCount.
     */
    Object createReplyWithId(Playlist.Request request, String id, String text, Integer number, User user, Device device, Continuation<? super Result<? extends PlaybackState>> continuation);

    /**
     * Carries a boolean flag and coordinates, and puts the id last instead of second.
     */
    Object updateVisibility(Playlist.Request request, User user, boolean enabled, Coordinates2 coordinates, Device device, String id, Continuation<? super Result<? extends PlaybackState>> continuation);

    Object createIndexedPost(Playlist.Request request, String id, User user, int number, Device device, Continuation<? super Result<? extends PlaybackState>> continuation);

    Object createDraft(Playlist.Request request, String id, User user, Device device, Continuation<? super Result<? extends PlaybackState>> continuation);

    Flow<Result<Playlist>> observeDrafts();


    /**
     * Carries raw image bytes as the payload.
     */
    Object createPostWithImage(Playlist.Request request, String id, User user, byte[] data, Device device, Continuation<? super Result<? extends PlaybackState>> continuation);

    Object createQuote(Playlist.Request request, String id, User user, String text, Device device, Continuation<? super Result<? extends PlaybackState>> continuation);

    Object createRepost(Playlist.Request request, String id, User user, Coordinates2 coordinates, String text, Device device, Continuation<? super Result<? extends PlaybackState>> continuation);

    Object createPost(Playlist.Request request, String id, User user, String text, Device device, Continuation<? super Result<? extends PlaybackState>> continuation);

    Object createPostWithTag(Playlist.Request request, String id, User user, String text, Device device, Continuation<? super Result<? extends PlaybackState>> continuation);

    /**
     * Takes a list of strings instead of a single text value.
     */
    Object createPostWithTags(Playlist.Request request, String id, List<String> values, User user, Device device, Continuation<? super Result<? extends PlaybackState>> continuation);

    Object createPostWithCount(Playlist.Request request, String id, User user, int number, Device device, Continuation<? super Result<? extends PlaybackState>> continuation);

    Object updatePost(Playlist.Request request, String id, User user, String text, Device device, Continuation<? super Result<? extends PlaybackState>> continuation);

    /**
     * The one write without a Playlist.Request. It takes the user first and completes with Unit
     * instead of a Result.
     */
    Object removePost(User user, String id, Device device, Continuation<? super Unit> continuation);

    Object createPostWithMedia(Playlist.Request request, String id, User user, Coordinates2 coordinates, Device device, Continuation<? super Result<? extends PlaybackState>> continuation);

    Object createPoll(Playlist.Request request, String id, User user, Device device, Continuation<? super Result<? extends PlaybackState>> continuation);

    Object createPostWithLink(Playlist.Request request, String id, User user, String text, Device device, Continuation<? super Result<? extends PlaybackState>> continuation);
}
