/*
 * Contract for setting a model's key from a CharSequence, returning the builder for chaining.
 */
package app.epoxy;

public interface KeyedBuilder {

    public abstract KeyedBuilder setKey(CharSequence key);

}
