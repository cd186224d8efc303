/*
 * Serializable request variants for loading barangays by city, cities by province, or a given
 * provinces list. Each variant's toString uses a shorter label than its class name.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import java.io.Serializable

sealed interface LocationRequest : Serializable {
    data class BarangaysByCity(val cityCode: String) : LocationRequest {
        override fun toString() = "Barangays(cityCode=$cityCode)"
    }

    data class CitiesByProvince(val provinceCode: String) : LocationRequest {
        override fun toString() = "Cities(provinceCode=$provinceCode)"
    }

    data class ProvincesList(val provinces: List<Province>) : LocationRequest {
        override fun toString() = "Provinces(provinces=$provinces)"
    }
}
