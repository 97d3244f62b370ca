/*
 * PlayerEvent is a sealed hierarchy, so a when over it can cover every report. Errors carry the
 * failing URL. The two state events are open classes with hand-written value equality, and their
 * subclasses inherit it. So StateChanged(true, 3) and PlaybackStateChanged(true, 3) are equal
 * either way round, while toString prints the runtime class name.
 */
package app.media.player.events

/**
 * What PlayerEventFlow reports from the player. StateChanged and PlayingChanged are the emitted
 * forms of PlaybackStateChanged and IsPlayingChanged, which the service matches on.
 */
sealed class PlayerEvent {
    sealed class Error : PlayerEvent() {
        data class UnsupportedUrl(@JvmField val url: String) : Error()
        data class InvalidResponse(@JvmField val url: String) : Error()
    }

    data class LoadingChanged(@JvmField val isLoading: Boolean) : PlayerEvent()

    data class MediaEvent(@JvmField val position: Long, @JvmField val type: EventType) : PlayerEvent() {
        enum class EventType { PeriodTransition, Seek, SeekAdjustment, AdInsertion, Internal }
    }

    /**
     * Discontinuity does not extend PlayerEvent and holds its own enum. Its constants are distinct
     * from MediaEvent.EventType even where the names match.
     */
    class Discontinuity {
        enum class EventType { PeriodTransition, Seek, SeekAdjustment, AdInsertion, Internal }
    }

    /**
     * The timeline arrives as a plain list of strings, not as a player Timeline object.
     */
    data class TimelineChanged(@JvmField val timeline: List<String>, @JvmField val reason: Reason) : PlayerEvent() {
        enum class Reason { Update, Changed }
    }

    open class PlaybackStateChanged(@JvmField val playWhenReady: Boolean, @JvmField val state: Int) : PlayerEvent() {
        override fun equals(other: Any?) =
            other is PlaybackStateChanged && other.playWhenReady == playWhenReady && other.state == state
        /**
         * Both fields feed the hash as 31 times the Boolean's hash plus the state. For example,
         * false and state 3 give 31 * 1237 + 3 = 38350.
         */
        override fun hashCode() = 31 * playWhenReady.hashCode() + state
        override fun toString() = "${javaClass.simpleName}(playWhenReady=$playWhenReady, state=$state)"
    }

    class StateChanged(playWhenReady: Boolean, state: Int) : PlaybackStateChanged(playWhenReady, state)

    open class IsPlayingChanged(@JvmField val isPlaying: Boolean) : PlayerEvent() {
        override fun equals(other: Any?) = other is IsPlayingChanged && other.isPlaying == isPlaying
        override fun hashCode() = isPlaying.hashCode()
        override fun toString() = "${javaClass.simpleName}(isPlaying=$isPlaying)"
    }

    /**
     * PlayingChanged adds nothing, so it compares equal to an IsPlayingChanged carrying the same
     * flag.
     */
    class PlayingChanged(isPlaying: Boolean) : IsPlayingChanged(isPlaying)
}
