package keyboard;

import collection.ArrayVector;

/**
 * Stand-in for Compose's TextInputServiceAndroid (internal in compose-ui; renamed `keyboard.PostListFragment`): its
 * queue of text-input commands, the pending task that drains it, and the keyboard it drives.
 */
public final class PostListFragment {
	public enum Command { StartInput, StopInput, ShowKeyboard, HideKeyboard }

	public Runnable pendingTask;
	public final ArrayVector commandQueue = new ArrayVector();
	public final KeyboardController keyboardController;

	public PostListFragment(KeyboardController keyboardController) {
		this.keyboardController = keyboardController;
	}
}
