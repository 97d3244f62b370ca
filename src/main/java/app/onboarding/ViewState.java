/*
 * Immutable state for the onboarding screen, holding the description text and whether the back
 * button is visible, with value equality over both fields.
 */
package app.onboarding;

import kotlin.jvm.internal.Intrinsics;

public final class ViewState {
    public final String description;

    public final boolean isBackButtonVisible;

    public ViewState(final String description, final boolean isBackButtonVisible) {
        this.description = description;
        this.isBackButtonVisible = isBackButtonVisible;
    }

    @Override
    public boolean equals(final Object o) {
        // States are equal when their descriptions match by null-safe equality and their
        // visibility flags match; anything that is not a ViewState compares as unequal.
        if (this != o) {
            if (o instanceof ViewState) {
                final ViewState viewState = (ViewState) o;
                if (Intrinsics.areEqual(this.description, viewState.description) && this.isBackButtonVisible == viewState.isBackButtonVisible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final String description = this.description;
        int hashCode;
        if (description != null) {
            hashCode = description.hashCode();
        } else {
            hashCode = 0;
        }
        // The hash is the description's hash (0 when null) times 31, plus 1 when the back button
        // is visible and 0 otherwise. For a null description and a visible button that is 0*31 + 1
        // = 1, so equal states always hash alike.
        final int result = hashCode * 31;
        final boolean isBackButtonVisible = this.isBackButtonVisible;
        int visibleBit;
        if ((visibleBit = (isBackButtonVisible ? 1 : 0)) != 0) {
            visibleBit = 1;
        }
        return result + visibleBit;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ViewState(description=");
        sb.append(this.description);
        sb.append(", isBackButtonVisible=");
        sb.append(this.isBackButtonVisible);
        sb.append(")");
        return sb.toString();
    }
}
