/*
 * Keeps the views of a card as given to its constructor. The root is typed as a plain View, so
 * getRoot returns whatever view the layout's top element is.
 */
package app.interests.keywords;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/** View binding of view_special_feature, built by CardViewBinder. */
public final class CardBinding implements ViewBinding {
    public final View rootView;
    public final FrameLayout gradientView;
    public final AppCompatImageView imageView;
    /**
     * Typed as MaterialCardView, unlike the root, so callers can use card-specific setters on it
     * directly.
     */
    public final MaterialCardView innerCardView;
    public final TextView textTextView;

    public CardBinding(View rootView, FrameLayout gradientView, AppCompatImageView imageView, MaterialCardView innerCardView, TextView textTextView) {
        this.rootView = rootView;
        this.gradientView = gradientView;
        this.imageView = imageView;
        this.innerCardView = innerCardView;
        this.textTextView = textTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
