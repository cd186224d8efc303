/*
 * A text toolbar that never appears: hide and showMenu do nothing, and status always reports
 * Hidden.
 */
package app.compose

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus

private object HiddenTextToolbar : TextToolbar {
	private val hiddenStatus = TextToolbarStatus.Hidden

	override fun hide() = Unit

	override val status: TextToolbarStatus
		get() = hiddenStatus

	/**
	 * Every callback is dropped, so no copy, paste, cut or select-all menu is offered.
	 */
	override fun showMenu(
		rect: Rect,
		onCopyRequested: (() -> Unit)?,
		onPasteRequested: (() -> Unit)?,
		onCutRequested: (() -> Unit)?,
		onSelectAllRequested: (() -> Unit)?,
	) = Unit
}
