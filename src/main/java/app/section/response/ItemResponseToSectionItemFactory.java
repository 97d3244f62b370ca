/*
 * Builds a new ItemResponseToSectionItem on each get() call. It first asks the configuration
 * provider, then the image-mapper provider, for their current values and passes both to the
 * constructor. Because the Provider type is raw, get() returns Object and callers must cast the
 * result.
 */
package app.section.response;

import app.analytics.event.AppConfiguration;

import javax.inject.Provider;

public final class ItemResponseToSectionItemFactory implements Provider {
   public final Provider<AppConfiguration> appConfigurationProvider;
   public final Provider<ImageResponseToSectionImage> imageResponseToSectionImageProvider;

   public ItemResponseToSectionItemFactory(
      Provider<AppConfiguration> appConfigurationProvider, Provider<ImageResponseToSectionImage> imageResponseToSectionImageProvider
   ) {
      this.appConfigurationProvider = appConfigurationProvider;
      this.imageResponseToSectionImageProvider = imageResponseToSectionImageProvider;
   }

   @Override
   public Object get() {
      AppConfiguration appConfiguration = this.appConfigurationProvider.get();
      ImageResponseToSectionImage imageResponseToSectionImage = this.imageResponseToSectionImageProvider.get();
      return new ItemResponseToSectionItem(appConfiguration, imageResponseToSectionImage);
   }
}
