/*
 * Shows a list of connected sites taken from the cached settings and lets the user switch the app
 * to one of them. When the view is created, bundle flags choose the title bar's left button and
 * whether a heading or the title bar is visible. Then each store in the billing multisite data
 * becomes a MergeAppItem for the AMSMergeAppView. A click on an item saves that site's credentials
 * and display name through PrefsUtil, drops the stored "masterToken", updates AppConfig and starts
 * MainActivity.
 */
package app.bloglist

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.api.ApiFactory
import app.api.AppConfig
import app.api.SettingsCache
import app.solterix.android.MainActivity
import app.solterix.android.ui.activities.HomeActivity
import app.base.BaseFragment
import callbacks.PostListCallbacks
import com.appmysite.baselibrary.mergeapp.AMSMergeAppView
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import databinding.MultiSiteBinding
import mergeapp.MergeAppListener
import mergemodel.MergeAppItem
import prefs.PrefsUtil
import repository.AppRepository
import java.util.Locale

class MultiSiteFragment : BaseFragment(), MergeAppListener, PostListCallbacks {

    /**
     * Assigned from the binding at the start of onViewCreated, so it must not be read before then.
     */
    lateinit var amsMergeApp: AMSMergeAppView

    override val binding: MultiSiteBinding
        get() = super.binding as MultiSiteBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MultiSiteBinding {
        return MultiSiteBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): AppRepository {
        return AppRepository(ApiFactory.createApi())
    }

    override fun setupObservers() {

    }

    override fun onSearchOpened() {

    }

    override fun onSearchClosed() {

    }

    override fun onSearchQueryChanged(query: String) {

    }

    override fun onViewCreated(view: View) {
        amsMergeApp = binding.amsMergeApp

        binding.titleBar.setTitleBarHeading("Site")
        binding.titleBar.setTitleBarListener(this)

        // With "fromBottom" true, the left button is MENU or NONE depending on
        // HomeActivity.shouldShowMenu(); with false it is BACK; with no key it is left unchanged.
        // If the host is not a HomeActivity, the cast throws and the catch leaves the title bar as
        // it was.
        try {
            val bundle = arguments
            if (bundle != null && bundle.containsKey("fromBottom")) {
                val fromBottom = bundle.getBoolean("fromBottom")
                if (fromBottom) {
                    if ((requireActivity() as HomeActivity).shouldShowMenu()) {
                        binding.titleBar.setLeftButton(AMSTitleBar.LeftButton.MENU)
                    } else {
                        binding.titleBar.setLeftButton(AMSTitleBar.LeftButton.NONE)
                    }
                } else {
                    binding.titleBar.setLeftButton(AMSTitleBar.LeftButton.BACK)
                }
            }
        } catch (e: java.lang.Exception) {
        }

        try {
            val bundle = arguments
            // With "fromStart" true, the plain heading replaces the title bar; with false, the
            // title bar is shown and the heading hidden.
            if (bundle != null && bundle.containsKey("fromStart")) {
                val fromStart = bundle.getBoolean("fromStart")
                if (fromStart) {
                    binding.heading.visibility = View.VISIBLE
                    binding.titleBar.visibility = View.GONE
                } else {
                    binding.heading.visibility = View.GONE
                    binding.titleBar.visibility = View.VISIBLE

                }
            }
        } catch (e: java.lang.Exception) {

        }
        amsMergeApp.setMergeAppListener(this)

        if (activity is MainActivity) {
            (activity as MainActivity).imagesGroup.visibility = View.GONE

        }


        var setting = SettingsCache.getInstance()!!.getSettings(requireContext())

        // The list is built only when the connected store list exists and has at least one entry;
        // otherwise no items are set.
        if (setting?.billing?.subscription_add_ons?.multisite_support_feature?.data?.multisite_connected_stores != null &&
            setting.billing?.subscription_add_ons?.multisite_support_feature?.data?.multisite_connected_stores!!.isNotEmpty()) {

            var selectMergeList = setting.billing?.subscription_add_ons?.multisite_support_feature?.data?.multisite_connected_stores

            val mergeApps = ArrayList<MergeAppItem>()
            for (i in selectMergeList!!.indices) {
                val dataItem = MergeAppItem()
                dataItem.clientId = selectMergeList!![i]!!.client_id
                dataItem.secret = selectMergeList!![i]!!.secret
                val c_s = selectMergeList!![i]!!.country_iso
                dataItem.countryName = selectMergeList!![i]!!.country_name
                dataItem.appName = selectMergeList!![i]!!.app_name
                val is_parent = selectMergeList!![i]!!.is_parent()
                dataItem.showAppIcon = selectMergeList!![i]!!.show_app_icon
                dataItem.showAppName = selectMergeList!![i]!!.show_app_name
                dataItem.showCountryFlag = selectMergeList!![i]!!.show_country_flag
                dataItem.showCountryName = selectMergeList!![i]!!.show_country_name
                dataItem.showSiteUrl = selectMergeList!![i]!!.show_site_url

                // siteUrl is assigned only when site_url starts with "http"; otherwise it keeps
                // the MergeAppItem default.
                if (selectMergeList!![i]!!.site_url.isNotEmpty() && selectMergeList!![i]!!.site_url.startsWith(
                        "http"
                    )
                ) {
                    val modString = selectMergeList!![i]!!.site_url.replace(
                        "https://",
                        ""
                    ).replace("http://", "")
                    dataItem.siteUrl = selectMergeList!![i]!!.site_url
                }

                // The country flag takes priority over the app icon. For example, country_iso "US"
                // gives flag_url + "us.png". When neither flag is 1, imageUrl is not assigned.
                if (selectMergeList!![i]!!.show_country_flag == 1) {
                    dataItem.imageUrl =
                        setting.aws_directory?.countriesFlagUrl?.flag_url + c_s.lowercase(
                            Locale.getDefault()
                        ) + ".png"
                } else if (selectMergeList!![i]!!.show_app_icon == 1) {
                    // The icon URL is built as aws_url/user_id/app_id/ followed by the appIcon
                    // display path and the icon file name in lower case.
                    val imageUrlS = setting.aws_url + "/" + selectMergeList!![i]!!.user_id + "/" + selectMergeList!![i]!!.app_id + "/" + setting.aws_directory?.appIcon?.display + selectMergeList!![i]!!.app_icon_image.lowercase(
                        Locale.getDefault()
                    )
                    dataItem.imageUrl = imageUrlS
                }
                mergeApps.add(dataItem)
            }

            var items: List<MergeAppItem> = mergeApps.toList()
            amsMergeApp.setMergeApps(items)
        }
    }

    override fun onTitleBarMenuClicked(c: AMSTitleBar.RightButton) {

    }

    override fun onTitleBarAction(action: AMSTitleBar.LeftButton) {
        handleTitleBarAction(action, this)
    }

    /**
     * Saves the chosen site's client id, secret, a "multiSite" flag of "1" and a display name. It
     * then removes the stored "masterToken" and restarts MainActivity with the new credentials in
     * AppConfig. A null clientId or secret throws at its !! before MainActivity starts; the catch
     * only prints the stack trace, and any values saved by then stay saved.
     */
    override fun onItemClick(item: MergeAppItem) {
        try {
            val client_id = item.clientId
            PrefsUtil.putString(requireContext(), client_id!!, "client_id")

            val secret = item.secret
            PrefsUtil.putString(requireContext(), secret!!, "client_secret")

            PrefsUtil.putString(requireContext(),"1","multiSite")

            // The display name is the site URL when it is present and not empty, and the app name
            // otherwise. For example, siteUrl "" with appName "Shop" saves "Shop".
            var appName = item.siteUrl ?: item.appName

            // An empty or missing site URL falls back to the app name
            if (item.siteUrl.isNullOrEmpty()) {
                appName = item.appName ?: ""
            }

            PrefsUtil.putString(requireContext(), appName ?: "", "MergeAppName")

            // The saved token belongs to the previous credentials, so removing it keeps it from
            // being sent with the new client id.
            PrefsUtil.remove(requireContext(), "masterToken")

            AppConfig.clientId = client_id!!
            AppConfig.clientSecret = secret!!

            val intent = Intent(requireContext(), MainActivity::class.java)
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
