package compat;

import android.app.AppOpsManager;
import android.content.Context;

import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.ContextCompat;

/** Renamed library type: androidx.core's AppOpsManagerCompat and its pre-API-29 helpers, handing on to it and the platform. */
public final class AppOps {
	private AppOps() {
	}

	public static String permissionToOp(String permission) {
		return AppOpsManagerCompat.permissionToOp(permission);
	}

	public static <T> T systemService(Context context, Class<T> service) {
		return ContextCompat.getSystemService(context, service);
	}

	public static int noteProxyOp(AppOpsManager appOpsManager, String op, String packageName) {
		return appOpsManager.noteProxyOpNoThrow(op, packageName);
	}
}
