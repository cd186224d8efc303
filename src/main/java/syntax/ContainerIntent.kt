@file:JvmName("ContainerIntent")

package syntax

import app.idling.withIdling
import container.Container
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking

// Blocks the calling thread until the intent has been handed to the container.
fun <STATE, SIDE_EFFECT> Container<STATE, SIDE_EFFECT>.intent(
        idling: Boolean,
        transformer: suspend ContainerContext<STATE, SIDE_EFFECT>.() -> Unit
): Job = runBlocking {
    // `this@intent` names the Container, because runBlocking's scope shadows it; runIntent's Job
    // is returned.
    this@intent.runIntent {
        withIdling(this, idling) {
            transformer(this)
        }
    }
}
