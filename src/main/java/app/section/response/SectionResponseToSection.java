/*
 * Holds the ItemResponseToSectionItem that SectionsResponseToSections uses to convert each item of
 * a section.
 */
package app.section.response;

public final class SectionResponseToSection {
   public final ItemResponseToSectionItem itemResponseToSectionItem;

   public SectionResponseToSection(ItemResponseToSectionItem itemResponseToSectionItem) {
      this.itemResponseToSectionItem = itemResponseToSectionItem;
   }
}
