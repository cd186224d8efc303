/*
 * Each lead type pairs an Int id from StyleIds with its product name string.
 */
package app.sales

import app.resources.main.StyleIds

enum class LeadType(
    val label: Int,
    val value: String,
) {
    CLX_LEADS(StyleIds.dialogStyle, "Cash Loan"),
    POS_LEADS(StyleIds.buttonStyle, "POS Loan"),
    CC_LEADS(StyleIds.appThemeStyle, "Credit Card"),
}
