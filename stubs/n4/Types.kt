package n4
/** n4.a = LazyPagingItems (its constructor: n4.e_2.a) */
typealias a_2<T> = androidx.paging.compose.LazyPagingItems<T>
