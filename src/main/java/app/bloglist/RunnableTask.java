/*
 * Runs one of two jobs chosen by kind, reading target as a different type for each. Kind 0 treats
 * target as a LaunchFragment and, while that fragment is still attached, opens HomeActivity as the
 * root of a fresh task. Any other kind treats target as a kh.e_2.a_2: it sends a ping event over
 * that object's connection, then replaces any pending timeout in d with a new one. The creator
 * must pair each kind with the matching target type, because each branch casts target without
 * checking.
 */
package app.bloglist;

import android.app.Activity;
import android.content.Intent;

import app.solterix.android.ui.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class RunnableTask implements Runnable {

	public final int kind;
	public final Object target;

	public RunnableTask(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				LaunchFragment launchFragment = (LaunchFragment) target;
				Intrinsics.checkNotNullParameter(launchFragment, "this$0");
				// Navigates only while the fragment has an activity and is added, so a callback that runs
				// after the fragment has gone does nothing.
				if (launchFragment.getActivity() != null && launchFragment.isAdded()) {

					// NEW_TASK together with CLEAR_TASK empties the current task first, so
					// HomeActivity becomes its only activity and Back cannot return to this
					// fragment's screen.
					int flags = (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					Activity activity = launchFragment.requireActivity();

					final Intent intent = new Intent(activity, HomeActivity.class);
					intent.setFlags(flags);
					activity.startActivity(intent);
				}
				return;
			default:
			// The body ends in a return, so this loop runs exactly once per call.
			for (kh.e_2.a_2 timer = (kh.e_2.a_2) target;;) {
				kh.e_2.l.fine("Sending ping");
				kh.e_2 connection = timer.this$0;
				kh.c_2 pingTask = new kh.c_2(connection, 0, "{\"event\": \"pusher:ping\"}");
				connection.a.b(pingTask);
				// Cancelling and replacing d happen under the timer's lock, so other code
				// synchronized on the same timer sees either the old timeout or the new one.
				synchronized (timer) {
					Future future = timer.d;
					// Cancels with false, which lets a timeout that is already running finish but
					// drops one that has not started.
					if (future != null) {
						future.cancel(false);
					}
					androidx.activity.h_2 pongTimeout = new androidx.activity.h_2(1, timer);
					ScheduledExecutorService executor_service = timer.this$0.a.a();
					// The new timeout fires timer.b milliseconds after this ping; with b at 30000
					// it runs 30 seconds later unless a later ping cancels it first.
					timer.d = executor_service.schedule(pongTimeout, timer.b, TimeUnit.MILLISECONDS);
				}
				return;
			}
		}
	}
}
