/*
 * A bottom-sheet dialog fragment that inflates fragment_bottom_sheet_dialog and sizes its status
 * strip to the status-bar height. It hosts a ComposeView whose content is a MoreBottomContent
 * bound to this fragment. That content reads moreDataProvider, isDarkTheme and the text styles
 * built in init, then writes moreList and moreBottomBar back. Nothing is drawn in the sheet until
 * moreDataProvider is set.
 */
package app.bottombar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.solterix.android.R
import f2.invoke
import f2.z_2
import k2.*
import k2.r_2
import k2.s
import model.BottomBarStyle
import model.MenuItem
import util.AppFonts
import util.ViewUtils

class MoreBottomSheetFragment : BottomSheetDialogFragment() {
    // ===== نیازمندی‌ها =====
    var languageRoot: RelativeLayout? = null
    /**
     * Fixed at true, so useSecondaryTextStyle is always true and MoreBottomContent always takes
     * the dark text styles.
     */
    val isDarkTheme: Boolean = true
    val largeTextStyle: z_2
    val smallTextStyle: z_2
    val mediumTextStyle: z_2
    val largeDarkTextStyle: z_2
    val mediumDarkTextStyle: z_2
    val smallDarkTextStyle: z_2

    /**
     * Builds one font family from four Poppins resources, each paired with a different b0_2 value,
     * and derives the three light styles from it. The three dark styles use
     * AppFonts.secondaryFontFamily instead. All six are created once per fragment instance.
     */
    init {
        val poppinsFonts = arrayOf<k2.k_2>(
            r_2.a(R.font.poppinslight, b0_2.A),
            r_2.a(R.font.poppinsregular, b0_2.B),
            r_2.a(R.font.poppinsmedium, b0_2.C),
            r_2.a(R.font.poppinssemibold, b0_2.D)
        )
        val poppinsFamily: s = a1.b_2.h(poppinsFonts)
        largeTextStyle = z_2(0L, gc.d_2.P(14), b0_2.C, poppinsFamily, 16777177)
        smallTextStyle = z_2(0L, gc.d_2.P(11), b0_2.C, poppinsFamily, 16777177)
        mediumTextStyle = z_2(0L, gc.d_2.P(16), b0_2.D, poppinsFamily, 16777177)
        val secondaryFamily: s = AppFonts.secondaryFontFamily
        largeDarkTextStyle = z_2(0L, gc.d_2.P(14), b0_2.B, secondaryFamily, 16777177)
        mediumDarkTextStyle = z_2(0L, gc.d_2.P(12), b0_2.B, secondaryFamily, 16777177)
        smallDarkTextStyle = z_2(0L, gc.d_2.P(10), b0_2.B, secondaryFamily, 16777177)
    }

    /** The look of the items: the "More" style's icon, title and tile settings. */
    val appConfigs: BottomBarStyle? get() = moreBottomBar
    val useSecondaryTextStyle: Boolean get() = isDarkTheme
    val primaryTextStyle: z_2 get() = largeTextStyle
    val secondaryTextStyle: z_2 get() = largeDarkTextStyle

    /**
     * Must be set before the content composes; MoreBottomContent reads it on every pass and emits
     * nothing while it is null.
     */
    var moreDataProvider: MoreDataProvider? = null
    var itemClickListener: MoreItemClickListener? = null

    // UI Components
    var composeView: ComposeView? = null


    // اطلاعات More Menu
    var moreList: List<MenuItem>? = null
    /**
     * Both moreList and this field are overwritten from moreDataProvider on each composition pass.
     */
    var moreBottomBar: BottomBarStyle? = null
    var lastSelectedIndex: Int? = -1

    // ===== ساخت ویو =====
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_bottom_sheet_dialog, container, false)

        // The ams_status strip is made full width and as tall as ViewUtils.statusBarHeight,
        // truncated by toInt. The !! throws if the layout lacks that id.
        val amsStatus = view.findViewById<View>(R.id.ams_status)
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            ViewUtils.statusBarHeight.toInt()
        )
        amsStatus!!.layoutParams = params
        // languageRoot is only assigned here; MoreBottomContent dereferences it with !! when the
        // style has moreViewBackgroundColor.
        languageRoot = view.findViewById<RelativeLayout>(R.id.language_root)
        val compose = view.findViewById<ComposeView>(R.id.bottomMoreCompose)
        composeView = compose

        // Each onCreateView sets a new MoreBottomContent, bound to this fragment, as the compose
        // content.
        compose!!.setContent(z0.a_2(-233741787, MoreBottomContent(this), true))
        return view
    }
}
