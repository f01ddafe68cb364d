package androidx.profileinstaller;

/** Stand-in for profileinstaller's DeviceProfileWriter (its diagnostics callback is private there): b is that callback. */
public class b_2 {
	public final ProfileInstaller.DiagnosticsCallback b;

	public b_2(ProfileInstaller.DiagnosticsCallback b) {
		this.b = b;
	}
}
