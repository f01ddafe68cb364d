/*
 * Fills a LazyColumn from paged data and reacts to the paging load state. Each item is drawn by
 * PagingItemLambda. The load state then decides whether to report failure, report completion, or
 * replace the whole compose view with the no-posts content when nothing loaded.
 */
package app.pages

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.appmysite.baselibrary.custompages.AMSPageListComposeView
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import logging.Logger

class PagingLazyColumnLambda(
    private val pagingItems: LazyPagingItems<PageItem>,
    private val listView: AMSPageListComposeView,
    private val headerModifier: Ref.ObjectRef<Modifier>,
    private val itemModifier: Ref.ObjectRef<Modifier>,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.items(
            pagingItems.itemCount,
            null,
            itemContent = compat.composable(composableLambdaInstance(
                1750184794,
                true,
                PagingItemLambda(pagingItems, listView, headerModifier, itemModifier)
            ))
        )

        // Branches are tested in order, so any Loading wins over an Error; for example, refresh
        // NotLoading with append Error reaches only onLoadFailed. This runs on each invocation of
        // the list content, so listeners may be called more than once.
        when {
            pagingItems.loadState.refresh is LoadState.Loading ||
                    pagingItems.loadState.append is LoadState.Loading -> {
                // still loading, nothing to report yet
            }

            pagingItems.loadState.refresh is LoadState.Error ||
                    pagingItems.loadState.append is LoadState.Error -> {
                listView.listener?.onLoadFailed()
                Logger.log(
                    "Base Library",
                    "Inside Load State Error"
                )
            }

            pagingItems.loadState.refresh is LoadState.NotLoading -> {
                listView.listener?.onLoadComplete()
                // An item count of zero after a finished refresh swaps the entire compose view
                // content, replacing this list.
                if (pagingItems.itemCount <= 0) {
                    listView.composeView!!.setContent(compat.composable(composableLambdaInstance(834656960, true, PageListNoPostsContent(listView))))
                }
            }
        }
    }
}
