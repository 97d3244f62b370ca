/*
 * Dagger factory that creates a new InterestCategoryMapper on each get call, wiring in whatever
 * KeywordChipMapper its provider returns.
 */
package app.ui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestCategoryMapperFactory implements Factory<InterestCategoryMapper> {
    public final Provider<KeywordChipMapper> itemMapperSource;

    public InterestCategoryMapperFactory(Provider<KeywordChipMapper> itemMapperSource) {
        this.itemMapperSource = itemMapperSource;
    }

    @Override // javax.inject.Provider
    public InterestCategoryMapper get() {
        KeywordChipMapper keywordChipMapper = this.itemMapperSource.get();
        return new InterestCategoryMapper(keywordChipMapper);
    }
}
