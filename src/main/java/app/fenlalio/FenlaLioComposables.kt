/*
 * Supplies two item lambdas for lazy lists, each calling FilterHeader with a localized title from
 * StringRefs, one for sorting and one for categories.
 */
package app.fenlalio

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import app.res.primary.StringRefs

object FenlaLioComposables {

    val OrdersSortComposable: @Composable LazyItemScope.() -> Unit = {
        FilterHeader(stringResource(StringRefs.sort_header))
    }

    val OrdersCategoryComposable: @Composable LazyItemScope.() -> Unit = {
        FilterHeader(stringResource(StringRefs.category_header))
    }
}
