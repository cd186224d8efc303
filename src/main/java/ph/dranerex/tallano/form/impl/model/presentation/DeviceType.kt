/*
 * Maps a device type code to an entry, ignoring case and falling back to OTHER.
 */
package ph.dranerex.tallano.form.impl.model.presentation

enum class DeviceType(val type: String?) {
    MOBILE("CT_TE_MP"),
    TABLET("CT_CT_MTAB"),
    OTHER(null);

    companion object {
        fun findByType(type: String): DeviceType {
            // OTHER's null type never matches a non-null input, so unknown codes reach the
            // fallback.
            return DeviceType.entries.find { it.type.equals(type, ignoreCase = true) } ?: OTHER
        }
    }
}
