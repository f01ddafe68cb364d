package tasks;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.Executors;

/** Stand-in for ProfileInstallerInitializer's delayed task (package-private there): kind 1 writes the profile on a background thread. */
public final class ContextTask implements Runnable {
	private final Context context;
	private final int kind;

	public ContextTask(Context context, int kind) {
		this.context = context;
		this.kind = kind;
	}

	@Override
	public void run() {
		if (kind == 1) {
			Executors.newSingleThreadExecutor().execute(() -> ProfileInstaller.writeProfile(context));
		}
	}
}
