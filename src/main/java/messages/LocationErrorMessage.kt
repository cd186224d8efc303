package messages

import androidx.annotation.StringRes
import ph.dranerex.tallano.R

/**
 * The message shown when the location could not be taken because a mock location was detected.
 */
@StringRes
val LocationErrorMessage: Int = R.string.mock_location_detected
