/*
 * Gathers the collaborators for mapping bursts from one BurstMapperInputs. Four of them are copied
 * as they are, and a PlaceholderProvider is built around the inputs' settings store.
 * getPlaceholders answers by returning that store's sections.
 */
package app.burst.mapping;

import app.analytics.event.AppConfiguration;
import app.analytics.event.ImageSource;
import app.domain.repository.ItemStore;
import app.interest.impl.ErrorHandler;

import java.util.List;

/**
 * The collaborators TopStoryMapper maps each burst with, taken from BurstMapperInputs.
 */
public final class BurstMapper {

    public final SourceResponseMapper sourceMapper;
    public final ErrorHandler errorHandler;
    public final PlaceholderProvider placeholderProvider;
    public final StreamUrlCreator streamUrlCreator;
    public final AppConfiguration appConfiguration;

    public BurstMapper(final BurstMapperInputs inputs) {
        this.sourceMapper = inputs.sourceMapper;
        this.errorHandler = inputs.exceptionLogger;
        // The only collaborator created here; each other field is the same object the inputs
        // carry.
        this.placeholderProvider = new PlaceholderProvider(inputs.settingsRepository);
        this.streamUrlCreator = inputs.streamUrlCreator;
        this.appConfiguration = inputs.appConfiguration;
    }

    /** Placeholder images for bursts without their own: the stored app-settings images. */
    public static final class PlaceholderProvider {
        private final ItemStore settingsRepository;

        PlaceholderProvider(final ItemStore settingsRepository) {
            this.settingsRepository = settingsRepository;
        }

        public List<ImageSource.Remote> getPlaceholders() {
            // Returns the store's list itself, with no copy and no filtering.
            return settingsRepository.getSections();
        }
    }
}
