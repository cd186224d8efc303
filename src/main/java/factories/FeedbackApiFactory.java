/*
 * Supplies a FeedbackApi built from the given Retrofit through ApiServices, turning a null result
 * into NullPointerException.
 */
package factories;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import api.FeedbackApi;

public final class FeedbackApiFactory {

  public static FeedbackApi provide(Retrofit frame) {
    FeedbackApi binder = ApiServices.Companion.createFeedbackApi(frame);
    return Preconditions.checkNotNullFromProvides(binder);
  }
}
