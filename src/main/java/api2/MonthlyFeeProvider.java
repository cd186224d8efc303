package api2;

import mystore.data.MyStoreApi;

import di.BinderProvider;
import di.ConverterUtils;

import network.RawFrame;

public final class MonthlyFeeProvider implements BinderProvider {
  /**
   * Builds the store API from the frame through ServiceProvider's shared factory.
   */
  public static MyStoreApi create(RawFrame rawFrame) {
    return ConverterUtils.checkNotNull(ServiceProvider.FACTORY.create(rawFrame));
  }
}
