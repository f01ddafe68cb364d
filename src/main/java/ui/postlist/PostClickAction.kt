/*
 * Forwards one post's click to the adapter's onItemClick handler with that item.
 */
package ui.postlist

import kotlin.jvm.internal.Lambda

class PostClickAction(val adapter: PostListAdapter, val item: PostClickItem) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        adapter.onItemClick(item)
    }
}
