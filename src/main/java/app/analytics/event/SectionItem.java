/*
 * Describes one section item as an immutable value: its id, name, image, description, playlist
 * request, active flag, share URL, size ratios, gradient, icon flag, and bottom text with its
 * alignment. equals, hashCode and toString cover all 13 fields, and copy$default builds a changed
 * copy by bit mask. The Companion's create builds an active, left-aligned item from a name and one
 * image URL with fixed size ratios, and create$default fills in the id and description before
 * calling it.
 */
package app.analytics.event;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SectionItem {
    public static final Companion Companion = new Companion(null);
    public final String id;
    public final String name;
    public final SectionImage image;
    public final String description;
    public final Playlist.Request playlistRequest;
    /**
     * A plain boolean, unlike isIcon; create always sets it to true.
     */
    public final boolean active;
    public final String shareUrl;
    /**
     * Boxed so it can be null; create sets it to 0.4 and sets heightRatio to 0.25.
     */
    public final Double widthRatio;
    public final Double heightRatio;
    public final VerticalGradient verticalGradient;
    /**
     * A boxed Boolean, so null is a third state beside true and false; create leaves it null.
     */
    public final Boolean isIcon;
    public final String bottomText;
    public final Alignment bottomTextAlignment;

    public SectionItem(String id, String name, SectionImage image, String description, Playlist.Request playlistRequest, boolean active, String shareUrl, Double widthRatio, Double heightRatio, VerticalGradient verticalGradient, Boolean isIcon, String bottomText, Alignment bottomTextAlignment) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.description = description;
        this.playlistRequest = playlistRequest;
        this.active = active;
        this.shareUrl = shareUrl;
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
        this.verticalGradient = verticalGradient;
        this.isIcon = isIcon;
        this.bottomText = bottomText;
        this.bottomTextAlignment = bottomTextAlignment;
    }

    // Each field whose bit is not set is taken from the arguments.
    public static SectionItem copy$default(SectionItem sectionItem, String id, String name, SectionImage image, String description, Playlist.Request playlistRequest, boolean active, String shareUrl, Double widthRatio, Double heightRatio, VerticalGradient verticalGradient, Boolean isIcon, String bottomText, Alignment bottomTextAlignment, int mask) {
        // Bits run from 1 for id to 4096 for bottomTextAlignment in constructor order, and a set
        // bit keeps sectionItem's value. Mask 8190, for example, sets every bit but 1, so only the
        // id is replaced.
        return new SectionItem((mask & 1) != 0 ? sectionItem.id : id, (mask & 2) != 0 ? sectionItem.name : name, (mask & 4) != 0 ? sectionItem.image : image, (mask & 8) != 0 ? sectionItem.description : description, (mask & 16) != 0 ? sectionItem.playlistRequest : playlistRequest, (mask & 32) != 0 ? sectionItem.active : active, (mask & 64) != 0 ? sectionItem.shareUrl : shareUrl, (mask & 128) != 0 ? sectionItem.widthRatio : widthRatio, (mask & 256) != 0 ? sectionItem.heightRatio : heightRatio, (mask & 512) != 0 ? sectionItem.verticalGradient : verticalGradient, (mask & 1024) != 0 ? sectionItem.isIcon : isIcon, (mask & 2048) != 0 ? sectionItem.bottomText : bottomText, (mask & 4096) != 0 ? sectionItem.bottomTextAlignment : bottomTextAlignment);
    }

    @Override // java.lang.Object
    public String toString() {
        // Prints all 13 fields in constructor order, with null fields shown as null.
        StringBuilder builder = new StringBuilder("SectionItem(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", playlistRequest=");
        builder.append(this.playlistRequest);
        builder.append(", active=");
        builder.append(this.active);
        builder.append(", shareUrl=");
        builder.append(this.shareUrl);
        builder.append(", widthRatio=");
        builder.append(this.widthRatio);
        builder.append(", heightRatio=");
        builder.append(this.heightRatio);
        builder.append(", verticalGradient=");
        builder.append(this.verticalGradient);
        builder.append(", isIcon=");
        builder.append(this.isIcon);
        builder.append(", bottomText=");
        builder.append(this.bottomText);
        builder.append(", bottomTextAlignment=");
        builder.append(this.bottomTextAlignment);
        builder.append(")");
        return builder.toString();
    }

    @Override // java.lang.Object
    public int hashCode() {
        String id = this.id;
        int alignmentHash = 0;
        // Folds the fields in constructor order with multiplier 31 and null as 0, adding
        // bottomTextAlignment last without a multiply; the boxed Double and Boolean fields use
        // their own hashCode.
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        int nameHash = (idHash + (name != null ? name.hashCode() : 0)) * 31;
        SectionImage image = this.image;
        int imageHash = (nameHash + (image != null ? image.hashCode() : 0)) * 31;
        String description = this.description;
        int descriptionHash = (imageHash + (description != null ? description.hashCode() : 0)) * 31;
        Playlist.Request playlistRequest = this.playlistRequest;
        int requestHash = (descriptionHash + (playlistRequest != null ? playlistRequest.hashCode() : 0)) * 31;
        boolean active = this.active;
        int activeValue = active ? 1 : 0;
        int activeHash = (requestHash + activeValue) * 31;
        String shareUrl = this.shareUrl;
        int shareUrlHash = (activeHash + (shareUrl != null ? shareUrl.hashCode() : 0)) * 31;
        Double widthRatio = this.widthRatio;
        int widthHash = (shareUrlHash + (widthRatio != null ? widthRatio.hashCode() : 0)) * 31;
        Double heightRatio = this.heightRatio;
        int heightHash = (widthHash + (heightRatio != null ? heightRatio.hashCode() : 0)) * 31;
        VerticalGradient verticalGradient = this.verticalGradient;
        int gradientHash = (heightHash + (verticalGradient != null ? verticalGradient.hashCode() : 0)) * 31;
        Boolean isIcon = this.isIcon;
        int iconHash = (gradientHash + (isIcon != null ? isIcon.hashCode() : 0)) * 31;
        String bottomText = this.bottomText;
        int bottomTextHash = (iconHash + (bottomText != null ? bottomText.hashCode() : 0)) * 31;
        Alignment alignment = this.bottomTextAlignment;
        if (alignment != null) {
            alignmentHash = alignment.hashCode();
        }
        return bottomTextHash + alignmentHash;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // The same reference returns true at once, without field checks.
        if (this != obj) {
            if (obj instanceof SectionItem) {
                SectionItem sectionItem = (SectionItem) obj;
                // All 13 fields must match. The object fields go through areEqual, so null equals
                // only null, and Double.equals tells 0.0 from -0.0 while counting NaN equal to
                // NaN.
                if (Intrinsics.areEqual(this.id, sectionItem.id) && Intrinsics.areEqual(this.name, sectionItem.name) && Intrinsics.areEqual(this.image, sectionItem.image) && Intrinsics.areEqual(this.description, sectionItem.description) && Intrinsics.areEqual(this.playlistRequest, sectionItem.playlistRequest) && this.active == sectionItem.active && Intrinsics.areEqual(this.shareUrl, sectionItem.shareUrl) && Intrinsics.areEqual(this.widthRatio, sectionItem.widthRatio) && Intrinsics.areEqual(this.heightRatio, sectionItem.heightRatio) && Intrinsics.areEqual(this.verticalGradient, sectionItem.verticalGradient) && Intrinsics.areEqual(this.isIcon, sectionItem.isIcon) && Intrinsics.areEqual(this.bottomText, sectionItem.bottomText) && Intrinsics.areEqual(this.bottomTextAlignment, sectionItem.bottomTextAlignment)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Holds the factory methods, and its constructor ignores the marker argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        // When bit 1 is set the id defaults to null; create() then falls back to the name.
        public static SectionItem create$default(Companion companion, String id, String name, String imageUrl, String description, Playlist.Request playlistRequest, int mask) {
            if ((mask & 1) != 0) {
                id = null;
            }
            // Bit 8 makes the description an empty string; name, imageUrl and playlistRequest
            // always come from the arguments, since no bit is checked for them.
            if ((mask & 8) != 0) {
                description = "";
            }
            return companion.create(id, name, imageUrl, description, playlistRequest);
        }

        /**
         * Builds an active item that uses imageUrl in all three SectionImage slots and repeats the
         * name as left-aligned bottom text. For example, create(null, "News", url, "", request)
         * gives id "News", name "News", bottomText "News", widthRatio 0.4 and heightRatio 0.25.
         */
        public final SectionItem create(String id, String name, String imageUrl, String description, Playlist.Request playlistRequest) {
            // A null id falls back to the name, so two items built without ids but with the same
            // name share an id.
            if (id == null) {
                id = name;
            }
            // shareUrl, verticalGradient and isIcon are left null.
            return new SectionItem(id, name, new SectionImage(imageUrl, imageUrl, imageUrl), description, playlistRequest, true, null, Double.valueOf(0.4d), Double.valueOf(0.25d), null, null, name, Alignment.Left);
        }
    }
}
