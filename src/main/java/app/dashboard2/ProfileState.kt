/*
 * Open holder of a profile resource, which starts as Loading.
 */
package app.dashboard2

import app.common.Resource
import app.model.dashboard.Profile2

open class ProfileState(
    open val profileViewState: Resource<Profile2> = Resource.Loading
)
