/*
 * Two modes, SORT and FILTER, with no fields or behavior.
 */
package app.sales

enum class SortMode {
    SORT, FILTER;
}
