/*
 * Creates a new SectionsResponseToSections on each get() call, wrapping the
 * SectionResponseToSection the provider returns at that moment; get() returns Object, so callers
 * must cast.
 */
package app.section.response;

import javax.inject.Provider;

public final class SectionsResponseToSectionsFactory implements Provider {
   public final Provider<SectionResponseToSection> sectionResponseToSectionProvider;

   public SectionsResponseToSectionsFactory(Provider<SectionResponseToSection> sectionResponseToSectionProvider) {
      this.sectionResponseToSectionProvider = sectionResponseToSectionProvider;
   }

   @Override
   public Object get() {
      SectionResponseToSection sectionResponseToSection = this.sectionResponseToSectionProvider.get();
      return new SectionsResponseToSections(sectionResponseToSection);
   }
}
