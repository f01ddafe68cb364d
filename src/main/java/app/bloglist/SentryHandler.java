/*
 * Serves as a callback for two unrelated sources, and its two Object fields are read as different
 * types depending on which method runs. As a Play update-check listener, first is the
 * AppUpdateManager and second is the SplashFragment: on failure the splash moves on, and on
 * success an update already in progress is resumed. As the u1_2 callback c, first is an
 * ActivityLifecycleIntegration and second is a span, which is cleared from the scope only if that
 * scope still holds it. Each method casts its fields, so the object must be built with the pair
 * that matches the listener role it is registered for.
 */
package app.bloglist;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import kotlin.jvm.internal.Intrinsics;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.t1_2;
import io.sentry.u1_2;

public final class SentryHandler implements OnSuccessListener<Object>, OnFailureListener, u1_2 {
	
	public final Object first;
	public final Object second;
	
	public SentryHandler(Object first, Object second) {
		
		this.first = first;
		this.second = second;
	}

	/** The update check's failure listener: without an update check the user goes on. */
	public SentryHandler(SplashFragment splash) {
		// first stays null here because onFailure reads only second.
		this(null, splash);
	}

	@Override
	public void onFailure(Exception e) {
		((SplashFragment) second).showNextScreen();
	}
	
	@Override
	public void onSuccess(final Object result) {
		
		AppUpdateManager appUpdateManager = (AppUpdateManager) first;
		SplashFragment splash = (SplashFragment) second;
		// Casting result means this listener must be attached to a task that yields AppUpdateInfo.
		AppUpdateInfo activityResult = (AppUpdateInfo) result;
		Intrinsics.checkNotNullParameter(splash, "this$0");
		// Resumes the update flow only when the update is already in progress, as an immediate
		// update.
		if (activityResult.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
			AppUpdateOptions defaultOptions = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build();
			// The update result comes back through the splash's activityResultLauncher, not
			// through this listener.
			appUpdateManager.startUpdateFlowForResult(activityResult, splash.activityResultLauncher, defaultOptions);
		}
	}
	
	@Override
	public final void c(t1_2 scope) {
		ActivityLifecycleIntegration integration = (ActivityLifecycleIntegration) first;
		io.sentry.o0_2 span = (io.sentry.o0_2) second;
		
		// Dereferences integration, so a null first fails here before the lock is taken.
		integration.getClass();
		synchronized (scope.n) {
			// The reference comparison means the scope is changed only if its b is still this
			// exact span, so a span set after this callback was created is left alone.
			if (scope.b == span) {
				scope.a();
			}
		}
	}
}
