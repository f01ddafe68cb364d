/*
 * Holds two Object fields that each interface method reads as its own pair of types. b tries three
 * getters of an io.sentry.x0_2 in turn and returns the first one that succeeds. onSuccess handles
 * the result of a Play update check for the splash screen: it logs what it found, then either
 * starts the update flow or moves to the next screen. attachTraceBaggage fills in trace baggage on
 * a transaction once. g forwards second to first's c. As in the other handlers, callers must pass
 * the pair of types that the method being used expects.
 */
package app.bloglist;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import kotlin.jvm.internal.Intrinsics;
import io.sentry.h3_2;
import io.sentry.s1_2;
import io.sentry.t1_2;
import logging.Logger;

public final class UpdateHandler implements u9.b_2.a_2, OnSuccessListener<Object>, io.sentry.w0_2.b_2 {

	public final Object first;
	public final Object second;

	public UpdateHandler(Object first, Object second) {
		this.first = first;
		this.second = second;
	}

	/**
	 * Tags every message with "CustomApp". A null text makes the check throw before anything is
	 * logged.
	 */
	private static void logMessage(String text) {
		Intrinsics.checkNotNullParameter(text, "message");
		Logger.log("CustomApp", text);
	}

	/**
	 * Tries k0; if it throws any Exception, tries Y; if that also throws, uses p0. An exception
	 * from p0 is not caught and reaches the caller. For example, if k0 fails and Y succeeds, Y's
	 * value is returned and p0 is never called.
	 */
	@Override
	public final Object b() {

		Object object;
		io.sentry.x0_2 sentryNumbers = (io.sentry.x0_2) second;

		try {
			object = sentryNumbers.k0();
		} catch (Exception ex) {
			try {
				object = sentryNumbers.Y();
			} catch (Exception exc) {
				object = sentryNumbers.p0();
			}
		}

		return object;
	}

	@Override
	public void onSuccess(Object _object) {

		AppUpdateManager appUpdateManager = (AppUpdateManager) first;
		SplashFragment splash = (SplashFragment) second;
		AppUpdateInfo activityResult = (AppUpdateInfo) _object;

		Intrinsics.checkNotNullParameter(splash, "this$0");
		// Only UPDATE_AVAILABLE counts as available; other states, including an update already in
		// progress, go to the else branch below.
		int update_mandatory_state = UpdateAvailability.UPDATE_AVAILABLE;
		String updateFlow = "Upddate " + activityResult.updateAvailability();
		UpdateHandler.logMessage(updateFlow);
		Object update_code = activityResult.availableVersionCode();
		String code = "Upddate code " + update_code;

		UpdateHandler.logMessage(code);
		AppUpdateOptions.Builder typeCode = AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE);

		final AppUpdateOptions appUpdateOptions = typeCode.build();
		// allowedType holds the flexible options when Play allows a flexible update and is null
		// otherwise; afterwards it serves only as a yes-or-no flag.
		Object allowedType = activityResult.isUpdateTypeAllowed(appUpdateOptions) ? appUpdateOptions : null;

		UpdateHandler.logMessage("Upddate Allowed " + (allowedType != null));

		// An update is launched only when one is available and a flexible update is allowed;
		// otherwise the next screen is shown.
		boolean version_code_is_available = activityResult.updateAvailability() == update_mandatory_state;
		// The constant true serves both as the value the flag is compared against and as the
		// asset-pack-deletion setting.
		boolean allowed_field = true;

		boolean allowed = allowedType != null;
		// Trace: with UPDATE_AVAILABLE and flexible allowed, the update flow starts. With
		// UPDATE_AVAILABLE but flexible not allowed, or with UPDATE_NOT_AVAILABLE, the splash
		// moves to the next screen.
		if ((allowed == allowed_field) && (version_code_is_available)) {
			String text = "Update available";
			UpdateHandler.logMessage(text);

			// The flow that starts uses IMMEDIATE options with asset-pack deletion allowed, and
			// its outcome is delivered through the splash's activityResultLauncher.
			AppUpdateOptions.Builder updateOptionsBuilder = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE);

			updateOptionsBuilder.setAllowAssetPackDeletion(allowed_field);

			final AppUpdateOptions options = updateOptionsBuilder.build();


			appUpdateManager.startUpdateFlowForResult(activityResult, splash.activityResultLauncher, options);
		} else {
			String text = "No Update available";
			UpdateHandler.logMessage(text);
			// Advancing here is what keeps the splash from waiting when there is no update to
			// start.
			splash.showNextScreen();
		}
	}


	/**
	 * Reads first as the options and second as the scope. It creates the baggage on first use and
	 * stores it on the transaction, so later calls reuse the same object.
	 */
	public void attachTraceBaggage(s1_2 transaction) {

		h3_2 options = (h3_2) first;
		t1_2 scope = (t1_2) second;

		io.sentry.c_2 baggage = transaction.e;
		if (baggage == null) {
			baggage = new io.sentry.c_2(options.getLogger());
			transaction.e = baggage;
		}

		// c gates the fill, and setting it to false at the end means the entries are written only
		// once per baggage. The trace id comes from the scope's current transaction. The public
		// key comes from the DSN parsed by io.sentry.n_2. Release and environment come from the
		// options. The user segment is added only when the scope has a user. Transaction, sample
		// rate and sampled are set to null.
		if (baggage.c) {
			s1_2 trace = scope.r;
			io.sentry.protocol.a0_2 user = scope.d;

			baggage.e("sentry-trace_id", trace.a.toString());
			baggage.e("sentry-public_key", new io.sentry.n_2(options.getDsn()).b);
			baggage.e("sentry-release", options.getRelease());
			baggage.e("sentry-environment", options.getEnvironment());
			baggage.e("sentry-user_segment", user != null ? io.sentry.c_2.d(user) : null);
			baggage.e("sentry-transaction", null);
			baggage.e("sentry-sample_rate", null);
			baggage.e("sentry-sampled", null);
			baggage.c = false;
		}
	}

	@Override
	public final Object g() {
		s9.o_2 sentryReminder = (s9.o_2) first;
		m9.s serverRequest = (m9.s) second;
		return sentryReminder.c.M(serverRequest);
	}
}
