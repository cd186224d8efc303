/*
 * Declares a single stateless object that has no members at all.
 */
package app.paging

object PagingSentinel
