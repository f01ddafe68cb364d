/*
 * Handles clicks for three kinds of views, with target cast to the matching owner. Kind 0 applies
 * the LanguageFragment's chosen language: it stores the name in AppConfig, saves the name, title
 * and base language code through PrefsHelper, and then opens EmptyActivity. Kind 1 checks the
 * button of a SelectionAdapter row. Any other kind reports a CLOSE left-button press to the title
 * bar's PostListCallbacks.
 */
package app.bloglist;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;


import app.api.AppConfig;
import app.solterix.android.network.models.CustomerLanguageModel;
import app.solterix.android.ui.activities.EmptyActivity;

import callbacks.PostListCallbacks;
import com.appmysite.baselibrary.titlebar.AMSTitleBar;
import kotlin.jvm.internal.Intrinsics;
import selection.SelectionAdapter;

public final class ViewClickHandler4 implements View.OnClickListener {

	public final int kind;
	public final Object target;

	public ViewClickHandler4(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(final View view) {
		switch (kind) {
			case 0:
				LanguageFragment fragment = (LanguageFragment) target;
				LanguageFragment owner = fragment;
				Intrinsics.checkNotNullParameter(owner, "this$0");
				CustomerLanguageModel customerLanguageModel = owner.language;
				// A null language skips the try block and throws
				// UninitializedPropertyAccessException, which nothing here catches.
				if (customerLanguageModel != null) {
					try {
						String name = customerLanguageModel.getName();
						Intrinsics.checkNotNullParameter(name, "<set-?>");
						// AppConfig is updated before anything is saved, so if a later save
						// throws, the in-memory name has already changed but the remaining prefs
						// and the navigation are skipped.
						AppConfig.languageName = name;
						prefs.PrefsHelper.save(owner.requireContext(), customerLanguageModel.getName(), "languageName");

						String languageTitle = customerLanguageModel.getTitle();

						prefs.PrefsHelper.save(owner.requireContext(), languageTitle, "languageTitle");
						// Keeps only the part before the first dash: "pt-BR" gives "pt", and "en"
						// has no dash and stays "en".
						String langLocal = customerLanguageModel.getCode().split("-", -1)[0];
						prefs.PrefsHelper.save(owner.requireContext(), langLocal, "langLocal");
						Intent intent = new Intent(owner.requireContext(), EmptyActivity.class);
						owner.startActivity(intent);
						return;
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
				}
				Intrinsics.throwUninitializedPropertyAccessException("languageData");

				throw null;
			case 1:
				SelectionAdapter.ViewHolder holder = (SelectionAdapter.ViewHolder) target;
				SelectionAdapter.ViewHolder viewHolder = holder;
				CompoundButton checkButton = viewHolder.checkButton;
				// Sets the button to checked rather than toggling it, so repeated clicks leave it
				// checked.
				checkButton.setChecked(true);
				return;
			default:
				AMSTitleBar titleBar = (AMSTitleBar) target;

				Intrinsics.checkNotNullParameter(titleBar, "this$0");
				try {
					PostListCallbacks callbacks = (PostListCallbacks) titleBar.getListener();
					if (callbacks != null) {
						// Sends CLOSE, where ViewClickHandler3 sends MENU through the same
						// callback.
						callbacks.onTitleBarAction(AMSTitleBar.LeftButton.CLOSE);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
		}
	}
}
