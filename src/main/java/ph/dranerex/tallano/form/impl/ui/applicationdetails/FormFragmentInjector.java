/*
 * Interface LegacyApplicationDetailsFragment casts its component to when injecting an
 * ApplicationDetailsDialogFragment.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails;

public interface FormFragmentInjector {

  public void inject(ApplicationDetailsDialogFragment fragment);
}
