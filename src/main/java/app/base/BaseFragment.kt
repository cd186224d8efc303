package app.base

import androidx.fragment.app.Fragment

/** Common base of the app's plain (non-binding) screens. */
abstract class BaseFragment : Fragment()
