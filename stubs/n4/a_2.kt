// paging-compose under its obfuscated name: n4.a = LazyPagingItems.
package n4
typealias a_2<T> = androidx.paging.compose.LazyPagingItems<T>
