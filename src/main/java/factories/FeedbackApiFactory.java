package factories;

import M9.DxKh;
import M9.XyVZ;

import retrofit2.Retrofit;

import api.FeedbackApi;

public final class FeedbackApiFactory implements DxKh {

  /**
   * Static provider that passes the ApiServices binder through XyVZ.GYOc before returning it.
   */
  public static FeedbackApi provide(Retrofit frame) {
    FeedbackApi binder = ApiServices.INSTANCE.provideFeedbackApi(frame);
    return XyVZ.GYOc(binder);
  }
}
