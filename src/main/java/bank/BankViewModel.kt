package bank

/** Named by the dependency graph only, as a provider nothing reads. */
class BankViewModel
