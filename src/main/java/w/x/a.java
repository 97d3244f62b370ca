/*
 * Interface whose single method returns an Android View.
 */
package w.x;

import android.view.View;

public interface a {
	View a();
}
