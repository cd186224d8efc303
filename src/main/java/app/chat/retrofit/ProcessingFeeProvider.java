package app.chat.retrofit;

import di.BinderProvider;
import di.ConverterUtils;

import network.RawFrame;

import contracts.api.ContractFeedbackApi;

/**
 * Builds the feedback API from the frame through ApiHolder's shared factory.
 */
public final class ProcessingFeeProvider implements BinderProvider {
  public static ContractFeedbackApi create(RawFrame rawFrame) {
    return ConverterUtils.checkNotNull(ApiHolder.factory.create(rawFrame));
  }
}
