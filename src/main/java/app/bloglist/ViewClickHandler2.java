/*
 * Handles clicks for three kinds of views, chosen by kind, with target cast to the matching owner.
 * Kind 0 authenticates with AppConfig's key and secret, then opens MainActivity from the
 * GettingStartedFragment. Kind 1 forwards the click to the slider menu's onMenuAction. Any other
 * kind empties the title bar's search field and tells its PostListCallbacks that the search was
 * cleared.
 */
package app.bloglist;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.api.AppConfig;
import app.solterix.android.MainActivity;

import callbacks.PostListCallbacks;
import com.appmysite.baselibrary.sidemenu.AMSNewSliderMenu;
import com.appmysite.baselibrary.titlebar.AMSTitleBar;
import kotlin.jvm.internal.Intrinsics;
import sidemenu.SideMenuListener;

public final class ViewClickHandler2 implements View.OnClickListener {

	public final int kind;
	public final Object target;

	public ViewClickHandler2(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {

		switch (kind) {
			case 0:
				GettingStartedFragment fragment = (GettingStartedFragment) target;
				Intrinsics.checkNotNullParameter(fragment, "this$0");

				String kt = AppConfig.authKey;
				String kt_three = AppConfig.authSecret;
				// Authentication is called before MainActivity starts. This branch has no try
				// block, so an exception from it stops the click before navigation.
				ams.AmsAuthenticator.authenticate(fragment.requireContext(), kt, kt_three);
				fragment.startActivity(new Intent(fragment.getContext(), MainActivity.class));
				return;
			case 1:
				AMSNewSliderMenu menu = (AMSNewSliderMenu) target;
				AMSNewSliderMenu sliderMenu = menu;
				Intrinsics.checkNotNullParameter(sliderMenu, "this$0");
				SideMenuListener clickInterface = sliderMenu.menuListener;
				if (clickInterface != null) {
					clickInterface.onMenuAction();
				}
				return;
			default:
				AMSTitleBar titleBar = (AMSTitleBar) target;
				Intrinsics.checkNotNullParameter(titleBar, "this$0");
				try {
					EditText editText = titleBar.getSearchEditText();
					// A missing search field throws here and goes to the outer catch, so neither
					// the clear nor the callback happens.
					Intrinsics.checkNotNull(editText);
					editText.getText().clear();
					// The inner try keeps a failing callback apart from the clearing step, so the
					// text stays cleared even when onSearchCleared throws.
					try {
						PostListCallbacks callbacks = (PostListCallbacks) titleBar.getListener();
						if (callbacks != null) {
							callbacks.onSearchCleared();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
		}
	}
}
