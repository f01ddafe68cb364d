package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Renamed library type: kotlin.jvm.internal.Intrinsics. */
public final class Checks {
	private Checks() {
	}

	public static boolean areEqual(Object a, Object b) {
		return Intrinsics.areEqual(a, b);
	}
}
