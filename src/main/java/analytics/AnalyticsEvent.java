/*
 * Defines the tracking contract and the events it accepts. Each TrackedEvent subclass fixes an
 * event name and builds a Bundle of string extras, so whatever receives one through track() reads
 * both through the two abstract getters without knowing the concrete type. Searched, SettingAdded,
 * PlayBurst and UserAction set their final fields and Bundle once in the constructor. SaveClicked
 * keeps one static Bundle shared by every instance. The four value classes define equals, hashCode
 * and toString over their constructor arguments only.
 */
package analytics;

import android.os.Bundle;

import app.interest.impl.ErrorHandler;
import app.analytics.event.Device;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * There are two entry points: track() takes a TrackedEvent built below, and attach() takes the
 * AnalyticsEvent type from app.analytics.event, which is written out in full because it shares
 * this interface's simple name.
 */
public interface AnalyticsEvent extends ErrorHandler {
    void track(@NotNull TrackedEvent event);
    void attach(@NotNull app.analytics.event.AnalyticsEvent e);
    /**
     * Code that calls track() gets the event's name and extras only through these two getters, so
     * every subclass must return non-null values from both.
     */
    public abstract class TrackedEvent {
        @NotNull
        public abstract Bundle getExtras();

        @NotNull
        public abstract String getEventName();

        /**
         * Logged under the fixed name "Search", with typeName stored under method, query under
         * value and the device under device.
         */
        public static final class Searched extends TrackedEvent {
            @NotNull
            public final String eventName;
            @NotNull
            public final Bundle extras;

            @NotNull
            public final String typeName;
            @NotNull
            public final String query;
            @NotNull
            public final Device device;

            @NotNull
            @Override
            public Bundle getExtras() {
                return extras;
            }

            @NotNull
            @Override
            public String getEventName() {
                return eventName;
            }

            public Searched(@NotNull String typeName, @NotNull String query,
                    @NotNull Device device) {
                super();
                this.typeName = typeName;
                this.query = query;
                this.device = device;
                this.eventName = "Search";
                // The extras are built once here from the final fields, so they always match them;
                // getExtras hands back this same Bundle object, so a change made to it by a caller
                // shows up in later calls.
                Bundle extras1 = new Bundle();
                extras1.putString("method", typeName);
                extras1.putString("value", query);
                // Bundle only stores strings here, so the device is recorded as its toString()
                // text.
                extras1.putString("device", device.toString());
                this.extras = extras1;
            }

            @NotNull
            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("Searched(typeName=").append(this.typeName).append(", query=").append(this.query);
                sb.append(", device=").append(this.device).append(")");
                return sb.toString();
            }

            /**
             * Folds the three field hashes with multiplier 31, in the order equals compares them,
             * and counts a null field as 0. For example, field hashes 1, 2 and 3 give
             * (1*31+2)*31+3 = 1026.
             */
            @Override
            public int hashCode() {
                String typeName = this.typeName;
                int result = (typeName != null ? typeName.hashCode() : 0) * 31;
                String query = this.query;
                result = (result + (query != null ? query.hashCode() : 0)) * 31;
                Device device = this.device;
                return result + (device != null ? device.hashCode() : 0);
            }

            /**
             * True for the same instance, or for another Searched whose typeName, query and device
             * are each equal under Intrinsics.areEqual, which also treats two nulls as equal.
             * eventName and extras are not compared because the constructor derives them from
             * these three fields.
             */
            @Override
            public boolean equals(@Nullable Object other) {
                if (this != other) {
                    if (other instanceof Searched) {
                        Searched searched = (Searched) other;
                        if (Intrinsics.areEqual(this.typeName, searched.typeName)
                                && Intrinsics.areEqual(this.query, searched.query)
                                && Intrinsics.areEqual(this.device, searched.device)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Holds no per-instance data: the name is a constant and the extras are static, so
         * INSTANCE and any object made with the public constructor log the same thing. No equals
         * is defined, so two instances compare by identity.
         */
        public static final class SaveClicked extends TrackedEvent {
            @NotNull
            public static final SaveClicked INSTANCE = new SaveClicked();
            @NotNull
            public static final Bundle extras;

            public SaveClicked() {
                super();
            }

            @NotNull
            @Override
            public Bundle getExtras() {
                return extras;
            }

            @NotNull
            @Override
            public String getEventName() {
                return "Clicked_save_Preferences";
            }

            static {
                // Static initializers run in textual order, so this runs after INSTANCE is built;
                // that does no harm because the constructor never reads extras.
                Bundle extras1 = new Bundle();
                extras1.putString("button", "save");
                extras = extras1;
            }
        }

        /**
         * Logged as "Add_Preferences", with the setting's name stored under the key name.
         */
        public static final class SettingAdded extends TrackedEvent {
            @NotNull
            public final String eventName;
            @NotNull
            public final Bundle extras;

            @NotNull
            public final String settingName;
            @NotNull
            @Override
            public Bundle getExtras() {
                return extras;
            }

            @NotNull
            @Override
            public String getEventName() {
                return eventName;
            }

            public SettingAdded(@NotNull String settingName) {
                super();
                this.settingName = settingName;
                this.eventName = "Add_Preferences";
                Bundle extras = new Bundle();
                extras.putString("name", settingName);
                this.extras = extras;
            }

            @NotNull
            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("SettingAdded(settingName=").append(this.settingName);
                sb.append(")");
                return sb.toString();
            }

            /**
             * With a single field, the hash is just settingName's hash, which stays consistent
             * with equals comparing settingName alone.
             */
            @Override
            public int hashCode() {
                String settingName = this.settingName;
                return settingName != null ? settingName.hashCode() : 0;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this != other) {
                    if (other instanceof SettingAdded) {
                        SettingAdded settingAdded = (SettingAdded) other;
                        if (Intrinsics
                                        .areEqual(this.settingName, settingAdded.settingName)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Same shape as SettingAdded: a fixed name "Play_burst", the burstId stored under key id,
         * and equals and hashCode that depend on burstId only.
         */
        public static final class PlayBurst extends TrackedEvent {
            @NotNull
            public final String eventName;

            @NotNull
            public final Bundle extras;

            @NotNull
            public final String burstId;

            @NotNull
            @Override
            public Bundle getExtras() {
                return extras;
            }

            @NotNull
            @Override
            public String getEventName() {
                return eventName;
            }

            public PlayBurst(@NotNull String burstId) {
                super();
                this.burstId = burstId;
                this.eventName = "Play_burst";
                Bundle extras = new Bundle();
                extras.putString("id", burstId);
                this.extras = extras;
            }

            @NotNull
            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("PlayBurst(burstId=").append(this.burstId);
                sb.append(")");
                return sb.toString();
            }

            @Override
            public int hashCode() {
                String burstId = this.burstId;
                return burstId != null ? burstId.hashCode() : 0;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this != other) {
                    if (other instanceof PlayBurst) {
                        PlayBurst playBurst = (PlayBurst) other;
                        if (Intrinsics
                                        .areEqual(this.burstId, playBurst.burstId)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Unlike the other events, the logged name is not fixed but taken from actionName, so each
         * distinct action becomes its own event; the extras carry only device and burstId.
         */
        public static final class UserAction extends TrackedEvent {
            @NotNull
            public final String eventName;
            @NotNull
            public final Bundle extras;
            @NotNull
            public final String actionName;
            @NotNull
            public final String burstId;
            @NotNull
            public final String device;
            @NotNull
            @Override
            public Bundle getExtras() {
                return extras;
            }

            @NotNull
            @Override
            public String getEventName() {
                return eventName;
            }

            public UserAction(@NotNull String actionName,
                    @NotNull String burstId, @NotNull String device) {
                super();
                this.actionName = actionName;
                this.burstId = burstId;
                this.device = device;
                this.eventName = actionName;
                Bundle extras1 = new Bundle();
                extras1.putString("device", device);
                extras1.putString("burstId", burstId);
                this.extras = extras1;
            }

            @NotNull
            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("UserAction(actionName=").append(this.actionName).append(", burstId=")
                        .append(this.burstId);
                sb.append(", device=").append(this.device).append(")");
                return sb.toString();
            }

            /**
             * Same fold as Searched.hashCode, over actionName, burstId and device in that order.
             * For example, hashes 4, 0 and 1 give (4*31+0)*31+1 = 3845.
             */
            @Override
            public int hashCode() {
                String actionName = this.actionName;
                int result = (actionName != null ? actionName.hashCode() : 0) * 31;
                String burstId = this.burstId;
                result = (result + (burstId != null ? burstId.hashCode() : 0)) * 31;
                String device = this.device;
                return result + (device != null ? device.hashCode() : 0);
            }

            /**
             * Compares all three constructor arguments; because eventName is actionName, two
             * events that are equal here also share their logged name.
             */
            @Override
            public boolean equals(@Nullable Object other) {
                if (this != other) {
                    if (other instanceof UserAction) {
                        UserAction userAction = (UserAction) other;
                        if (Intrinsics.areEqual(this.actionName, userAction.actionName)
                                && Intrinsics.areEqual(this.burstId, userAction.burstId)
                                && Intrinsics.areEqual(this.device, userAction.device)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }
        }
    }
}
