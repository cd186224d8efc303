package salesdata

/** Named by the dependency graph only, as a provider nothing reads. */
class SalesDataViewModel
