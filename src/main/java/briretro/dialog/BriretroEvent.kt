/*
 * Dialog-specific UI states: either a fetched list of briretro entries or a message explaining
 * that none is available.
 */
package briretro.dialog

import ph.dranerex.tallano.form.impl.model.presentation.Briretro
import app.injection.UiState

sealed class BriretroEvent : UiState() {

    data class OnFetched(
        val salesrooms: List<Briretro>
    ) : BriretroEvent()

    data class OnNoBriretro(
        val message: String?
    ) : BriretroEvent()
}
