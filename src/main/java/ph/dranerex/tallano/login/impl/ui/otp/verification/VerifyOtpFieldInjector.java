/*
 * Static setter that stores a LoginResultHandler in a LoginVerifyOtpFragment's loginResultContract
 * field.
 */
package ph.dranerex.tallano.login.impl.ui.otp.verification;

import app.login.LoginResultHandler;

public final class VerifyOtpFieldInjector {
  public static void setNavigator(LoginVerifyOtpFragment instance, LoginResultHandler loginResultContract) {
    instance.loginResultContract = loginResultContract;
  }
}
