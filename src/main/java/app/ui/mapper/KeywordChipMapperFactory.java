/*
 * Stateless Dagger factory held as one shared INSTANCE, yet each get call returns a new
 * KeywordChipMapper.
 */
package app.ui.mapper;

import dagger.internal.Factory;

public final class KeywordChipMapperFactory implements Factory<KeywordChipMapper> {

    public static final class SingletonHolder {
        public static final KeywordChipMapperFactory INSTANCE = new KeywordChipMapperFactory();
    }

    @Override // javax.inject.Provider
    public KeywordChipMapper get() {
        return new KeywordChipMapper();
    }
}
