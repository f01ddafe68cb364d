package androidx.recyclerview.widget

/** n_2.e_2 = DiffUtil.ItemCallback with its members under obfuscated names: a = areContentsTheSame, b = areItemsTheSame. */
class n_2 {
    abstract class e_2<T : Any> : DiffUtil.ItemCallback<T>() {
        abstract fun a(oldItem: T, newItem: T): Boolean
        abstract fun b(oldItem: T, newItem: T): Boolean
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = a(oldItem, newItem)
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = b(oldItem, newItem)
    }
}
