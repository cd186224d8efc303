/*
 * Builds a MyStoreApi from the given Retrofit through ServiceProvider, throwing
 * NullPointerException if that returns null.
 */
package api2;

import mystore.data.MyStoreApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class MonthlyFeeProvider {
  public static MyStoreApi create(Retrofit rawFrame) {
    return Preconditions.checkNotNull(ServiceProvider.Companion.createService(rawFrame));
  }
}
