/*
 * Callback for tapping a chip in a group: it marks the keyword selected in the view model, then
 * rebuilds the keywordsView configuration with the matching chip's selection flipped and publishes
 * it. The title, centring, theme and title image are copied unchanged.
 */
package app.settings;

import com.norvinia.base.custom_views.KeywordChip;
import com.norvinia.base.custom_views.KeywordsView;

import java.util.ArrayList;
import java.util.List;

public final class ToggleChipLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final SettingsViewModel viewModel;

    @Override
    public Object invoke(Object first, Object second) {
        String groupTitle = (String) first;
        String chipTitle = (String) second;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groupTitle, "groupTitle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chipTitle, "chipTitle");
        // The view model call always passes true, whatever the chip's displayed state.
        this.viewModel.setKeywordSelected(groupTitle, chipTitle, true);
        SettingsViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<KeywordsView.Configuration> keywordsView = viewModel.getKeywordsView();
        KeywordsView.Configuration configuration = keywordsView.getValue();
        // Stays null when keywordsView has no value, and that null is then published.
        KeywordsView.Configuration updated = null;
        if (configuration != null) {
            KeywordsView.Configuration current = viewModel.getKeywordsView().getValue();
            Iterable chips;
            List keywordsList;
            // A null chip list yields an empty list, so the configuration is republished with no
            // chips.
            if (current != null && (chips = current.getChipConfiguration()) != null) {
                // Presized to the chip count, or to 10 when the chips are not a Collection.
                ArrayList updatedChips = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(chips, 10));
                // Flips the selection of the chip with the given title
                for (KeywordChip.KeywordChipConfiguration next : (Iterable<KeywordChip.KeywordChipConfiguration>) chips) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(next.title, chipTitle)) {
                        // areEqual is null-safe, and every chip with that title flips: a selected
                        // one becomes unselected and an unselected one becomes selected.
                        next = KeywordChip.KeywordChipConfiguration.copy$default(next, null, null, !next.isSelected, false, null, null, 59);
                    }
                    updatedChips.add(next);
                }
                keywordsList = updatedChips;
            } else {
                keywordsList = kotlin.collections.CollectionsKt.emptyList();
            }

            updated = configuration.copy(configuration.getTitle(), configuration.isTitleCentered(), configuration.getTheme(), configuration.getTitleImage(), keywordsList);
        }

        // When a value existed, a new configuration object is set, so SetKeywordsFunction in
        // SettingsFragment renders it again.
        keywordsView.setValue(updated);
        return kotlin.Unit.INSTANCE;
    }

    public ToggleChipLambda(SettingsViewModel viewModel, String title) {
        super(2);
        this.viewModel = viewModel;
    }
}
