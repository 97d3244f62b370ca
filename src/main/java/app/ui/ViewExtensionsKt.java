/*
 * A collection of static helpers, each taking its receiver as the first parameter, for the UI
 * layer. They turn models into display values: relative aired text, resolved colors, error alerts,
 * home section state and play-history entries. They wrap Android view chores such as the keyboard,
 * snackbars, dp conversion, RecyclerView positions and scrollbar metrics, and they bind LiveData
 * to lifecycles. The class holds no fields, so the helpers can be called in any order. The three
 * scrollbar methods share one argument list and one guard, and `blendColors` relies on the two
 * sRGB transfer helpers below it.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.PointF;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.util.Property;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norvinia.base.extensions.FragmentViewBindingDelegate;
import com.norvinia.mobile.R;
import com.google.android.material.snackbar.Snackbar;

import app.analytics.event.Burst;
import app.analytics.event.ColorSpec;
import app.analytics.event.Coordinates;
import app.analytics.event.FetchResult;
import app.analytics.event.HistoryTab;
import app.analytics.event.HomeSection;
import app.analytics.event.ImageSource;
import app.analytics.event.LayoutStyle;
import app.analytics.event.PlayHistoryItem;
import app.analytics.event.Platform;
import app.analytics.event.Playlist;
import app.analytics.event.SectionItem;
import app.analytics.event.SectionState;
import app.analytics.event.VerticalGradient;
import app.dialog.FunctionWrapper;
import app.dialog.NonNullLiveObserver;
import app.dialog.NonNullValueObserver;
import app.dialog.OptionalCallback;
import app.dialog.model.Alert;
import app.dialog.model.NoOpClickListener;
import app.dialog.model.SnackbarCallback;
import app.dialog.model.SnackbarMessage;
import app.playback.PlaybackController;
import app.playback.RelativeTime;
import app.playback.StringResources;
import app.playback.VoiceSettings;

import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.TemporalUnit;

public final class ViewExtensionsKt {
    /**
     * Each call builds a new delegate from the fragment and the binder function; the caller stores
     * it, usually as a property delegate.
     */
    public static final <T extends ViewBinding> FragmentViewBindingDelegate<T> viewBinding(Fragment $this$viewBinding, Function1<? super View, ? extends T> viewBinder) {
        return new FragmentViewBindingDelegate<>($this$viewBinding, viewBinder);
    }

    /**
     * MediatorLiveData observes its source only while the result itself has active observers, so
     * nothing is mapped and no value exists until something observes the returned LiveData.
     */
    public static final <T, U> LiveData<U> mapLiveData(LiveData<T> $this$map, Function1<? super T, ? extends U> mapFunction) {
        FunctionWrapper functionWrapper = new FunctionWrapper(mapFunction);
        MediatorLiveData<U> result = new MediatorLiveData<>();
        // same as Transformations.map: every source value is mapped into the result
        result.addSource($this$map, value -> result.setValue((U) functionWrapper.apply(value)));
        return result;
    }

    /**
     * The timestamp is taken when this conversion runs, not when playback began. The image comes
     * from the player config URI, and the share URL is the secondary label.
     */
    public static final PlayHistoryItem toPlayHistoryItem(VoiceSettings $this$toPlayHistoryItem, boolean isOneOff) {
        String str = $this$toPlayHistoryItem.getDescription();
        String str2 = $this$toPlayHistoryItem.getPrimaryLabel();
        String str3 = $this$toPlayHistoryItem.getPlayerConfig().uri.toString();
        ImageSource.Remote imageSource = new ImageSource.Remote(str3);
        Playlist.Request request = $this$toPlayHistoryItem.getSource();
        ZonedDateTime now = ZonedDateTime.now();
        VerticalGradient verticalGradient = $this$toPlayHistoryItem.getPlaybackState();
        String shareUrl = $this$toPlayHistoryItem.getSecondaryLabel();
        PlayHistoryItem playHistoryItem = new PlayHistoryItem(str, str2, imageSource, now, request, verticalGradient, shareUrl, isOneOff);
        return playHistoryItem;
    }

    public static final Coordinates toCoordinates(Location $this$toCoordinates) {
        double d = $this$toCoordinates.getLatitude();
        double d2 = $this$toCoordinates.getLongitude();
        // The location fix time is in epoch milliseconds. It is placed in the device's default
        // zone, and toString yields an ISO-8601 style text with offset and zone id.
        Instant instant = Instant.ofEpochMilli($this$toCoordinates.getTime());
        ZoneId zoneId = ZoneId.systemDefault();
        ZonedDateTime dateTime = ZonedDateTime.ofInstant(instant, zoneId);
        Coordinates coordinates = new Coordinates(d, d2, dateTime.toString());
        return coordinates;
    }

    public static final String airedText(Burst $this$airedText, StringResources resourceProvider) {
        ZonedDateTime publishDate = $this$airedText.creationDate;
        ZonedDateTime now = ZonedDateTime.now();
        long l = publishDate.toEpochSecond();
        long l2 = now.toEpochSecond();
        // only dates that are not after now get a relative time
        if (l <= l2 && (l != l2 || publishDate.toLocalTime().getNano() <= now.toLocalTime().getNano())) {
            List allTimesAgo = kotlin.collections.CollectionsKt.listOf(new RelativeTime[]{RelativeTime.Minutes.INSTANCE, RelativeTime.Hours.INSTANCE, RelativeTime.Days.INSTANCE, RelativeTime.Months.INSTANCE, RelativeTime.Years.INSTANCE});
            // Each unit's value field is overwritten with the whole number of elapsed units. For a
            // burst published 90 minutes ago, this gives Minutes=90, Hours=1 and zero for the
            // rest.
            for (RelativeTime timeAgo : (List<RelativeTime>) allTimesAgo) {
                TemporalUnit unit = timeAgo.getUnit();
                ZonedDateTime now2 = ZonedDateTime.now();
                Objects.requireNonNull(unit);
                timeAgo.value = (int) publishDate.until(now2, unit);
            }
            // Scanning from Years back to Minutes picks the largest unit with a positive count. In
            // the 90-minute example, Years, Months and Days are skipped and Hours is chosen.
            ListIterator iterator = allTimesAgo.listIterator(allTimesAgo.size());
            RelativeTime largest = null;
            while (iterator.hasPrevious()) {
                RelativeTime previous = (RelativeTime) iterator.previous();
                if (previous.value > 0) {
                    largest = previous;
                    break;
                }
            }
            // Under a minute, every count is zero, so the first unit, Minutes, is formatted with
            // its zero value.
            return largest != null ? largest.format(resourceProvider) : ((RelativeTime) kotlin.collections.CollectionsKt.first(allTimesAgo)).format(resourceProvider);
        }
        String string = resourceProvider.getString(R.string.burst_aired_time_now);
        return string;
    }

    public static final Uri parseUriOrEmpty(String $this$parseUriOrEmpty) {
        Uri parse = Uri.parse($this$parseUriOrEmpty);
        // Falls back to Uri.EMPTY whenever parsing yields null, so callers always receive a Uri
        // object.
        if (parse == null) {
            parse = Uri.EMPTY;
        }
        return parse;
    }

    public static final void hideKeyboard(Activity $this$hideKeyboard) {
        View currentFocus = $this$hideKeyboard.getCurrentFocus();
        // Without a focused view there is no window token to pass, so the call does nothing.
        if (currentFocus != null) {
            Object o;
            // "input_method" is the Context.INPUT_METHOD_SERVICE name; the instanceof check turns
            // an unexpected service type into a quiet no-op.
            Object systemService = $this$hideKeyboard.getSystemService("input_method");
            if (!(systemService instanceof InputMethodManager)) {
                o = null;
            } else {
                o = systemService;
            }
            InputMethodManager inputMethodManager = (InputMethodManager) o;
            if (inputMethodManager != null) {
                int i = 0;
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), i);
            }
        }
    }

    public static final <T, L extends LiveData<T>> void observeNotNullFragment(Fragment $this$observeNotNull, L liveData, Function1<? super T, Unit> body) {
        // Binding to the view lifecycle detaches the observer when the fragment's view is
        // destroyed. getViewLifecycleOwner throws if the view has not been created yet, so call
        // this from onViewCreated or later.
        LifecycleOwner viewLifecycleOwner = $this$observeNotNull.getViewLifecycleOwner();
        liveData.observe(viewLifecycleOwner, new NonNullValueObserver<>(body));
    }

    public static final <T, L extends LiveData<T>> void observeNotNullActivity(androidx.fragment.app.FragmentActivity $this$observeNotNull, L liveData, Function1<? super T, Unit> body) {
        // This uses the activity itself as lifecycle owner, so observation lasts until the
        // activity is destroyed.
        liveData.observe($this$observeNotNull, new NonNullLiveObserver<>(body));
    }

    public static final int colorInt(ColorSpec $this$colorInt, Context context) {
        int i2;
        // Resource colors are resolved through ContextCompat against the given context and its
        // theme. Raw colors are returned as stored, and any other ColorSpec subclass throws
        // NoWhenBranchMatchedException.
        if ($this$colorInt instanceof ColorSpec.Resource) {
            i2 = ContextCompat.getColor(context, ((ColorSpec.Resource) $this$colorInt).color);
        } else {
            if (!($this$colorInt instanceof ColorSpec.Raw)) {
                throw new NoWhenBranchMatchedException();
            }
            i2 = ((ColorSpec.Raw) $this$colorInt).color;
        }
        return i2;
    }

    public static final Uri toUri(ImageSource $this$uri) {
        Uri uri = Uri.parse($this$uri.uri);
        return uri;
    }

    public static final int dpToPx(float $this$dpToPx, Context context) {
        Resources res = context.getResources();
        // The scale is densityDpi over the 160 dpi baseline. At 480 dpi the scale is 3.0, so 16 dp
        // becomes 48 px.
        float f3 = (float) res.getDisplayMetrics().densityDpi / 160;
        // The cast truncates toward zero. At 240 dpi, 10.5 dp gives 15.75 and then 15 px.
        return (int) (f3 * $this$dpToPx);
    }

    public static final Integer firstVisibleItem(RecyclerView $this$firstVisibleItem) {
        RecyclerView.LayoutManager layoutManager = $this$firstVisibleItem.getLayoutManager();
        LinearLayoutManager manager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (manager == null) {
            RecyclerView.LayoutManager layoutManager2 = $this$firstVisibleItem.getLayoutManager();
            manager = layoutManager2 instanceof GridLayoutManager ? (GridLayoutManager) layoutManager2 : null;
        }
        Integer position = null;
        if (manager != null) {
            // Returns null when there is no linear-type layout manager. The manager itself reports
            // RecyclerView.NO_POSITION (-1) when no item is completely visible.
            position = manager.findFirstCompletelyVisibleItemPosition();
        }
        return position;
    }

    public static final Integer lastVisibleItem(RecyclerView $this$lastVisibleItem) {
        RecyclerView.LayoutManager layoutManager = $this$lastVisibleItem.getLayoutManager();
        LinearLayoutManager manager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (manager == null) {
            RecyclerView.LayoutManager layoutManager2 = $this$lastVisibleItem.getLayoutManager();
            manager = layoutManager2 instanceof GridLayoutManager ? (GridLayoutManager) layoutManager2 : null;
        }
        Integer position = null;
        if (manager != null) {
            // Same rules as firstVisibleItem. Only items fully inside the viewport count, so a
            // partly clipped last row is ignored.
            position = manager.findLastCompletelyVisibleItemPosition();
        }
        return position;
    }

    public static final Uri resourceIdToUri(Context $this$resourceIdToUri, int resId) {
        Uri build = new Uri.Builder().scheme("android.resource").authority($this$resourceIdToUri.getResources().getResourcePackageName(resId)).appendPath($this$resourceIdToUri.getResources().getResourceTypeName(resId)).appendPath($this$resourceIdToUri.getResources().getResourceEntryName(resId)).build();
        return build;
    }

    public static final void showSnackbar(Fragment $this$show, SnackbarMessage message, View anchorView) {
        View view = $this$show.getView();
        // A fragment without a view cannot host a snackbar, so the message is dropped silently.
        if (view != null) {
            Snackbar snackbar = Snackbar.make(view, message.text, (int) message.dismissTime);
            String buttonText = message.buttonText;
            // The button text may contain HTML markup. API 24 and later use the flags overload,
            // and older releases use the single-argument form. The action listener does nothing
            // beyond the snackbar's own dismissal on click.
            snackbar.setAction(Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(buttonText, 0) : Html.fromHtml(buttonText), NoOpClickListener.INSTANCE);
            // The callback is attached before show() so that it sees the first shown event as well
            // as the dismissal.
            snackbar.addCallback(new SnackbarCallback(snackbar, message, anchorView));
            snackbar.setAnchorView(anchorView);
            snackbar.show();
        }
    }

    public static <T> ObjectAnimator createPathAnimator(T $this$createAnimator, Property<T, PointF> property, Path path) {
        // A null TypeConverter means the path's points are fed to the PointF property directly as
        // the animator runs.
        ObjectAnimator objectAnimator = ObjectAnimator.ofObject($this$createAnimator, property, null, path);
        return objectAnimator;
    }

    // Interpolates between two ARGB colors in linear color space.
    public static int blendColors(float ratio, int startColor, int endColor) {
        // Equal colors skip the conversion round trip, which could otherwise shift a channel by
        // one through rounding.
        if (startColor == endColor) {
            return startColor;
        }
        // Alpha stays linear, while RGB channels are decoded to linear light so that midpoints
        // keep their brightness.
        float startA = (startColor >> 24 & 0xff) / 255.0F;
        float startR = srgbToLinear((startColor >> 16 & 0xff) / 255.0F);
        float startG = srgbToLinear((startColor >> 8 & 0xff) / 255.0F);
        float startB = srgbToLinear((startColor & 0xff) / 255.0F);
        float endR = srgbToLinear((endColor >> 16 & 0xff) / 255.0F);
        float endG = srgbToLinear((endColor >> 8 & 0xff) / 255.0F);
        float endB = srgbToLinear((endColor & 0xff) / 255.0F);
        // Keep ratio within 0 to 1. Nothing clamps it, and a channel pushed past 255 would overlap
        // its neighbour's bits in the OR below.
        float alpha = ((endColor >> 24 & 0xff) / 255.0F - startA) * ratio + startA;
        float linearR = (endR - startR) * ratio + startR;
        float linearG = (endG - startG) * ratio + startG;
        float linearB = (endB - startB) * ratio + startB;
        float red = linearToSrgb(linearR) * 255.0F;
        float green = linearToSrgb(linearG) * 255.0F;
        float blue = linearToSrgb(linearB) * 255.0F;
        int alphaBits = Math.round(alpha * 255.0F) << 24;
        // Black (0xFF000000) and white (0xFFFFFFFF) at ratio 0.5 give a linear 0.5, which
        // re-encodes to about 0.735, or 188. The result is 0xFFBCBCBC instead of the naive
        // 0xFF808080.
        int rgb = Math.round(red) << 16 | alphaBits | Math.round(green) << 8;
        return Math.round(blue) | rgb;
    }

    // sRGB component to linear light.
    public static float srgbToLinear(float $this$srgbToLinear) {
        // This is the piecewise sRGB decoding curve for inputs from 0 to 1: linear below the knee
        // and a 2.4 power above it. For example, 0.5 decodes to about 0.214.
        return $this$srgbToLinear <= 0.04045F ? $this$srgbToLinear / 12.92F
                : (float) Math.pow(($this$srgbToLinear + 0.055F) / 1.055F, 2.4000000953674316);
    }

    // Linear light component to sRGB.
    public static float linearToSrgb(float $this$linearToSrgb) {
        // This is the inverse curve, where 0.41666 is 1/2.4 as a float. It maps 0.214 back to
        // about 0.5, and 0.5 to about 0.735.
        return $this$linearToSrgb <= 0.0031308F ? $this$linearToSrgb * 12.92F
                : (float) (Math.pow($this$linearToSrgb, 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776);
    }

    public static int getVisibleExtent(RecyclerView.State state, OrientationHelper orientationHelper, View from, View to, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        // With no laid-out children, an empty adapter or a missing boundary view, nothing can be
        // measured, so this method and the two below return 0.
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && from != null && to != null) {
            if (!smoothScrollbarEnabled) {
                // Without smooth scrolling, the extent is counted in items, inclusive; views at
                // positions 3 and 7 give 5.
                return Math.abs(layoutManager.getPosition(from) - layoutManager.getPosition(to)) + 1;
            }
            int extent = orientationHelper.getDecoratedEnd(to) - orientationHelper.getDecoratedStart(from);
            // With smooth scrolling, the extent is the pixel span from the first view's start to
            // the last view's end, capped at the visible space.
            return Math.min(orientationHelper.getTotalSpace(), extent);
        }
        return 0;
    }

    public static int getScrollOffset(RecyclerView.State state, OrientationHelper orientationHelper, View from, View to, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && from != null && to != null) {
            int minPosition = Math.min(layoutManager.getPosition(from), layoutManager.getPosition(to));
            int maxPosition = Math.max(layoutManager.getPosition(from), layoutManager.getPosition(to));
            int itemsBefore;
            if (reverseLayout) {
                // In a reversed layout, the hidden items sit after the highest visible position.
                // With 50 items and a maximum position of 44, five items lie before the viewport.
                itemsBefore = Math.max(0, state.getItemCount() - maxPosition - 1);
            } else {
                itemsBefore = Math.max(0, minPosition);
            }
            if (!smoothScrollbarEnabled) {
                return itemsBefore;
            }
            // The item count ahead is multiplied by the average visible item size, and the first
            // view's offset past the start padding is added. With positions 10–14 spanning 500 px,
            // the average is 100 px; 10 items give 1000, and a first view 30 px above the padding
            // gives 1030.
            return Math.round(itemsBefore
                    * ((float) Math.abs(orientationHelper.getDecoratedEnd(to) - orientationHelper.getDecoratedStart(from)) / (Math.abs(layoutManager.getPosition(from) - layoutManager.getPosition(to)) + 1))
                    + (orientationHelper.getStartAfterPadding() - orientationHelper.getDecoratedStart(from)));
        }
        return 0;
    }

    public static int getEstimatedItemCount(RecyclerView.State state, OrientationHelper orientationHelper, View from, View to, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && from != null && to != null) {
            if (!smoothScrollbarEnabled) {
                return state.getItemCount();
            }
            // With smooth scrolling, this returns the estimated total length in pixels rather than
            // a count. The average visible item size is multiplied by the item count, so 100 px
            // per item with 50 items gives 5000.
            return (int) ((float) (orientationHelper.getDecoratedEnd(to) - orientationHelper.getDecoratedStart(from)) / (Math.abs(layoutManager.getPosition(from) - layoutManager.getPosition(to)) + 1) * state.getItemCount());
        }
        return 0;
    }

    public static final Object getPreferenceValue(SharedPreferences $this$getPreferenceValue, String key, Object defValue) {
        Object value;
        // The runtime type of defValue decides which typed getter runs. A null default matches no
        // branch and ends in the IllegalArgumentException, and so does an unsupported type such as
        // Double.
        if (defValue instanceof String) {
            // If the key holds a value of another type, SharedPreferences throws
            // ClassCastException rather than returning the default.
            value = $this$getPreferenceValue.getString(key, (String) defValue);
        } else if (defValue instanceof Integer) {
            value = $this$getPreferenceValue.getInt(key, ((Number) defValue).intValue());
        } else if (defValue instanceof Long) {
            value = $this$getPreferenceValue.getLong(key, ((Number) defValue).longValue());
        } else if (defValue instanceof Boolean) {
            value = $this$getPreferenceValue.getBoolean(key, (Boolean) defValue);
        } else {
            if (!(defValue instanceof Float)) {
                throw new IllegalArgumentException("generic type not handle");
            }
            value = $this$getPreferenceValue.getFloat(key, ((Number) defValue).floatValue());
        }
        return value;
    }

    public static void logVerbose(String tag, String message) {
        // 2 is Log.VERBOSE. The default loggable level is INFO, so these lines appear only when
        // the tag's level is lowered through a system property.
        int i = 2;
        if (Log.isLoggable(tag, i)) {
            Log.v(tag, message);
        }
    }

    public static void logWarning(String tag, String message) {
        // 5 is Log.WARN, which passes the default INFO threshold unless the tag's level is raised.
        int i = 5;
        if (Log.isLoggable(tag, i)) {
            Log.w(tag, message);
        }
    }

    public static Alert toAlert(FetchResult fetchResult, StringResources resourceProvider, kotlin.jvm.functions.Function0 onOk, int mask) {
        String title = resourceProvider.getString(R.string.error);
        String string2;
        if (fetchResult instanceof FetchResult.IoError) {
            string2 = resourceProvider.getString(R.string.repositoryerror_connection);
        } else if (Objects.equals(fetchResult, FetchResult.Idle.INSTANCE)) {
            string2 = resourceProvider.getString(R.string.repositoryerror_argument);
        } else if (fetchResult instanceof FetchResult.Crashed) {
            string2 = resourceProvider.getString(R.string.repositoryerror_unexpected);
        } else if (fetchResult instanceof FetchResult.HttpError) {
            string2 = resourceProvider.getString(R.string.repositoryerror_http);
        } else {
            if (!(fetchResult instanceof FetchResult.Rejected)) {
                throw new NoWhenBranchMatchedException();
            }
            // Rejected shares the "unexpected" message with Crashed. Any FetchResult subclass not
            // listed here throws NoWhenBranchMatchedException.
            string2 = resourceProvider.getString(R.string.repositoryerror_unexpected);
        }
        String okButtonText = resourceProvider.getString(R.string.ok);
        // The OK button runs onOk through OptionalCallback, and the title is always the generic
        // error string.
        OptionalCallback callback = new OptionalCallback(onOk);
        Alert.Action okAction = new Alert.Action(okButtonText, callback);
        return new Alert(title, string2, false, okAction, null, null, false, null, 244);
    }

    public static final SectionState homeConfiguration(Platform $this$homeConfiguration, StringResources resourceProvider, boolean displayMyPlaylists, LayoutStyle sectionType) {
        // Platform is switched on by ordinal: 0 hides the section, 1 builds an SDK section, and
        // any other ordinal throws. Reordering the enum constants changes this mapping.
        int ordinal = $this$homeConfiguration.ordinal();
        SectionState sectionState;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            List list;
            if (displayMyPlaylists) {
                String title = resourceProvider.getString(R.string.home_title_my_plylists);
                SectionItem[] items = new SectionItem[2];
                SectionItem.Companion companion = SectionItem.Companion;
                String favoritesName = resourceProvider.getString(R.string.home_favorites_item_name);
                // Each item's playlist request carries the same localized name as its label, so
                // the favorites and recently played entries open under the text shown on screen.
                items[0] = SectionItem.Companion.create$default(companion, null, favoritesName,
                        "https://cdn.example/site/images/CategoryIcons/favorite_01_home.jpg", "",
                        new Playlist.Request.Favorites(favoritesName), 1);
                String recentlyPlayedName = resourceProvider.getString(R.string.home_recently_played_item_name);
                items[1] = SectionItem.Companion.create$default(companion, null, recentlyPlayedName,
                        "https://cdn.example/site/images/CategoryIcons/recently_01_home.jpg", "",
                        new Playlist.Request.RecentlyPlayed(recentlyPlayedName), 1);
                List sectionItems = kotlin.collections.CollectionsKt.listOf(items);
                String string2 = resourceProvider.getString(R.string.home_button_text_show_all);
                HomeSection homeSection = new HomeSection(0, null, title, true, sectionType, sectionItems, null, true, string2, Double.valueOf(0.4d), Double.valueOf(0.25d), HistoryTab.History, null, 15);
                list = kotlin.collections.CollectionsKt.listOf(homeSection);
            } else {
                // With my-playlists turned off, an SDK section is still returned, but with no home
                // sections in it.
                list = kotlin.collections.CollectionsKt.emptyList();
            }
            String showAllText = resourceProvider.getString(R.string.home_button_text_show_all);
            sectionState = new SectionState.SdkSection(list, sectionType, showAllText);
        } else {
            sectionState = SectionState.Hidden.INSTANCE;
        }
        return sectionState;
    }

    // Default-argument bridge: bit 2 defaults itemId to null, bit 4 defaults autoPlay to true.
    public static void play$default(PlaybackController controller, List items, String itemId, boolean autoPlay, int mask, Object marker) {
        // For example, mask 6 forces a null itemId and autoPlay true whatever was passed, while
        // mask 0 forwards both arguments unchanged.
        controller.play(items, (mask & 2) != 0 ? null : itemId, (mask & 4) != 0 ? true : autoPlay);
    }

    public static com.airbnb.lottie.model.animatable.AnimatableFloatValue parseScaledValue(com.airbnb.lottie.parser.moshi.JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws java.io.IOException {
        // This always requests density scaling, so parsed values are multiplied by the
        // composition's dp scale.
        return parseOptionallyScaledValue(reader, composition, true);
    }

    public static com.airbnb.lottie.model.animatable.AnimatableFloatValue parseOptionallyScaledValue(com.airbnb.lottie.parser.moshi.JsonReader reader, com.airbnb.lottie.LottieComposition composition, boolean dpScaled) throws java.io.IOException {
        // Delegates to Lottie's float parser, which reads either a static number or keyframes from
        // the reader. Reader failures surface as the declared IOException.
        return com.airbnb.lottie.parser.AnimatableValueParser.parseFloat(reader, composition, dpScaled);
    }
}
