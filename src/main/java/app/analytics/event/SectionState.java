/*
 * Represents a section's state. Dismissed, Hidden and Shown are stateless and each is exposed as a
 * shared INSTANCE. SdkSection carries additional sections, a layout style and a button text. Only
 * SdkSection overrides equals and hashCode, so the other cases compare by identity. Their
 * constructors are public, which makes instanceof the reliable way to check them.
 */
package app.analytics.event;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SectionState {

    public static final class Dismissed extends SectionState {
        public static final SectionState.Dismissed INSTANCE = new SectionState.Dismissed();

        public Dismissed() {
            super(null);
        }
    }

    public static final class Hidden extends SectionState {
        public static final SectionState.Hidden INSTANCE = new SectionState.Hidden();

        public Hidden() {
            super(null);
        }
    }

    public static final class SdkSection extends SectionState {
        public final String buttonText;
        public final List<HomeSection> additionalSections;
        /**
         * Typed LayoutStyle, and passed as the second constructor argument.
         */
        public final LayoutStyle sectionType;

        public SdkSection(List<HomeSection> additionalSections, LayoutStyle layoutStyle, String buttonText) {
            super(null);
            this.additionalSections = additionalSections;
            this.sectionType = layoutStyle;
            this.buttonText = buttonText;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SdkSection) {
                    SdkSection sdkSection = (SdkSection) obj;
                    // All three fields use null-safe equals, so additionalSections matches through
                    // List equals and two nulls match.
                    if (!Intrinsics.areEqual(this.additionalSections, sdkSection.additionalSections) || !Intrinsics.areEqual(this.sectionType, sdkSection.sectionType) || !Intrinsics.areEqual(this.buttonText, sdkSection.buttonText)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            int buttonTextHash = 0;
            int hashCode = (this.additionalSections != null ? this.additionalSections.hashCode() : 0) * 31;
            LayoutStyle layoutStyle = this.sectionType;
            // The hash is ((sections hash * 31) + layout hash) * 31 + button text hash, with nulls
            // contributing 0.
            int withSectionType = ((layoutStyle != null ? layoutStyle.hashCode() : 0) + hashCode) * 31;
            String buttonText = this.buttonText;
            if (buttonText != null) {
                buttonTextHash = buttonText.hashCode();
            }
            return withSectionType + buttonTextHash;
        }

        public String toString() {
            // The text form is labelled Sdk rather than SdkSection.
            StringBuilder sb = new StringBuilder("Sdk(additionalSections=");
            sb.append(this.additionalSections);
            sb.append(", sectionType=");
            sb.append(this.sectionType);
            sb.append(", buttonText=");
            sb.append(this.buttonText);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class Shown extends SectionState {
        public static final SectionState.Shown INSTANCE = new SectionState.Shown();

        public Shown() {
            super(null);
        }
    }

    public SectionState() {
    }

    /**
     * Ignores the marker argument and delegates to the no-argument constructor. Each subclass
     * passes null.
     */
    public SectionState(DefaultConstructorMarker marker) {
        this();
    }
}
