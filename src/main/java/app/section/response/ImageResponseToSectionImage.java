/*
 * Converts a network image response into a SectionImage by copying its url, thumbnail and svg
 * values, in that order.
 */
package app.section.response;

import com.norvinia.data.network.models.ImageResponse;

import app.analytics.event.SectionImage;
import app.interest.impl.Mapper;

public final class ImageResponseToSectionImage implements Mapper<ImageResponse, SectionImage> {
   @Override
   public SectionImage map(ImageResponse from) {
      return new SectionImage(from.getUrl(), from.getThumbnail(), from.getSvg());
   }
}
