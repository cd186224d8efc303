/*
 * Callback through which a generated component receives the fragment to inject.
 */
package app.inject.fragment;

public interface ComponentRegistry {
    void register(CallAssignmentFragment2 fragment);
}
