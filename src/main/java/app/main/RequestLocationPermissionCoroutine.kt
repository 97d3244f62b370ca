/*
 * Calls refreshLocation, then refreshUserPersonal, on the action's view model, in that order.
 */
package app.main

class RequestLocationPermissionCoroutine(private val viewModel: AllowPermissionAction) {
    suspend fun run() {
        viewModel.viewModel.refreshLocation()
        viewModel.viewModel.refreshUserPersonal()
    }
}
