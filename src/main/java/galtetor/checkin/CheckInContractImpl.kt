/*
 * Works out the outcome of a visit check-in and records it through the repository. It checks in
 * either directly, for schedules flagged isAldiPos, or after validating a scanned QR code. A
 * flagged schedule checks in by its brireTro code with no employee code, and any QR is ignored.
 * Otherwise a missing QR tells the caller to open the scanner. A QR is rejected, with an audit
 * event, when its format fails, when its date is not today by the injected clock, or when its
 * sales room differs from the schedule's. Each thrown error is logged and mapped to a
 * CheckInResult, except coroutine cancellation, which is rethrown.
 */
package galtetor.checkin

import app.location.LocationCancellationException
import audit.AuditEvent
import audit.AuditLogger
import java.time.Clock
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlin.coroutines.cancellation.CancellationException
import ph.dranerex.tallano.exceptions.UnprocessableEntityError
import ph.dranerex.tallano.galtetor.api.data.presentation.GalteTorSchedule
import ralnevo.GalteTorRepository
import resources.ids.CheckInResult
import resources.ids.CheckInService
import timber.log.Timber

/**
 * The clock decides which local date counts as today when a QR timestamp is checked.
 */
class CheckInContractImpl(
    private val auditRepository: AuditLogger,
    private val repository: GalteTorRepository,
    private val clock: Clock
) : CheckInService {

    companion object {
        /**
         * The whole QR string must match: "tallano", the timestamp, then at least one more field,
         * joined by "___". A match alone does not prove five fields exist.
         */
        private const val INVALID_QR_CODE_RE = "tallano___[\\d-T:.+Z]+___.+"
        private const val ERROR_CODE_DUPLICATE_CHECK_IN = "VST001"
    }

    /**
     * Builds a Regex from the pattern on each call and tests it against the whole string.
     */
    private fun isValidQrCode(qrCode: String) = qrCode.matches(INVALID_QR_CODE_RE.toRegex())

    override suspend fun checkIn(
        qrCode: String?,
        schedule: GalteTorSchedule?
    ): CheckInResult {
        return try {
            when {
                // This branch is checked first, so for a flagged schedule the QR code is never
                // read or validated.
                schedule?.isAldiPos == true -> {
                    val brireTroId = schedule.brireTro.code
                    repository.galteTorCheckIn(
                        saEmployeeCode = null,
                        briretroCode = brireTroId
                    )

                    CheckInResult.CheckInComplete
                }
                else -> {
                    when  {
                        qrCode == null -> CheckInResult.OpenQrPosScanner
                        isValidQrCode(qrCode).not() -> {
                            auditRepository.logEvent(AuditEvent.INVALID_QR_POS_VISIT)

                            CheckInResult.CheckInInvalidQr
                        }
                        else -> {
                            // Expected "tallano___<timestamp>___<employee>___<field>___<room>".
                            // Field [3] is ignored. Too few fields or an unparsable timestamp
                            // throws, and the catch below returns CheckInError.
                            val splitQrString = qrCode.split("___")
                            // [1] timestamp, [2] employee number, [4] sales room id
                            val timestamp = OffsetDateTime.parse(splitQrString[1], DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                            val employeeNumber = splitQrString[2]
                            val brireTroId = splitQrString[4]

                            when {
                                // The QR's date is taken in its own offset, while today comes from
                                // the clock's zone, so the same instant can give different dates.
                                timestamp.toLocalDate() != LocalDate.now(clock) -> {
                                    auditRepository.logEvent(AuditEvent.INVALID_QR_GENERATE_DATE_POS_VISIT)

                                    CheckInResult.CheckInInvalidQr
                                }
                                // With a null schedule this room check is skipped, and any room in
                                // the QR is accepted.
                                schedule != null && brireTroId != schedule.brireTro.code -> {
                                    auditRepository.logEvent(AuditEvent.INVALID_POS_IN_QR_SCANNED)

                                    CheckInResult.CheckInInvalidPos
                                }
                                else -> {
                                    // Checks in with the parsed QR values; a repository error goes
                                    // to the catch below.
                                    repository.galteTorCheckIn(timestamp, brireTroId, employeeNumber)

                                    CheckInResult.CheckInComplete
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Logs every failure, cancellation included, before it is mapped or rethrown.
            Timber.e(e)

            when  {
                // This case is tested before CancellationException, so it becomes
                // MockLocationError even if it is also a CancellationException.
                e is LocationCancellationException -> CheckInResult.MockLocationError(e.errorMessage)
                // Rethrows the error so that a cancelled coroutine stays cancelled and is not
                // turned into a result.
                e is CancellationException -> throw e
                e is UnprocessableEntityError -> {
                    // Only the duplicate code becomes DuplicateCheckIn, carrying the error's
                    // message; every other code becomes CheckInError.
                    when (e.error.code) {
                        ERROR_CODE_DUPLICATE_CHECK_IN -> CheckInResult.DuplicateCheckIn(e.error.message)
                        else -> CheckInResult.CheckInError(e)
                    }
                }
                else -> CheckInResult.CheckInError(e)
            }
        }
    }
}
