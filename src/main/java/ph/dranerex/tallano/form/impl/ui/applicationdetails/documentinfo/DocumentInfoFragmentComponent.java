/*
 * Declares the single method that DocumentInfoFragmentBase.inject calls with the fragment.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo;

public interface DocumentInfoFragmentComponent {
    void injectFragment(UpdateDocumentInfoFragment fragment);
}
