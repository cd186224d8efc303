package resources.ids

import ph.dranerex.tallano.galtetor.api.data.presentation.GalteTorSchedule

/**
 * Service responsible for check-in.
 */
interface CheckInService {

    /**
     * Performs a check-in with the given QR code and POS visit schedule.
     *
     * @return [CheckInResult] state
     */
    suspend fun checkIn(qrCode: String? = null, galteTorSchedule: GalteTorSchedule? = null): CheckInResult
}
