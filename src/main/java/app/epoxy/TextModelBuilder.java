package app.epoxy;

import ba.tgVI;

import app.callbacks.SJaP;

/**
 * Each setter returns the builder so calls can be chained.
 */
public interface TextModelBuilder {

    public abstract TextModelBuilder setKey(CharSequence key);

    public abstract TextModelBuilder setNumericIds(Number... ids);

    public abstract TextModelBuilder setText(String text);

    public abstract TextModelBuilder setClickListener(SJaP<? super String, tgVI> clickListener);
}
