/*
 * Offers string helpers, a Compose helper that closes four groups in one call, and a lookup from
 * int codes to state names; the methods share nothing.
 */
package androidx.activity;

import androidx.compose.runtime.Composer;

public final class t_2 {
    public static String concat(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    /**
     * Returns the builder's whole content after appending, not just the two new values.
     */
    public static String appendIntAndChar(StringBuilder sb, int value, char c2) {
        sb.append(value);
        sb.append(c2);
        return sb.toString();
    }

    /**
     * Ends four groups in this fixed order: true ends a node, false a replaceable group.
     */
    public static void c(Composer composer, boolean firstIsNode, boolean secondIsNode, boolean thirdIsNode, boolean fourthIsNode) {
        if (firstIsNode) composer.endNode(); else composer.endReplaceableGroup();
        if (secondIsNode) composer.endNode(); else composer.endReplaceableGroup();
        if (thirdIsNode) composer.endNode(); else composer.endReplaceableGroup();
        if (fourthIsNode) composer.endNode(); else composer.endReplaceableGroup();
    }

    /**
     * Codes 1 to 3 have names; every other value yields the string "null", never a null reference.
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
