/*
 * Creates a new stateless SettingsResponseMapper on each get() call. InstanceHolder keeps one
 * shared factory, created when the holder class is first used.
 */
package app.settings.mapping;

import dagger.internal.Factory;

public final class SettingsResponseMapperFactory implements Factory<SettingsResponseMapper> {

    @Override
    public SettingsResponseMapper get() {
        return new SettingsResponseMapper();
    }

    public static final class InstanceHolder {
        public static final SettingsResponseMapperFactory instance = new SettingsResponseMapperFactory();
    }
}
