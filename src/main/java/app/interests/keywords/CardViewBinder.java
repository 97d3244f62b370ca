/*
 * Builds a CardBinding for a SpecialFeatureView by finding its gradient frame, image, inner card
 * and text views by id. The first view that is missing ends the search and throws
 * NullPointerException naming that view's resource.
 */
package app.interests.keywords;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.norvinia.mobile.R;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class CardViewBinder extends Lambda<CardBinding> implements Function0<CardBinding> {
    /**
     * The view to search, which also becomes the binding's root.
     */
    public final SpecialFeatureView view;

    @Override
    public CardBinding invoke() {
        final SpecialFeatureView view = this.view;
        // Holds the id of the view currently being looked up, for the error message.
        int id = R.id.gradientView;
        // Each lookup runs only if the previous one succeeded, and id is updated first, so on
        // failure it holds exactly the id that returned null.
        final FrameLayout frameLayout = (FrameLayout)view.findViewById(R.id.gradientView);
        if (frameLayout != null) {
            id = R.id.imageView;
            final AppCompatImageView appCompatImageView = (AppCompatImageView)view.findViewById(R.id.imageView);
            if (appCompatImageView != null) {
                id = R.id.innerCardView;
                final MaterialCardView materialCardView = (MaterialCardView)view.findViewById(R.id.innerCardView);
                if (materialCardView != null) {
                    id = R.id.textTextView;
                    final TextView textView = (TextView)view.findViewById(R.id.textTextView);
                    if (textView != null) {
                        return new CardBinding(view, frameLayout, appCompatImageView, materialCardView, textView);
                    }
                }
            }
        }
        // Turns that id into its resource name for the exception message.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public CardViewBinder(final SpecialFeatureView specialFeatureView) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.view = specialFeatureView;
    }
}
