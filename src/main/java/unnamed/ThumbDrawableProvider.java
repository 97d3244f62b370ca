/*
 * Zero-argument supplier that loads a thumb drawable from the held Context: branch 0 returns
 * thumb_focused, branch 1 returns thumb_released, and other branches throw a NullPointerException.
 */
package unnamed;

import android.content.Context;

import com.norvinia.mobile.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThumbDrawableProvider extends Lambda implements Function0 {
    public final int branch;
    public final Object context;

    @Override
    public final Object invoke() {
        int n = this.branch;
        if (n != 0) {
            if (n == 1) {
                Context context = (Context)this.context;
                Object object = new Object();
                // Each invoke calls Context.getDrawable again, so a missing resource surfaces as
                // Resources.NotFoundException at call time, not at construction.
                return context.getDrawable(R.drawable.thumb_released);
            }
            throw null;
        }
        Context context = (Context)this.context;
        Object object = new Object();
        return context.getDrawable(R.drawable.thumb_focused);
    }

    public ThumbDrawableProvider(int branch, Object context) {
        super(0);
        this.branch = branch;
        this.context = context;
    }
}
