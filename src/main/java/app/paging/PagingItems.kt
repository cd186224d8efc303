/*
 * Exposes a paged data flow as observable state holding the current item snapshot and a summary
 * value. A collector object, built from the scope and the first value of the flow when it is an
 * OSEI, forwards every vkCi event into a fresh snapshot. collectPagingData and collectSummaries
 * are suspend functions, and the two state values only change while they run.
 */
package app.paging

import Ha.OSEI
import Ha.XnRT
import Ha.YDYi
import Ha.bHqT
import S.bHqT
import androidx.compose.ui.platform.bZgI
import i2.JozA
import i2.KWbU
import i2.OXrV
import i2.VWxT
import i2.pqgx

class PagingItems<T : Any>(private val pagingDataFlow: XnRT<OXrV<T>>) {

    private val scope = bZgI.WIGL.BxVA()

    private val collector = object : VWxT<T>(
        scope,
        (pagingDataFlow as? OSEI<OXrV<T>>)?.Vwfc()?.firstOrNull()
    ) {
        // Each event replaces the whole snapshot with the collector's current one, whatever the
        // event holds.
        override suspend fun vkCi(event: pqgx<T>) {
            updateItemSnapshot()
        }
    }

    private val itemSnapshotState = bHqT(collector.lnFV())
    /**
     * When the collector has no summary value yet, one is built from initialStates().
     */
    private val summaryState = bHqT(
        collector.FVGv().value ?: KWbU(
            initialStates().rJNM(),
            initialStates().TnHp(),
            initialStates().GYOc(),
            initialStates()
        )
    )

    val itemCount: Int
        get() = itemSnapshot.size

    val itemSnapshot: JozA<T>
        get() = itemSnapshotState.value

    val summary: KWbU
        get() = summaryState.value

    fun peek(index: Int): T? = itemSnapshot[index]

    /**
     * Unlike peek, this first notifies the collector through trwD with the index and only then
     * reads the snapshot.
     */
    fun get(index: Int): T? {
        collector.trwD(index)
        return itemSnapshot[index]
    }

    fun refresh() = collector.ggJv()

    fun retry() = collector.IfpN()

    private fun updateItemSnapshot() {
        setItemSnapshot(collector.lnFV())
    }

    private fun updateSummary(summary: KWbU) {
        summaryState.value = summary
    }

    private fun setItemSnapshot(snapshot: JozA<T>) {
        itemSnapshotState.value = snapshot
    }

    suspend fun collectPagingData() {
        pagingDataFlow.bHqT { collector.Apdj(it) }
    }

    suspend fun collectSummaries() {
        collector.FVGv()
            .YDYi()
            .BxVA { updateSummary(it) }
    }
}
