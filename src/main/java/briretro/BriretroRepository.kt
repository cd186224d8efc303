package briretro

import ph.dranerex.tallano.briretro.api.data.presentation.BrireTro

/**
 * The sales rooms (briretros) the agent can record attendance at.
 */
interface BriretroRepository {
    suspend fun getTimeEntries(): List<BrireTro>
}
