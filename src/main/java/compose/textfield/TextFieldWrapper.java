/*
 * Bundles thirteen text-field settings fixed at construction and forwards them to
 * CaptureEvent.Content each time trwD is called, together with that call's two arguments. The
 * fields are final, so every call renders with the same settings, and only the two arguments can
 * vary between calls.
 */
package compose.textfield;

import P2.AiMN;
import C0.WdEi;
import app.resources.extra.PByy;
import m0.UmRs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldWrapper implements avBL {
    public final AiMN state;
    public final String value;
    public final androidx.compose.ui.XyVZ modifier;
    public final SJaP leadingContent;
    public final SJaP trailingContent;
    public final PByy visualTransformation;
    public final WdEi interactionSource;
    public final float alpha;
    public final UmRs colors;
    public final int maxLines;
    public final boolean singleLine;
    public final int minLines;
    public final int imeAction;
    
    /**
     * Stores each argument in order p1 to p13 into the field of the same position; nothing is
     * checked or copied.
     */
    public TextFieldWrapper(AiMN p1, String p2, androidx.compose.ui.XyVZ p3, SJaP p4, SJaP p5, PByy p6, WdEi p7, float p8, UmRs p9, int p10, boolean p11, int p12, int p13) {
        this.state = p1;
        this.value = p2;
        this.modifier = p3;
        this.leadingContent = p4;
        this.trailingContent = p5;
        this.visualTransformation = p6;
        this.interactionSource = p7;
        this.alpha = p8;
        this.colors = p9;
        this.maxLines = p10;
        this.singleLine = p11;
        this.minLines = p12;
        this.imeAction = p13;
    }
    
    @Override
    public final Object trwD(Object p1, Object p2) {
        // Casts p1 to S.uACK and p2 to Integer, so arguments of other types throw
        // ClassCastException; the result is whatever Content returns.
        return CaptureEvent.Content(this.state, this.value, this.modifier, this.leadingContent, this.trailingContent, this.visualTransformation, this.interactionSource, this.alpha, this.colors, this.maxLines, this.singleLine, this.minLines, this.imeAction, (S.uACK) p1, (Integer) p2);
    }
}
