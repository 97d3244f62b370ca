/*
 * Groupie list item that draws one playlist card from immutable data. The constructors check the
 * required fields and store them, and createViewHolder wires the card's four buttons to
 * PlaylistCardClickListener once per holder. bind fills every view each time the item is shown,
 * and unbind resets the title's line limit so a recycled holder starts fresh. equals and hashCode
 * cover every stored field except burstId, callbacks included, so a card only counts as unchanged
 * when its callbacks are equal too. getId uses the id alone. copy$default produces a changed copy,
 * and initializeViewBinding looks up every child view, failing on the first one it cannot find.
 */
package app.player.playlist;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvinia.mobile.R;

import app.analytics.event.ColorSpec;
import app.analytics.event.VerticalGradient;
import app.dialog.GradientUtilsKt;
import app.dialog.MaxLinesLayoutListener;
import app.player.ui.binding.BurstCardBinding;
import app.ui.ViewExtensionsKt;

import java.util.Objects;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.widget.TextViewCompat;
import com.xwray.groupie.viewbinding.GroupieViewHolder;

public final class PlaylistCardItem extends com.xwray.groupie.viewbinding.BindableItem<BurstCardBinding> {
    /**
     * Required. Its String hash, widened to long, is the adapter id returned by getId, so that id
     * stays the same across copies that change other fields.
     */
    public final String id;
    /** The card's burst id (same as id). */
    public final String burstId;
    /**
     * Null makes bind hide the action button; with the button gone, its click case does nothing.
     */
    public final ActionButton actionButton;
    /**
     * Null hides the subtitle view (GONE) in bind, whereas bottomTitle is required and always
     * shown.
     */
    public final String bottomSubtitle;
    public final String bottomTitle;
    public final ColorSpec colorAccent;
    public final boolean isLiked;
    public final boolean isLoadingFullShow;
    public final Function0<Unit> keepListeningButtonCallback;
    /**
     * Null hides the time view (GONE); bind still sets the text, which then shows as empty.
     */
    public final String timeText;
    /**
     * Called with the holder's adapter position at click time, not a position fixed at bind.
     */
    public final Function1<Integer, Unit> likeCallback;
    /**
     * Null makes bind hide and disable the keep-listening button, and it also leaves that button's
     * label untouched.
     */
    public final KeepListeningType rightButton;
    public final Function0<Unit> rewindButtonCallback;
    public final String title;
    public final VerticalGradient verticalGradient;

    /**
     * Each constant carries the string resource that bind sets as the keep-listening button's
     * label.
     */
    public enum KeepListeningType {
        Continue(R.string.player_full_show),
        Back(R.string.player_go_back);
        
        public final int labelRes;

        KeepListeningType(int labelRes) {
            this.labelRes = labelRes;
        }
    }

    /**
     * Optional action button of a card. equals and hashCode use both text and callback, so
     * PlaylistCardItem equality depends on both.
     */
    public static final class ActionButton {
        public final Function1<Integer, Unit> callback;
        public final String text;

        public ActionButton(String str, Function1<? super Integer, Unit> lVar) {
            Intrinsics.checkNotNullParameter(str, "text");
            Intrinsics.checkNotNullParameter(lVar, "callback");
            this.text = str;
            // The cast drops the wildcard; the click listener only ever passes Integer adapter
            // positions.
            this.callback = (Function1<Integer, Unit>) lVar;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionButton)) {
                return false;
            }
            ActionButton actionButton = (ActionButton) obj;
            return Intrinsics.areEqual(this.text, actionButton.text) && Intrinsics.areEqual(this.callback, actionButton.callback);
        }

        @Override
        public int hashCode() {
            String str = this.text;
            int i = 0;
            // Standard 31-multiplier combination, for example text "a" (hash 97) gives 97 * 31 =
            // 3007, plus the callback's hash.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            Function1<Integer, Unit> lVar = this.callback;
            if (lVar != null) {
                i = lVar.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            StringBuilder u = new StringBuilder("ActionButton(text=");
            u.append(this.text);
            u.append(", callback=");
            u.append(this.callback);
            u.append(")");
            return u.toString();
        }
    }

    /** The keep-listening action of a card, by the name the player's view model uses. */
    public enum Action {
        Continue(KeepListeningType.Continue),
        Back(KeepListeningType.Back);

        public final KeepListeningType type;

        Action(KeepListeningType type) {
            this.type = type;
        }
    }

    /** A card's call-to-action: the link title and what a tap does with the card's position. */
    public static final class Cta {
        public final String title;
        public final Function1<? super Integer, Unit> callback;

        public Cta(String title, Function1<? super Integer, Unit> callback) {
            this.title = title;
            this.callback = callback;
        }
    }

    /** The player's form: Action and Cta stand for the keep-listening type and the action button. */
    public PlaylistCardItem(String str, boolean z, String str2, String str3, String str4, String str5, VerticalGradient verticalGradient2, Action action, Cta cta, Function1<? super Integer, Unit> lVar, Function0<Unit> cVar, Function0<Unit> cVar2, boolean z2, ColorSpec colorSpec) {
        // A null Action gives no keep-listening type, and a null Cta gives no action button. A Cta
        // with a null title gets an empty label, but a Cta with a null callback still fails
        // ActionButton's null check.
        this(str, z, str2, str3, str4, str5, verticalGradient2, action != null ? action.type : null,
                cta != null ? new ActionButton(cta.title != null ? cta.title : "", cta.callback) : null, lVar, cVar, cVar2, z2, colorSpec);
    }

    /**
     * Fails at once if id, bottomTitle, title, verticalGradient, any of the three callbacks or
     * colorAccent is null. bottomSubtitle, timeText, the keep-listening type and the action button
     * may be null.
     */
    public PlaylistCardItem(String str, boolean z, String str2, String str3, String str4, String str5, VerticalGradient verticalGradient2, KeepListeningType keepListeningType, ActionButton actionButton, Function1<? super Integer, Unit> lVar, Function0<Unit> cVar, Function0<Unit> cVar2, boolean z2, ColorSpec colorSpec) {
        super();
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str3, "bottomTitle");
        Intrinsics.checkNotNullParameter(str5, "title");
        Intrinsics.checkNotNullParameter(verticalGradient2, "verticalGradient");
        Intrinsics.checkNotNullParameter(lVar, "likeCallback");
        Intrinsics.checkNotNullParameter(cVar, "rewindButtonCallback");
        Intrinsics.checkNotNullParameter(cVar2, "keepListeningButtonCallback");
        Intrinsics.checkNotNullParameter(colorSpec, "colorAccent");
        this.id = str;
        // burstId is always the same string as id; neither equals, hashCode nor toString reads it.
        this.burstId = str;
        this.isLiked = z;
        this.bottomSubtitle = str2;
        this.bottomTitle = str3;
        this.timeText = str4;
        this.title = str5;
        this.verticalGradient = verticalGradient2;
        this.rightButton = keepListeningType;
        this.actionButton = actionButton;
        this.likeCallback = (Function1<Integer, Unit>) lVar;
        this.rewindButtonCallback = cVar;
        this.keepListeningButtonCallback = cVar2;
        this.isLoadingFullShow = z2;
        this.colorAccent = colorSpec;
    }

    // A set mask bit keeps the item's value; a clear one uses the matching argument
    public static PlaylistCardItem copy$default(PlaylistCardItem playlistCardItem, String str, boolean z, String str2, String str3, String str4, String str5, VerticalGradient verticalGradient2, KeepListeningType keepListeningType, ActionButton actionButton, Function1 lVar, Function0 cVar, Function0 cVar2, boolean z2, ColorSpec colorSpec, int i) {
        // For example, mask 2 | 32 = 34 keeps isLiked and title from the item and takes every
        // other value from the arguments, including nulls.
        String newId = (i & 1) != 0 ? playlistCardItem.id : str;
        boolean newIsLiked = (i & 2) != 0 ? playlistCardItem.isLiked : z;
        String newBottomSubtitle = (i & 4) != 0 ? playlistCardItem.bottomSubtitle : str2;
        String newBottomTitle = (i & 8) != 0 ? playlistCardItem.bottomTitle : str3;
        String newTimeText = (i & 16) != 0 ? playlistCardItem.timeText : str4;
        String newTitle = (i & 32) != 0 ? playlistCardItem.title : str5;
        VerticalGradient newVerticalGradient = (i & 64) != 0 ? playlistCardItem.verticalGradient : verticalGradient2;
        KeepListeningType newRightButton = (i & 128) != 0 ? playlistCardItem.rightButton : keepListeningType;
        ActionButton newActionButton = (i & 256) != 0 ? playlistCardItem.actionButton : actionButton;
        Function1<Integer, Unit> newLikeCallback = (i & 512) != 0 ? playlistCardItem.likeCallback : (Function1<Integer, Unit>) lVar;
        Function0<Unit> newRewindButtonCallback = (i & 1024) != 0 ? playlistCardItem.rewindButtonCallback : (Function0<Unit>) cVar;
        Function0<Unit> newKeepListeningButtonCallback = (i & 2048) != 0 ? playlistCardItem.keepListeningButtonCallback : (Function0<Unit>) cVar2;
        boolean newIsLoadingFullShow = (i & 4096) != 0 ? playlistCardItem.isLoadingFullShow : z2;
        ColorSpec newColorAccent = (i & 8192) != 0 ? playlistCardItem.colorAccent : colorSpec;
        // Where the bit for id, bottomTitle, title, verticalGradient, the three callbacks or
        // colorAccent is clear, the argument for that required field must be non-null.
        Objects.requireNonNull(playlistCardItem);
        Intrinsics.checkNotNullParameter(newId, "id");
        Intrinsics.checkNotNullParameter(newBottomTitle, "bottomTitle");
        Intrinsics.checkNotNullParameter(newTitle, "title");
        Intrinsics.checkNotNullParameter(newVerticalGradient, "verticalGradient");
        Intrinsics.checkNotNullParameter(newLikeCallback, "likeCallback");
        Intrinsics.checkNotNullParameter(newRewindButtonCallback, "rewindButtonCallback");
        Intrinsics.checkNotNullParameter(newKeepListeningButtonCallback, "keepListeningButtonCallback");
        Intrinsics.checkNotNullParameter(newColorAccent, "colorAccent");
        // The copy's burstId is set from the new id by the constructor.
        return new PlaylistCardItem(newId, newIsLiked, newBottomSubtitle, newBottomTitle, newTimeText, newTitle, newVerticalGradient, newRightButton, newActionButton, newLikeCallback, newRewindButtonCallback, newKeepListeningButtonCallback, newIsLoadingFullShow, newColorAccent);
    }

    @Override
    public long getId() {
        return this.id.hashCode();
    }

    @Override
    public void unbind(GroupieViewHolder<BurstCardBinding> viewHolder) {
        GroupieViewHolder<BurstCardBinding> bVar = viewHolder;
        Intrinsics.checkNotNullParameter(bVar, "viewHolder");
        super.unbind(bVar);
        TextView textView = bVar.binding.titleTextView;
        Intrinsics.checkNotNullExpressionValue(textView, "viewHolder.binding.titleTextView");
        // bind may lower the title's max lines from its measured height, so unbind restores the
        // cap of 4 before the holder is reused.
        textView.setMaxLines(4);
    }

    @Override
    public void bind(BurstCardBinding viewBinding, int i) {
        BurstCardBinding binding = viewBinding;
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        FrameLayout root = binding.cardView;
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
        Context context = root.getContext();
        ConstraintLayout constraintLayout2 = binding.rootLinearLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "rootLinearLayout");
        VerticalGradient verticalGradient2 = this.verticalGradient;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Corner radius in pixels, passed to the gradient so the background matches the card's
        // rounded corners.
        float dimension = context.getResources().getDimension(R.dimen.corner_radius);
        Intrinsics.checkNotNullParameter(verticalGradient2, "$this$toUniform");
        Intrinsics.checkNotNullParameter(context, "context");
        // Builds a top-to-bottom gradient from the item's top and bottom colors and sets it as the
        // inner layout's background on every bind.
        constraintLayout2.setBackground(GradientUtilsKt.createGradient(context, GradientDrawable.Orientation.TOP_BOTTOM, dimension, new ColorSpec[]{verticalGradient2.top, verticalGradient2.bottom}));
        TextView textView = binding.bottomSubtitleTextView;
        Intrinsics.checkNotNullExpressionValue(textView, "bottomSubtitleTextView");
        String str = this.bottomSubtitle;
        boolean z = false;
        // Visibility codes: 0 is VISIBLE and 8 is GONE, so a missing subtitle takes no space.
        textView.setVisibility(str != null ? 0 : 8);
        TextView textView2 = binding.bottomSubtitleTextView;
        Intrinsics.checkNotNullExpressionValue(textView2, "bottomSubtitleTextView");
        textView2.setText(this.bottomSubtitle);
        TextView textView3 = binding.bottomTitleTextView;
        Intrinsics.checkNotNullExpressionValue(textView3, "bottomTitleTextView");
        textView3.setText(this.bottomTitle);
        TextView textView4 = binding.timeTextView;
        Intrinsics.checkNotNullExpressionValue(textView4, "timeTextView");
        textView4.setVisibility(this.timeText != null ? 0 : 8);
        TextView textView5 = binding.timeTextView;
        Intrinsics.checkNotNullExpressionValue(textView5, "timeTextView");
        textView5.setText(this.timeText);
        TextView textView6 = binding.keepListeningButton;
        Intrinsics.checkNotNullExpressionValue(textView6, "keepListeningButton");
        // Code 4 is INVISIBLE, so the button keeps its space. It is hidden when there is no type
        // or while the full show loads, the latter being the case in which the progress bar below
        // is shown.
        if (this.rightButton == null || this.isLoadingFullShow) {
            z = true;
        }
        textView6.setVisibility(z ? 4 : 0);
        TextView textView7 = binding.keepListeningButton;
        Intrinsics.checkNotNullExpressionValue(textView7, "keepListeningButton");
        KeepListeningType keepListeningType = this.rightButton;
        // Only the two known types enable the button, so a null type also leaves it disabled.
        textView7.setEnabled(keepListeningType == KeepListeningType.Continue || keepListeningType == KeepListeningType.Back);
        KeepListeningType keepListeningType2 = this.rightButton;
        // The label is changed only for a non-null type; otherwise the previous text stays, on a
        // button that is then invisible.
        if (keepListeningType2 != null) {
            int i2 = keepListeningType2.labelRes;
            TextView textView8 = binding.keepListeningButton;
            Intrinsics.checkNotNullExpressionValue(textView8, "keepListeningButton");
            textView8.setText(context.getString(i2));
        }
        ProgressBar progressBar = binding.fullShowProgressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "fullShowProgressBar");
        // Shown only while the full show loads, mirroring the keep-listening button's hidden
        // state.
        progressBar.setVisibility(this.isLoadingFullShow ? 0 : 8);
        ProgressBar progressBar2 = binding.fullShowProgressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar2, "fullShowProgressBar");
        // Resolves colorAccent to a color int for this context and tints the spinner with it.
        progressBar2.setIndeterminateTintList(ColorStateList.valueOf(ViewExtensionsKt.colorInt(this.colorAccent, context)));
        // A filled heart when liked, an empty one otherwise; both are reloaded from resources on
        // every bind.
        binding.likeButton.setImageDrawable(context.getDrawable(this.isLiked ? R.drawable.ic_heart_white : R.drawable.ic_heart_empty));
        AppCompatButton appCompatButton = binding.actionButton;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "actionButton");
        // Hidden with GONE when there is no action button; its text is set only when one exists.
        appCompatButton.setVisibility(this.actionButton != null ? 0 : 8);
        ActionButton button = this.actionButton;
        if (button != null) {
            AppCompatButton appCompatButton2 = binding.actionButton;
            Intrinsics.checkNotNullExpressionValue(appCompatButton2, "actionButton");
            appCompatButton2.setText(button.text);
        }
        // Fixes the title's line height at 28 dp in pixels; the max-lines count below divides by
        // this same height.
        TextViewCompat.setLineHeight(binding.titleTextView, ViewExtensionsKt.dpToPx(28.0f, context));
        TextView textView9 = binding.titleTextView;
        Intrinsics.checkNotNullExpressionValue(textView9, "titleTextView");
        textView9.setText(this.title);
        TextView textView10 = binding.titleTextView;
        Intrinsics.checkNotNullExpressionValue(textView10, "titleTextView");
        // Upper bound on the title's lines; it is always 4, so the null branch below never
        // applies.
        Integer valueOf = Integer.valueOf(4);
        Intrinsics.checkNotNullParameter(textView10, "$this$setMaxLinesToEllipsize");
        // With a valid layout, max lines is the padded content height over the line height,
        // rounded to nearest and capped at 4. For example, 130 px measured height with 10 px top
        // and bottom padding and a 28 px line height gives rint(110 / 28) = rint(3.93) = 4. With
        // 90 px of content it gives rint(3.21) = 3.
        if (textView10.isLaidOut() && !textView10.isLayoutRequested()) {
            int rint = (int) Math.rint(((double) ((textView10.getMeasuredHeight() - textView10.getPaddingTop()) - textView10.getPaddingBottom())) / ((double) textView10.getLineHeight()));
            textView10.setMaxLines((valueOf == null || rint <= valueOf.intValue()) ? rint : valueOf.intValue());
            // Returning here skips the listener, so a laid-out view gets its limit at once and no
            // listener is added.
            return;
        }
        // Before the first layout, or while one is pending, the view and the cap of 4 are handed
        // to a layout-change listener instead.
        textView10.addOnLayoutChangeListener(new MaxLinesLayoutListener(textView10, valueOf));
    }

    @Override
    public GroupieViewHolder<BurstCardBinding> createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        BurstCardBinding binding = initializeViewBinding(view);
        GroupieViewHolder<BurstCardBinding> holder = new GroupieViewHolder<>(binding);
        BurstCardBinding cardBinding = holder.binding;
        // Listeners are attached once per holder and capture this item. Actions 1 and 2 therefore
        // use the item that created the holder, while 0 and 3 read whichever item the holder shows
        // at click time.
        cardBinding.rewindButton.setOnClickListener(new PlaylistCardClickListener(0, holder, this));
        cardBinding.keepListeningButton.setOnClickListener(new PlaylistCardClickListener(1, holder, this));
        cardBinding.likeButton.setOnClickListener(new PlaylistCardClickListener(2, holder, this));
        cardBinding.actionButton.setOnClickListener(new PlaylistCardClickListener(3, holder, this));
        Intrinsics.checkNotNullExpressionValue(holder, "super.createViewHolder(i\u2026}\n            }\n        }");
        return holder;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistCardItem)) {
            return false;
        }
        PlaylistCardItem playlistCardItem = (PlaylistCardItem) obj;
        // Compares the fourteen stored fields other than burstId, callbacks by their own equals,
        // so two cards with equal data but different callback objects may differ.
        return Intrinsics.areEqual(this.id, playlistCardItem.id) && this.isLiked == playlistCardItem.isLiked && Intrinsics.areEqual(this.bottomSubtitle, playlistCardItem.bottomSubtitle) && Intrinsics.areEqual(this.bottomTitle, playlistCardItem.bottomTitle) && Intrinsics.areEqual(this.timeText, playlistCardItem.timeText) && Intrinsics.areEqual(this.title, playlistCardItem.title) && Intrinsics.areEqual(this.verticalGradient, playlistCardItem.verticalGradient) && Intrinsics.areEqual(this.rightButton, playlistCardItem.rightButton) && Intrinsics.areEqual(this.actionButton, playlistCardItem.actionButton) && Intrinsics.areEqual(this.likeCallback, playlistCardItem.likeCallback) && Intrinsics.areEqual(this.rewindButtonCallback, playlistCardItem.rewindButtonCallback) && Intrinsics.areEqual(this.keepListeningButtonCallback, playlistCardItem.keepListeningButtonCallback) && this.isLoadingFullShow == playlistCardItem.isLoadingFullShow && Intrinsics.areEqual(this.colorAccent, playlistCardItem.colorAccent);
    }

    @Override
    public int getLayout() {
        // initializeViewBinding expects this layout to contain every view it looks up, with a
        // CardView as the root.
        return R.layout.view_playlist_card;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int i = 0;
        // Same 31-multiplier chain as ActionButton: each field adds its hash, booleans add 1 or 0,
        // and nulls add 0 before the next multiply.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        boolean z = this.isLiked;
        int i2 = (hashCode + (z ? 1 : 0)) * 31;
        String str2 = this.bottomSubtitle;
        int hashCode2 = (i2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.bottomTitle;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.timeText;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.title;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        VerticalGradient verticalGradient2 = this.verticalGradient;
        int hashCode6 = (hashCode5 + (verticalGradient2 != null ? verticalGradient2.hashCode() : 0)) * 31;
        KeepListeningType keepListeningType = this.rightButton;
        int hashCode7 = (hashCode6 + (keepListeningType != null ? keepListeningType.hashCode() : 0)) * 31;
        ActionButton actionButton2 = this.actionButton;
        int hashCode8 = (hashCode7 + (actionButton2 != null ? actionButton2.hashCode() : 0)) * 31;
        Function1<Integer, Unit> lVar = this.likeCallback;
        int hashCode9 = (hashCode8 + (lVar != null ? lVar.hashCode() : 0)) * 31;
        Function0<Unit> cVar = this.rewindButtonCallback;
        int hashCode10 = (hashCode9 + (cVar != null ? cVar.hashCode() : 0)) * 31;
        Function0<Unit> cVar2 = this.keepListeningButtonCallback;
        int hashCode11 = (hashCode10 + (cVar2 != null ? cVar2.hashCode() : 0)) * 31;
        boolean z2 = this.isLoadingFullShow;
        int i3 = (hashCode11 + (z2 ? 1 : 0)) * 31;
        ColorSpec colorSpec = this.colorAccent;
        if (colorSpec != null) {
            i = colorSpec.hashCode();
        }
        return i3 + i;
    }

    @Override
    public String toString() {
        // Lists the same fields that equals compares, in the same order; callbacks print through
        // their own toString.
        StringBuilder u = new StringBuilder("PlaylistCardItem(id=");
        u.append(this.id);
        u.append(", isLiked=");
        u.append(this.isLiked);
        u.append(", bottomSubtitle=");
        u.append(this.bottomSubtitle);
        u.append(", bottomTitle=");
        u.append(this.bottomTitle);
        u.append(", timeText=");
        u.append(this.timeText);
        u.append(", title=");
        u.append(this.title);
        u.append(", verticalGradient=");
        u.append(this.verticalGradient);
        u.append(", rightButton=");
        u.append(this.rightButton);
        u.append(", actionButton=");
        u.append(this.actionButton);
        u.append(", likeCallback=");
        u.append(this.likeCallback);
        u.append(", rewindButtonCallback=");
        u.append(this.rewindButtonCallback);
        u.append(", keepListeningButtonCallback=");
        u.append(this.keepListeningButtonCallback);
        u.append(", isLoadingFullShow=");
        u.append(this.isLoadingFullShow);
        u.append(", colorAccent=");
        u.append(this.colorAccent);
        u.append(")");
        return u.toString();
    }

    @Override
    public BurstCardBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Tracks the view being looked up so a missing one can be reported by name
        int missingId = R.id.actionButton;
        // Lookups run in a fixed order; the first that returns null stops the chain, and its id is
        // then the one reported.
        AppCompatButton actionButtonView = (AppCompatButton) view.findViewById(R.id.actionButton);
        if (actionButtonView != null) {
            missingId = R.id.bottomSubtitleTextView;
            TextView bottomSubtitleTextView = (TextView) view.findViewById(R.id.bottomSubtitleTextView);
            if (bottomSubtitleTextView != null) {
                missingId = R.id.bottomTitleTextView;
                TextView bottomTitleTextView = (TextView) view.findViewById(R.id.bottomTitleTextView);
                if (bottomTitleTextView != null) {
                    missingId = R.id.fullShowProgressBar;
                    ProgressBar fullShowProgressBar = (ProgressBar) view.findViewById(R.id.fullShowProgressBar);
                    if (fullShowProgressBar != null) {
                        missingId = R.id.keepListeningButton;
                        TextView keepListeningButton = (TextView) view.findViewById(R.id.keepListeningButton);
                        if (keepListeningButton != null) {
                            missingId = R.id.likeButton;
                            AppCompatImageButton likeButton = (AppCompatImageButton) view.findViewById(R.id.likeButton);
                            if (likeButton != null) {
                                missingId = R.id.rewindButton;
                                AppCompatImageButton rewindButton = (AppCompatImageButton) view.findViewById(R.id.rewindButton);
                                if (rewindButton != null) {
                                    missingId = R.id.rootLinearLayout;
                                    ConstraintLayout rootLinearLayout = (ConstraintLayout) view.findViewById(R.id.rootLinearLayout);
                                    if (rootLinearLayout != null) {
                                        missingId = R.id.timeTextView;
                                        TextView timeTextView = (TextView) view.findViewById(R.id.timeTextView);
                                        if (timeTextView != null) {
                                            missingId = R.id.titleTextView;
                                            TextView titleTextView = (TextView) view.findViewById(R.id.titleTextView);
                                            if (titleTextView != null) {
                                                // The root view is cast to CardView, so a layout
                                                // with any other root type fails here with
                                                // ClassCastException.
                                                BurstCardBinding binding = new BurstCardBinding((CardView) view, actionButtonView, bottomSubtitleTextView, bottomTitleTextView, fullShowProgressBar, keepListeningButton, likeButton, rewindButton, rootLinearLayout, timeTextView, titleTextView);
                                                Intrinsics.checkNotNullExpressionValue(binding, "ViewPlaylistCardBinding.bind(view)");
                                                return binding;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the id of the missing view into its resource name, so the exception message names
        // that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
