package com.appmysite.baselibrary.sidemenu

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import app.bloglist.ViewClickHandler
import app.bloglist.ViewClickHandler2
import sidemenu.SideMenuListener

/**
 * Stand-in for the maker's slider menu (com.appmysite.baselibrary), written from its callers: its menu and action
 * buttons tell the menu listener through the app's click handlers (kind 1).
 */
class AMSNewSliderMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    @JvmField var menuListener: SideMenuListener? = null
    val menuButton = Button(context).apply { text = "Menu"; setOnClickListener(ViewClickHandler(1, this@AMSNewSliderMenu)) }
    val actionButton = Button(context).apply { text = "Action"; setOnClickListener(ViewClickHandler2(1, this@AMSNewSliderMenu)) }

    init {
        addView(menuButton); addView(actionButton)
    }
}
