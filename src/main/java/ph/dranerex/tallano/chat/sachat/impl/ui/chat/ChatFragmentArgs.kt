/*
 * Carries the single required chatUuid navigation argument and rebuilds it from a Bundle.
 * Equality, hashing and text form depend only on chatUuid.
 */
package ph.dranerex.tallano.chat.sachat.impl.ui.chat

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatFragmentArgs(
  val chatUuid: String
) : NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChatFragmentArgs) return false
    return this.chatUuid == other.chatUuid
  }

  override fun hashCode(): Int = chatUuid.hashCode()

  override fun toString(): String = "ChatFragmentArgs(chatUuid=${this.chatUuid})"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChatFragmentArgs {
      bundle.classLoader = ChatFragmentArgs::class.java.classLoader
      // A missing key and a key mapped to null both end in IllegalArgumentException, from the else
      // branch or from requireNotNull.
      val __chatUuid : String?
      if (bundle.containsKey("chatUuid")) {
        __chatUuid = bundle.getString("chatUuid")
        requireNotNull(__chatUuid) {
          "Argument \"chatUuid\" is marked as non-null but was passed a null value."
        }
      } else {
        throw IllegalArgumentException("Required argument \"chatUuid\" is missing and does not have an android:defaultValue")
      }
      return ChatFragmentArgs(__chatUuid)
    }
  }
}
