/*
 * Builds the AttendanceApi client from a given Retrofit instance through a companion function.
 */
package app.convert.bridge

import attendance.api.AttendanceApi
import retrofit2.Retrofit

interface ApiProvider {
  
  companion object {
    fun createService(retrofit: Retrofit): AttendanceApi {
      return retrofit.create(AttendanceApi::class.java)
    }
  }
}
