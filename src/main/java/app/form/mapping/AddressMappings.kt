/*
 * Converts address lookup responses into province, city and barangay models. It also turns the
 * update form's current and permanent addresses into a display model and into update requests.
 * Province, city and barangay map onto district, subDistrict and town throughout.
 */
package app.form.mapping

import ph.dranerex.tallano.form.impl.model.api.request.UpdateAddressRequest
import ph.dranerex.tallano.form.impl.model.api.response.AddressesResponse
import ph.dranerex.tallano.form.impl.model.presentation.AddressInfo
import ph.dranerex.tallano.form.impl.model.presentation.Baranggay
import ph.dranerex.tallano.form.impl.model.presentation.City
import ph.dranerex.tallano.form.impl.model.presentation.Province
import ph.dranerex.tallano.form.impl.model.presentation.UpdateAddressForm

internal fun AddressesResponse.toProvince(): Province = Province(name = name, code = code)

internal fun AddressesResponse.toCity(): City =
  City(name = name, code = code)

internal fun AddressesResponse.toBarangay(): Baranggay =
  Baranggay(name = name, code = code)

internal fun List<AddressesResponse>.toProvinces(): List<Province> = map { it.toProvince() }

internal fun List<AddressesResponse>.toCities(): List<City> = map { it.toCity() }

internal fun List<AddressesResponse>.toBarangays(): List<Baranggay> = map { it.toBarangay() }

internal fun UpdateAddressForm.toAddressData(): AddressInfo.Data =
  AddressInfo.Data(current = current.toAddress(), permanent = permanent.toAddress())

private fun UpdateAddressForm.AddressForm.toAddress(): AddressInfo.Data.Address {
  // Null and empty parts are dropped and the rest joined with the default ", " separator, so
  // street "1 Main", barangay null, city "X", province "" and country "PH" give "1 Main, X, PH".
  val address = listOf(street, baranggay, city, province, country)
    .filter { !it.isNullOrEmpty() }
    .joinToString()
  return AddressInfo.Data.Address(
    completeAddress = address,
    districtCode = provinceCode,
    district = province,
    subDistrictCode = cityCode,
    subDistrict = city,
    townCode = baranggayCode,
    town = baranggay,
    street = street,
    country = country,
  )
}

/**
 * Always yields two requests, current tagged CONTACT first and permanent tagged PERMANENT second;
 * only codes and street are sent, not names or country.
 */
internal fun UpdateAddressForm.toUpdateAddressRequests(): List<UpdateAddressRequest> =
  listOf(
    UpdateAddressRequest(
      districtCode = current.provinceCode,
      subDistrictCode = current.cityCode,
      townCode = current.baranggayCode,
      streetName = current.street,
      classification = "CONTACT",
    ),
    UpdateAddressRequest(
      districtCode = permanent.provinceCode,
      subDistrictCode = permanent.cityCode,
      townCode = permanent.baranggayCode,
      streetName = permanent.street,
      classification = "PERMANENT",
    ),
  )
