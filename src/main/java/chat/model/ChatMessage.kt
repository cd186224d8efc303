/*
 * Models a chat line as either Customer, whose date is required, or Me, whose date and workId may
 * be null. Each gets a random UUID unless one is passed, so two messages with equal content and
 * date still compare unequal.
 */
package chat.model

import java.io.Serializable
import java.util.UUID

sealed class ChatMessage(
    open val content: String,
    open val date: String?,
    private val uuid: String
) : Serializable {

    data class Customer(
        override val content: String,
        override val date: String,
        private val uuid: String = UUID.randomUUID().toString()
    ) : ChatMessage(content, date, uuid)

    data class Me(
        override val content: String,
        override val date: String? = null,
        private val uuid: String = UUID.randomUUID().toString(),
        val workId: UUID? = null
    ) : ChatMessage(content, date, uuid)

}
