package app.base

/** A [Component] that declares a nested [Child] component type. */
interface Wrapper : Component {
    /**
     * Nested component types implement Child, which is itself a Component.
     */
    interface Child : Component
}
