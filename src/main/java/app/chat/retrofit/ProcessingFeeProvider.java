/*
 * Builds a ContractFeedbackApi from the given Retrofit through ApiHolder.ApiFactory, throwing
 * NullPointerException if that returns null.
 */
package app.chat.retrofit;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import contracts.api.ContractFeedbackApi;

public final class ProcessingFeeProvider {
  public static ContractFeedbackApi create(Retrofit rawFrame) {
    return Preconditions.checkNotNull(ApiHolder.ApiFactory.createApi(rawFrame));
  }
}
