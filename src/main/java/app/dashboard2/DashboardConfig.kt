/*
 * An open class with no members, which subclasses may extend.
 */
package app.dashboard2

open class DashboardConfig
