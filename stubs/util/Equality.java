package util;

import androidx.core.util.ObjectsCompat;

/** Renamed library type: androidx.core's ObjectsCompat.equals. */
public final class Equality {
	private Equality() {
	}

	public static boolean equal(Object a, Object b) {
		return ObjectsCompat.equals(a, b);
	}
}
