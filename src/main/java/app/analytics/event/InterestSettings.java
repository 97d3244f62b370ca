/*
 * Immutable record of interest settings: an id, a user id, an optional location, a source type and
 * a list of categories. The constructor rejects null for every field except location. copy$default
 * builds a new instance by taking each field either from an existing instance or from an argument,
 * chosen by one mask bit per field. equals, hashCode and toString cover all five fields in
 * declaration order. The categories reference is stored as given, so changes made to that list
 * elsewhere show through this object.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Objects;

public final class InterestSettings {

  public final String id;
  public final String userId;
  public final String location;
  public final String sourceType;
  public final List<InterestCategory> categories;

  public InterestSettings(
          String id,
          String userId,
          String location,
          String sourceType,
          List<InterestCategory> categories) {
    // location is the only field left unchecked, so it may be null; equals, hashCode and toString
    // all accept a null location.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(userId, "userId");
    Intrinsics.checkNotNullParameter(sourceType, "sourceType");
    Intrinsics.checkNotNullParameter(categories, "categories");
    this.id = id;
    this.userId = userId;
    this.location = location;
    this.sourceType = sourceType;
    this.categories = categories;
  }

  // Every field comes from the source when its mask bit is set and from the matching
  // argument otherwise.
  public static InterestSettings copy$default(InterestSettings interestSettings, String id,
          String userId, String location, String sourceType, List categories, int mask) {
    // Bits map in field order: 1 id, 2 userId, 4 location, 8 sourceType, 0x10 categories. For
    // example, mask 0x14 keeps location and categories from the source and takes id, userId and
    // sourceType from the arguments; mask 0 takes every argument, and 0x1F copies the source
    // unchanged.
    String newId = (mask & 1) != 0 ? interestSettings.id : id;
    String newUserId = (mask & 2) != 0 ? interestSettings.userId : userId;
    String newLocation = (mask & 4) != 0 ? interestSettings.location : location;
    String newSourceType = (mask & 8) != 0 ? interestSettings.sourceType : sourceType;
    List newCategories = (mask & 0x10) != 0 ? interestSettings.categories : categories;
    Objects.requireNonNull(interestSettings);
    // The merged values are checked here by name. A null argument whose bit is clear therefore
    // fails with its parameter name before the constructor is reached.
    Intrinsics.checkNotNullParameter(newId, "id");
    Intrinsics.checkNotNullParameter(newUserId, "userId");
    Intrinsics.checkNotNullParameter(newSourceType, "sourceType");
    Intrinsics.checkNotNullParameter(newCategories, "categories");
    return new InterestSettings(newId, newUserId, newLocation, newSourceType, newCategories);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof InterestSettings)) return false;
    InterestSettings that = (InterestSettings) obj;
    // categories is compared with its own equals, so two settings whose lists hold equal elements
    // in the same order match even when they are different list objects.
    return Intrinsics.areEqual(this.id, that.id)
            && Intrinsics.areEqual(this.userId, that.userId)
            && Intrinsics.areEqual(this.location, that.location)
            && Intrinsics.areEqual(this.sourceType, that.sourceType)
            && Intrinsics.areEqual(this.categories, that.categories);
  }

  @Override
  public int hashCode() {
    int result = 0;
    result = 31 * result + (id != null ? id.hashCode() : 0);
    result = 31 * result + (userId != null ? userId.hashCode() : 0);
    result = 31 * result + (location != null ? location.hashCode() : 0);
    result = 31 * result + (sourceType != null ? sourceType.hashCode() : 0);
    result = 31 * result + (categories != null ? categories.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InterestSettings(id=" + id
            + ", userId=" + userId
            + ", location=" + location
            + ", sourceType=" + sourceType
            + ", categories=" + categories
            + ")";
  }

}
