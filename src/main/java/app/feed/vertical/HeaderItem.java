/*
 * A feed section header showing a themed title, an optional subtitle and an optional underlined
 * button whose clicks report the title to a callback. initializeViewBinding builds a
 * HeaderItemBinding from the three text views of R.layout.item_header. bind then fills those views
 * from the fields, switching subtitle and button visibility on their values. Every field takes
 * part in equals and hashCode, so two headers match only when their callbacks also compare equal.
 */
package app.feed.vertical;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvinia.mobile.R;

import app.home.HomeHelpersKt;
import app.home.binding.HeaderItemBinding;

public final class HeaderItem extends com.xwray.groupie.viewbinding.BindableItem {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;
    public final String title;
    public final long id;
    public final boolean showButton;
    public final String buttonText;
    public final String subtitle;
    public final Theme theme;

    public HeaderItem(String title, long id, boolean showButton, String buttonText,
                      String subtitle, Theme theme, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback) {
        // Only title must be non-null; buttonText, subtitle, theme and callback may all be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.id = id;
        this.showButton = showButton;
        this.buttonText = buttonText;
        this.subtitle = subtitle;
        this.theme = theme;
        // The unchecked cast narrows Function1<? super String, Unit> to Function1<String, Unit>.
        // This holds because the callback is invoked with the String title.
        this.callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) callback;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public int getLayout() {
        return R.layout.item_header;
    }

    @Override
    public void bind(androidx.viewbinding.ViewBinding viewProvider, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewProvider, "viewBinding");
        HeaderItemBinding headerItemBinding = (HeaderItemBinding) viewProvider;
        HomeHelpersKt.setThemeColor(headerItemBinding.headerTextView, this.theme);
        TextView textView = headerItemBinding.headerTextView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "headerTextView");
        textView.setText(this.title);
        TextView textView3 = headerItemBinding.subtitleTextView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView3, "subtitleTextView");
        // A null subtitle hides the view with GONE (8) so it takes no space. Any non-null subtitle
        // makes it VISIBLE (0).
        textView3.setVisibility(this.subtitle != null ? 0 : 8);
        TextView textView4 = headerItemBinding.subtitleTextView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView4, "subtitleTextView");
        textView4.setText(this.subtitle);
        TextView textView5 = headerItemBinding.buttonTextView;
        // 8 is the underline paint flag
        textView5.setPaintFlags(textView5.getPaintFlags() | 8);
        // The button text is set even when the button is hidden, and showButton alone decides
        // visibility, whether or not buttonText is null.
        textView5.setText(this.buttonText);
        textView5.setVisibility(!this.showButton ? 8 : 0);
        // A fresh listener is attached on every bind, so a recycled view reports this header's
        // title and not the title of the item it showed before.
        textView5.setOnClickListener(new HeaderClickListener(this));
    }

    @Override
    public androidx.viewbinding.ViewBinding initializeViewBinding(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Lookups run in the order buttonTextView, headerTextView, subtitleTextView. missingId
        // tracks the current lookup, so the exception names the first view that is absent.
        int missingId = R.id.buttonTextView;
        TextView buttonTextView = (TextView) view.findViewById(R.id.buttonTextView);
        if (buttonTextView != null) {
            missingId = R.id.headerTextView;
            TextView headerTextView = (TextView) view.findViewById(R.id.headerTextView);
            if (headerTextView != null) {
                missingId = R.id.subtitleTextView;
                TextView subtitleTextView = (TextView) view.findViewById(R.id.subtitleTextView);
                if (subtitleTextView != null) {
                    HeaderItemBinding bind = new HeaderItemBinding((LinearLayout) view, buttonTextView, headerTextView, subtitleTextView);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bind, "ItemHeaderBinding.bind(view)");
                    return bind;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once. Otherwise all seven fields must match, and areEqual
        // treats two nulls as equal.
        if (this != obj) {
            if (obj instanceof HeaderItem) {
                HeaderItem headerItem = (HeaderItem) obj;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.title, headerItem.title) && this.id == headerItem.id
                        && this.showButton == headerItem.showButton && kotlin.jvm.internal.Intrinsics.areEqual(this.buttonText, headerItem.buttonText)
                        && kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, headerItem.subtitle) && kotlin.jvm.internal.Intrinsics.areEqual(this.theme, headerItem.theme)
                        && kotlin.jvm.internal.Intrinsics.areEqual(this.callback, headerItem.callback)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        // Fields are folded in declaration order, each running total multiplied by 31 before the
        // next field is added. showButton adds 1 or 0, and a null field adds 0; for title hash t
        // and id 2, the first step gives (t * 31 + 2) * 31.
        int hashCode = ((title != null ? title.hashCode() : 0) * 31 + Long.hashCode(this.id)) * 31;
        hashCode = (hashCode + (this.showButton ? 1 : 0)) * 31;
        String buttonText = this.buttonText;
        hashCode = (hashCode + (buttonText != null ? buttonText.hashCode() : 0)) * 31;
        String subtitle = this.subtitle;
        hashCode = (hashCode + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
        Theme theme = this.theme;
        hashCode = (hashCode + (theme != null ? theme.hashCode() : 0)) * 31;
        kotlin.jvm.functions.Function1<String, kotlin.Unit> callback = this.callback;
        return hashCode + (callback != null ? callback.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HeaderItem(title=");
        sb.append(this.title);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", showButton=");
        sb.append(this.showButton);
        sb.append(", buttonText=");
        sb.append(this.buttonText);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", theme=");
        sb.append(this.theme);
        sb.append(", callback=");
        sb.append(this.callback);
        sb.append(")");
        return sb.toString();
    }
}
