/*
 * Handles clicks for two kinds of views, with target cast to the matching owner. Kind 0 closes the
 * LanguageFragment's bottom sheet. Any other kind reports a MENU left-button press to the title
 * bar's PostListCallbacks, and any exception from that is printed.
 */
package app.bloglist;

import android.view.View;

import callbacks.PostListCallbacks;
import com.appmysite.baselibrary.titlebar.AMSTitleBar;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickHandler3 implements View.OnClickListener {

	public final int kind;
	public final Object target;

	public ViewClickHandler3(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0:
				LanguageFragment fragment = (LanguageFragment) target;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				androidx.appcompat.app.AppCompatDialog bottomSheetDialog = fragment.bottomSheetDialog;
				// An unset bottomSheetDialog throws UninitializedPropertyAccessException, so the
				// throw null after it is never reached.
				if (bottomSheetDialog != null) {
					bottomSheetDialog.dismiss();
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
					throw null;
				}
				return;
			default:
				AMSTitleBar titleBar = (AMSTitleBar) target;
				Intrinsics.checkNotNullParameter(titleBar, "this$0");
				try {
					PostListCallbacks callbacks = (PostListCallbacks) titleBar.getListener();
					if (callbacks != null) {
						// The callback gets MENU, and ViewClickHandler4 sends CLOSE through the
						// same method.
						callbacks.onTitleBarAction(AMSTitleBar.LeftButton.MENU);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
		}
	}
}
