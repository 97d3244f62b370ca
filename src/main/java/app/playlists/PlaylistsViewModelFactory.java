/*
 * Creates PlaylistsViewModel instances for the view model machinery. It resolves every provider in
 * its PlaylistsDependencies, so each creation gets freshly provided dependencies, and it passes
 * the framework's SavedStateHandle, which must already hold the "args" entry that the view model's
 * constructor requires.
 */
package app.playlists;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.di.providers.ViewModelFactory;

public class PlaylistsViewModelFactory implements ViewModelFactory {
    public final PlaylistsDependencies dependencies;

    public PlaylistsViewModelFactory(PlaylistsDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new PlaylistsViewModel(
                dependencies.dispatchers.get(),
                dependencies.navigationStackSizeProvider.get(),
                dependencies.playRequestEventBus.get(),
                dependencies.navigationEventBus.get(),
                dependencies.repositoryErrorEventBus.get(),
                dependencies.resourceProvider.get(),
                dependencies.getSection.get(),
                dependencies.sectionItemToPlaylistItem.get(),
                dependencies.urlOpener.get(),
                dependencies.logger.get(),
                dependencies.getShareTexts.get(),
                dependencies.addPlayHistoryItem.get(),
                dependencies.uuidProvider.get(),
                handle
        );
    }
}
