package location

/** Named by the dependency graph only, as a provider nothing reads. */
class LocationViewModel
