/*
 * Builds the pull-to-refresh page list. A remembered refreshing flag drives a pull-refresh state
 * whose refresh callback is PageListRefreshAction. A Box with that gesture holds a LazyColumn of
 * list rows with the refresh indicator on top. The header and item modifiers pass through
 * unchanged to each row via PageListLazyColumnLambda.
 */
package app.pages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.appmysite.baselibrary.custompages.AMSPageListComposeView
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import compat.hybrid

class PageListRefreshContent(
    private val listView: AMSPageListComposeView,
    private val headerModifier: Ref.ObjectRef<Modifier>,
    private val itemModifier: Ref.ObjectRef<Modifier>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke(composer: Composer, i: Int) = composer.hybrid(i) {
        if (i and 0x0b != 2 || !composer.skipping) {
            // Remembered so the flag survives recomposition; PageListRefreshAction writes it, and
            // the pull state and indicator read it.
            val refreshing: MutableState<Boolean> =
                remember { mutableStateOf(false) }
            // A new action object is made on each composition, but every one of them writes the
            // same remembered state.
            val refreshAction = PageListRefreshAction(listView, refreshing)
            val pullRefreshState = rememberPullRefreshState(
                refreshing = refreshing.value,
                onRefresh = refreshAction,
            )

            // Order matters: the background comes before the 10 dp vertical padding, so the
            // padding area is coloured too, and pullRefresh applies to the padded, full-width box.
            val rowModifier = Modifier
                .background(listView.backgroundColor)
                .padding(0.dp, 10.dp, 0.dp, 10.dp)
                .fillMaxWidth()
                .pullRefresh(pullRefreshState)

            Box(rowModifier) {
                // The 100 dp bottom content padding leaves scrollable space after the last row.
                LazyColumn(
                    contentPadding = PaddingValues(
                        top = 0.dp,
                        bottom = 100.dp
                    ),
                    content = PageListLazyColumnLambda(listView, headerModifier, itemModifier)
                )
                PullRefreshIndicator(
                    refreshing.value,
                    pullRefreshState,
                    Modifier.align(Alignment.TopCenter)
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
