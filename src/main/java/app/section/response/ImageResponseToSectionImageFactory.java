/*
 * Returns a new ImageResponseToSectionImage on each get(), and InstanceHolder keeps one shared
 * factory instance.
 */
package app.section.response;

import javax.inject.Provider;

public final class ImageResponseToSectionImageFactory implements Provider {
   @Override
   public Object get() {
      return new ImageResponseToSectionImage();
   }

   public static final class InstanceHolder {
      public static final ImageResponseToSectionImageFactory INSTANCE = new ImageResponseToSectionImageFactory();
   }
}
