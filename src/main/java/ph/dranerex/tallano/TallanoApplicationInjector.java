package ph.dranerex.tallano;

/**
 * TallanoBaseApplication.injectIfNeeded calls this once per flag reset, casting its component to
 * this type.
 */
public interface TallanoApplicationInjector {

  void injectApplication(TallanoApplication application);
}
