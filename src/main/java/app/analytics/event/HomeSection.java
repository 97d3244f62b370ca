/*
 * Describes one section of a home screen: its position, optional id, title and subtitle, layout
 * style, items, optional button, optional width and height ratios, content type, an items URL and
 * a maximum item count. Instances are immutable; copy$default builds a changed copy by choosing,
 * field by field, between an existing section and new values, then re-checks the three required
 * fields. equals and hashCode cover all fourteen fields, so two sections built from the same data
 * behave as the same key in sets and maps.
 */
package app.analytics.event;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomeSection {
  public static final Companion Companion = new Companion(null);
  public final int index;
  public final Integer sectionId;
  public final String title;
  public final boolean showTitle;
  public final LayoutStyle sectionType;
  public final List<SectionItem> items;
  public final String subtitle;
  public final boolean showButton;
  public final String buttonText;
  public final Double widthRatio;
  public final Double heightRatio;
  public final HistoryTab contentType;
  public final String itemsUrl;
  public final int maxNumberOfItems;

  public HomeSection(int index, Integer sectionId, String title, boolean showTitle, LayoutStyle sectionType, List<SectionItem> items, String subtitle, boolean showButton, String buttonText, Double widthRatio, Double heightRatio, HistoryTab contentType, String itemsUrl, int maxNumberOfItems) {
    // Only title, sectionType and items are required; sectionId, subtitle, buttonText, both
    // ratios, contentType and itemsUrl may be null.
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(sectionType, "sectionType");
    Intrinsics.checkNotNullParameter(items, "items");
    this.index = index;
    this.sectionId = sectionId;
    this.title = title;
    this.showTitle = showTitle;
    this.sectionType = sectionType;
    this.items = items;
    this.subtitle = subtitle;
    this.showButton = showButton;
    this.buttonText = buttonText;
    this.widthRatio = widthRatio;
    this.heightRatio = heightRatio;
    this.contentType = contentType;
    this.itemsUrl = itemsUrl;
    this.maxNumberOfItems = maxNumberOfItems;
  }

  /**
   * Copies a section: a set bit in i3 takes that field from homeSection. Without it, the field comes
   * from the matching argument.
   */
  public static HomeSection copy$default(HomeSection homeSection, int i, Integer integer, String str, boolean z, LayoutStyle layoutStyle, List list, String str2, boolean z2, String str3, Double double1, Double double2, HistoryTab historyTab, String str4, int i2, int i3) {
    // Bit values follow field order: index 1, sectionId 2, title 4, showTitle 8, sectionType 16,
    // items 32, subtitle 64, showButton 128, buttonText 256, widthRatio 512, heightRatio 1024,
    // contentType 2048, itemsUrl 4096, maxNumberOfItems 8192. For example i3 = 8191, every bit but
    // 8192, copies every field except maxNumberOfItems, which becomes i2.
    int i4 = (i3 & 1) != 0 ? homeSection.index : i;
    Integer num = (i3 & 2) != 0 ? homeSection.sectionId : integer;
    String str5 = (i3 & 4) != 0 ? homeSection.title : str;
    boolean z3 = (i3 & 8) != 0 ? homeSection.showTitle : z;
    LayoutStyle layoutStyle2 = (i3 & 16) != 0 ? homeSection.sectionType : layoutStyle;
    List list2 = (i3 & 32) != 0 ? homeSection.items : list;
    String str6 = (i3 & 64) != 0 ? homeSection.subtitle : str2;
    boolean z4 = (i3 & 128) != 0 ? homeSection.showButton : z2;
    String str7 = (i3 & 256) != 0 ? homeSection.buttonText : str3;
    Double d = (i3 & 512) != 0 ? homeSection.widthRatio : double1;
    Double d2 = (i3 & 1024) != 0 ? homeSection.heightRatio : double2;
    HistoryTab historyTab2 = (i3 & 2048) != 0 ? homeSection.contentType : historyTab;
    String str8 = (i3 & 4096) != 0 ? homeSection.itemsUrl : str4;
    int i5 = (i3 & 8192) != 0 ? homeSection.maxNumberOfItems : i2;
    // When i3 is 0 no field of homeSection is read above, so this line is what makes a null
    // homeSection throw; with any bit set, a null homeSection already fails on the field read.
    Objects.requireNonNull(homeSection);
    // These checks run on the resolved values. If bit 4, 16 or 32 is clear, str, layoutStyle or
    // list respectively must be non-null.
    Intrinsics.checkNotNullParameter(str5, "title");
    Intrinsics.checkNotNullParameter(layoutStyle2, "sectionType");
    Intrinsics.checkNotNullParameter(list2, "items");
    return new HomeSection(i4, num, str5, z3, layoutStyle2, list2, str6, z4, str7, d, d2, historyTab2, str8, i5);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof HomeSection) {
        HomeSection that = (HomeSection) other;
        // widthRatio and heightRatio are compared with Double.equals, so NaN matches NaN while 0.0
        // and -0.0 differ.
        if (this.index == that.index && Intrinsics.areEqual(this.sectionId, that.sectionId) && Intrinsics.areEqual(this.title, that.title) && this.showTitle == that.showTitle && Intrinsics.areEqual(this.sectionType, that.sectionType) && Intrinsics.areEqual(this.items, that.items) && Intrinsics.areEqual(this.subtitle, that.subtitle) && this.showButton == that.showButton && Intrinsics.areEqual(this.buttonText, that.buttonText) && Intrinsics.areEqual((Object) this.widthRatio, (Object) that.widthRatio) && Intrinsics.areEqual((Object) this.heightRatio, (Object) that.heightRatio) && Intrinsics.areEqual(this.contentType, that.contentType) && Intrinsics.areEqual(this.itemsUrl, that.itemsUrl) && this.maxNumberOfItems == that.maxNumberOfItems) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from index and adds maxNumberOfItems raw at the end; booleans add 1 or 0 and null
    // fields add 0, so equal sections always hash alike.
    return ((((((((((((this.index * 31 + (this.sectionId != null ? this.sectionId.hashCode() : 0)) * 31 + (this.title != null ? this.title.hashCode() : 0)) * 31 + (this.showTitle ? 1 : 0)) * 31 + (this.sectionType != null ? this.sectionType.hashCode() : 0)) * 31 + (this.items != null ? this.items.hashCode() : 0)) * 31 + (this.subtitle != null ? this.subtitle.hashCode() : 0)) * 31 + (this.showButton ? 1 : 0)) * 31 + (this.buttonText != null ? this.buttonText.hashCode() : 0)) * 31 + (this.widthRatio != null ? this.widthRatio.hashCode() : 0)) * 31 + (this.heightRatio != null ? this.heightRatio.hashCode() : 0)) * 31 + (this.contentType != null ? this.contentType.hashCode() : 0)) * 31 + (this.itemsUrl != null ? this.itemsUrl.hashCode() : 0)) * 31 + this.maxNumberOfItems;
  }

  @Override
  public String toString() {
    // Output starts with Section( rather than the class name, so log lines show that prefix.
    return "Section(index=" + this.index + ", sectionId=" + this.sectionId + ", title=" + this.title + ", showTitle=" + this.showTitle + ", sectionType=" + this.sectionType + ", items=" + this.items + ", subtitle=" + this.subtitle + ", showButton=" + this.showButton + ", buttonText=" + this.buttonText + ", widthRatio=" + this.widthRatio + ", heightRatio=" + this.heightRatio + ", contentType=" + this.contentType + ", itemsUrl=" + this.itemsUrl + ", maxNumberOfItems=" + this.maxNumberOfItems + ')';
  }

  /**
   * Holds no members; its constructor ignores the marker argument.
   */
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
