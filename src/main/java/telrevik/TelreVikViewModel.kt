/*
 * Orbit view model that loads a string list from LeadsService and publishes it into TelreVikState.
 * It sets Loading, then Success with the list, or logs the throwable and stores it as Error.
 */
package telrevik

import androidx.lifecycle.ViewModel
import app.common.Resource
import app.ui.util.runIntent
import kotlinx.coroutines.Job
import leads.LeadsService
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

internal class TelreVikViewModel(
    private val repository: LeadsService
) : ViewModel(),
    ContainerHost<TelreVikState, Unit> {

    /**
     * Orbit runs this block once on container creation, so the first fetch starts without any call
     * from the screen.
     */
    override val container: Container<TelreVikState, Unit> = container(TelreVikState()) {
        getDeclinedReasons()
    }

    fun getDeclinedReasons(): Job =
        runIntent(
            onAction = {
                reduce { state.withReasonsState(Resource.Loading) }
                val reasons = repository.fetchCommodityCategories()
                reduce { state.withReasonsState(Resource.Success(reasons)) }
            },
            onError = {
                Timber.e(it)
                reduce { state.withReasonsState(Resource.Error(it)) }
            }
        )

}
