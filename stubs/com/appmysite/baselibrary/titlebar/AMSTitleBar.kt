package com.appmysite.baselibrary.titlebar

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import callbacks.PostListCallbacks

/**
 * Stand-in for the maker's title bar (com.appmysite.baselibrary), written from its callers: a left
 * button, a heading, a right button, and a search field in SEARCH mode; it tells its listener.
 */
class AMSTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    enum class LeftButton { NONE, BACK, MENU, CLOSE }
    enum class RightButton { NONE, SEARCH }
    enum class CenterType { TITLE, SEARCH }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var listener: Any? = null
    private var left = LeftButton.NONE
    val leftButton = ImageButton(context)
    val heading = TextView(context)
    val searchEditText = EditText(context)
    val rightButton = ImageButton(context)
    private var right = RightButton.NONE

    init {
        orientation = HORIZONTAL
        addView(leftButton); addView(heading); addView(searchEditText); addView(rightButton)
        setLeftButton(LeftButton.NONE); setRightButton(RightButton.NONE); setCenterType(CenterType.TITLE)
        leftButton.setOnClickListener {
            when (val l = listener) {
                is PostListCallbacks -> l.onTitleBarAction(left)
            }
        }
        rightButton.setOnClickListener {
            when (val l = listener) {
                is PostListCallbacks -> l.onTitleBarMenuClicked(right)
            }
        }
    }

    fun setTitleBarHeading(text: String) {
        heading.text = text
    }

    fun setTitleBarListener(listener: Any?) {
        this.listener = listener
    }

    fun setLeftButton(button: LeftButton) {
        left = button
        leftButton.visibility = if (button == LeftButton.NONE) GONE else VISIBLE
        leftButton.contentDescription = button.name
    }

    fun setRightButton(button: RightButton) {
        right = button
        rightButton.visibility = if (button == RightButton.NONE) GONE else VISIBLE
        rightButton.contentDescription = button.name
    }

    fun setCenterType(type: CenterType) {
        heading.visibility = if (type == CenterType.TITLE) VISIBLE else GONE
        searchEditText.visibility = if (type == CenterType.SEARCH) VISIBLE else GONE
    }
}
