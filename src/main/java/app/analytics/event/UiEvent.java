/*
 * Defines the UI events as nested final subclasses of UiEvent, which itself extends ViewBase.
 * Events that carry no data are each kept as one shared INSTANCE; events with data hold final
 * fields set in their constructor. No class here overrides equals, so instanceof matches any event
 * of a kind, while == only matches the shared INSTANCE objects.
 */
package app.analytics.event;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UiEvent extends ViewBase {
  /**
   * Both constructors pass null to ViewBase; the marker argument of the second is ignored.
   */
  public UiEvent() {
    super(null);
  }

  public UiEvent(DefaultConstructorMarker marker) {
    super(null);
  }

  public static final class Back extends UiEvent {
    /**
     * The constructor is public, so new Back() can still make a separate object that == against
     * INSTANCE will not match; the same holds for every singleton event here.
     */
    public static final Back INSTANCE = new Back();

    public Back() {
      super(null);
    }
  }

  public static final class Cancel extends UiEvent {
    public static final Cancel INSTANCE = new Cancel();

    public Cancel() {
      super(null);
    }
  }

  public static final class Close extends UiEvent {
    public static final Close INSTANCE = new Close();

    public Close() {
      super(null);
    }
  }

  public static final class Dismiss extends UiEvent {
    public static final Dismiss INSTANCE = new Dismiss();

    public Dismiss() {
      super(null);
    }
  }

  public static final class Open extends UiEvent {
    public static final Open INSTANCE = new Open();

    public Open() {
      super(null);
    }
  }

  /** The overflow menu of a screen was asked for. */
  public static final class OpenMenu extends UiEvent {
    public final NavDestination destination;

    /**
     * destination has no null check, so it may be null.
     */
    public OpenMenu(NavDestination destination) {
      super(null);
      this.destination = destination;
    }
  }

  public static final class Pause extends UiEvent {
    public static final Pause INSTANCE = new Pause();

    public Pause() {
      super(null);
    }
  }

  public static final class PlaybackStarted extends UiEvent {
    public final NavDestination startedFrom;

    public PlaybackStarted(NavDestination startedFrom) {
      super(null);
      // startedFrom is required, unlike the destination of OpenMenu.
      Intrinsics.checkNotNullParameter(startedFrom, "startedFrom");
      this.startedFrom = startedFrom;
    }
  }

  public static final class PlaylistPlay extends UiEvent {
    public final Playlist playlist;
    public final PlayRequest playRequest;

    public PlaylistPlay(Playlist playlist, PlayRequest playRequest) {
      super(null);
      // Both the playlist and the play request must be non-null.
      Intrinsics.checkNotNullParameter(playlist, "playlist");
      Intrinsics.checkNotNullParameter(playRequest, "playRequest");
      this.playlist = playlist;
      this.playRequest = playRequest;
    }
  }

  public static final class Refresh extends UiEvent {
    public static final Refresh INSTANCE = new Refresh();

    public Refresh() {
      super(null);
    }
  }

  public static final class Resume extends UiEvent {
    public static final Resume INSTANCE = new Resume();

    public Resume() {
      super(null);
    }
  }

  public static final class RequestedItem extends UiEvent {
    public final String requestName;

    public RequestedItem(String requestName) {
      super(null);
      // An empty requestName is accepted; only null is rejected.
      Intrinsics.checkNotNullParameter(requestName, "requestName");
      this.requestName = requestName;
    }
  }

  public static final class Retry extends UiEvent {
    public static final Retry INSTANCE = new Retry();

    public Retry() {
      super(null);
    }
  }

  public static final class SectionOpened extends UiEvent {
    public final String sectionTitle;

    public SectionOpened(String sectionTitle, Platform configuration, boolean tap, boolean enabled, boolean processing, Theme themeMode, boolean isTablet, LayoutStyle sectionType) {
      super(null);
      // The constructor throws if sectionTitle, configuration or sectionType is null; the four
      // booleans and themeMode are not checked, so themeMode may be null.
      Intrinsics.checkNotNullParameter(sectionTitle, "sectionTitle");
      Intrinsics.checkNotNullParameter(configuration, "configuration");
      Intrinsics.checkNotNullParameter(sectionType, "sectionType");
      this.sectionTitle = sectionTitle;
    }

    /**
     * Two values, Light and Dark, passed to the SectionOpened constructor as themeMode.
     */
    public static enum Theme {
      Light, Dark;
    }
  }

  public static final class Skip extends UiEvent {
    public static final Skip INSTANCE = new Skip();

    public Skip() {
      super(null);
    }
  }

  public static final class Stop extends UiEvent {
    public static final Stop INSTANCE = new Stop();

    public Stop() {
      super(null);
    }
  }
}
