// Stand-in for uniflow's UIState (io.uniflow:uniflow-core, not served). Written from the callers:
// the states a data flow holds (the application form's state classes) are UIStates.
package io.uniflow.core.flow.data

open class UIState
