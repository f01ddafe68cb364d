/*
 * Handles clicks for three kinds of views, chosen by kind, with target cast to the matching owner.
 * Kind 0 opens the sign-in page in a Custom Tab, with the device's Android ID as deviceid, and on
 * API 26 and above also starts LoginService as a foreground service from the AuthActivity. Kind 1
 * forwards the click to the slider menu's onMenuClick. Any other kind forwards it to the title
 * bar's PostListCallbacks onTitleClick. Failures in branches 0 and 2 are only printed, so a failed
 * click leaves the screen unchanged.
 */
package app.bloglist;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import app.api.AppConfig;
import app.solterix.android.services.LoginService;
import app.solterix.android.ui.activities.AuthActivity;

import androidx.browser.customtabs.CustomTabsIntent;
import callbacks.PostListCallbacks;
import com.appmysite.baselibrary.sidemenu.AMSNewSliderMenu;
import com.appmysite.baselibrary.titlebar.AMSTitleBar;
import sidemenu.SideMenuListener;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

public final class ViewClickHandler implements View.OnClickListener {

	public final int kind;
	public final Object target;

	public ViewClickHandler(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0:
				GettingStartedFragment fragment = (GettingStartedFragment) target;
				GettingStartedFragment owner = fragment;
				Intrinsics.checkNotNullParameter(owner, "this$0");
				try {
					// Opens the sign-in page in a custom tab, then starts the login service
					final String udid =
							Settings.Secure.getString(owner.requireActivity().getContentResolver(), "android_id");
					Context context = owner.requireContext();
					// The URL is built by plain concatenation, so AppConfig.baseUrl must end with
					// a separator for "sign-in" to form a valid path.
					final String url = AppConfig.baseUrl + "sign-in?deviceid=" + udid;
					final CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
					Intent customTabIntent = customTabsIntent.intent;
					Uri url_uri = Uri.parse(url);
					Intent intent = customTabIntent.setData(url_uri);
					// The tab opens from the fragment's context with no launch options. If nothing
					// can handle the intent, the catch below ends the click before the service
					// starts.
					ContextCompat.startActivity(context, intent, null);
					String custom_text = "Custom";
					Logger.log(custom_text, "------UDID-----" + udid);
					// The host activity must be an AuthActivity; any other host throws
					// ClassCastException, which is caught below, and the service is not started.
					AuthActivity activity = (AuthActivity) owner.requireActivity();

					final Intent intent_of_service = new Intent(activity, LoginService.class);
					// startForegroundService exists only from API 26, so on older devices the
					// browser opens but LoginService is never started by this click.
					final boolean version_sdk_cond = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
					if (version_sdk_cond) {
						activity.startForegroundService(intent_of_service);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			case 1:
				AMSNewSliderMenu menu = (AMSNewSliderMenu) target;
				AMSNewSliderMenu sliderMenu = menu;
				Intrinsics.checkNotNullParameter(sliderMenu, "this$0");
				SideMenuListener clickInterface = sliderMenu.menuListener;
				// With no menu listener set, the click does nothing.
				if (clickInterface != null) {
					clickInterface.onMenuClick();
				}
				return;
			default:
				AMSTitleBar titleBar = (AMSTitleBar) target;
				Intrinsics.checkNotNullParameter(titleBar, "this$0");
				try {
					// A listener that is not a PostListCallbacks throws ClassCastException here,
					// which is caught and printed; a null listener skips the call.
					PostListCallbacks callbacks = (PostListCallbacks) titleBar.getListener();
					if (callbacks != null) {
						callbacks.onTitleClick();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
		}
	}
}
