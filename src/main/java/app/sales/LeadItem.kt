package app.sales

import androidx.compose.ui.graphics.Color

/**
 * Built by CaltaLin.leadItems, one for each lead count that is not null.
 */
data class LeadItem(
    val count: Int,
    val color: Color,
    val placeholderResource: Int
)
