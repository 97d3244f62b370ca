package app.domain.interactors

import app.analytics.event.AppDispatchers
import app.analytics.event.Result

/**
 * Flips a keyword: isSelected gives its current state, so a selected keyword is deleted and an
 * unselected one added. The called interactor's Result is returned unchanged.
 */
class ToggleKeyword(
    appDispatchers: AppDispatchers,
    private val addKeyword: AddKeyword,
    private val deleteKeyword: DeleteKeyword,
) : Interactor<ToggleKeyword.Params, Result<Unit>>(appDispatchers) {

    data class Params(val name: String, val isSelected: Boolean)

    override suspend fun doWork(params: Params): Result<Unit> {
        return if (params.isSelected) {
            deleteKeyword(params.name)
        } else {
            addKeyword(params.name)
        }
    }
}
