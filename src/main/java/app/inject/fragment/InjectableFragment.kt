package app.inject.fragment

/** CallAssignmentFragment2's Hilt base: BooleanFunctionAdapter registers it through ComponentRegistry. */
typealias InjectableFragment = BooleanFunctionAdapter
