package app.chat.retrofit;

import di.BinderProvider;
import di.ConverterUtils;

import retrofit2.Retrofit;

import contracts.api.ContractFeedbackApi;

/**
 * Builds the feedback API from the frame through ApiHolder's shared factory.
 */
public final class ProcessingFeeProvider implements BinderProvider {
  public static ContractFeedbackApi create(Retrofit rawFrame) {
    return ConverterUtils.checkNotNull(ApiHolder.ApiFactory.createApi(rawFrame));
  }
}
