/*
 * Holds the app-wide settings passed in at startup as one immutable value: an app key, a token, an
 * authorities string, build and home-service configuration, and a function that yields the
 * subscription key when invoked. Every constructor argument is required, and equals, hashCode and
 * toString cover exactly those six fields.
 */
package app.analytics.event;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AppConfiguration {
  public final String appKey;
  public final String mixpanelToken;
  public final String authorities;
  public final AppBuildConfig appBuildConfig;
  public final ServiceHomeConfiguration serviceHomeConfiguration;
  /**
   * Called through invoke() each time the key is needed, so the key is read at the moment of use
   * rather than stored in this object.
   */
  public final Function0<String> subscriptionKeyProvider;

  /**
   * A fixed constant, not a constructor argument, so it is the same for every instance and is left
   * out of equals, hashCode and toString.
   */
  public final String utmSource = "norvinia";

  public AppConfiguration(String appKey, String mixpanelToken, String authorities, AppBuildConfig appBuildConfig, ServiceHomeConfiguration serviceHomeConfiguration, Function0<String> subscriptionKeyProvider) {
    // Each check throws, naming the parameter, if a null is passed, so every field is non-null
    // once construction finishes.
    Intrinsics.checkNotNullParameter(appKey, "appKey");
    Intrinsics.checkNotNullParameter(mixpanelToken, "mixpanelToken");
    Intrinsics.checkNotNullParameter(authorities, "authorities");
    Intrinsics.checkNotNullParameter(appBuildConfig, "appBuildConfig");
    Intrinsics.checkNotNullParameter(serviceHomeConfiguration, "serviceHomeConfiguration");
    Intrinsics.checkNotNullParameter(subscriptionKeyProvider, "subscriptionKeyProvider");
    this.appKey = appKey;
    this.mixpanelToken = mixpanelToken;
    this.authorities = authorities;
    this.appBuildConfig = appBuildConfig;
    this.serviceHomeConfiguration = serviceHomeConfiguration;
    this.subscriptionKeyProvider = subscriptionKeyProvider;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof AppConfiguration) {
        AppConfiguration that = (AppConfiguration) other;
        // subscriptionKeyProvider is compared as an object, not by the key it returns, so two
        // configurations built with separate but identical lambdas may be unequal.
        if (Intrinsics.areEqual(this.appKey, that.appKey) && Intrinsics.areEqual(this.mixpanelToken, that.mixpanelToken) && Intrinsics.areEqual(this.authorities, that.authorities) && Intrinsics.areEqual(this.appBuildConfig, that.appBuildConfig) && Intrinsics.areEqual(this.serviceHomeConfiguration, that.serviceHomeConfiguration) && Intrinsics.areEqual(this.subscriptionKeyProvider, that.subscriptionKeyProvider)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return (((((this.appKey != null ? this.appKey.hashCode() : 0) * 31 + (this.mixpanelToken != null ? this.mixpanelToken.hashCode() : 0)) * 31 + (this.authorities != null ? this.authorities.hashCode() : 0)) * 31 + (this.appBuildConfig != null ? this.appBuildConfig.hashCode() : 0)) * 31 + (this.serviceHomeConfiguration != null ? this.serviceHomeConfiguration.hashCode() : 0)) * 31 + (this.subscriptionKeyProvider != null ? this.subscriptionKeyProvider.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "AppConfiguration(appKey=" + this.appKey + ", mixpanelToken=" + this.mixpanelToken + ", authorities=" + this.authorities + ", appBuildConfig=" + this.appBuildConfig + ", serviceHomeConfiguration=" + this.serviceHomeConfiguration + ", subscriptionKeyProvider=" + this.subscriptionKeyProvider + ')';
  }
}
