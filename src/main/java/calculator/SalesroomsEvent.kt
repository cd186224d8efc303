/*
 * UiState events for a salesroom fetch: started, failed, or fetched with the Briretro list.
 */
package calculator

import app.injection.UiState
import ph.dranerex.tallano.form.impl.model.presentation.Briretro

open class SalesroomsEvent : UiState() {    
    object FetchStarted : SalesroomsEvent()
    object FetchFailed : SalesroomsEvent()
    data class OnSalesroomsFetched(val salesrooms: List<Briretro>) : SalesroomsEvent()
}
