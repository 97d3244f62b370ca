/*
 * Shows a selectable, optionally closeable keyword chip built on ChipView, configured by an
 * immutable KeywordChipConfiguration. A configuration is either passed to the constructor, which
 * applies it right away, or applied later through setUp, which stores it and pushes its theme,
 * text, closeable flag and selection into the view. The chip's own click listener is attached once
 * in the constructor. New configurations are derived with copy$default, which keeps flagged fields
 * from an existing value and takes the rest from the arguments.
 */
package com.norvinia.base.custom_views;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.chips.ChipTheme;
import app.chips.ChipView;
import app.chips.KeywordChipClickListener;

public final class KeywordChip extends ChipView {

    /**
     * Configuration class for the {@code KeywordChip}.
     *
     * @property title - chip text.
     * @property parentName - parent name for keywords.
     * @property isSelected - chip selection state.
     * @property isCloseable - the ability to actually remove the chip.
     * @property theme - chip theme.
     * @property checkedCallback - lambda for the chip events processing.
     */

    public static final class KeywordChipConfiguration {
        /**
         * The title, the parent name and the callback are checked to be non-null in the main
         * constructor, while the theme may be null.
         */
        public final String title;
        public final String parentName;
        public final boolean isSelected;
        public final boolean isCloseable;
        public final ChipTheme theme;
        public final Function2<String, String, kotlin.Unit> checkedCallback;

        /**
         * The callback gets two strings; its type is narrowed to Function2<String, String, Unit>
         * when stored.
         */
        public KeywordChipConfiguration(String title, String parentName, boolean isSelected, boolean isCloseable, ChipTheme theme2, Function2<? super String, ? super String, kotlin.Unit> checkedCallback2) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(parentName, "parentName");
            Intrinsics.checkNotNullParameter(checkedCallback2, "checkedCallback");
            this.title = title;
            this.parentName = parentName;
            this.isSelected = isSelected;
            this.isCloseable = isCloseable;
            this.theme = theme2;
            this.checkedCallback = (Function2<String, String, kotlin.Unit>) checkedCallback2;
        }

        /**
         * Only bit 8 is read, and it forces isCloseable to false; every other argument is passed
         * on unchanged.
         */
        public KeywordChipConfiguration(String title, String parentName, boolean isSelected, boolean isCloseable, ChipTheme theme, Function2 checkedCallback, int mask) {
            this(title, parentName, isSelected, (mask & 8) != 0 ? false : isCloseable, theme, checkedCallback);
        }

        /**
         * Compares all six fields, with the callback compared through its own equals.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof KeywordChipConfiguration) {
                    KeywordChipConfiguration keywordChipConfiguration = (KeywordChipConfiguration) obj;
                    if (Intrinsics.areEqual(this.title, keywordChipConfiguration.title) && Intrinsics.areEqual(this.parentName, keywordChipConfiguration.parentName)
                            && this.isSelected == keywordChipConfiguration.isSelected
                            && this.isCloseable == keywordChipConfiguration.isCloseable
                            && Intrinsics.areEqual(this.theme, keywordChipConfiguration.theme)
                            && Intrinsics.areEqual(this.checkedCallback, keywordChipConfiguration.checkedCallback)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Folds the six fields with a multiplier of 31. Null parts count as 0, and the two
         * booleans count as 1 for true and 0 for false.
         */
        public int hashCode() {
            String str = this.title;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.parentName;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            boolean z = this.isSelected;
            int i2 = 1;
            if (z) {
                z = true;
            }
            int i3 = (hashCode2 + (z ? 1 : 0)) * 31;
            boolean z2 = this.isCloseable;
            if (!z2) {
                i2 = z2 ? 1 : 0;
            }
            int i4 = (i3 + i2) * 31;
            ChipTheme chipTheme = this.theme;
            int hashCode3 = (i4 + (chipTheme != null ? chipTheme.hashCode() : 0)) * 31;
            Function2<String, String, kotlin.Unit> pVar = this.checkedCallback;
            if (pVar != null) {
                i = pVar.hashCode();
            }
            return hashCode3 + i;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Configuration(title=");
            sb.append(this.title);
            sb.append(", parentName=");
            sb.append(this.parentName);
            sb.append(", isSelected=");
            sb.append(this.isSelected);
            sb.append(", isCloseable=");
            sb.append(this.isCloseable);
            sb.append(", theme=");
            sb.append(this.theme);
            sb.append(", checkedCallback=");
            sb.append(this.checkedCallback);
            sb.append(")");
            return sb.toString();
        }

        /**
         * For example, a mask of 62 (bits 2, 4, 8, 16 and 32) keeps everything from the copied
         * configuration except the title, which comes from the argument. The result passes the
         * same non-null checks as the main constructor.
         */
        public static KeywordChipConfiguration copy$default(KeywordChipConfiguration configuration, String title, String parentName, boolean isSelected, boolean isCloseable, ChipTheme theme, Function2 checkedCallback, int mask) {
            // Title, parent name, theme and callback come from the copied configuration when flagged; unflagged ones take the argument.
            String newTitle = (mask & 1) != 0 ? configuration.title : title;
            String newParentName = (mask & 2) != 0 ? configuration.parentName : parentName;
            boolean newSelected = (mask & 4) != 0 ? configuration.isSelected : isSelected;
            boolean newCloseable = (mask & 8) != 0 ? configuration.isCloseable : isCloseable;
            ChipTheme newTheme = (mask & 16) != 0 ? configuration.theme : theme;
            Function2 newCallback = (mask & 32) != 0 ? configuration.checkedCallback : checkedCallback;
            Intrinsics.checkNotNullParameter(newTitle, "title");
            Intrinsics.checkNotNullParameter(newParentName, "parentName");
            Intrinsics.checkNotNullParameter(newCallback, "checkedCallback");
            return new KeywordChipConfiguration(newTitle, newParentName, newSelected, newCloseable, newTheme, newCallback);
        }
    }

    /**
     * The configuration last applied by setUp or given to the constructor; it is null when the
     * chip was built without one.
     */
    public KeywordChipConfiguration config;

    /**
     * Mask bits replace arguments with defaults: 2 makes attrs null, 4 makes defStyleAttr 0, 8
     * makes the configuration null, and 16 makes chipStyle null. The click listener is attached
     * before any configuration is applied.
     */
    public KeywordChip(Context context, AttributeSet attrs, int defStyleAttr, KeywordChipConfiguration configuration, Integer chipStyle, int mask) {
        super(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 16) != 0 ? null : chipStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        this.config = (mask & 8) != 0 ? null : configuration;
        setOnClickListener(new KeywordChipClickListener(this));
        KeywordChipConfiguration currentConfig = this.config;
        if (currentConfig != null) {
            setUp(currentConfig);
        }
    }

    public final KeywordChipConfiguration getConfig() {
        return this.config;
    }

    public final void setConfig(KeywordChipConfiguration configuration) {
        this.config = configuration;
    }

    /**
     * The theme is applied only when it is non-null, so a null theme keeps the chip's current
     * look. The text, the closeable flag and the selection are then set from the configuration
     * every time.
     */
    public final void setUp(KeywordChipConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        ChipTheme chipTheme = configuration.theme;
        if (chipTheme != null) {
            setTheme(chipTheme);
        }
        this.config = configuration;
        setText(configuration.title);
        setCloseable(configuration.isCloseable);
        setChipSelected(configuration.isSelected);
    }

    public KeywordChip(Context context, AttributeSet attrs) {
        // Mask 28 is bits 4, 8 and 16, so only the context and attrs are used, and no
        // configuration is applied until setUp is called.
        this(context, attrs, 0, null, null, 28);
    }
}
