/*
 * Serializable pairing of a device-pro requirement flag with commodity entries.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import java.io.Serializable

data class SigningCommodity(
    val isDeviceProRequired: Boolean,
    val commodities: List<Commodity>
) : Serializable {

    /**
     * Also Serializable, so the commodities list serializes with its parent.
     */
    data class Commodity(
        val id: String,
        val commodityType: DeviceType
    ): Serializable
}
