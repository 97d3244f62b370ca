/*
 * Dagger factory creating a new InterestCategoryStub on every get; InstanceHolder holds the one
 * shared factory, created on first use of that holder.
 */
package app.interest.impl;

public final class InterestCategoryStubProvider implements dagger.internal.Factory {

    public static final class InstanceHolder {
        public static final InterestCategoryStubProvider INSTANCE = new InterestCategoryStubProvider();
    }

    @Override
    public Object get() {
        return new InterestCategoryStub();
    }
}
