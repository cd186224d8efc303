/*
 * Holds a composable lambda that draws the change-status drawable as an image with no
 * accessibility description.
 */
package app.chat.changestatus

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image
import resources.R

object ChangeChatStatusComposables {
    val lambda1: @Composable (() -> Unit) = { Image(painter = painterResource(R.drawable.ic_change_status), contentDescription = null); }
}
