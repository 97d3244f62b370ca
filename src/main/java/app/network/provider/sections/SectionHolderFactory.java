/*
 * Dagger factory that returns a new SectionHolder, whose sections list starts null, on each get
 * call; InstanceHolder keeps one factory.
 */
package app.network.provider.sections;

import dagger.internal.Factory;

/**
 * Provides a section holder instance.
 */
public final class SectionHolderFactory implements Factory {

    @Override
    public Object get() {

        return new SectionHolder();
    }

    public static final class InstanceHolder {

        public static final SectionHolderFactory INSTANCE = new SectionHolderFactory();
    }
}
