/*
 * Kotlin Function0 lambda that, when invoked, requires the verification module to be active. It
 * then reads template bytes from the context's face adapter, parses their version info, and wraps
 * both into a Template.
 */
package app.face;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import modules.ModuleCategory;

import template.Template;

final class TemplateExtractTask extends Lambda implements Function0 {

    TemplateExtractTask(FaceContext context) {
        super(0);
        this.context = context;
    }


    @Override
    public Object invoke() {
        // The module check runs before any adapter call, so no template is read when verification
        // is inactive.
        ModuleActivationChecker.requireActive(ModuleCategory.VERIFICATION);
        var data = context.getFaceAdapter().getTemplate();
        var info = context.getFaceAdapter().extractTemplateInfo(data);
        return Template.create(data, Template.Version.create(info.getVersion().major, info.getVersion().minor));
    }


    final FaceContext context;
}
