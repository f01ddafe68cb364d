package m4

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/** m4.e2 = PagingDataAdapter under its obfuscated member names: e = onCreateViewHolder, d = onBindViewHolder, h = getItem. */
abstract class e2_2<T : Any, VH : RecyclerView.ViewHolder>(diff: DiffUtil.ItemCallback<T>) : PagingDataAdapter<T, VH>(diff) {
    abstract fun e(parent: RecyclerView): VH
    abstract fun d(holder: VH, position: Int)
    fun h(position: Int): T? = getItem(position)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = e(parent as RecyclerView)
    override fun onBindViewHolder(holder: VH, position: Int) = d(holder, position)
}
