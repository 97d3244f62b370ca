/*
 * A scrolling view that combines a text field, a keywords list and an add button, inflated from
 * view_add_keywords. Child views are found once through a lazily built KeywordsBinding, so the
 * layout must be inflated before the binding is first read. A Configuration carries the text field
 * setup, the selected keywords setup and the callback that the add button's listener calls with
 * the field's current text. applyConfiguration pushes only the parts that changed since the stored
 * configuration, while setConfiguration just stores a value.
 */
package app.interests.keywords;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.norvinia.base.custom_views.KeywordsView;
import com.norvinia.base.custom_views.TextFieldView;
import com.norvinia.mobile.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;



public final class AddKeywordsView extends NestedScrollView {
    /**
     * Lazy that runs AddKeywordsViewBinder on its first getValue and keeps the result, so the four
     * view lookups happen only once.
     */
    public final Lazy binding$delegate;
    /**
     * Last configuration applied or set, null until one is given; applyConfiguration compares
     * against it and PlusButtonClickListener reads it on each click.
     */
    public AddKeywordsView.Configuration configuration;

    public AddKeywordsView(final Context context, final AttributeSet attributeSet, final int defStyleAttr, final AddKeywordsView.Configuration configuration, final int defaultsMask) {
        // Bit 4 of the mask selects the default style attribute; the attribute set argument is not used.
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        // Starting at null makes the applyConfiguration call below push both the text field and
        // keywords setups, because each comparison sees no previous value.
        this.configuration = null;
        this.binding$delegate = LazyKt.lazy(new AddKeywordsViewBinder(this));
        // Inflation must come before the getBinding call on the next line, because the binder
        // throws NullPointerException if any required child view is not present yet.
        View.inflate(context, R.layout.view_add_keywords, this);
        // The listener reads the stored configuration at click time, so a configuration given
        // after construction still reaches the button.
        this.getBinding().actionButton.setOnClickListener(new PlusButtonClickListener(this));
        final AddKeywordsView.Configuration current = configuration;
        // Without a constructor configuration the child views keep their layout defaults until
        // applyConfiguration is called.
        if (current != null) {
            this.applyConfiguration(current);
        }
    }

    /**
     * Static accessor so that PlusButtonClickListener, a separate class, can reach the private
     * binding.
     */
    public static final KeywordsBinding bindingOf(final AddKeywordsView addKeywordsView) {
        return addKeywordsView.getBinding();
    }

    private final KeywordsBinding getBinding() {
        return (KeywordsBinding) this.binding$delegate.getValue();
    }

    /**
     * Each part is compared with the stored configuration by null-safe equality and pushed to its
     * child view only when it differs. For example, if only the keywords setup changed, the text
     * field is left untouched. plusButtonCallback is never pushed, because the listener reads it
     * from the stored field.
     */
    public final void applyConfiguration(final AddKeywordsView.Configuration configuration) {
        final AddKeywordsView.Configuration conf = this.configuration;
        if (conf == null || !Intrinsics.areEqual(conf.textFieldView, configuration.textFieldView)) {
            final TextFieldView textFieldView = this.getBinding().textFieldView;
            final TextFieldView.Configuration textFieldView2 = configuration.textFieldView;
            textFieldView.setConfiguration(textFieldView2);
        }
        final AddKeywordsView.Configuration cnf = this.configuration;
        if (cnf == null || !Intrinsics.areEqual(cnf.selectedKeywordsView, configuration.selectedKeywordsView)) {
            final KeywordsView keywordsView = this.getBinding().keywordsView;
            final KeywordsView.Configuration selectedKeywordsView = configuration.selectedKeywordsView;
            keywordsView.setUp(selectedKeywordsView);
        }
        // Stored only after both comparisons, so that they see the previous configuration and not
        // the new one.
        this.configuration = configuration;
    }

    public final AddKeywordsView.Configuration getConfiguration() {
        return this.configuration;
    }

    /**
     * Replaces the stored value without updating the child views; a later applyConfiguration
     * compares against this value and skips any part equal to it.
     */
    public final void setConfiguration(final AddKeywordsView.Configuration configuration) {
        this.configuration = configuration;
    }

    /**
     * Value holder compared by all three fields. The callback takes part in equals and hashCode,
     * so two configurations with different callback objects are equal only if those objects'
     * equals says so.
     */
    public static final class Configuration
    {
        public final TextFieldView.Configuration textFieldView;
        public final KeywordsView.Configuration selectedKeywordsView;
        public final Function1<String, Unit> plusButtonCallback;

        public Configuration(final TextFieldView.Configuration textFieldView, final KeywordsView.Configuration selectedKeywordsView, final Function1<? super String, Unit> plusButtonCallback) {
            this.textFieldView = textFieldView;
            this.selectedKeywordsView = selectedKeywordsView;
            this.plusButtonCallback = (Function1<String, Unit>) plusButtonCallback;
        }

        @Override
        public boolean equals(final Object o) {
            if (this != o) {
                if (o instanceof Configuration) {
                    final Configuration configuration = (Configuration) o;
                    if (Intrinsics.areEqual(this.textFieldView, configuration.textFieldView) && Intrinsics.areEqual(this.selectedKeywordsView, configuration.selectedKeywordsView) && Intrinsics.areEqual(this.plusButtonCallback, configuration.plusButtonCallback)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Combines the three field hashes a, b and c, with null counting as 0, as (a*31 + b)*31 +
         * c. For hashes 1, 2 and 3 that gives (31 + 2)*31 + 3 = 1026. It uses the same fields as
         * equals, so equal configurations hash alike.
         */
        @Override
        public int hashCode() {
            final TextFieldView.Configuration textFieldView = this.textFieldView;
            int callbackHash = 0;
            int textFieldHash;
            if (textFieldView != null) {
                textFieldHash = textFieldView.hashCode();
            }
            else {
                textFieldHash = 0;
            }
            final int partial = textFieldHash * 31;
            final KeywordsView.Configuration selectedKeywordsView = this.selectedKeywordsView;
            int keywordsHash;
            if (selectedKeywordsView != null) {
                keywordsHash = selectedKeywordsView.hashCode();
            }
            else {
                keywordsHash = 0;
            }
            final int result = (partial + keywordsHash) * 31;
            final Function1<String, Unit> plusButtonCallback = this.plusButtonCallback;
            if (plusButtonCallback != null) {
                callbackHash = plusButtonCallback.hashCode();
            }
            return result + callbackHash;
        }


        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("Configuration(textFieldView=");
            sb.append(this.textFieldView);
            sb.append(", selectedKeywordsView=");
            sb.append(this.selectedKeywordsView);
            sb.append(", plusButtonCallback=");
            sb.append(this.plusButtonCallback);
            sb.append(")");
            return sb.toString();
        }
    }
}
