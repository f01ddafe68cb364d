package androidx.activity;

import runtime.ComposeWriter;

public final class t_2 {
    public static String concat(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String appendIntAndChar(StringBuilder sb, int value, char c2) {
        sb.append(value);
        sb.append(c2);
        return sb.toString();
    }

    /**
     * The four flags are written in this fixed order, and a reader must read them back in the same
     * order.
     */
    public static void appendFlags(ComposeWriter event, boolean shouldAutomateNavigation, boolean isFragmentNavigationFeatureEnabled, boolean isFragmentNavigationOtelFeatureEnabled, boolean isActivityOtelFeatureEnabled) {
        event.writeBoolean(shouldAutomateNavigation);
        event.writeBoolean(isFragmentNavigationFeatureEnabled);
        event.writeBoolean(isFragmentNavigationOtelFeatureEnabled);
        event.writeBoolean(isActivityOtelFeatureEnabled);
    }

    /**
     * Codes 1 to 3 have names. Any other code returns the string "null", not a null reference.
     */
    public static String stateName(int i) {
        if (i == 1) {
            return "INITIALIZE";
        }
        if (i == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        if (i != 3) {
            return "null";
        }
        return "DECODE_DATA";
    }
}
