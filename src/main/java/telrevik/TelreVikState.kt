/*
 * Immutable screen state holding one string-list resource that starts as Loading and is replaced
 * whole.
 */
package telrevik

import app.common.Resource

internal data class TelreVikState(
    val reasonsState: Resource<List<String>> = Resource.Loading
) {

    fun withReasonsState(reasonsState: Resource<List<String>>) =
        TelreVikState(
            reasonsState = reasonsState
        )

}
