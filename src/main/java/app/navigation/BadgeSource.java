/*
 * Exposes a badge count as LiveData that observers can follow.
 */
package app.navigation;

import androidx.lifecycle.LiveData;

public interface BadgeSource {
    LiveData<Integer> getBadgeCount();
}
