package network

/** Named by the dependency graph only, as a provider nothing reads. */
class RequestLogger
