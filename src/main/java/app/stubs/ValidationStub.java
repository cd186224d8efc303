/*
 * Empty final class with no members; it cannot be subclassed and holds no state.
 */
package app.stubs;

public final class ValidationStub {}
