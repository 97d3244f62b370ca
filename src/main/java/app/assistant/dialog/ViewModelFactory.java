/*
 * Dagger factory that builds a new AssistantViewModel from seven providers on each get call. Each
 * provider is asked for its value at that moment, so any scoping of the dependencies is decided by
 * the providers, not here.
 */
package app.assistant.dialog;

import app.playback.PlayRequestHandler;
import app.playback.SingleLiveEvent;
import app.playback.StringResources;
import app.playback.VoiceRecognizerWrapper;
import app.analytics.event.AppDispatchers;
import app.analytics.event.ViewBase;
import app.interest.impl.ItemActionsView;
import app.interest.impl.UuidGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory {
    public final Provider<StringResources> stringResources;
    public final Provider<VoiceRecognizerWrapper> analytics;
    public final Provider<ItemActionsView> playerRepository;
    public final Provider<PlayRequestHandler> playlistStore;
    public final Provider<SingleLiveEvent<ViewBase>> pagingSource;
    public final Provider<UuidGenerator> configProvider;
    public final Provider<AppDispatchers> repository;

    /**
     * The parameter order differs from the field declaration order; get passes repository first
     * and then the rest in this constructor's order. Arguments are positional, so that order must
     * match AssistantViewModel's constructor.
     */
    public ViewModelFactory(Provider<AppDispatchers> repository, Provider<StringResources> stringResources, Provider<VoiceRecognizerWrapper> analytics, Provider<ItemActionsView> playerRepository, Provider<PlayRequestHandler> playlistStore, Provider<SingleLiveEvent<ViewBase>> pagingSource, Provider<UuidGenerator> configProvider) {
        this.repository = repository;
        this.stringResources = stringResources;
        this.analytics = analytics;
        this.playerRepository = playerRepository;
        this.playlistStore = playlistStore;
        this.pagingSource = pagingSource;
        this.configProvider = configProvider;
    }

    /**
     * Nothing is cached, so two calls give two separate view models.
     */
    public Object get() {
        return new AssistantViewModel(this.repository.get(), this.stringResources.get(), this.analytics.get(), this.playerRepository.get(), this.playlistStore.get(), this.pagingSource.get(), this.configProvider.get());
    }
}
