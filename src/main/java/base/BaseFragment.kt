/*
 * Base for screens holding a view binding and a SplashViewModel. onCreateView stores the binding,
 * onViewCreated runs the subclass hooks in a fixed order, and onDestroyView drops the binding.
 * Navigation goes through HomeActivity's back stack when hosted there, else through the parent
 * fragment manager; the language helpers read the cached settings.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.api.SettingsCache
import app.solterix.android.R
import app.solterix.android.network.models.CustomerLanguageModel
import app.solterix.android.ui.activities.HomeActivity
import repository.AppRepository
import viewmodel.SplashViewModel

/**
 * The screens' base: the binding from createBinding/createViewBinding, and one SplashViewModel over the
 * repository that createViewModel/createPresenter gives.
 */
abstract class BaseFragment<B : ViewBinding, P> : Fragment() {
    var _binding: ViewBinding? = null

    @Suppress("UNCHECKED_CAST")
    open val binding: B
        get() = _binding as B

    /**
     * Built on first use: the repository comes from createViewModel, so a subclass must return an
     * AppRepository there; the factory always builds SplashViewModel, which this fragment's
     * ViewModelProvider keeps across configuration changes.
     */
    @get:JvmName("viewModelValue")
    val viewModel: ViewModel by lazy {
        val repository = createViewModel() as AppRepository
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SplashViewModel(repository) as T
        })[SplashViewModel::class.java]
    }

    /**
     * createBinding and createViewBinding each call the other, so a subclass must override one;
     * with neither, the calls recurse until the stack overflows. The same holds for
     * createViewModel and createPresenter.
     */
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        createViewBinding(inflater, container)

    open fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        createBinding(inflater, container)

    open fun createViewModel(): P = createPresenter()

    open fun createPresenter(): P = createViewModel()

    /**
     * Throws when called before onCreateView or after onDestroyView, while _binding is null.
     */
    fun viewBinding(): ViewBinding = _binding!!

    fun viewModel(): ViewModel = viewModel

    fun getViewModel(): ViewModel = viewModel

    open fun onViewCreated(view: View) {}

    open fun setupObservers() {}

    open fun initObservers() {}

    open fun onViewModelReady() {}

    open fun onSplashShown() {}

    open fun onFragmentDestroy() {}

    open fun onBackPressed() {}

    open fun onRetry() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = createBinding(inflater, container)
        return _binding!!.root
    }

    /**
     * Hooks run in this order: onViewModelReady, onSplashShown, the one-argument onViewCreated,
     * setupObservers, then initObservers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewModelReady()
        onSplashShown()
        onViewCreated(view)
        setupObservers()
        initObservers()
    }

    /**
     * onFragmentDestroy runs while the binding is still set; clearing it afterwards keeps the
     * fragment from holding the destroyed view.
     */
    override fun onDestroyView() {
        onFragmentDestroy()
        super.onDestroyView()
        _binding = null
    }

    /** Opens a screen: over home's content when inside HomeActivity, else in place of this one. */
    fun openFragment(fragment: Fragment) {
        val home = activity as? HomeActivity
        if (home != null) {
            home.addFragment(fragment)
        } else {
            // Outside home the new screen replaces this one in R.id.container with an unnamed
            // back-stack entry, so back returns here.
            parentFragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit()
        }
    }

    fun navigateTo(fragment: Fragment) = openFragment(fragment)

    fun openScreen(fragment: Fragment) = openFragment(fragment)

    fun addFragment(fragment: Fragment) = openFragment(fragment)

    fun removeFragment(fragment: Fragment) {
        val home = activity as? HomeActivity
        // Outside home this pops the top back-stack entry, whichever fragment was passed.
        if (home != null) home.removeFragment(fragment) else parentFragmentManager.popBackStack()
    }

    /** The title bar's left button: BACK leaves the screen, MENU opens home's menu. */
    fun handleTitleBarAction(leftButton: Any?, callback: Any?) {
        // Matches on the value's string form, so a null button gives "null" and does nothing.
        when (leftButton.toString()) {
            "BACK" -> requireActivity().onBackPressedDispatcher.onBackPressed()
            "MENU" -> (activity as? HomeActivity)?.showMoreMenu()
        }
    }

    /** The languages the stored settings offer. */
    fun getLanguageModels(): MutableList<CustomerLanguageModel> {
        val settings = SettingsCache.instance?.getSettings(requireContext())
        return settings?.billing?.subscription_add_ons?.language_support_feature?.data.orEmpty().toMutableList()
    }

    /** The name of the settings' default language (its code before "_"), "" when none matches. */
    fun defaultLanguageName(): String {
        val settings = SettingsCache.instance?.getSettings(requireContext())
        // E.g. "en_US" gives "en", then matched against language codes cut at "-", such as
        // "en-GB"; a value without "_" is used whole, and missing settings give "".
        val code = settings?.general1?.default_language?.split("_")?.get(0) ?: return ""
        return getLanguageModels().firstOrNull { it.code?.split("-")?.get(0) == code }?.name ?: ""
    }

}
