/*
 * Rebuilds this fragment's navigation arguments from a Bundle by reading the "isTutorial" flag.
 */
package ph.dranerex.tallano.mystore.impl.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyStoreFragmentArgs(
	val isTutorial: Boolean = false
) : NavArgs {
	@Suppress("UNCHECKED_CAST", "DEPRECATION")
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): MyStoreFragmentArgs {
			bundle.classLoader = MyStoreFragmentArgs::class.java.classLoader
			val __isTutorial : Boolean
			// A missing key gives false, the same as the constructor default.
			if (bundle.containsKey("isTutorial")) {
				__isTutorial = bundle.getBoolean("isTutorial")
			} else {
				__isTutorial = false
			}
			return MyStoreFragmentArgs(__isTutorial)
		}
	}
}
