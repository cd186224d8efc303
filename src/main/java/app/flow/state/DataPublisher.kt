/*
 * The default notifyStateUpdate calls Vwfc with the data and false, then GYOc with the flow, in
 * that order.
 */
package app.flow.state

import V9.XnRT
import V9.cyUG

interface DataPublisher : XnRT, cyUG {
    suspend fun notifyStateUpdate(data: W9.cyUG, flow: W9.DxKh) {
        Vwfc(data, false)
        GYOc(flow)
    }
}
