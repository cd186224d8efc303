package ph.dranerex.tallano.login.impl.ui;

/**
 * Interface for injecting members into [LoginScreen].
 *
 * @see LoginScreen
 */
public interface ActivityInjector {
  /**
   * Injects dependencies into the given [LoginScreen] instance.
   *
   * @param instance The [LoginScreen] instance to inject dependencies into.
   */
  void injectLoginScreen(LoginScreen instance);
}
