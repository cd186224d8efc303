/*
 * Injection target BasePartnersFragment casts its generated component to, for MyPartnersFragment.
 */
package ph.dranerex.tallano.partners.impl.ui;

public interface PartnersFragmentComponent {
  void inject(MyPartnersFragment injectedFragment);
}
