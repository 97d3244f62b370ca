/*
 * Saves edited interest settings for the current user and returns the stored copy. It resolves the
 * user through GetUser and merges the personal category's keys into "Trending Now". It stores the
 * interest-change check's Boolean through setTopicsInteraction, then updates and re-fetches the
 * user.
 */
package app.domain.interactors

import app.domain.repository.*
import app.analytics.event.AppDispatchers
import app.analytics.event.InterestCategory
import app.analytics.event.InterestSettings
import app.analytics.event.Result
import app.domain.repository.ProfileStore
import app.interest.api.SettingsStore

class UpdateInterestSettings(
  appDispatchers: AppDispatchers,
  private val getUser: GetUser,
  private val userRepository: ProfileStore,
  private val userPreferences: SettingsStore,
  private val topicsInteractionChecker: InterestChangeUseCase
) : Interactor<UpdateInterestSettings.Params, Result<InterestSettings>>(appDispatchers) {

  override suspend fun doWork(params: Params): Result<InterestSettings> {
    // A failed user lookup returns its error before any settings or preferences are written.
    val user = when (val userResult = getUser()) {
      is Result.Success -> userResult.data
      is Result.Failure -> return Result.Failure(userResult.error)
    }

    val myInterestCategory = params.interestSettings.categories.find {
      it.name == params.myPersonalCategoryName
    }

    // If no category matches, or the matching one has no keys, the settings are used unchanged.
    val myPersonalizeList = myInterestCategory?.keys ?: listOf()

    // Example: Trending Now keys [a] and personal keys [b, c] give Trending Now [a, b, c], with
    // the personal category removed; if there is no Trending Now category, those keys are dropped.
    val updatedSetting: InterestSettings = if (myPersonalizeList.isNotEmpty()) {
      val newCategories = params.interestSettings.categories.map {
        if (it.name == "Trending Now") {
          InterestCategory(it.name, it.source, it.take, it.offer, it.keys + myPersonalizeList)
        } else {
          it
        }
      }.filter { it.name != params.myPersonalCategoryName }
      params.interestSettings.run { InterestSettings(id, userId, location, sourceType, newCategories) }
    } else {
      params.interestSettings
    }

    // The check compares the initial settings with the unmerged incoming settings, not with
    // updatedSetting.
    val isMuted = topicsInteractionChecker(
      InterestChangeUseCase.InterestChangeParams(
        params.initialInterestSettings,
        params.interestSettings
      )
    )

    userPreferences.setTopicsInteraction(isMuted as Boolean)
    userRepository.updateUser(user, updatedSetting)
    // The returned settings come from fetchUser after the update, not from updatedSetting.
    return userRepository.fetchUser(user)
  }

  data class Params(
    val interestSettings: InterestSettings,
    val initialInterestSettings: InterestSettings?,
    val myPersonalCategoryName: String
  )
}
