/*
 * Lookup tables from enum ordinals to branch numbers, built once when the class loads. In the
 * first table, event-type ordinal 1 maps to branch 1 and ordinal 0 to branch 2, and the other
 * three slots stay 0, meaning no branch.
 */
package com.norvinia.media.session_connection;

import app.media.player.events.PlayerEvent;

// Maps enum ordinals to the branches of the when expressions in MediaControllerCallback
public final class MediaControllerCallback$WhenMappings {
   public static final int[] $EnumSwitchMapping$0;
   public static final int[] $EnumSwitchMapping$1;

   static {
      PlayerEvent.Discontinuity.EventType.values();
      int[] eventTypeMapping = new int[5];
      eventTypeMapping[1] = 1;
      eventTypeMapping[0] = 2;
      $EnumSwitchMapping$0 = eventTypeMapping;
      MediaControllerCallback.DiscontinuityAction.values();
      int[] actionMapping = new int[2];
      // Indexed by ordinal, so EndOfMedia (ordinal 1) maps to 1 and Seek (ordinal 0) to 2, and
      // this stays right if the enum is reordered.
      actionMapping[MediaControllerCallback.DiscontinuityAction.EndOfMedia.ordinal()] = 1;
      actionMapping[MediaControllerCallback.DiscontinuityAction.Seek.ordinal()] = 2;
      $EnumSwitchMapping$1 = actionMapping;
   }
}
