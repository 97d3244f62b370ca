/*
 * Handles a view's window insets. The value from n.l is returned unchanged when its g() is true;
 * otherwise each child of b receives that value through n.d, and each side is narrowed to the
 * smallest value seen. For example, a top of 24 with children reporting 24 and 0 gives 0. The Rect
 * is reused across calls rather than allocated each time.
 */
package w.y.a;

import android.graphics.Rect;
import android.view.View;

import w.h.k.k;
import w.h.k.n;
import w.h.k.w_2;

public class c implements k {
	public final b b;
	public final Rect a;

	public c(final b parent) {
		this.b = parent;
		this.a = new Rect();
	}

	// Dispatches the insets to every child and keeps the smallest value on each side.
	@Override
	public w_2 a(final View view, final w_2 windowInsets) {
		final w_2 applied = n.l(view, windowInsets);
		if (applied.g()) {
			return applied;
		}
		final Rect insets = this.a;
		insets.left = applied.b();
		insets.top = applied.d();
		insets.right = applied.c();
		insets.bottom = applied.a();
		for (int childCount = this.b.getChildCount(), i = 0; i < childCount; ++i) {
			final w_2 childInsets = n.d(this.b.getChildAt(i), applied);
			insets.left = Math.min(childInsets.b(), insets.left);
			insets.top = Math.min(childInsets.d(), insets.top);
			insets.right = Math.min(childInsets.c(), insets.right);
			insets.bottom = Math.min(childInsets.a(), insets.bottom);
		}
		return applied.h(insets.left, insets.top, insets.right, insets.bottom);
	}
}
