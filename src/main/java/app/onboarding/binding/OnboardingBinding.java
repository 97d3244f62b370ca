/*
 * Holds direct references to the views of the onboarding layout, so callers reach each view
 * through a field instead of a lookup. getRoot returns the ConstraintLayout that contains them.
 */
package app.onboarding.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norvinia.base.custom_views.AppToolbar;
import com.norvinia.base.custom_views.KeywordChip;
import com.norvinia.base.custom_views.KeywordsView;
import com.norvinia.base.custom_views.PaddingLessProgressBar;
import com.norvinia.base.custom_views.TextFieldView;

public final class OnboardingBinding implements androidx.viewbinding.ViewBinding {
    public final AppCompatButton nextButton;
    public final KeywordChip keywordChip;
    public final TextView titleText;
    public final View firstDivider;
    public final View secondDivider;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;
    public final TextFieldView textField;
    public final KeywordsView keywordsView;
    public final AppToolbar toolbar;
    public final PaddingLessProgressBar progressBar;

    // The view passed after nextButton is not kept.
    public OnboardingBinding(ConstraintLayout rootView, KeywordChip keywordChip, TextView titleText, View firstDivider, View secondDivider, AppCompatButton nextButton, View view, TextFieldView textField, KeywordsView keywordsView, AppToolbar toolbar, PaddingLessProgressBar progressBar, RecyclerView recyclerView) {
        // Each field is set straight from its matching argument with no checks, so a null argument
        // leaves that field null and nothing fails here.
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.keywordChip = keywordChip;
        this.titleText = titleText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.recyclerView = recyclerView;
        this.textField = textField;
        this.keywordsView = keywordsView;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
    }

    /**
     * Returns the rootView passed to the constructor, which serves as the outermost view of this
     * binding for ViewBinding users.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
