package errors

import app.error.ApiErrorResources
import app.error.ApiErrorSource
import app.error.AppIoException
import app.error.CauseWrapperException
import app.error.DataIoException
import app.error.IntegrityErrorMessages
import app.error.ServiceErrorException.NetworkError
import ph.dranerex.tallano.core.util.TextResource
import ph.dranerex.tallano.core.util.fromResId
import ph.dranerex.tallano.core.util.fromText
import java.net.ConnectException

object ErrorMessages {
  /**
   * Also counts CauseWrapperException and NetworkError as network errors, but getErrorMessage
   * gives CauseWrapperException its own message.
   */
  @JvmStatic
  fun isNetworkError(e: Throwable): Boolean =
    e is CauseWrapperException
      || e is ConnectException
      || e is NetworkError

  @JvmStatic
  fun getErrorMessage(e: Throwable?): TextResource {
    // Branches are tried in order and the first match wins, so an ApiErrorSource always yields its
    // API message even if it is also another listed type.
    return when (e) {
      is ApiErrorSource -> ApiErrorResources.toTextResource(e.apiError)
      is DataIoException -> fromResId(IntegrityErrorMessages.dataIoErrorMessage)
      is AppIoException -> fromResId(IntegrityErrorMessages.appIoErrorMessage)
      is CauseWrapperException -> fromResId(IntegrityErrorMessages.causeWrapperErrorMessage)
      is ConnectException -> fromResId(IntegrityErrorMessages.networkErrorMessage)
      else -> fromResId(IntegrityErrorMessages.unknownErrorMessage)
    }
  }
}
