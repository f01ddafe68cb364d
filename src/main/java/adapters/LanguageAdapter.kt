package adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.solterix.android.R
import app.solterix.android.network.models.CustomerLanguageModel

/** The language rows: each shows its name and title, checked as its model says; a tap tells the handler. */
class LanguageAdapter(
    private val list: MutableList<CustomerLanguageModel>,
    private val context: Context,
    private val handler: OnLanguageSelectedHandler,
) : RecyclerView.Adapter<LanguageAdapter.Holder>() {

    /**
     * Looks up the three row views once per holder, so binding a recycled row does no
     * findViewById.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.txt_language_name)
        val title: TextView = view.findViewById(R.id.txt_language_title)
        val check: RadioButton = view.findViewById(R.id.rb_language)
    }

    /**
     * Inflated with attachToRoot false, because the RecyclerView attaches the row itself; the
     * parent still supplies the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false))

    override fun getItemCount() = list.size

    /**
     * Every field and the listener are set again on each bind, so a recycled row never keeps the
     * check state or the model of a row it showed before.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val language = list[position]
        holder.name.text = language.name
        holder.title.text = language.title
        holder.check.isChecked = language.isChecked
        holder.itemView.setOnClickListener { handler.languageSelected(language) }
    }

    /** Redraws the rows from the models' checked flags (after the confirmation sheet closes). */
    @SuppressLint("NotifyDataSetChanged")
    fun saveBadgesToPrefs() = notifyDataSetChanged()
}
