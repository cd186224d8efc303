package otp.ui.option

import androidx.lifecycle.ViewModel
import app.ui.util.runIntent
import otp.OtpUseCase
import ph.dranerex.tallano.exceptions.ForbiddenError
import ph.dranerex.tallano.exceptions.NotFoundError
import ph.dranerex.tallano.exceptions.ServerError
import ph.dranerex.tallano.exceptions.UnprocessableEntityError
import ph.dranerex.tallano.otp.model.presentation.OtpOption
import ph.dranerex.tallano.otp.model.presentation.OtpSession
import ph.dranerex.tallano.otp.ui.option.VerificationOptionArgument
import rb.AiMN
import rb.PByy
import wb.GYOc

internal class VerificationOptionViewModel(
    private val repository: OtpUseCase,
    private val args: VerificationOptionArgument,
) : PByy<VerificationOptionUiState, Nothing>, ViewModel() {

    // The methods are loaded as soon as the container is created
    private val container: AiMN<VerificationOptionUiState, Nothing> =
        GYOc(VerificationOptionUiState()) { fetchTwoFactorAuthMethods() }

    override fun BxVA(): AiMN<VerificationOptionUiState, Nothing> = container

    private fun sendOtp(option: OtpOption) = runIntent({
        // SendingOtp is set before the request so the UI shows progress while sendOtp runs; a
        // failure there lands in the second block.
        Vwfc { HpxH().copy(twoFactorState = OtpSendState.SendingOtp) }

        val session = repository.sendOtp(args.sessionId, option)

        // The expiry comes from the server response, the timeout from the screen arguments.
        Vwfc {
            HpxH().copy(
                twoFactorState = OtpSendState.OtpSent(
                    OtpSession(option, session.expiration, args.sessionTimeout)
                )
            )
        }
    }, { e ->
        sj.AiMN.HpxH.Vwfc(e)

        Vwfc {
            HpxH().copy(
                twoFactorState = when (e) {
                    is ForbiddenError -> when (e.error.code) {
                        "ATH40303" -> {
                            OtpSendState.SessionExpired(errorMessage = e.error.message!!)
                        }
                        else -> {
                            OtpSendState.Error(cause = e)
                        }
                    }
                    is NotFoundError -> when (e.error.code) {
                        "ATH40402" -> {
                            OtpSendState.Error(message = e.error.message)
                        }
                        else -> {
                            OtpSendState.Error(cause = e)
                        }
                    }
                    is UnprocessableEntityError -> when ((e.error.code)) {
                        "ATH42204" -> {
                            OtpSendState.Error(message = e.error.message)
                        }
                        else -> {
                            OtpSendState.Error(cause = e)
                        }
                    }
                    is ServerError -> when ((e.error.code)) {
                        "ATH50001" -> {
                            OtpSendState.Error(message = e.error.message)
                        }
                        else -> {
                            OtpSendState.Error(cause = e)
                        }
                    }
                    else -> OtpSendState.Error(cause = e)
                }
            )
        }
    })

    /**
     * Resetting to Uninitialized after the UI has displayed an error keeps it from being shown
     * again.
     */
    private fun onErrorShown() = TnHp {
        Vwfc { HpxH().copy(twoFactorState = OtpSendState.Uninitialized) }
    }

    private fun fetchTwoFactorAuthMethods() = runIntent({
        Vwfc { HpxH().copy(contentState = ContentState.LoadingState) }

        val method = repository.getTwoFactorAuthMethods(args.sessionId)

        Vwfc { HpxH().copy(contentState = ContentState.SuccessState(method)) }
    }, { e ->
        sj.AiMN.HpxH.Vwfc(e)

        // Forbidden errors go to twoFactorState rather than contentState, so an expired session is
        // reported the same way as when sending an OTP.
        when (e) {
            is ForbiddenError -> {
                Vwfc {
                    HpxH().copy(
                        twoFactorState = when (e.error.code) {
                            "ATH40303" -> {
                                OtpSendState.SessionExpired(errorMessage = e.error.message!!)
                            }
                            else -> {
                                OtpSendState.Error(cause = e)
                            }
                        }
                    )
                }
            }
            is UnprocessableEntityError -> {
                Vwfc {
                    HpxH().copy(
                        contentState = when ((e.error.code)) {
                            "ATH42204" -> {
                                ContentState.ErrorState(message = e.error.message)
                            }
                            else -> {
                                ContentState.ErrorState(cause = e)
                            }
                        }
                    )
                }
            }
            else -> {
                // Every other failure becomes a content error, which the Retry event can recover
                // from by fetching again.
                Vwfc { HpxH().copy(contentState = ContentState.ErrorState(cause = e)) }
            }
        }
    })

    /**
     * Each event starts one intent; selecting an option sends an OTP for it under the same session
     * id used for the fetch.
     */
    fun handleEvent(event: OtpOptionEvent) = when (event) {
        is OtpOptionEvent.OptionSelected -> sendOtp(event.option)
        is OtpOptionEvent.Retry -> fetchTwoFactorAuthMethods()
        is OtpOptionEvent.ErrorShown -> onErrorShown()
    }

    interface ViewModelFactory {
        fun create(arguments: VerificationOptionArgument): VerificationOptionViewModel
    }
}
