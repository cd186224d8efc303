package briretro

import ph.dranerex.tallano.briretro.api.data.presentation.BrireTro
import ralnevo.GalteTorRepository

/** The sales rooms assigned to the agent (GET tallano/v1/briretro-assignments). */
class BriretroRepositoryImpl(private val galteTorRepository: GalteTorRepository) : BriretroRepository {
    override suspend fun getTimeEntries(): List<BrireTro> =
        galteTorRepository.getAvailableSalesRooms().map { BrireTro(it.code, it.name) }
}
