/*
 * Supplies onboarding string resource ids: kind 1 returns the three page titles and kind 0 the
 * three page descriptions, each indexed by page position.
 */
package app.onboarding;

import com.norvinia.mobile.R;

public final class PageStrings extends kotlin.jvm.internal.Lambda<Integer[]> implements kotlin.jvm.functions.Function0<Integer[]> {
    public final static PageStrings titles = new PageStrings(1);
    public final static PageStrings descriptions = new PageStrings(0);
    public final int kind;

    public PageStrings(int kind) {
        super(0);
        this.kind = kind;
    }

    /**
     * Builds a new array on each call; wrapped in lazy, as the view model does, it is built only
     * once per delegate.
     */
    @Override
    public final Integer[] invoke() {
        switch (kind) {
            case 0:
                return new Integer[]{R.string.onboarding_first_page_description,
                        R.string.onboarding_second_page_description,
                        R.string.onboarding_third_page_description,};
            case 1:
                return new Integer[]{R.string.onboarding_first_page_title,
                        R.string.onboarding_second_page_title,
                        R.string.onboarding_third_page_title};
            default:
                throw null;
        }
    }
}
