/*
 * Creates a new SectionResponseToSection on each get(), wrapping the item mapper the provider
 * returns at that moment; get() returns Object, so callers must cast.
 */
package app.section.response;

import javax.inject.Provider;

public final class SectionResponseToSectionFactory implements Provider {
   public final Provider<ItemResponseToSectionItem> itemResponseToSectionItemProvider;

   public SectionResponseToSectionFactory(Provider<ItemResponseToSectionItem> itemResponseToSectionItemProvider) {
      this.itemResponseToSectionItemProvider = itemResponseToSectionItemProvider;
   }

   @Override
   public Object get() {
      ItemResponseToSectionItem itemResponseToSectionItem = this.itemResponseToSectionItemProvider.get();
      return new SectionResponseToSection(itemResponseToSectionItem);
   }
}
