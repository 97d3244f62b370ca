package app.settings;

import com.norvinia.base.custom_views.KeywordChip;
import com.norvinia.base.custom_views.KeywordsView;

import java.util.ArrayList;
import java.util.List;

/**
 * Marks the keyword selected in the view model first. Then it flips isSelected on the matching
 * chip in keywordsView and publishes the updated configuration.
 */
public final class ToggleChipLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final SettingsViewModel viewModel;

    @Override
    public Object invoke(Object first, Object second) {
        String groupTitle = (String) first;
        String chipTitle = (String) second;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groupTitle, "groupTitle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chipTitle, "chipTitle");
        SettingsViewModel.setKeywordSelected$default(this.viewModel, groupTitle, chipTitle, false, 4, null);
        SettingsViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<KeywordsView.Configuration> keywordsView = viewModel.keywordsView;
        KeywordsView.Configuration configuration = keywordsView.d();
        // If keywordsView has no value, null is published back to it.
        KeywordsView.Configuration updated = null;
        if (configuration != null) {
            KeywordsView.Configuration current = viewModel.keywordsView.d();
            Iterable chips;
            List keywordsList;
            if (current != null && (chips = current.chipConfiguration) != null) {
                ArrayList updatedChips = new ArrayList<>(d.h.a.a.w(chips, 10));
                // Flips the selection of the chip with the given title
                for (KeywordChip.Configuration next : (Iterable<KeywordChip.Configuration>) chips) {
                    // Every chip whose title equals chipTitle flips, not only the first one. A
                    // title that matches no chip leaves the list unchanged.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(next.title, chipTitle)) {
                        next = KeywordChip.Configuration.copy$default(next, null, null, !next.isSelected, false, null, null, 59);
                    }
                    updatedChips.add(next);
                }
                keywordsList = updatedChips;
            } else {
                keywordsList = c0.k.e.g;
            }

            updated = KeywordsView.Configuration.copy$default(configuration, null, false, null, null, keywordsList, 15);
        }

        keywordsView.i(updated);
        return kotlin.Unit.INSTANCE;
    }

    public ToggleChipLambda(SettingsViewModel viewModel, String title) {
        super(2);
        this.viewModel = viewModel;
    }
}
