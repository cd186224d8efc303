package offer

/** Named by the dependency graph only, as a provider nothing reads. */
class OfferViewModel
