package ei;

import kotlin.jvm.internal.Intrinsics;

/** Renamed library type: kotlin.jvm.internal.Intrinsics. */
public final class m_2 {
	private m_2() {
	}

	public static void f(Object value, String name) {
		Intrinsics.checkNotNullParameter(value, name);
	}

	public static void c(Object value) {
		Intrinsics.checkNotNull(value);
	}

	public static void c(Object value, String name) {
		Intrinsics.checkNotNull(value, name);
	}

	public static void m(String name) {
		Intrinsics.throwUninitializedPropertyAccessException(name);
	}
}
