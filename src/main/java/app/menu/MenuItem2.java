/*
 * Enumerates the eleven kinds of menu entry that menu code can refer to.
 */
package app.menu;

public enum MenuItem2 {
    Topic, ShowName, BurstTitle, Feedback, Version, Terms, PrivacyPolicy, RateUs, FavoriteBursts, RecentlyPlayed, FilterListenedBursts
}
