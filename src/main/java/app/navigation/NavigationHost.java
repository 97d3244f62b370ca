/*
 * Gives access to a FragmentManager router and the selected index.
 */
package app.navigation;

import androidx.fragment.app.FragmentManager;

public interface NavigationHost {
  FragmentManager getRouter();
  
  int getSelectedIndex();
}
