// Stand-in for kotlin-stdlib's internal collectionSizeOrDefault(10) (renamed `collections.Iterables.sizeHint`).
package collections

object Iterables {
    @JvmStatic fun sizeHint(items: Iterable<*>) = if (items is Collection<*>) items.size else 10
}
