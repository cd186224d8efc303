/*
 * Builds navigation actions that carry one MyStore either to the market share tutorial or to the
 * market share destination. The companion factories wrap the store in private data classes, and
 * navigation reads their actionId and arguments. Each arguments getter builds a new Bundle under
 * the key "myStore", chooses Parcelable or Serializable storage from MyStore's class, and throws
 * if neither fits.
 */
package ph.dranerex.tallano.mystore.impl.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ph.dranerex.tallano.mystore.impl.model.presentation.MyStore

class MyStoreFragmentDirections {
  companion object {
    fun toMarketShareTutorial(myStore: MyStore): NavDirections =
      ToMarketShareTutorial(myStore)

    fun toMarketShare(myStore: MyStore): NavDirections = ToMarketShare(myStore)
  }

  /**
   * Being a data class, two directions holding equal stores compare equal.
   */
  private data class ToMarketShareTutorial(private val myStore: MyStore) : NavDirections {
    override val actionId: Int = R.id.action_to_market_share_tutorial

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check looks at the declared MyStore class, not the instance. If the class is both
        // Parcelable and Serializable, the Parcelable branch wins.
        if (Parcelable::class.java.isAssignableFrom(MyStore::class.java)) {
          result.putParcelable("myStore", this.myStore as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MyStore::class.java)) {
          result.putSerializable("myStore", this.myStore as Serializable)
        } else {
          // This is thrown only when arguments is read, not when the direction is created.
          throw UnsupportedOperationException(MyStore::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToMarketShare(private val myStore: MyStore) : NavDirections {
    override val actionId: Int = R.id.action_to_market_share

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MyStore::class.java)) {
          result.putParcelable("myStore", this.myStore as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MyStore::class.java)) {
          result.putSerializable("myStore", this.myStore as Serializable)
        } else {
          throw UnsupportedOperationException(MyStore::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
