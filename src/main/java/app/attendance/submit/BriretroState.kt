/*
 * Models the four mutually exclusive phases of fetching the BrireTro list: empty, failed, loading
 * or loaded.
 */
package app.attendance.submit

import ph.dranerex.tallano.briretro.api.data.presentation.BrireTro

sealed interface BriretroState {

    data object Empty: BriretroState

    data class Error(val error: Throwable): BriretroState

    data object Loading: BriretroState

    data class Success(val salesrooms: List<BrireTro>): BriretroState
}
