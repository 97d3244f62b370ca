/*
 * Maps a sections response into a list of HomeSection, one per section and in the same order. For
 * each section it turns the layout and content-type strings into enums and converts every item
 * through the ItemResponseToSectionItem held by the injected SectionResponseToSection. It copies
 * the remaining section fields across unchanged. The section's position in the response becomes
 * the HomeSection index. SectionResponseToSection adds no logic here; it only supplies the item
 * mapper.
 */
package app.section.response;

import com.norvinia.data.network.models.ItemsResponse;
import com.norvinia.data.network.models.SectionResponse;
import com.norvinia.data.network.models.SectionsResponse;

import app.analytics.event.HistoryTab;
import app.analytics.event.HomeSection;
import app.analytics.event.LayoutStyle;
import app.analytics.event.SectionItem;
import app.interest.impl.Mapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import static kotlin.collections.CollectionsKt.collectionSizeOrDefault;

public final class SectionsResponseToSections implements Mapper<SectionsResponse, List<HomeSection>> {
   public final SectionResponseToSection sectionResponseToSection;

   public SectionsResponseToSections(SectionResponseToSection sectionResponseToSection) {
      this.sectionResponseToSection = sectionResponseToSection;
   }

   @Override
   public List<HomeSection> map(SectionsResponse o) {
      SectionsResponse from = o;
      Iterable<SectionResponse> sections = from.getSections();
      // The list is presized to the section count when the source is a Collection and to 10
      // otherwise; this affects only the initial capacity.
      ArrayList<HomeSection> homeSections = new ArrayList<>(collectionSizeOrDefault(sections, 10));
      int index = 0;

      for (Iterator<SectionResponse> sectionIterator = sections.iterator(); sectionIterator.hasNext(); ++index) {
         SectionResponse sectionResponse = sectionIterator.next();
         // index turns negative only after the counter wraps past Integer.MAX_VALUE sections; the
         // guard then throws instead of emitting a negative index.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         SectionResponseToSection mapper = this.sectionResponseToSection;

         String title = sectionResponse.getTitle();
         Integer id = sectionResponse.getSectionID();
         boolean showTitle = sectionResponse.getShowTitle();

         String layout = sectionResponse.getLayout();
         LayoutStyle style = null;
         if (layout != null) {
            // Each hash case is confirmed with equals. An unknown, differently cased or null
            // layout leaves style null, which falls back to Grid below.
            switch (layout.hashCode()) {
               case -1984141450:
                  if (layout.equals("vertical")) {
                     style = LayoutStyle.Vertical;
                  }
                  break;
               case -902265784:
                  if (layout.equals("single")) {
                     style = LayoutStyle.Single;
                  }
                  break;
               case -6666575:
                  if (layout.equals("roundedHorizontal")) {
                     style = LayoutStyle.RoundedHorizontal;
                  }
                  break;
               case 3181382:
                  if (layout.equals("grid")) {
                     style = LayoutStyle.Grid;
                  }
                  break;
               case 1387629604:
                  if (layout.equals("horizontal")) {
                     style = LayoutStyle.Horizontal;
                  }
                  break;
               default:
                  break;
            }
         }

         LayoutStyle layoutStyle = style != null ? style : LayoutStyle.Grid;

         Iterable<ItemsResponse> iterable = sectionResponse.getItems();
         ArrayList<SectionItem> items = new ArrayList<SectionItem>(collectionSizeOrDefault(iterable, 10));
         Iterator<ItemsResponse> iterator = iterable.iterator();

         // Every item receives its section's width and height ratios. An item that throws
         // IllegalStateException for a missing API call aborts the whole map, not just its own
         // section.
         while (iterator.hasNext()) {
            ItemsResponse it = iterator.next();
            items.add(mapper.itemResponseToSectionItem.toSectionItem(it, sectionResponse.getWidthRatio(), sectionResponse.getHeightRatio()));
         }

         String subtitle = sectionResponse.getSubtitle();
         boolean showButton = sectionResponse.getShowButton();
         String buttonText = sectionResponse.getButtonText();
         Double widthRatio = sectionResponse.getWidthRatio();
         Double heightRatio = sectionResponse.getHeightRatio();

         String contentType = sectionResponse.getContentType();
         HistoryTab historyTab = null;
         if (contentType != null) {
            // Only the exact string "history" selects HistoryTab.History; any other content type,
            // or none, leaves historyTab null.
            switch (contentType.hashCode()) {
               case 926934164:
                  if (contentType.equals("history")) {
                     historyTab = HistoryTab.History;
                  }
                  break;
               default:
                  break;
            }
         }

         String contentURL = sectionResponse.getItemsContentURL();
         Integer numberOfItems = sectionResponse.getNumberOfItems();
         // A missing item count becomes Integer.MAX_VALUE, so a null count yields 2147483647 while
         // a count of 5 stays 5.
         int maxItems = numberOfItems != null ? numberOfItems.intValue() : Integer.MAX_VALUE;

         homeSections.add(new HomeSection(index, id, title, showTitle, layoutStyle, items, subtitle, showButton, buttonText, widthRatio,
            heightRatio, historyTab, contentURL, maxItems));
      }
      return homeSections;
   }
}
