/*
 * Models a playlist built from a request and a list of bursts, and derives a display title, an
 * optional keyword and an optional share url from them. Request is an abstract base, and each of
 * its nested subclasses carries the inputs of one kind of request while storing a title, and
 * sometimes options, in the base. The Playlist constructor checks its non-null inputs, stores
 * them, and then resolves title, playlistKeyword and shareUrl by testing the request's concrete
 * type, so those three values are fixed once construction ends. Equality, hashing and toString on
 * Playlist cover only the six constructor inputs, and copy$default rebuilds a Playlist through the
 * same constructor, so the derived values are computed again for the merged inputs.
 */
package app.analytics.event;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Objects;

/**
 * Six fields come straight from the constructor, and three more (title, playlistKeyword, shareUrl)
 * are computed from them inside the constructor. None of the fields can change after that.
 */
public final class Playlist {
   public static final Playlist.Companion companion = new Playlist.Companion((DefaultConstructorMarker)null);
   public final String query;
   public final List<Burst> bursts;
   public final Playlist.Request request;
   public final String playerSessionId;
   /**
    * A nullable Boolean, so it has three states. The constructor does not check it, and a null
    * value hashes to 0.
    */
   public final Boolean isDone;
   /**
    * Nullable and not checked by the constructor. A null intent counts as equal to another null
    * intent and contributes 0 to hashCode.
    */
   public final Playlist.ListType intent;
   /**
    * Chosen by the request's concrete type in the constructor. It can come from the playlist
    * query, the request's base title, or the first burst's source name.
    */
   public final String title;
   /**
    * Null unless the request is a Url whose showPlaylistKeyword flag is set.
    */
   public final String playlistKeyword;
   /**
    * Taken from a Url request's shareUrl and null for every other request type. It can still be
    * null for a Url.
    */
   public final String shareUrl;

   public Playlist(String query, List<Burst> bursts, Playlist.Request request, String playerSessionId, Boolean isDone, Playlist.ListType intent) {
      super();
      // All four checks run before any field is assigned, so a null query, bursts, request or
      // playerSessionId fails before anything is stored. isDone and intent are allowed to be null.
      Intrinsics.checkNotNullParameter(query, "query");
      Intrinsics.checkNotNullParameter(bursts, "bursts");
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(playerSessionId, "playerSessionId");
      this.query = query;
      this.bursts = bursts;
      this.request = request;
      this.playerSessionId = playerSessionId;
      this.isDone = isDone;
      this.intent = intent;
      request.getPlaylistId();
      String resolved;
      // Title resolution is ordered: Media first, then six types that use the playlist query, then
      // SourceId, then the base title as the fallback. A subclass added later lands in the
      // fallback branch unless one of these tests is extended to name it.
      if (request instanceof Playlist.Request.Media) {
         Playlist.Request.Media media = (Playlist.Request.Media)request;
         // For example, Media with mediaName "World" and playlist query "elections" gives the
         // title "elections" when the flag is set. When the flag is clear, it gives the base
         // title, which the Media constructor sets to "World".
         if (media.useTopStoryQueryAsTitle) {
            resolved = query;
         } else {
            resolved = media.title;
         }
      } else if (!(request instanceof Playlist.Request.Search) && !(request instanceof Playlist.Request.VoiceSearch) && !(request instanceof Playlist.Request.UserGenerated) && !(request instanceof Playlist.Request.Source) && !(request instanceof Playlist.Request.Account) && !(request instanceof Playlist.Request.EmptyRequest)) {
         if (request instanceof Playlist.Request.SourceId) {
            // firstOrNull returns null on an empty list instead of throwing. An empty bursts list,
            // or a first burst with a null sourceName, therefore gives the title "".
            Burst firstBurst = (Burst)kotlin.collections.CollectionsKt.firstOrNull(this.bursts);
            if (firstBurst != null && firstBurst.sourceName != null) {
               resolved = firstBurst.sourceName;
            } else {
               resolved = "";
            }
         } else {
            // This is the base title each subclass passed to super. AsyncPersonal with a null
            // mediaName gives "Personalized List", ShowId gives "", and Favorites, RecentlyPlayed,
            // WeatherTraffic, Url and both FromBurst types give their mediaName.
            resolved = request.title;
         }
      } else {
         resolved = query;
      }

      // The local variable resolved is reused for the keyword and the share url below, so each of
      // those values must be assigned on every path before it is stored.
      this.title = resolved;
      Playlist.Request.Url keywordRequest;
      // Only a Url request can supply a keyword. Every other type makes keywordRequest null, and
      // the keyword then ends up null.
      if (this.request instanceof Playlist.Request.Url) {
         keywordRequest = (Playlist.Request.Url)this.request;
      } else {
         keywordRequest = null;
      }

      if (keywordRequest != null) {
         String keyword;
         // A clear flag forces a null keyword, even if a keyword name is set. When the flag is
         // set, the keyword name is used, or the playlist query if the name is null. For example,
         // flag true, name null and query "top" gives "top".
         if (!keywordRequest.showPlaylistKeyword) {
            keyword = null;
         } else {
            String keywordName = keywordRequest.playlistKeywordName;
            keyword = keywordName;
            if (keywordName == null) {
               keyword = this.query;
            }
         }

         resolved = keyword;
      } else {
         resolved = null;
      }

      this.playlistKeyword = resolved;
      Playlist.Request.Url shareRequest;
      // This is the same type test as for the keyword, repeated so the share url is read only from
      // a Url request.
      if (this.request instanceof Playlist.Request.Url) {
         shareRequest = (Playlist.Request.Url)this.request;
      } else {
         shareRequest = null;
      }

      if (shareRequest != null) {
         resolved = shareRequest.shareUrl;
      } else {
         resolved = null;
      }

      this.shareUrl = resolved;
   }

   /**
    * Returns a burst id rather than the title field. For FromBurstIds it returns playStartId
    * without looking at bursts. For any other request it returns the id of the first burst, and
    * CollectionsKt.first throws NoSuchElementException when bursts is empty.
    */
   public final String resolveTitle() {
      Playlist.Request current = this.request;
      String result;
      if (current instanceof Playlist.Request.FromBurstIds) {
         result = ((Playlist.Request.FromBurstIds)current).playStartId;
      } else {
         result = ((Burst)kotlin.collections.CollectionsKt.first(this.bursts)).id;
      }

      return result;
   }

   // Each field is copied from source when its bit is set; otherwise the passed argument is kept.
   public static Playlist copy$default(Playlist source, String query, List bursts, Playlist.Request request, String playerSessionId, Boolean isDone, Playlist.ListType intent, int mask) {
      // Bit values are 1 for query, 2 for bursts, 4 for request, 8 for playerSessionId, 16 for
      // isDone and 32 for intent. For example, mask 5 (1 | 4) takes query and request from source
      // and the other four from the arguments.
      if ((mask & 1) != 0) {
         query = source.query;
      }

      if ((mask & 2) != 0) {
         bursts = source.bursts;
      }

      if ((mask & 4) != 0) {
         request = source.request;
      }

      if ((mask & 8) != 0) {
         playerSessionId = source.playerSessionId;
      }

      if ((mask & 16) != 0) {
         isDone = source.isDone;
      }

      if ((mask & 32) != 0) {
         intent = source.intent;
      }

      Objects.requireNonNull(source);
      // The null checks run after merging, so a null argument whose bit is set has already been
      // replaced by the source's non-null value and passes. A null argument whose bit is clear
      // fails here.
      Intrinsics.checkNotNullParameter(query, "query");
      Intrinsics.checkNotNullParameter(bursts, "bursts");
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(playerSessionId, "playerSessionId");
      // Going through the constructor means title, playlistKeyword and shareUrl are derived again
      // from the merged values. For example, copying with a new request also yields the title for
      // that request.
      return new Playlist(query, bursts, request, playerSessionId, isDone, intent);
   }

   /**
    * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left value.
    * The derived fields are not compared, because they are computed from the compared ones.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Playlist) {
            Playlist playlist = (Playlist)other;
            if (Intrinsics.areEqual(this.query, playlist.query) && Intrinsics.areEqual(this.bursts, playlist.bursts) && Intrinsics.areEqual(this.request, playlist.request) && Intrinsics.areEqual(this.playerSessionId, playlist.playerSessionId) && Intrinsics.areEqual(this.isDone, playlist.isDone) && Intrinsics.areEqual(this.intent, playlist.intent)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * This must stay consistent with equals: it covers the same six fields, and a null field
    * contributes 0. Only isDone and intent can actually be null here, since the constructor
    * rejects the others.
    */
   public int hashCode() {
      String queryValue = this.query;
      int queryHash;
      if (queryValue != null) {
         queryHash = queryValue.hashCode();
      } else {
         queryHash = 0;
      }

      List<Burst> burstsValue = this.bursts;
      int burstsHash;
      if (burstsValue != null) {
         burstsHash = burstsValue.hashCode();
      } else {
         burstsHash = 0;
      }

      Playlist.Request requestValue = this.request;
      int requestHash;
      if (requestValue != null) {
         requestHash = requestValue.hashCode();
      } else {
         requestHash = 0;
      }

      String sessionValue = this.playerSessionId;
      int sessionHash;
      if (sessionValue != null) {
         sessionHash = sessionValue.hashCode();
      } else {
         sessionHash = 0;
      }

      Boolean doneValue = this.isDone;
      int doneHash;
      if (doneValue != null) {
         doneHash = doneValue.hashCode();
      } else {
         doneHash = 0;
      }

      Playlist.ListType intentValue = this.intent;
      int intentHash;
      if (intentValue != null) {
         intentHash = intentValue.hashCode();
      } else {
         intentHash = 0;
      }

      // The sum is built as a base-31 polynomial, with int overflow wrapping silently. For
      // example, if queryHash were 1 and every other part 0, the result is 31^5 = 28629151.
      return ((((queryHash * 31 + burstsHash) * 31 + requestHash) * 31 + sessionHash) * 31 + doneHash) * 31 + intentHash;
   }

   /**
    * Prints only the six constructor inputs, in the same order that equals compares them. The
    * derived fields are not shown.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Playlist(query=");
      builder.append(this.query);
      builder.append(", bursts=");
      builder.append(this.bursts);
      builder.append(", request=");
      builder.append(this.request);
      builder.append(", playerSessionId=");
      builder.append(this.playerSessionId);
      builder.append(", isDone=");
      builder.append(this.isDone);
      builder.append(", intent=");
      builder.append(this.intent);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Enum hashCode is Object's identity hash, so a Playlist with a non-null intent can hash
    * differently from one JVM run to the next. Equality by constant is unaffected.
    */
   public static enum ListType {
      Playlists,
      News;

      public static final Playlist.ListType.Companion companion = new Playlist.ListType.Companion((DefaultConstructorMarker)null);

      public static final class Companion {
         public Companion(DefaultConstructorMarker marker) {
         }
      }
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }

   /**
    * Each concrete subclass picks one of the two constructors, which decides whether the options
    * object is kept in the base. The base title is what the Playlist constructor falls back to
    * when no more specific rule matches.
    */
   public abstract static class Request {
      public static final Playlist.Request.Companion companion = new Playlist.Request.Companion((DefaultConstructorMarker)null);
      public final String title;
      public final Playlist.Request.RequestOptions requestOptions;

      /**
       * Keeps both arguments. Account, Source and UserGenerated call it with null options, so only
       * Media actually stores options in the base.
       */
      public Request(String title, Playlist.Request.RequestOptions requestOptions, DefaultConstructorMarker marker) {
         this.title = title;
         this.requestOptions = requestOptions;
      }

      // The options argument and the mask are not used; no options are kept.
      public Request(String title, Playlist.Request.RequestOptions requestOptions, int mask) {
         this.title = title;
         this.requestOptions = null;
      }

      /**
       * Defaults to null. Only AsyncPersonal, Media and Url override it, each returning its own
       * playlistId field.
       */
      public String getPlaylistId() {
         return null;
      }

      /**
       * Built for a personalized list. Its title falls back to a fixed label when no media name is
       * given, and it carries an optional callback and playlist id.
       */
      public static final class AsyncPersonal extends Playlist.Request {
         public final String mediaName;
         public final boolean isLoadMore;
         public final Function0<kotlin.Unit> onboardingCallback;
         public final String playlistId;

         public AsyncPersonal(String mediaName, boolean isLoadMore, Function0<kotlin.Unit> onboardingCallback, String playlistId) {
            // A null mediaName gives the base title "Personalized List", while the mediaName field
            // itself stays null. The 2 selects the base constructor that drops options.
            super(mediaName != null ? mediaName : "Personalized List", (Playlist.Request.RequestOptions)null, 2);
            this.mediaName = mediaName;
            this.isLoadMore = isLoadMore;
            this.onboardingCallback = onboardingCallback;
            this.playlistId = playlistId;
         }

         public String getPlaylistId() {
            return this.playlistId;
         }

         public boolean equals(Object other) {
            if (this != other) {
               if (other instanceof Playlist.Request.AsyncPersonal) {
                  Playlist.Request.AsyncPersonal request = (Playlist.Request.AsyncPersonal)other;
                  // Compares mediaName rather than the base title. Two instances with null
                  // mediaName and matching other fields are equal, and the callback is compared
                  // with its own equals.
                  if (Intrinsics.areEqual(this.mediaName, request.mediaName) && this.isLoadMore == request.isLoadMore && Intrinsics.areEqual(this.onboardingCallback, request.onboardingCallback) && Intrinsics.areEqual(this.getPlaylistId(), request.getPlaylistId())) {
                     return true;
                  }
               }

               return false;
            } else {
               return true;
            }
         }

         public int hashCode() {
            String text = this.mediaName;
            int playlistHash = 0;
            int nameHash;
            if (text != null) {
               nameHash = text.hashCode();
            } else {
               nameHash = 0;
            }

            // A boolean adds 1 when true and 0 when false, so isLoadMore shifts the hash by
            // exactly one step of the polynomial.
            int loadMoreHash = this.isLoadMore ? 1 : 0;

            Function0<kotlin.Unit> callback = this.onboardingCallback;
            int callbackHash;
            if (callback != null) {
               callbackHash = callback.hashCode();
            } else {
               callbackHash = 0;
            }

            text = this.getPlaylistId();
            if (text != null) {
               playlistHash = text.hashCode();
            }

            // Four parts combined in the same order as equals. For example, nameHash 0,
            // loadMoreHash 1, callbackHash 0 and playlistHash 0 give 1 * 31 * 31 = 961.
            return ((nameHash * 31 + loadMoreHash) * 31 + callbackHash) * 31 + playlistHash;
         }

         public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("AsyncPersonal(mediaName=");
            builder.append(this.mediaName);
            builder.append(", isLoadMore=");
            builder.append(this.isLoadMore);
            builder.append(", onboardingCallback=");
            builder.append(this.onboardingCallback);
            builder.append(", playlistId=");
            builder.append(this.getPlaylistId());
            builder.append(")");
            return builder.toString();
         }
      }

      /**
       * Keyed only by an account id. The Playlist constructor gives it the playlist query as the
       * title, not the id.
       */
      public static final class Account extends Playlist.Request {
         public final String accountId;
         public final Playlist.Request.RequestOptions requestOptions2;

         // The options argument and the mask are not used; no options are kept.
         public Account(String accountId, Playlist.Request.RequestOptions requestOptions, int mask) {
            // super runs first, so the base title is set to the id before the null check below. A
            // null id still throws, with the parameter reported as "id".
            super(accountId, (Playlist.Request.RequestOptions)null, (DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(accountId, "id");
            this.accountId = accountId;
            this.requestOptions2 = null;
         }

         public boolean equals(Object other) {
            if (this != other) {
               if (other instanceof Playlist.Request.Account) {
                  Playlist.Request.Account request = (Playlist.Request.Account)other;
                  // requestOptions2 is always null, so in practice equality reduces to comparing
                  // accountId.
                  if (Intrinsics.areEqual(this.accountId, request.accountId) && Intrinsics.areEqual(this.requestOptions2, request.requestOptions2)) {
                     return true;
                  }
               }

               return false;
            } else {
               return true;
            }
         }

         public int hashCode() {
            String idValue = this.accountId;
            int idHash;
            if (idValue != null) {
               idHash = idValue.hashCode();
            } else {
               idHash = 0;
            }

            Playlist.Request.RequestOptions options = this.requestOptions2;
            int optionsHash;
            if (options != null) {
               optionsHash = options.hashCode();
            } else {
               optionsHash = 0;
            }

            // With null options, the result is the id hash times 31. For example, id "a" has hash
            // 97, giving 3007.
            return idHash * 31 + optionsHash;
         }

         public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Account(id=");
            builder.append(this.accountId);
            builder.append(", requestOptions=");
            builder.append(this.requestOptions2);
            builder.append(")");
            return builder.toString();
         }
      }

      public static final class Companion {
         public Companion(DefaultConstructorMarker marker) {
         }
      }

      /**
       * Has no fields of its own, a null base title and a protected constructor. It does not
       * override equals or hashCode, so two instances are equal only when they are the same
       * object.
       */
      public static final class EmptyRequest extends Playlist.Request {
         protected EmptyRequest() {
            super((String)null, (Playlist.Request.RequestOptions)null, 0);
         }
      }

      /**
       * Its mediaName becomes the base title, and the Playlist constructor uses that title
       * directly.
       */
      public static final class Favorites extends Playlist.Request {
         public final String mediaName;

         public Favorites(String mediaName) {
            super(mediaName, (Playlist.Request.RequestOptions)null, 2);
            Intrinsics.checkNotNullParameter(mediaName, "mediaName");
            this.mediaName = mediaName;
         }

         public boolean equals(Object other) {
            if (this != other) {
               if (other instanceof Playlist.Request.Favorites) {
                  Playlist.Request.Favorites request = (Playlist.Request.Favorites)other;
                  if (Intrinsics.areEqual(this.mediaName, request.mediaName)) {
                     return true;
                  }
               }

               return false;
            } else {
               return true;
            }
         }

         public int hashCode() {
            String nameValue = this.mediaName;
            int nameHash;
            if (nameValue != null) {
               nameHash = nameValue.hashCode();
            } else {
               nameHash = 0;
            }

            return nameHash;
         }

         public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Favorites(mediaName=");
            builder.append(this.mediaName);
            builder.append(")");
            return builder.toString();
         }
      }

      /**
       * A single burst id plus a media name, which serves as the title. itemId may be null and is
       * printed as "id" by toString.
       */
      public static final class FromBurstId extends Playlist.Request {
         public final String burstId;
         public final String mediaName;
         public final Integer itemId;

         public FromBurstId(String burstId, String mediaName, Integer itemId) {
            super(mediaName, (Playlist.Request.RequestOptions)null, 2);
            Intrinsics.checkNotNullParameter(burstId, "burstId");
            Intrinsics.checkNotNullParameter(mediaName, "mediaName");
            this.burstId = burstId;
            this.mediaName = mediaName;
            this.itemId = itemId;
         }

         public boolean equals(Object other) {
            if (this != other) {
               if (other instanceof Playlist.Request.FromBurstId) {
                  Playlist.Request.FromBurstId request = (Playlist.Request.FromBurstId)other;
                  if (Intrinsics.areEqual(this.burstId, request.burstId) && Intrinsics.areEqual(this.mediaName, request.mediaName) && Intrinsics.areEqual(this.itemId, request.itemId)) {
                     return true;
                  }
               }

               return false;
            } else {
               return true;
            }
         }

         public int hashCode() {
            String text = this.burstId;
            int itemHash = 0;
            int burstHash;
            if (text != null) {
               burstHash = text.hashCode();
            } else {
               burstHash = 0;
            }

            text = this.mediaName;
            int nameHash;
            if (text != null) {
               nameHash = text.hashCode();
            } else {
               nameHash = 0;
            }

            Integer itemValue = this.itemId;
            if (itemValue != null) {
               itemHash = itemValue.hashCode();
            }

            // A null itemId adds 0. For example, burstHash 1, nameHash 0 and itemHash 0 give 31 *
            // 31 = 961.
            return (burstHash * 31 + nameHash) * 31 + itemHash;
         }

         public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("FromBurstId(burstId=");
            builder.append(this.burstId);
            builder.append(", mediaName=");
            builder.append(this.mediaName);
            builder.append(", id=");
            builder.append(this.itemId);
            builder.append(")");
            return builder.toString();
         }
      }

      /**
       * Holds an ordered id list and a starting id. resolveTitle returns playStartId for this
       * type, and the bursts list is not consulted.
       */
      public static final class FromBurstIds extends Playlist.Request {
         public final List<String> burstIds;
         public final String mediaName;
         public final String playStartId;

         public FromBurstIds(List<String> burstIds, String mediaName, String playStartId) {
            super(mediaName, (Playlist.Request.RequestOptions)null, 2);
            Intrinsics.checkNotNullParameter(burstIds, "burstIds");
            Intrinsics.checkNotNullParameter(mediaName, "mediaName");
            Intrinsics.checkNotNullParameter(playStartId, "playStartId");
            this.burstIds = burstIds;
            this.mediaName = mediaName;
            this.playStartId = playStartId;
         }

         public boolean equals(Object other) {
            if (this != other) {
               if (other instanceof Playlist.Request.FromBurstIds) {
                  Playlist.Request.FromBurstIds request = (Playlist.Request.FromBurstIds)other;
                  if (Intrinsics.areEqual(this.burstIds, request.burstIds) && Intrinsics.areEqual(this.mediaName, request.mediaName) && Intrinsics.areEqual(this.playStartId, request.playStartId)) {
                     return true;
                  }
               }

               return false;
            } else {
               return true;
            }
         }

         public int hashCode() {
            List<String> idsValue = this.burstIds;
            int startHash = 0;
            int idsHash;
            if (idsValue != null) {
               idsHash = idsValue.hashCode();
            } else {
               idsHash = 0;
            }

            String text = this.mediaName;
            int nameHash;
            if (text != null) {
               nameHash = text.hashCode();
            } else {
               nameHash = 0;
            }

            text = this.playStartId;
            if (text != null) {
               startHash = text.hashCode();
            }

            return (idsHash * 31 + nameHash) * 31 + startHash;
         }

         public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("FromBurstIds(burstIds=");
            builder.append(this.burstIds);
            builder.append(", mediaName=");
            builder.append(this.mediaName);
            builder.append(", playStartId=");
            builder.append(this.playStartId);
            builder.append(")");
            return builder.toString();
         }
      }

      /**
       * The only type that keeps a non-null options object. It passes the options to the base
       * constructor and also stores them in requestOptions3, and equals, hashCode and toString
       * read the subclass field.
       */
      public static final class Media extends Playlist.Request {
         public final String mediaName;
         public final String mediaId;
         public final NavigationTarget mediaType;
         public final boolean useTopStoryQueryAsTitle;
         public final String playlistId;
         public final Playlist.Request.RequestOptions requestOptions3;

         public Media(String mediaName, String mediaId, NavigationTarget mediaType, boolean useTopStoryQueryAsTitle, String playlistId, Playlist.Request.RequestOptions requestOptions) {
            // Uses the marker constructor so the options reach the base unchanged. The int
            // constructor would discard them.
            super(mediaName, requestOptions, (DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(mediaName, "mediaName");
            Intrinsics.checkNotNullParameter(mediaId, "id");
            Intrinsics.checkNotNullParameter(mediaType, "mediaType");
            this.mediaName = mediaName;
            this.mediaId = mediaId;
            this.mediaType = mediaType;
            this.useTopStoryQueryAsTitle = useTopStoryQueryAsTitle;
            this.playlistId = playlistId;
            this.requestOptions3 = requestOptions;
         }

         /**
          * The Playlist constructor calls this but does not use the result. Title resolution for
          * Media reads useTopStoryQueryAsTitle and the base title instead.
          */
         public String getPlaylistId() {
            return this.playlistId;
         }

         public boolean equals(Object other) {
            if (this != other) {
               if (other instanceof Playlist.Request.Media) {
                  Playlist.Request.Media request = (Playlist.Request.Media)other;
                  // The boolean flag is compared with ==, and every object field with
                  // Intrinsics.areEqual, so null options on both sides count as equal.
                  if (Intrinsics.areEqual(this.mediaName, request.mediaName) && Intrinsics.areEqual(this.mediaId, request.mediaId) && Intrinsics.areEqual(this.mediaType, request.mediaType) && this.useTopStoryQueryAsTitle == request.useTopStoryQueryAsTitle && Intrinsics.areEqual(this.playlistId, request.playlistId) && Intrinsics.areEqual(this.requestOptions3, request.requestOptions3)) {
                     return true;
                  }
               }

               return false;
            } else {
               return true;
            }
         }

         public int hashCode() {
            String text = this.mediaName;
            int optionsHash = 0;
            int nameHash;
            if (text != null) {
               nameHash = text.hashCode();
            } else {
               nameHash = 0;
            }

            text = this.mediaId;
            int idHash;
            if (text != null) {
               idHash = text.hashCode();
            } else {
               idHash = 0;
            }

            NavigationTarget typeValue = this.mediaType;
            int typeHash;
            if (typeValue != null) {
               typeHash = typeValue.hashCode();
            } else {
               typeHash = 0;
            }

            int topStoryHash = this.useTopStoryQueryAsTitle ? 1 : 0;

            text = this.playlistId;
            int playlistHash;
            if (text != null) {
               playlistHash = text.hashCode();
            } else {
               playlistHash = 0;
            }

            Playlist.Request.RequestOptions options = this.requestOptions3;
            if (options != null) {
               optionsHash = options.hashCode();
            }

            // Six parts in the same order as equals. Null options contribute 0, and the flag
            // contributes 1 or 0 before it is multiplied through the last two steps.
            return ((((nameHash * 31 + idHash) * 31 + typeHash) * 31 + topStoryHash) * 31 + playlistHash) * 31 + optionsHash;
         }

         public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Media(mediaName=");
            builder.append(this.mediaName);
            builder.append(", id=");
            builder.append(this.mediaId);
            builder.append(", mediaType=");
            builder.append(this.mediaType);
            builder.append(", useTopStoryQueryAsTitle=");
            builder.append(this.useTopStoryQueryAsTitle);
            builder.append(", playlistId=");
            builder.append(this.playlistId);
            builder.append(", requestOptions=");
            builder.append(this.requestOptions3);
            builder.append(")");
            return builder.toString();
         }
      }

      /**
       * Its mediaName becomes the base title, which the Playlist constructor uses as the display
       * title.
       */
      public static final class RecentlyPlayed extends Playlist.Request {
         public final String mediaName;

         public RecentlyPlayed(String mediaName) {
            super(mediaName, (Playlist.Request.RequestOptions)null, 2);
            Intrinsics.checkNotNullParameter(mediaName, "mediaName");
            this.mediaName = mediaName;
         }

         public boolean equals(Object other) {
            if (this != other) {
               if (other instanceof Playlist.Request.RecentlyPlayed) {
                  Playlist.Request.RecentlyPlayed request = (Playlist.Request.RecentlyPlayed)other;
                  if (Intrinsics.areEqual(this.mediaName, request.mediaName)) {
                     return true;
                  }
               }

               return false;
            } else {
               return true;
            }
         }

         public int hashCode() {
            String nameValue = this.mediaName;
            int nameHash;
            if (nameValue != null) {
               nameHash = nameValue.hashCode();
            } else {
               nameHash = 0;
            }

            return nameHash;
         }

         public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("RecentlyPlayed(mediaName=");
            builder.append(this.mediaName);
            builder.append(")");
            return builder.toString();
         }
      }

      /**
       * Both fields are mutable and it does not override equals. Request equality that involves
       * options therefore holds only when both sides hold the same object or both are null.
       */
      public static final class RequestOptions {
         public String label;
         public boolean enabled;

         // Always throws a NullPointerException.
         public int hashCode() {
            throw null;
         }
      }

      /**
       * Its own query is only its base title and equality key. The Playlist constructor takes the
       * title from the playlist query instead.
       */
      public static final class Search extends Playlist.Request {
         public final String query;

         public Search(String query) {
            super(query, (Playlist.Request.RequestOptions)null, 2);
            Intrinsics.checkNotNullParameter(query, "query");
            this.query = query;
         }

         public boolean equals(Object other) {
            if (this != other) {
               if (other instanceof Playlist.Request.Search) {
                  Playlist.Request.Search request = (Playlist.Request.Search)other;
                  if (Intrinsics.areEqual(this.query, request.query)) {
                     return true;
                  }
               }

               return false;
            } else {
               return true;
            }
         }

         /**
          * Search and VoiceSearch with the same query produce the same hash, yet they are not
          * equal, because each equals checks its own class.
          */
         public int hashCode() {
            String queryValue = this.query;
            int queryHash;
            if (queryValue != null) {
               queryHash = queryValue.hashCode();
            } else {
               queryHash = 0;
            }

            return queryHash;
         }

         public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Search(query=");
            builder.append(this.query);
            builder.append(")");
            return builder.toString();
         }
      }

      /**
       * Passes "" as the base title, so a Playlist built from it gets the title "". Identity is
       * the int showId alone.
       */
      public static final class ShowId extends Playlist.Request {
         public final int showId;

         public ShowId(int showId) {
            super("", (Playlist.Request.RequestOptions)null, 2);
            this.showId = showId;
         }

         public boolean equals(Object other) {
            if (this != other) {
               if (other instanceof Playlist.Request.ShowId) {
                  Playlist.Request.ShowId request = (Playlist.Request.ShowId)other;
                  if (this.showId == request.showId) {
                     return true;
                  }
               }

               return false;
            } else {
               return true;
            }
         }

         public int hashCode() {
            // The hash is the id itself. For example, showId 42 hashes to 42, and negative ids
            // give negative hashes.
            return this.showId;
         }

         public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("ShowId(showId=");
            builder.append(this.showId);
            builder.append(")");
            return builder.toString();
         }
      }

      /**
       * Keyed by a source key that also becomes the base title. The Playlist constructor still
       * uses the playlist query as its title.
       */
      public static final class Source extends Playlist.Request {
         public final String sourceKey;
         public final Playlist.Request.RequestOptions requestOptions4;

         // The options argument and the mask are not used; no options are kept.
         public Source(String sourceKey, Playlist.Request.RequestOptions requestOptions, int mask) {
            super(sourceKey, (Playlist.Request.RequestOptions)null, (DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(sourceKey, "id");
            this.sourceKey = sourceKey;
            this.requestOptions4 = null;
         }

         public boolean equals(Object other) {
            if (this != other) {
               if (other instanceof Playlist.Request.Source) {
                  Playlist.Request.Source request = (Playlist.Request.Source)other;
                  if (Intrinsics.areEqual(this.sourceKey, request.sourceKey) && Intrinsics.areEqual(this.requestOptions4, request.requestOptions4)) {
                     return true;
                  }
               }

               return false;
            } else {
               return true;
            }
         }

         public int hashCode() {
            String keyValue = this.sourceKey;
            int optionsHash = 0;
            int keyHash;
            if (keyValue != null) {
               keyHash = keyValue.hashCode();
            } else {
               keyHash = 0;
            }

            Playlist.Request.RequestOptions options = this.requestOptions4;
            if (options != null) {
               optionsHash = options.hashCode();
            }

            // requestOptions4 is always null, so the result is the key hash times 31.
            return keyHash * 31 + optionsHash;
         }

         public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Source(id=");
            builder.append(this.sourceKey);
            builder.append(", requestOptions=");
            builder.append(this.requestOptions4);
            builder.append(")");
            return builder.toString();
         }
      }

      /**
       * Its base title is "", but the Playlist constructor does not use it. It takes the first
       * burst's source name instead, or "" when there is none.
       */
      public static final class SourceId extends Playlist.Request {
         public final int sourceId;

         public SourceId(int sourceId) {
            super("", (Playlist.Request.RequestOptions)null, 2);
            this.sourceId = sourceId;
         }

         public boolean equals(Object other) {
            if (this != other) {
               if (other instanceof Playlist.Request.SourceId) {
                  Playlist.Request.SourceId request = (Playlist.Request.SourceId)other;
                  if (this.sourceId == request.sourceId) {
                     return true;
                  }
               }

               return false;
            } else {
               return true;
            }
         }

         public int hashCode() {
            // The hash is the int id itself, matching equals, which compares only sourceId.
            return this.sourceId;
         }

         public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("SourceId(sourceId=");
            builder.append(this.sourceId);
            builder.append(")");
            return builder.toString();
         }
      }

      /**
       * The only type that feeds playlistKeyword and shareUrl on Playlist. Its mediaName is the
       * base title used for display.
       */
      public static final class Url extends Playlist.Request {
         public final String mediaName;
         public final String url;
         public final String playlistKeywordName;
         public final boolean showPlaylistKeyword;
         public final String shareUrl;
         public final String playlistId;

         /**
          * Only mediaName and url are checked for null. The keyword name, share url and playlist
          * id may each be null.
          */
         public Url(String mediaName, String url, String playlistKeywordName, boolean showPlaylistKeyword, String shareUrl, String playlistId) {
            super(mediaName, (Playlist.Request.RequestOptions)null, 2);
            Intrinsics.checkNotNullParameter(mediaName, "mediaName");
            Intrinsics.checkNotNullParameter(url, "url");
            this.mediaName = mediaName;
            this.url = url;
            this.playlistKeywordName = playlistKeywordName;
            this.showPlaylistKeyword = showPlaylistKeyword;
            this.shareUrl = shareUrl;
            this.playlistId = playlistId;
         }

         // Keyword name, share url and playlist id are always left null; only bit 8 of the mask is read.
         public Url(String mediaName, String url, String playlistKeywordName, boolean showPlaylistKeyword, String shareUrl, String playlistId, int mask) {
            this(mediaName, url, (String)null, (mask & 8) != 0 ? false : showPlaylistKeyword, (String)null, (String)null);
         }

         public String getPlaylistId() {
            return this.playlistId;
         }

         public boolean equals(Object other) {
            if (this != other) {
               if (other instanceof Playlist.Request.Url) {
                  Playlist.Request.Url request = (Playlist.Request.Url)other;
                  // Compares all six stored values, and reads the playlist id through
                  // getPlaylistId, which returns the same field.
                  if (Intrinsics.areEqual(this.mediaName, request.mediaName) && Intrinsics.areEqual(this.url, request.url) && Intrinsics.areEqual(this.playlistKeywordName, request.playlistKeywordName) && this.showPlaylistKeyword == request.showPlaylistKeyword && Intrinsics.areEqual(this.shareUrl, request.shareUrl) && Intrinsics.areEqual(this.getPlaylistId(), request.getPlaylistId())) {
                     return true;
                  }
               }

               return false;
            } else {
               return true;
            }
         }

         public int hashCode() {
            String text = this.mediaName;
            int playlistHash = 0;
            int nameHash;
            if (text != null) {
               nameHash = text.hashCode();
            } else {
               nameHash = 0;
            }

            text = this.url;
            int urlHash;
            if (text != null) {
               urlHash = text.hashCode();
            } else {
               urlHash = 0;
            }

            text = this.playlistKeywordName;
            int keywordHash;
            if (text != null) {
               keywordHash = text.hashCode();
            } else {
               keywordHash = 0;
            }

            int showKeywordHash = this.showPlaylistKeyword ? 1 : 0;

            text = this.shareUrl;
            int shareHash;
            if (text != null) {
               shareHash = text.hashCode();
            } else {
               shareHash = 0;
            }

            text = this.getPlaylistId();
            if (text != null) {
               playlistHash = text.hashCode();
            }

            // Six parts in field order. showKeywordHash is 1 or 0, so two Urls that differ only in
            // the flag differ in hash by 31 * 31 = 961.
            return ((((nameHash * 31 + urlHash) * 31 + keywordHash) * 31 + showKeywordHash) * 31 + shareHash) * 31 + playlistHash;
         }

         public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Url(mediaName=");
            builder.append(this.mediaName);
            builder.append(", url=");
            builder.append(this.url);
            builder.append(", playlistKeywordName=");
            builder.append(this.playlistKeywordName);
            builder.append(", showPlaylistKeyword=");
            builder.append(this.showPlaylistKeyword);
            builder.append(", shareUrl=");
            builder.append(this.shareUrl);
            builder.append(", playlistId=");
            builder.append(this.getPlaylistId());
            builder.append(")");
            return builder.toString();
         }
      }

      /**
       * Keyed by an id that also becomes the base title. requestOptions5 is always null, so
       * equality and hashing depend on the id alone.
       */
      public static final class UserGenerated extends Playlist.Request {
         public final String userGeneratedId;
         public final Playlist.Request.RequestOptions requestOptions5;

         // The options argument and the mask are not used; no options are kept.
         public UserGenerated(String userGeneratedId, Playlist.Request.RequestOptions requestOptions, int mask) {
            super(userGeneratedId, (Playlist.Request.RequestOptions)null, (DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(userGeneratedId, "id");
            this.userGeneratedId = userGeneratedId;
            this.requestOptions5 = null;
         }

         public boolean equals(Object other) {
            if (this != other) {
               if (other instanceof Playlist.Request.UserGenerated) {
                  Playlist.Request.UserGenerated request = (Playlist.Request.UserGenerated)other;
                  if (Intrinsics.areEqual(this.userGeneratedId, request.userGeneratedId) && Intrinsics.areEqual(this.requestOptions5, request.requestOptions5)) {
                     return true;
                  }
               }

               return false;
            } else {
               return true;
            }
         }

         public int hashCode() {
            String idValue = this.userGeneratedId;
            int optionsHash = 0;
            int idHash;
            if (idValue != null) {
               idHash = idValue.hashCode();
            } else {
               idHash = 0;
            }

            Playlist.Request.RequestOptions options = this.requestOptions5;
            if (options != null) {
               optionsHash = options.hashCode();
            }

            // With null options, the result is the id hash times 31. For example, id "a" gives 97
            // * 31 = 3007.
            return idHash * 31 + optionsHash;
         }

         public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("UserGenerated(id=");
            builder.append(this.userGeneratedId);
            builder.append(", requestOptions=");
            builder.append(this.requestOptions5);
            builder.append(")");
            return builder.toString();
         }
      }

      /**
       * Carries the same single query field as Search, but it is a separate class, so the two are
       * never equal to each other. The Playlist constructor treats both alike and uses the
       * playlist query as the title.
       */
      public static final class VoiceSearch extends Playlist.Request {
         public final String query;

         public VoiceSearch(String query) {
            super(query, (Playlist.Request.RequestOptions)null, 2);
            Intrinsics.checkNotNullParameter(query, "query");
            this.query = query;
         }

         public boolean equals(Object other) {
            if (this != other) {
               if (other instanceof Playlist.Request.VoiceSearch) {
                  Playlist.Request.VoiceSearch request = (Playlist.Request.VoiceSearch)other;
                  if (Intrinsics.areEqual(this.query, request.query)) {
                     return true;
                  }
               }

               return false;
            } else {
               return true;
            }
         }

         public int hashCode() {
            String queryValue = this.query;
            int queryHash;
            if (queryValue != null) {
               queryHash = queryValue.hashCode();
            } else {
               queryHash = 0;
            }

            return queryHash;
         }

         public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("VoiceSearch(query=");
            builder.append(this.query);
            builder.append(")");
            return builder.toString();
         }
      }

      /**
       * Its mediaName becomes the base title, which the Playlist constructor uses as the display
       * title through the fallback branch.
       */
      public static final class WeatherTraffic extends Playlist.Request {
         public final String mediaName;

         public WeatherTraffic(String mediaName) {
            super(mediaName, (Playlist.Request.RequestOptions)null, 2);
            Intrinsics.checkNotNullParameter(mediaName, "mediaName");
            this.mediaName = mediaName;
         }

         public boolean equals(Object other) {
            if (this != other) {
               if (other instanceof Playlist.Request.WeatherTraffic) {
                  Playlist.Request.WeatherTraffic request = (Playlist.Request.WeatherTraffic)other;
                  if (Intrinsics.areEqual(this.mediaName, request.mediaName)) {
                     return true;
                  }
               }

               return false;
            } else {
               return true;
            }
         }

         public int hashCode() {
            String nameValue = this.mediaName;
            int nameHash;
            if (nameValue != null) {
               nameHash = nameValue.hashCode();
            } else {
               nameHash = 0;
            }

            return nameHash;
         }

         public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("WeatherTraffic(mediaName=");
            builder.append(this.mediaName);
            builder.append(")");
            return builder.toString();
         }
      }
   }
}
