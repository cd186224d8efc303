/*
 * Declares an empty public final class with no fields or methods.
 */
package accessibility;

public final class LiveCustomerChatViewModel {
}
