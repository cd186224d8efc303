/*
 * A single shared stateless BaseState instance with no fields.
 */
package ph.dranerex.tallano.form.impl.ui.newapplication.scanqr

import base.BaseState

internal object ScanDismissed : BaseState()
