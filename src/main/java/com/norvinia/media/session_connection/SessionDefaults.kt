package com.norvinia.media.session_connection

// Kotlin names for MediaSessionConnectionKt's Java statics.
val EMPTY_PLAYBACK_STATE get() = MediaSessionConnectionKt.getEMPTY_PLAYBACK_STATE()
val NOTHING_PLAYING get() = MediaSessionConnectionKt.getNOTHING_PLAYING()
