package compat;

import android.app.AppOpsManager;
import android.content.Context;

/** Renamed library type: androidx.core's AppOpsManagerCompat.Api29Impl (private there), handing on to the platform. */
public final class AppOpsApi29 {
	private AppOpsApi29() {
	}

	public static AppOpsManager appOpsManager(Context context) {
		return context.getSystemService(AppOpsManager.class);
	}

	public static int checkOp(AppOpsManager appOpsManager, String op, int uid, String packageName) {
		return appOpsManager == null ? AppOpsManager.MODE_IGNORED : appOpsManager.checkOpNoThrow(op, uid, packageName);
	}

	public static String opPackageName(Context context) {
		return context.getOpPackageName();
	}
}
