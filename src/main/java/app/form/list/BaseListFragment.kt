package app.form.list

import app.ui.sheet.BaseDialogFragment

/**
 * Dialog that shows a list to pick from; the subclass inflates the list and dismisses itself once
 * an item is picked.
 */
abstract class BaseListFragment : BaseDialogFragment()
