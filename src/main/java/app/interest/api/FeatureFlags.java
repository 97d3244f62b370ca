/*
 * Exposes three playback switches, auto-play, repeat and shuffle, each as a StateHolder of
 * Boolean.
 */
package app.interest.api;

import app.analytics.event.StateHolder;

public interface FeatureFlags {
    StateHolder<Boolean> isAutoPlayEnabled();

    StateHolder<Boolean> isRepeatEnabled();

    StateHolder<Boolean> isShuffleEnabled();
}
