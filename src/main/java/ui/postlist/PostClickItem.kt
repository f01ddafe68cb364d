package ui.postlist

/** One post card as PostListAdapter shows it. */
data class PostClickItem(
    val id: String? = null,
    val title: String? = null,
    val excerpt: String? = null,
    val date: String? = null,
    val imageUrl: String? = null,
    val authorName: String? = null,
    val authorImageUrl: String? = null,
    val showAuthor: Boolean = false,
    val showDate: Boolean = true,
    val isFeatured: Boolean = false,
)
