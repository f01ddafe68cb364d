package com.appmysite.baselibrary.mergeapp

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import mergeapp.MergeAppListener
import mergemodel.MergeAppItem

/**
 * Stand-in for the maker's merge-app view (com.appmysite.baselibrary), written from its callers: one row
 * per store with its name (and its image address as the row's description); a tap tells the listener.
 */
class AMSMergeAppView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var listener: MergeAppListener? = null

    init {
        orientation = VERTICAL
    }

    fun setMergeAppListener(listener: MergeAppListener) {
        this.listener = listener
    }

    fun setMergeApps(items: List<MergeAppItem>) {
        removeAllViews()
        for (item in items) {
            addView(TextView(context).apply {
                text = item.appName
                contentDescription = item.imageUrl
                setPadding(32, 32, 32, 32)
                setOnClickListener { listener?.onItemClick(item) }
            })
        }
    }
}
