package com.appmysite.baselibrary.bottombar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.bottombar.BottomBarListener
import app.bottombar.BottomBarView
import app.bottombar.MoreBottomSheetFragment
import app.bottombar.MoreDataProvider
import app.bottombar.MoreItemClickListener
import model.BottomBarStyle
import model.ColorConfig
import model.MenuItem
import util.ViewUtils

/**
 * Stand-in for the maker's bottom bar (com.appmysite.baselibrary), written from its callers: one tab per menu
 * item (an item with id -1 is the "More" tab), the selected tab in the style's selected text colour; its "More"
 * content is the first commit's MoreBottomSheetFragment (app/bottombar) over the "More" style.
 */
class AMSBottomBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), BottomBarView {

    private var listener: BottomBarListener? = null
    private var style = BottomBarStyle()
    private var moreStyle = BottomBarStyle()
    private var selectedId: Int? = null

    init {
        orientation = HORIZONTAL
    }

    override fun setBottomBarVisibility(isVisible: Int) {
        visibility = isVisible
    }

    override fun setBottomBarEvent(listener: BottomBarListener) {
        this.listener = listener
    }

    override fun setBottomMenuConfig(bottomBarStyle: BottomBarStyle) {
        style = bottomBarStyle
        removeAllViews()
        for ((position, item) in bottomBarStyle.menuItems.withIndex()) {
            val tab = TextView(context)
            tab.text = item.title
            tab.gravity = Gravity.CENTER
            tab.setOnClickListener {
                listener?.onBottomBarClick(tab)
                if (item.id == -1) listener?.onMoreClick(tab) else listener?.onMenuItemBound(item, position)
            }
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        bottomBarStyle.backgroundColor?.let { setBottomBackgroundColor(it) }
        paint()
    }

    override fun setMoreBottomMenuConfig(bottomBarStyle: BottomBarStyle) {
        moreStyle = bottomBarStyle
    }

    override fun setBottomBackgroundColor(colorConfig: ColorConfig) {
        setBackgroundColor(ViewUtils.colorToInt(colorConfig))
    }

    override fun clearSelection() {
        selectedId = null
        paint()
    }

    override fun selectItem(menuId: Int) {
        selectedId = menuId
        paint()
    }

    /** A new "More" sheet over the "More" items; a tap there reaches the listener like a tab's. */
    override fun getMoreFragment(): Fragment {
        val sheet = MoreBottomSheetFragment()
        sheet.moreDataProvider = object : MoreDataProvider {
            override val moreList: List<MenuItem> = moreStyle.menuItems
            override val moreBottomBar: BottomBarStyle = moreStyle
        }
        sheet.itemClickListener = object : MoreItemClickListener {
            override fun onItemClick(menuItemValue: MenuItem, menuIndex: Int) {
                sheet.dismissAllowingStateLoss()
                listener?.onMenuItemBound(menuItemValue, menuIndex)
            }
        }
        return sheet
    }

    private fun paint() {
        for (i in 0 until childCount) {
            val tab = getChildAt(i) as TextView
            val item = style.menuItems[i]
            val color = if (item.id == selectedId) style.textSelectedColor else style.textDefaultColor
            tab.setTextColor(color?.let { ViewUtils.colorToInt(it) } ?: Color.BLACK)
        }
    }
}
