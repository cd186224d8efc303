/*
 * Declares the single method that EmploymentInfoFragmentBase.inject calls with the fragment.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo;

public interface EmploymentInfoFragmentComponent {
    void injectFragment(UpdateEmploymentInfoFragment fragment);
}
