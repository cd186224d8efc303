/*
 * Declares a list type that adds no members beyond List and Collection.
 */
package app.collection

interface ExtendedList<E> : List<E>, Collection<E>
