/*
 * Loads the two lead result drawables as painters for the result screens.
 */
package illustrations

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import ph.dranerex.tallano.R

/** Images of the lead result screens. */
object LeadIllustrations {
    /**
     * The getter is composable because painterResource must run inside composition, so it can only
     * be read from composable code.
     */
    val resultImage: Painter
        @Composable get() = painterResource(R.drawable.lead_result_image)

    val alternateResultImage: Painter
        @Composable get() = painterResource(R.drawable.lead_result_alternate_image)
}
