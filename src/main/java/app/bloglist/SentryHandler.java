package app.bloglist;

import ei.m_2;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.t1_2;
import io.sentry.u1_2;

/**
 * Two unrelated callbacks share this class; first and second must hold the types each method casts
 * to.
 */
public final class SentryHandler implements za.f_2, u1_2 {
	
	public final Object first;
	public final Object second;
	
	public SentryHandler(Object first, Object second) {
		
		this.first = first;
		this.second = second;
	}
	
	@Override
	public void a(final Object result) {
		
		gc.b_2 appUpdateManager = (gc.b_2) first;
		SplashFragment splash = (SplashFragment) second;
		gc.a_2 activityResult = (gc.a_2) result;
		int splashDefault = SplashFragment.DEFAULT_INDEX;
		m_2.f(splash, "this$0");
		// Starts the update flow only when the result's b field is 3, using options built from
		// c(1).
		if (activityResult.b == 3) {
			gc.m_2 defaultOptions = gc.c_2.c(1).a();
			appUpdateManager.b(activityResult, splash.activityResultLauncher, defaultOptions);
		}
	}
	
	@Override
	public final void c(t1_2 scope) {
		ActivityLifecycleIntegration integration = (ActivityLifecycleIntegration) first;
		io.sentry.o0_2 span = (io.sentry.o0_2) second;
		
		integration.getClass();
		// Clears the scope only if it still holds this span, checked under the scope's lock so
		// another thread cannot replace it in between.
		synchronized (scope.n) {
			if (scope.b == span) {
				scope.a();
			}
		}
	}
}
