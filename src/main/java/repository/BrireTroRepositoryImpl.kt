package repository

import ph.dranerex.tallano.briretro.api.data.presentation.BrireTro
import ralnevo.GalteTorRepository
import java.time.OffsetDateTime

/**
 * The POS with a visit scheduled in the window (GET tallano/v1/briretro-visits), each once, in
 * visit order. A null bound leaves that side of the window open.
 */
class BrireTroRepositoryImpl(private val galteTorRepository: GalteTorRepository) : BrireTroRepository {

    override suspend fun getAvailableSalesRooms(startDate: OffsetDateTime, endDate: OffsetDateTime): List<BrireTro> =
        getSalesRooms(startDate, endDate)

    override suspend fun getSalesRooms(startDate: OffsetDateTime?, endDate: OffsetDateTime?): List<BrireTro> =
        galteTorRepository.getVisitSchedule()
            .filter { visit ->
                (startDate == null || !visit.visitSchedule.isBefore(startDate)) &&
                    (endDate == null || !visit.visitSchedule.isAfter(endDate))
            }
            .sortedBy { it.visitSchedule }
            .mapNotNull { visit -> visit.brireTro.code?.let { BrireTro(it, visit.brireTro.name) } }
            .distinctBy { it.code }
}
