package ui.promisetopay

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the bottom sheets of this screen: a Material bottom sheet dialog fragment.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment()
