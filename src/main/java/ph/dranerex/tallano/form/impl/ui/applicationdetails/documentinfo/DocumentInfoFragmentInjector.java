/*
 * Writes dependencies directly into an UpdateDocumentInfoFragment's fields, with one static setter
 * per field.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo;


public final class DocumentInfoFragmentInjector {
    /**
     * The factory argument is stored as the fragment's imageLoader field.
     */
    public static void injectFactory(UpdateDocumentInfoFragment fragment, coil3.ImageLoader factory) {
        fragment.imageLoader = factory;
    }

    public static void injectConfig(UpdateDocumentInfoFragment fragment, ekyc.result.EkycResultContract config) {
        fragment.ekycResultContract = config;
    }
}
