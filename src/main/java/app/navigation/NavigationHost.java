package app.navigation;

import w.k.b.r;

/**
 * Exposes the router and the index currently selected by the host.
 */
public interface NavigationHost {
  r getRouter();
  
  int getSelectedIndex();
}
