/*
 * Declares the single method that BirthplaceFragmentBase.inject calls to inject the fragment.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.birthplace;

public interface BirthplaceFragmentComponent {
    void injectFragment(UpdateBirthplaceFragment fragment);
}
