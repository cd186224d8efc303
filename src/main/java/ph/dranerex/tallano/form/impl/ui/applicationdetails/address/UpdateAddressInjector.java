/*
 * Interface UpdateAddressBaseFragment casts its generated component to when injecting an
 * UpdateAddressFragment.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.address;

public interface UpdateAddressInjector {

  public void injectUpdateAddress(UpdateAddressFragment updateAddressFragment);
}
