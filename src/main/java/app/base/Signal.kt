package app.base

/** Common base interface for signals. */
interface Signal : Component
