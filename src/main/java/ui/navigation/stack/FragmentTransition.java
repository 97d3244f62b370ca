/*
 * Holds an immutable copy of a builder's four animation resource ids and its animate flag.
 * FragmentStack.createTransaction reads them and ignores all four when animate is false.
 */
package ui.navigation.stack;

/**
 * The custom animations of a stack transaction; built through FragmentTransitionBuilder.
 */
public final class FragmentTransition {
    public final int enterAnim;
    public final int exitAnim;
    public final int popEnterAnim;
    public final int popExitAnim;
    public final boolean animate;

    public FragmentTransition(FragmentTransitionBuilder builder, Object marker) {
        this.enterAnim = builder.enterAnim;
        this.exitAnim = builder.exitAnim;
        this.popEnterAnim = builder.popEnterAnim;
        this.popExitAnim = builder.popExitAnim;
        this.animate = builder.animate;
    }

    public static final class FragmentTransitionBuilder {
        public int enterAnim;
        public int exitAnim;
        public int popEnterAnim;
        public int popExitAnim;
        /**
         * Defaults to false, so a builder with animations set but animate left unset yields no
         * animation.
         */
        public boolean animate;
    }
}
