package com.appmysite.baselibrary.titlebar

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.bloglist.ViewClickHandler
import app.bloglist.ViewClickHandler2
import callbacks.PostListCallbacks
import listeners.TitleBarActionListener
import app.titlebar.TitleBarListener

/**
 * Stand-in for the maker's title bar (com.appmysite.baselibrary), written from its callers: a left
 * button, a heading, a right button, and in SEARCH mode a search field (submitted with the
 * keyboard's search action) with its clear button; it tells its listener, whichever of the
 * screens' listener interfaces that is (callbacks.PostListCallbacks, app.common.PostListCallbacks,
 * app.titlebar.TitleBarListener, listeners.TitleBarActionListener).
 */
class AMSTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    enum class LeftButton { NONE, BACK, MENU, CLOSE }
    enum class RightButton { NONE, SEARCH }
    enum class CenterType { TITLE, SEARCH }

    // the first commit names the two enums under several names
    typealias LeftButtonType = LeftButton
    typealias b_2 = LeftButton
    typealias Action = LeftButton
    typealias ButtonAction = LeftButton
    typealias ButtonType = LeftButton
    typealias RightButtonType = RightButton
    typealias MenuAction = RightButton

    var listener: Any? = null
    private var left = LeftButton.NONE
    val leftButton = Button(context)
    val heading = TextView(context)
    val searchEditText = EditText(context)
    val clearButton = Button(context)
    val rightButton = Button(context)
    private var right = RightButton.NONE

    init {
        orientation = HORIZONTAL
        addView(leftButton); addView(heading); addView(searchEditText); addView(clearButton); addView(rightButton)
        searchEditText.isSingleLine = true
        searchEditText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        searchEditText.hint = "Search"
        clearButton.text = "Clear"
        setLeftButton(LeftButton.NONE); setRightButton(RightButton.NONE); setCenterType(CenterType.TITLE)
        leftButton.setOnClickListener {
            (listener as? PostListCallbacks)?.onTitleBarAction(left)
            (listener as? app.common.PostListCallbacks)?.onLeftButtonClick(left)
            (listener as? TitleBarListener)?.onLeftButtonClick(left)
            (listener as? TitleBarActionListener)?.onTitleBarAction(left)
        }
        rightButton.setOnClickListener {
            (listener as? PostListCallbacks)?.onTitleBarMenuClicked(right)
            (listener as? app.common.PostListCallbacks)?.onRightButtonClick(right)
            (listener as? TitleBarListener)?.onTitleBarButtonClick(right)
            (listener as? TitleBarActionListener)?.onTitleBarMenuClicked(right)
        }
        // the maker's title and clear handlers: ViewClickHandler / ViewClickHandler2 of the title bar's kind
        val titleClick = ViewClickHandler(2, this)
        heading.setOnClickListener {
            if (listener is PostListCallbacks) titleClick.onClick(it)
            (listener as? TitleBarListener)?.onTitleClick()
        }
        searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                submitSearch(searchEditText.text.toString()); true
            } else false
        }
        val clearClick = ViewClickHandler2(2, this)
        clearButton.setOnClickListener {
            if (listener is PostListCallbacks) clearClick.onClick(it) else searchEditText.text.clear()
            (listener as? PostListCallbacks)?.onSearchClosed()
            (listener as? app.common.PostListCallbacks)?.onSearchClosed()
            (listener as? TitleBarListener)?.onSearchCleared()
            (listener as? TitleBarActionListener)?.onSearchClosed()
        }
    }

    /** The search field's text as the user submitted it. */
    fun submitSearch(text: String) {
        (listener as? PostListCallbacks)?.onSearchQueryChanged(text)
        (listener as? app.common.PostListCallbacks)?.onSearchQuery(text)
        (listener as? TitleBarListener)?.onSearchTextChanged(text)
        (listener as? TitleBarActionListener)?.onSearchQueryChanged(text)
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
        leftButton.text = button.name.lowercase().replaceFirstChar { it.uppercase() }
    }

    fun setRightButton(button: RightButton) {
        right = button
        rightButton.visibility = if (button == RightButton.NONE) GONE else VISIBLE
        rightButton.text = button.name.lowercase().replaceFirstChar { it.uppercase() }
    }

    fun setCenterType(type: CenterType) {
        heading.visibility = if (type == CenterType.TITLE) VISIBLE else GONE
        searchEditText.visibility = if (type == CenterType.SEARCH) VISIBLE else GONE
        clearButton.visibility = searchEditText.visibility
        if (type == CenterType.SEARCH) {
            (listener as? PostListCallbacks)?.onSearchOpened()
            (listener as? TitleBarActionListener)?.onSearchOpened()
        }
    }
}
