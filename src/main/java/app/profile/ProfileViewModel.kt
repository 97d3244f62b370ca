/*
 * Builds and drives a profile screen: it publishes a fixed toolbar and a list of sections, and
 * turns taps on those sections into settings writes, navigation events, dialogs or external
 * activities. The first coroutine in the constructor merges intro settings with the
 * listened-bursts preference and rebuilds the whole list on every change. The second coroutine
 * reads taps from a conflated channel fed by onItem, pairs each tap with intro settings and passes
 * both to handle. handle updates settings, posts to the navigation or dialog buses, or starts
 * activities through the context held by urlOpener.
 */
package app.profile

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.norvinia.base.custom_views.AppToolbar
import com.norvinia.base.custom_views.ToolbarConfiguration
import app.dialog.model.Alert
import app.playback.SingleLiveEvent as NavigationEventBus
import app.playback.StringResources
import app.playback.ExternalIntentLauncher as UrlOpener
import app.base.ScopedViewModel
import app.interest.impl.ItemActionsView as ProfileLogger
import app.analytics.event.AppConfiguration
import app.analytics.event.AppDispatchers
import app.analytics.event.IntroSettings
import app.analytics.event.NavDestination as Screen
import app.analytics.event.UiEvent
import app.analytics.event.ViewBase
import app.interest.api.SettingsStore as UserPreferences
import kotlinx.coroutines.Dispatchers
import app.domain.interactors.IntroSettingsUseCase as ObserveIntroSettingsUseCase
import app.domain.interactors.SaveIntroSettingsUseCase as UpdateIntroSettingsUseCase
import app.domain.extensions.combineWithLatestOf as withLatestFrom
import com.norvinia.mobile.R
import com.norvinia.profile.ButtonItem
import com.norvinia.profile.ListItem
import com.norvinia.profile.SwitchItem
import com.norvinia.profile.TitleDescriptionItem
import com.norvinia.profile.TitleItem
import app.menu.MenuItem2 as ItemAction
import app.menu.ResourceWrapper
import com.xwray.groupie.Item
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ProfileViewModel(
    appDispatchers: AppDispatchers,
    private val navigationEventBus: NavigationEventBus<ViewBase>,
    private val resourceProvider: StringResources,
    private val appConfiguration: AppConfiguration,
    private val updateIntroSettings: UpdateIntroSettingsUseCase,
    private val observeIntroSettings: ObserveIntroSettingsUseCase,
    private val urlOpener: UrlOpener,
    private val profilePageConfiguration: ResourceWrapper,
    private val logger: ProfileLogger,
    private val userPreferences: UserPreferences
) : ScopedViewModel(appDispatchers) {
  /**
   * Alerts posted here come only from the open-URL failure callbacks of the Terms and
   * PrivacyPolicy actions.
   */
  val dialogEvents = NavigationEventBus<Alert>()

  /**
   * Set once in init and never changed afterwards.
   */
  val toolbarState: MutableLiveData<AppToolbar.ToolbarConfiguration> = MutableLiveData()
  /**
   * Replaced as a whole list on every emission of the combined settings flow, never patched item
   * by item.
   */
  val sectionsState: MutableLiveData<List<Item<*>>> = MutableLiveData()

  /**
   * Conflated, so it keeps only the newest action. If two taps arrive before the collector
   * resumes, only the second reaches handle.
   */
  private val itemActions = ConflatedBroadcastChannel<ItemAction>()

  init {
    // Tapping the toolbar title posts PlaybackStarted for the Profile screen to the navigation
    // bus.
    toolbarState.value = ToolbarConfiguration(
        title = AppToolbar.ToolbarTitle(resourceProvider.getString(R.string.profile_toolbar_title), AppToolbar.ToolbarTitle.TitleStyle.Big),
        titleCallback = {
          navigationEventBus.post(UiEvent.PlaybackStarted(Screen.Profile))
        })

    // combine waits until both flows have emitted once, then re-emits whenever either changes.
    // Flipping one switch therefore rebuilds every section.
    launch {
      // The second value, named autoLogin here, is the listened-bursts preference, and it drives
      // the FilterListenedBursts switch.
      observeIntroSettings().combine(userPreferences.observeFilterListenedBursts().observe(Dispatchers.Default),
          { introSettings, autoLogin ->
            val appVersion = appConfiguration.appBuildConfig.versionName

            // All titles and descriptions come from profilePageConfiguration.resources, not from
            // resourceProvider.
            with(profilePageConfiguration) {
              // Item order is the on-screen order: a title, then a list of rows, repeated per
              // section, with buttons in between. Each of the three ListItem groups routes taps
              // through onItem.
              listOf(
                  TitleItem(title = resources.getString(R.string.profile_my_bursts_title)),
                  ListItem(
                      listOf(
                          TitleDescriptionItem(
                              title = resources.getString(R.string.profile_favorite_bursts_title),
                              descriptions = resources.getString(R.string.profile_favorite_bursts_description),
                              profileItem = ItemAction.FavoriteBursts
                          ),
                          TitleDescriptionItem(
                              title = resources.getString(R.string.profile_recently_played_title),
                              descriptions = resources.getString(R.string.profile_recently_played_description),
                              profileItem = ItemAction.RecentlyPlayed
                          ),
                          SwitchItem(
                              title = resources.getString(R.string.profile_filter_listened_bursts_title),
                              descriptions = resources.getString(R.string.profile_filter_listened_bursts_description),
                              isActive = autoLogin,
                              profileItem = ItemAction.FilterListenedBursts
                          )
                      ),
                      onSelection = ::onItem),
                  TitleItem(title = resources.getString(R.string.profile_audio_announcements_title)),
                  ListItem(
                      listOf(
                          SwitchItem(
                              title = resources.getString(R.string.profile_topic_title),
                              descriptions = resources.getString(R.string.profile_topic_description),
                              isActive = introSettings.topicIntro,
                              profileItem = ItemAction.Topic
                          ),
                          SwitchItem(
                              title = resources.getString(R.string.profile_show_name_title),
                              descriptions = resources.getString(R.string.profile_show_name_description),
                              isActive = introSettings.showNameIntro,
                              profileItem = ItemAction.ShowName
                          ),
                          SwitchItem(
                              title = resources.getString(R.string.profile_burst_title_title),
                              descriptions = resources.getString(R.string.profile_burst_title_description),
                              isActive = introSettings.burstNameIntro,
                              profileItem = ItemAction.BurstTitle
                          )
                      ), onSelection = ::onItem),
                  ButtonItem(
                      title = resources.getString(R.string.profile_feedback_button),
                      color = app.ui.item.ButtonItem.ButtonColor.Green,
                      profileItem = ItemAction.Feedback
                  ),
                  TitleItem(title = resources.getString(R.string.profile_app_info_title)),
                  ListItem(
                      listOf(
                          TitleDescriptionItem(
                              title = resources.getString(R.string.profile_version_title),
                              descriptions = appVersion,
                              profileItem = ItemAction.Version
                          ),
                          TitleDescriptionItem(
                              title = resources.getString(R.string.profile_terms_title),
                              descriptions = null,
                              profileItem = ItemAction.Terms
                          ),
                          TitleDescriptionItem(
                              title = resources.getString(R.string.profile_privacy_policy_title),
                              descriptions = null,
                              profileItem = ItemAction.PrivacyPolicy
                          )
                      ),
                      onSelection = ::onItem
                  ),
                  ButtonItem(
                      title = resources.getString(R.string.profile_rate_us_button),
                      color = app.ui.item.ButtonItem.ButtonColor.Pink,
                      profileItem = ItemAction.RateUs
                  )
              )
            }
          })
          .collect {
            // LiveData setValue is only legal on the main thread, so this relies on the dispatcher
            // this launch runs on.
            sectionsState.value = it
          }
    }
    // Each action is paired with intro settings so that handle can flip one flag and keep the
    // other two.
    launch {
      itemActions.asFlow().withLatestFrom(observeIntroSettings(), { action, settings ->
        handle(action, settings)
      }).collect()
    }
  }

  fun onItem(action: ItemAction) {
    // offer does not suspend, so it can be called from a click callback. It returns false instead
    // of throwing if the channel is closed, and that result is ignored.
    itemActions.offer(action)
  }

  fun createErrorDialog(): Alert {
    // The alert has a localized error title, a wrong-URL message and a single OK action whose
    // callback does nothing.
    return Alert(resourceProvider.getString(R.string.error),
        resourceProvider.getString(R.string.profile_wrongurl_message),
        true,
        Alert.Action(resourceProvider.getString(R.string.ok), {}), null, null, false, null, 240)
  }

  /**
   * Each toggle writes a copy with one flag negated. With topicIntro = true, for example, the use
   * case receives topicIntro = false and the other two flags unchanged.
   */
  suspend fun handle(action: ItemAction, settings: IntroSettings) {
    when (action) {
      ItemAction.Topic -> updateIntroSettings.invoke(settings.copy(topicIntro = !settings.topicIntro))

      ItemAction.ShowName -> updateIntroSettings.invoke(settings.copy(showNameIntro = !settings.showNameIntro))

      ItemAction.BurstTitle -> updateIntroSettings.invoke(settings.copy(burstNameIntro = !settings.burstNameIntro))

      // Logs through showEmpty, then opens a mail chooser whose body is formatted from the version
      // name, release and device name.
      ItemAction.Feedback -> {
        logger.showEmpty()
        val buildConfig = appConfiguration.appBuildConfig
        val chooserTitle = resourceProvider.getString(R.string.profile_chooser_title)
        val topic = resourceProvider.getString(R.string.profile_email_topic)
        val summary = resourceProvider.getFormattedString(R.string.profile_email_body,
            buildConfig.versionName,
            buildConfig.release,
            buildConfig.deviceName)

        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle that scheme.
        val email = Intent(Intent.ACTION_SENDTO)
        email.type = "text/html"
        // Subject and body are percent-encoded, so line breaks in the formatted body are kept.
        val body = Uri.encode(summary)
        val data = Uri.parse("mailto:support@vendor.example?subject=${Uri.encode(topic)}&body=$body")
        email.data = data
        // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called on a context that is not
        // an Activity.
        urlOpener.context.startActivity(Intent.createChooser(email, chooserTitle)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
      }
      ItemAction.Version -> {
        //no action
      }
      // Logs first. If the browser cannot be opened, the failure callback posts the error alert to
      // dialogEvents.
      ItemAction.Terms -> {
        logger.termsOpened()
        urlOpener.openUrl("https://vendor.example/terms.html") { dialogEvents.post(createErrorDialog()) }
      }
      // Same flow as Terms, but logged through showLoading.
      ItemAction.PrivacyPolicy -> {
        logger.showLoading()
        urlOpener.openUrl("https://vendor.example/privacy.html") { dialogEvents.post(createErrorDialog()) }
      }
      ItemAction.RateUs -> {
        // The app's own package name fills both the market URI and the web fallback URL.
        val packageName = urlOpener.context.packageName
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        // Prefer the Play Store app; fall back to the store web page when it is missing
        val goToMarket = urlOpener.context.packageManager
            .queryIntentActivities(intent, 0)
            .firstOrNull { it.activityInfo.applicationInfo.packageName == "com.android.vending" }
            .let {
              // A matching store activity exists, so the intent gets task flags and an explicit
              // component, and only that activity can receive it.
              if (it != null) {
                with(intent) {
                  addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                  addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                  addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                val activity = it
                // Setting the component turns the implicit VIEW intent into an explicit one that
                // targets the matched activity.
                intent.component = ComponentName(activity.activityInfo.applicationInfo.packageName, activity.activityInfo.name)
                true
              } else {
                false
              }
            }
        // No matching store activity was found, so the browser gets the store web page and needs
        // only NEW_TASK.
        if (!goToMarket) {
          val intentAfterEmpty = Intent(Intent.ACTION_VIEW,
              Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
          intentAfterEmpty.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          urlOpener.context.startActivity(intentAfterEmpty)
        } else {
          urlOpener.context.startActivity(intent)
        }
      }
      // Favorites navigation is signalled by posting Resume.INSTANCE on the navigation bus.
      ItemAction.FavoriteBursts -> navigationEventBus.post(UiEvent.Resume.INSTANCE)

      // Recently-played navigation is signalled by posting Skip.INSTANCE.
      ItemAction.RecentlyPlayed -> navigationEventBus.post(UiEvent.Skip.INSTANCE)

      ItemAction.FilterListenedBursts -> {
        // Reads and writes the preference directly instead of using the settings argument. The
        // combine above then sees the new value and redraws the switch.
        userPreferences.observeFilterListenedBursts().value = !userPreferences.observeFilterListenedBursts().value
      }
    }
  }
}

/** Copy of the Java IntroSettings with some flags replaced. */
private fun IntroSettings.copy(
    topicIntro: Boolean = this.topicIntro,
    burstNameIntro: Boolean = this.burstNameIntro,
    showNameIntro: Boolean = this.showNameIntro
) = IntroSettings(topicIntro, burstNameIntro, showNameIntro)

/** ItemActionsView has no call for "terms opened", so the event goes through the logger's logEvent. */
private fun ProfileLogger.termsOpened() {
    // Loggers that are not a BaseEventLogger make this call a silent no-op, so no terms event is
    // sent.
    if (this is app.eventlog.BaseEventLogger) {
        // The event carries the name taken from requestSourceProvider at the moment of the click.
        logEvent(app.analytics.event.AnalyticsEvent.TermsOfServiceClicked(requestSourceProvider.get().name))
    }
}
