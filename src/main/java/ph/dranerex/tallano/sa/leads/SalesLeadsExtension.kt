/*
 * Shows any value's toString, or the localized not-applicable string when the value is null.
 */
package ph.dranerex.tallano.sa.leads

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.res.primary.StringRefs

@Composable
fun Any?.orNotApplicable(): String = this?.toString() ?: stringResource(StringRefs.notApplicable)
