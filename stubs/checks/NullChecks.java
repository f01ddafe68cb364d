package checks;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/** Renamed library type: kotlin.jvm.internal.Intrinsics (its stack-trace trimming is not public there, so it is done here the same way). */
public final class NullChecks {
	private NullChecks() {
	}

	/**
	 * Intrinsics trims only its own frames, so this frame stays in the trace.
	 */
	public static void checkParameter(Object value, String name) {
		Intrinsics.checkNotNullParameter(value, name);
	}

	public static void checkExpression(Object value, String expression) {
		Intrinsics.checkNotNullExpressionValue(value, expression);
	}

	/** Drops the stack frames up to and including the last one in the named class. */
	public static <T extends Throwable> T sanitizeStackTrace(String classNameToDrop, T throwable) {
		StackTraceElement[] stack = throwable.getStackTrace();
		int last = -1;
		for (int i = 0; i < stack.length; i++) {
			if (classNameToDrop.equals(stack[i].getClassName())) {
				last = i;
			}
		}
		throwable.setStackTrace(Arrays.copyOfRange(stack, last + 1, stack.length));
		return throwable;
	}
}
