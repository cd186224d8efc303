/*
 * Chainable setters for a row that takes only an id and a string value.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy;

public interface ValueModelBuilder {
    ValueModelBuilder withId(CharSequence key);

    ValueModelBuilder withValue(String value);

}
