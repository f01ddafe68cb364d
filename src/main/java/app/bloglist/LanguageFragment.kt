/*
 * Shows the language picker. The title bar gets this fragment as its listener, the language models
 * are sorted, the current language is checked, and the list goes into a LanguageAdapter. A pick is
 * passed to LanguageSelectedHandler, and DismissHandler redraws the adapter whenever
 * bottomSheetDialog is dismissed. bottomSheetDialog is built in onViewCreated, so it exists only
 * from then on.
 */
package app.bloglist

import adapters.LanguageAdapter
import adapters.OnLanguageSelectedHandler
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.api.ApiFactory
import app.solterix.android.R
import app.solterix.android.network.models.CustomerLanguageModel
import base.BaseFragment
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.LanguageBinding
import listeners.TitleBarActionListener
import repository.AppRepository

class LanguageFragment : BaseFragment<LanguageBinding, AppRepository>(),
    Animation.AnimationListener, TitleBarActionListener {

    companion object {
        /**
         * First index of the loop that sets each language's checked flag.
         */
        private const val DEFAULT_INDEX = 0
    }

    @JvmField
    var language: CustomerLanguageModel? = null

    /**
     * Created fresh in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Left title bar button presses go to handleTitleBarAction together with this fragment.
     */
    override fun onTitleBarAction(data: AMSTitleBar.LeftButton?) {
        handleTitleBarAction(data, this)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View) {
        binding.topLayout.setTitleBarListener(this)
        binding.topLayout.setTitleBarHeading(resources.getString(R.string.language))
        bottomSheetDialog = BottomSheetDialog(requireContext())

        val list = getLanguageModels()
        // Sorted in place before the adapter receives it, so rows appear in LanguageNameComparator
        // order.
        list.sortWith(LanguageNameComparator())

        // "0" marks an unset preference: a saved languageName wins, then defLanguageName, then
        // defaultLanguageName().
        var languageName = requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).getString("languageName", "0").toString()

        if (languageName.equals("0")) {
            languageName = requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).getString("defLanguageName", "0").toString()

            if (languageName.equals("0")) {
                languageName = defaultLanguageName()
            }
        }

        // With an empty name, the checked flags are left as getLanguageModels() set them.
        if (languageName.isNotEmpty()) {

            for (index in DEFAULT_INDEX until list.size) {
                val language = list[index]
                // Exact, case-sensitive name match: every model with that name is checked and all
                // others are cleared. For example, "French" checks only the French row.
                language.setChecked(language.getName() == languageName)
            }
        }

        // A pick asks for confirmation in the bottom sheet (LanguageSelectedHandler).
        val adapter = LanguageAdapter(list, requireContext(), object : OnLanguageSelectedHandler {
            override fun languageSelected(data: CustomerLanguageModel?) {
                // A null selection returns before any handler is built.
                LanguageSelectedHandler(this@LanguageFragment).invoke(data ?: return)
            }
        })
        binding.languageItemsRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.languageItemsRecycler.isNestedScrollingEnabled = true
        binding.languageItemsRecycler.adapter = adapter
        // The list is redrawn when the bottom sheet closes by any route, not only after a selection.
        bottomSheetDialog.setOnDismissListener(DismissHandler(adapter))


    }

    /**
     * The search, destroy, right-button and animation callbacks are required by the supertypes and
     * do nothing on this screen.
     */
    override fun onSearchQueryChanged(query: String) {

    }

    override fun onSearchOpened() {
    }

    override fun onSearchClosed() {
    }

    override fun onFragmentDestroy() {

    }



    override fun onTitleBarMenuClicked(data: AMSTitleBar.RightButton?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationStart(animation: Animation?) {
    }


    /**
     * Builds the binding by hand. A missing language_items_recycler or top_layout throws
     * NullPointerException naming that resource, and a root that is not a ConstraintLayout fails
     * the cast.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {

        val view = inflater.inflate(R.layout.fragment_language, container, false)
        val languageRv = ViewBindings.findChildViewById<RecyclerView>(view, R.id.language_items_recycler)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.language_items_recycler)}")
        val topLayout = ViewBindings.findChildViewById<AMSTitleBar>(view, R.id.top_layout)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.top_layout)}")

        return LanguageBinding(view as ConstraintLayout, languageRv, topLayout)
    }


    /**
     * Each call builds a new AppRepository on the API from ApiFactory.createApi().
     */
    override fun createViewModel(): AppRepository {

        return AppRepository(ApiFactory.createApi())
    }

}
