/*
 * ViewModel holding a volume value and a one-shot playback-ended event. Both start with no value
 * until something sets or posts one.
 */
package app.playback;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;

public final class PlaybackViewModel extends ViewModel {
    public final MutableLiveData<Float> volume = new MutableLiveData<>();
    public final SingleLiveEvent<Unit> playbackEnded = new SingleLiveEvent<>();
}
