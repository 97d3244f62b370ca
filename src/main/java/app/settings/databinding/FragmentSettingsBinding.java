/*
 * Holds typed references to the settings screen's views, so callers read fields instead of looking
 * views up by id. The constructor only stores its twelve arguments and checks none of them, so a
 * null passed for a view stays null in its field. getRoot returns the ConstraintLayout that heads
 * this group of views.
 */
package app.settings.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norvinia.base.custom_views.AppToolbar;
import com.norvinia.base.custom_views.KeywordChip;
import com.norvinia.base.custom_views.KeywordsView;
import com.norvinia.base.custom_views.PaddingLessProgressBar;
import com.norvinia.base.custom_views.TextFieldView;

/**
 * Holds the views of fragment_settings, one field per view id, in the order SettingsBindingFunction
 * passes them.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final KeywordChip addKeyChip;
    public final TextView addTextView;
    /**
     * addView, listHeader and searchSettingsBackgroundView are typed as plain View, so only View
     * methods are reachable on them without a cast.
     */
    public final View addView;
    public final View listHeader;
    public final AppCompatButton plusButton;
    public final View searchSettingsBackgroundView;
    public final TextFieldView searchSettingsTextFieldView;
    public final KeywordsView searchedInterestCategoryView;
    public final AppToolbar settingsAppToolbar;
    public final PaddingLessProgressBar settingsProgressBar;
    public final RecyclerView settingsRecyclerView;

    /**
     * Arguments bind by position, not by name. addView, listHeader and
     * searchSettingsBackgroundView share the type View, so swapping any two of them still compiles
     * but puts the wrong view in each field. Callers must pass them in exactly this order.
     */
    public FragmentSettingsBinding(ConstraintLayout rootView, KeywordChip addKeyChip, TextView addTextView, View addView,
            View listHeader, AppCompatButton plusButton, View searchSettingsBackgroundView, TextFieldView searchSettingsTextFieldView,
            KeywordsView searchedInterestCategoryView, AppToolbar settingsAppToolbar, PaddingLessProgressBar settingsProgressBar,
            RecyclerView settingsRecyclerView) {
        this.rootView = rootView;
        this.addKeyChip = addKeyChip;
        this.addTextView = addTextView;
        this.addView = addView;
        this.listHeader = listHeader;
        this.plusButton = plusButton;
        this.searchSettingsBackgroundView = searchSettingsBackgroundView;
        this.searchSettingsTextFieldView = searchSettingsTextFieldView;
        this.searchedInterestCategoryView = searchedInterestCategoryView;
        this.settingsAppToolbar = settingsAppToolbar;
        this.settingsProgressBar = settingsProgressBar;
        this.settingsRecyclerView = settingsRecyclerView;
    }

    @Override
    public View getRoot() {
        // Returns the stored rootView itself, the same object on every call.
        return rootView;
    }
}
