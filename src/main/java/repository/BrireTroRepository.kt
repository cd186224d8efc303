package repository

import ph.dranerex.tallano.briretro.api.data.presentation.BrireTro
import java.time.OffsetDateTime

/** POS (sales-room) lists for the contract pickers, available between two dates. */
interface BrireTroRepository {

    suspend fun getAvailableSalesRooms(startDate: OffsetDateTime, endDate: OffsetDateTime): List<BrireTro>

    suspend fun getSalesRooms(startDate: OffsetDateTime?, endDate: OffsetDateTime?): List<BrireTro>
}
