/*
 * Holds the QR screen's state. On creation it loads the profile into profileState, and generateQr
 * then builds a text payload from that profile and a chosen POS assignment and stores it in
 * qrState. Both paths run through launchWithState, showing a loading state first and an error
 * state on failure. generateQr depends on fetchProfile having reached Success.
 */
package ph.dranerex.tallano.sa.generateqr

import audit.AuditEvent
import audit.AuditLogger
import java.time.OffsetDateTime
import app.util.AndroidIdProvider
import ph.dranerex.tallano.sa.data.entities.Profile
import repository.ProfileRepository
import viewmodel.BaseViewModel

class GenerateQrViewModel(
        private val profileRepository: ProfileRepository,
        private val deviceIdUtil: AndroidIdProvider,
        private val auditRepository: AuditLogger,
) : BaseViewModel<GenerateQrState>(GenerateQrState()) {

    init {
        // Starting the load here means the profile is already being fetched before the screen
        // first reads the state.
        fetchProfile()
    }

    // "tallano" followed by the timestamp, employee code, device id and POS code, each prefixed with "___"
    private fun buildQrPayload(profile: Profile, posAssignment: Profile.PosAssignment): String {

        // OffsetDateTime.toString gives ISO-8601 text including the zone offset.
        val timestamp = "___${OffsetDateTime.now()}"
        val employeeCode = "___${profile.employeeCode}"
        val androidId = "___${deviceIdUtil.readAndroidId()}"
        val posAssignmentCode = "___${posAssignment.code}"

        // For employee code E1, device id D and POS code P, the result is
        // "tallano___<time>___E1___D___P".
        return "tallano$timestamp$employeeCode$androidId$posAssignmentCode"
    }

    fun generateQr(posAssignment: Profile.PosAssignment) {
        scope().launchWithState(
                onSuccess = {

                    setState {
                        copy(qrState = QrState.LoadingState)
                    }

                    auditRepository.logEvent(AuditEvent.QR_GENERATED_POS_VISIT)

                    val payload = buildQrPayload(
                        profile = (profileState as ProfileState.Success).profile,
                        posAssignment = posAssignment
                    )

                    setState {
                        copy(
                                selectedPosAssignmentName = posAssignment.name,
                                qrState = QrState.InitializedState(payload)
                        )
                    }
                },
                onError = { e, state ->
                    setState {
                        // Copies the state passed to onError, so profileState and the selected
                        // name are kept while only qrState changes.
                        state.copy(
                                qrState = QrState.ErrorState(e)
                        )
                    }
                }
        )
    }

    fun fetchProfile() {
        scope().launchWithState(onSuccess = {
            setState {
                // Builds a fresh state instead of copying, so reloading clears any earlier QR and
                // selected POS name.
                GenerateQrState(profileState = ProfileState.LoadingState)
            }
            val profile = profileRepository.getProfile()

            setState {
                // A profile with no POS assignments becomes EmptyState rather than Success, so
                // nothing can be generated for it.
                if (profile.posAssignments.isEmpty()) {
                    GenerateQrState(profileState = ProfileState.EmptyState)
                } else {
                    GenerateQrState(profileState = ProfileState.Success(profile = profile))
                }
            }
        }, onError = { e, _ ->
            setState {
                GenerateQrState(profileState = ProfileState.ErrorState(e))
            }
        })
    }
}
