package ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo;

import N2.ZqYy;

/**
 * Writes straight into fragment fields, so imageLoader and ekycResultContract cannot be private.
 */
public final class DocumentInfoFragmentInjector {
    public static void injectFactory(UpdateDocumentInfoFragment fragment, ZqYy factory) {
        fragment.imageLoader = factory;
    }

    public static void injectConfig(UpdateDocumentInfoFragment fragment, We.AiMN config) {
        fragment.ekycResultContract = config;
    }
}
