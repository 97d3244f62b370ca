package app.player;

/**
 * The player's two views, cards or list, by the name the player's handlers use. The state itself
 * is OnboardingPageState (PlayerViewModel.selectedTab).
 */
public final class ViewMode {
    public static final OnboardingPageState Cards = OnboardingPageState.Cards;
    public static final OnboardingPageState List = OnboardingPageState.List;

    private ViewMode() {
    }
}
