package keyboard;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Stand-in for Compose's InputMethodManagerImpl (internal in compose-ui): restarts input and shows or hides the keyboard for a view. */
public final class KeyboardController {
	private final View view;

	public KeyboardController(View view) {
		this.view = view;
	}

	private InputMethodManager imm() {
		return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	public void resetInput() {
		imm().restartInput(view);
	}

	public void showKeyboard() {
		imm().showSoftInput(view, 0);
	}

	public void hideKeyboard() {
		imm().hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
}
