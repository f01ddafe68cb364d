package tk;

import java.util.List;

import kotlin.text.StringsKt;

/** Renamed library type: kotlin.text.StringsKt (split). */
public final class n_2 {
	private n_2() {
	}

	public static List<String> j0(CharSequence text, String[] delimiters) {
		return StringsKt.split(text, delimiters, false, 0);
	}
}
