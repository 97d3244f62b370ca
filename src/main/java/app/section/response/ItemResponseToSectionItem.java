/*
 * Converts one item of a sections response into a SectionItem. toSectionItem picks a title through
 * resolveTitle and maps the image through the injected ImageResponseToSectionImage. It then
 * decides how the item's playlist is requested and tags the share URL with the app key from
 * AppConfiguration. Finally it parses gradient colours from hex strings and turns the bottom-text
 * alignment string into an Alignment. Width and height ratios are not read from the item; the
 * caller passes them in, and SectionsResponseToSections supplies its section's values.
 */
package app.section.response;

import com.norvinia.data.network.models.GradientResponse;
import com.norvinia.data.network.models.Hex;
import com.norvinia.data.network.models.ItemsResponse;

import app.analytics.event.Alignment;
import app.analytics.event.AppConfiguration;
import app.analytics.event.ColorSpec;
import app.analytics.event.Playlist;
import app.analytics.event.SectionImage;
import app.analytics.event.SectionItem;
import app.analytics.event.VerticalGradient;
import app.util.AppExtensionsKt;

import okhttp3.HttpUrl;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ItemResponseToSectionItem {
   public final AppConfiguration appConfiguration;
   public final ImageResponseToSectionImage imageResponseToSectionImage;

   public ItemResponseToSectionItem(
      AppConfiguration appConfiguration, ImageResponseToSectionImage imageResponseToSectionImage
   ) {
      this.appConfiguration = appConfiguration;
      this.imageResponseToSectionImage = imageResponseToSectionImage;
   }

   // Prefers a non-empty playlist id, then a non-empty name, then the display name.
   public final String resolveTitle(ItemsResponse response) {
      String playlistId = response.getPlaylistId();
      // An empty playlist id is treated like a missing one, so the lookup falls through to the
      // name; for example, playlistId "" with name "Jazz" returns "Jazz".
      if (playlistId != null) {
         if (!(playlistId.length() > 0)) {
            playlistId = null;
         }

         if (playlistId != null) {
            return playlistId;
         }
      }

      String name = response.getName();
      String title;
      if (name.length() > 0) {
         title = name;
      } else {
         title = null;
      }

      // When both playlist id and name are empty, the display name is returned with no further
      // checks.
      if (title == null) {
         title = response.getDisplayName();
      }

      return title;
   }

   public final SectionItem toSectionItem(ItemsResponse from, Double widthRatio, Double heightRatio) {
      String item = this.resolveTitle(from);
      String overlayTitle = from.getDisplayName();
      SectionImage image = this.imageResponseToSectionImage.map(from.getImage());
      String overlayDescription = from.getDescription();
      Playlist.Request sectionRequest;
      String it = from.getContentType();
      Playlist.Request playlistType;
      if (it != null) {
         // The hash switch only narrows the candidates. Each case re-checks with equals, so any
         // other string, including one that shares a hash, leaves playlistType null.
         switch (it.hashCode()) {
            case -1785238953:
               if (!it.equals("favorites")) {
                  playlistType = null;
                  break;
               }

               playlistType = new Playlist.Request.Favorites(from.getName());
               break;
            case -808572632:
               if (!it.equals("recently")) {
                  playlistType = null;
                  break;
               }

               playlistType = new Playlist.Request.RecentlyPlayed(from.getName());
               break;
            default:
               playlistType = null;
         }
      } else {
         playlistType = null;
      }

      // An async item always becomes an AsyncPersonal request, even when its content type matched
      // favorites or recently above; in that case playlistType is discarded.
      if (from.getAsync()) {
         sectionRequest = new Playlist.Request.AsyncPersonal(from.getName(), false, null, this.resolveTitle(from));
      } else {
         sectionRequest = playlistType;
         // Without async or a recognised content type, the item must carry an API call; a null or
         // empty one throws IllegalStateException and no SectionItem is produced.
         if (playlistType == null) {
            String apiCall = from.getAPIcall();
            if (apiCall == null || apiCall.length() == 0) {
               throw new IllegalStateException();
            }

            sectionRequest = new Playlist.Request.Url(from.getName(), apiCall, from.getPlaylistKeywordName(), from.getShowPlaylistKeyword(), from.getShareUrl(), this.resolveTitle(from));
         }
      }

      Playlist.Request request = sectionRequest;
      boolean active = from.getActive();
      String shareUrl = from.getShareUrl();
      String trackedShareUrl;
      // HttpUrl.get throws IllegalArgumentException when the share URL is not a well-formed http
      // or https URL, so a malformed share URL fails the whole mapping.
      if (shareUrl != null) {
         // Adds the app key as utm_source and ref query parameters.
         HttpUrl.Builder builder = HttpUrl.get(shareUrl).newBuilder();
         HttpUrl.Builder withUtmSource = AppExtensionsKt.addQueryParamIfAbsent(builder, "utm_source", this.appConfiguration.appKey);
         trackedShareUrl = AppExtensionsKt.addQueryParamIfAbsent(withUtmSource, "ref", this.appConfiguration.appKey).build().toString();
      } else {
         trackedShareUrl = null;
      }

      GradientResponse gradient = from.getGradient();
      Iterable<Hex> colors;
      List<Long> colorValues;
      if (gradient != null && (colors = gradient.getColors()) != null) {
         ArrayList<Long> parsedColors = new ArrayList<>();
         colorValues = parsedColors;
         for (Hex hex : colors) {
            // Hex strings are parsed in base 16. Any string that fails to parse, such as one with
            // a leading "#", is skipped rather than raising an error; "FF336699" becomes
            // 4281558681.
            Long value = StringsKt.toLongOrNull(hex.getHex(), 16);
            if (value != null) {
               parsedColors.add(value);
            }
         }
      } else {
         colorValues = CollectionsKt.emptyList();
      }

      VerticalGradient verticalGradient;
      // Only the first two parsed colours form the gradient. Each long is cast to int, which keeps
      // its low 32 bits, so 4281558681 becomes -13408615. With fewer than two valid colours, no
      // gradient is set.
      if (colorValues.size() > 1) {
         verticalGradient = new VerticalGradient(
            new ColorSpec.Raw((int) colorValues.get(0).longValue()), new ColorSpec.Raw((int) colorValues.get(1).longValue())
         );
      } else {
         verticalGradient = null;
      }

      Boolean icon = from.isIcon();
      String bottomText = from.getBottomText();
      String bottomTextAlignment = from.getBottomTextAlignment();
      // Alignment defaults to Center. Matching is exact and case-sensitive, so "Right" and null
      // both yield Center.
      Alignment alignment = Alignment.Center;
      if (bottomTextAlignment != null) {
         switch (bottomTextAlignment) {
            case "right":
               alignment = Alignment.Right;
               break;
            case "left":
               alignment = Alignment.Left;
               break;
            case "center":
            default:
               break;
         }
      }

      return new SectionItem(item, overlayTitle, image, overlayDescription, request, active, trackedShareUrl, widthRatio, heightRatio, verticalGradient, icon, bottomText, alignment);
   }
}
