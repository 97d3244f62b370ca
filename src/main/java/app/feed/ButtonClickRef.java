/*
 * A one-argument function bound to a FeedViewModel receiver. Given a title string, it shows a
 * toast with that title through the view model's logger. It then publishes a UiEvent.SectionOpened
 * on the view model's navigationEvents, built from the title and the fragment arguments, and
 * returns Unit.
 */
package app.feed;

import app.playback.SingleLiveEvent;
import app.analytics.event.Platform;
import app.analytics.event.UiEvent;
import app.analytics.event.ViewBase;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ButtonClickRef extends FunctionReferenceImpl implements Function1 {
  public ButtonClickRef(FeedViewModel viewModel) {
    super(1, viewModel, FeedViewModel.class, "onButtonClicked", "onButtonClicked(Ljava/lang/String;)V", 0);
  }

  @Override
  public Object invoke(Object p1) {
    String title = (String) p1;
    FeedViewModel feedViewModel = (FeedViewModel) this.receiver;

    feedViewModel.logger.showToast(title);

    SingleLiveEvent<ViewBase> navigationEvents = feedViewModel.navigationEvents;
    FeedFragment.Arguments arg1 = feedViewModel.arguments;
    String title1 = title;
    Platform configuration = arg1.configuration;
    boolean showAssistantIcon = arg1.showAssistantIcon;
    boolean shouldHandleErrors = arg1.shouldHandleErrors;
    boolean areItemsAddable = arg1.areItemsAddable;
    FeedFragment.Theme theme = arg1.theme;
    UiEvent.SectionOpened.Theme themeMode;
    if (theme == null) {
      themeMode = null;
    }
    else {
      // Theme ordinal 0 maps to Light and 1 maps to Dark. A missing theme yields null, and any
      // further enum constant throws NoWhenBranchMatchedException.
      int ordinal = theme.ordinal();
      if (ordinal != 0) {
        if (ordinal != 1) {
          throw new NoWhenBranchMatchedException();
        }
        themeMode = UiEvent.SectionOpened.Theme.Dark;
      }
      else {
        themeMode = UiEvent.SectionOpened.Theme.Light;
      }
    }
    FeedFragment.Arguments arg2 = feedViewModel.arguments;
    // arguments is read twice here, but it is a final field, so both reads see the same object.
    UiEvent.SectionOpened sectionOpened = new UiEvent.SectionOpened(title1, configuration, showAssistantIcon, shouldHandleErrors, areItemsAddable, themeMode, arg2.showMyPlaylists, arg2.sectionType);
    navigationEvents.setValue(sectionOpened);
    return Unit.INSTANCE;
  }
}
