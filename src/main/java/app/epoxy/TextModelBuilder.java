/*
 * Chained builder contract for a text row model: an id from a key or from several numbers, the
 * text, and a click callback that receives a String.
 */
package app.epoxy;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface TextModelBuilder {

    public abstract TextModelBuilder key(CharSequence key);

    public abstract TextModelBuilder setNumericIds(Number... ids);

    public abstract TextModelBuilder text(String text);

    public abstract TextModelBuilder clickListener(Function1<? super String, Unit> clickListener);
}
