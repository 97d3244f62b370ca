package app.analytics.event;

/**
 * What the listener did or heard: session transitions (StartOfPlay ... EndOfPlaylist), player
 * buttons (Repeat, KeepListening, BackToBurst), likes and the listened-time marks. Loggers switch on
 * ordinals (7 and 16 log the full duration; 8 and 9 are the 30 s skip/back labels; 10, 11, 14 and 15
 * keep their raw event name), so the order is fixed.
 */
public enum MediaState {
    StartOfPlay("startOfPlay"),
    Play("play"),
    Pause("pause"),
    Skip("skip"),
    Back("back"),
    ThumbsUp("thumbsUp"),
    ThumbsDown("thumbsDown"),
    EndOfPlay("endOfPlay"),
    SkipForward("skipForward"),
    SkipBack("skipBack"),
    Playing("Playing"),
    TwoSecPlaying("TwoSecPlaying"),
    Repeat("repeat"),
    KeepListening("keepListening"),
    TwoSecADPlaying("TwoSecADPlaying"),
    BackToBurst("BackToBurst"),
    EndOfPlaylist("endOfPlaylist");

    public final String id;
    public final String eventName;

    MediaState(String id) {
        this.id = id;
        this.eventName = id;
    }
}
