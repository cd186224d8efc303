package app.base

/** Root interface of the component hierarchy. */
interface Component
