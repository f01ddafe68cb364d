/*
 * Lists search strings as rows. onCreateViewHolder inflates item_search_history with the
 * constructor's context, and onBindViewHolder puts the string at the position into the row's text
 * view and makes a tap call onSearchClick with that string.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.solterix.android.R

/** The search history rows; a tapped row hands its text to [onSearchClick]. */
class SearchHistoryAdapter(
    private val values: ArrayList<String>,
    private val context: Context,
    private val onSearchClick: (String) -> Unit,
) : RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.search_text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_history, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val value = values[position]
        holder.text.text = value
        // The listener captures the bound string, so a tap sends what the row shows, even if the
        // list shifts before the row is bound again.
        holder.itemView.setOnClickListener { onSearchClick(value) }
    }

    override fun getItemCount(): Int = values.size
}
