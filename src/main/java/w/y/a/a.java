/*
 * Abstract base whose subclasses implement four operations on a ViewGroup container, an int
 * position and a View or Object item.
 */
package w.y.a;

import android.database.DataSetObservable;
import android.view.View;
import android.view.ViewGroup;

public abstract class a {
	public a() {
		new DataSetObservable();
	}

	public abstract void a(final ViewGroup container, final int position, final Object object);

	public abstract int b();

	public abstract Object c(final ViewGroup container, final int position);

	public abstract boolean d(final View view, final Object object);
}
