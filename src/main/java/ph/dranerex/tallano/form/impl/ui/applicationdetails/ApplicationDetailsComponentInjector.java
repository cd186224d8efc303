package ph.dranerex.tallano.form.impl.ui.applicationdetails;

/**
 * Interface the generated component is cast to so it can inject an ApplicationDetailsFragment.
 */
public interface ApplicationDetailsComponentInjector {

  public void injectApplicationDetails(ApplicationDetailsFragment applicationDetailsFragment);
}
