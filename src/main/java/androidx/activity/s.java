/*
 * Provides small string builders, a guard that throws on zero, lookups from int codes to status
 * names, and two interface implementations: a component factory that delegates its work and a
 * clock. No state is shared; each method stands alone.
 */
package androidx.activity;

import android.os.SystemClock;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;

import checks.NullChecks;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import components.Container;
import components.InstanceFactory;

import metadata.FlagSet;

import kotlin.jvm.functions.Function2;

public final class s implements io.sentry.transport.d_2, InstanceFactory {
    public static String concatWithInt(String str, int value, String str2) {
        return new StringBuilder(str).append(value).append(str2).toString();
    }

    public static String concatWithObject(String str, Fragment fragment, String str2) {
        return new StringBuilder(str).append(fragment).append(str2).toString();
    }

    /**
     * Returns the whole builder content, not only the two appended values.
     */
    public static String appendBoolAndChar(StringBuilder sb, boolean bool, char c2) {
        sb.append(bool);
        sb.append(c2);
        return sb.toString();
    }

    /**
     * The stack trace is cleaned with the NullChecks class name before throwing, so the exception
     * type is NullPointerException even though the input is an int.
     */
    public static void requireNonZero(int i) {
        if (i == 0) {
            NullPointerException exception = new NullPointerException();
            NullChecks.sanitizeStackTrace(NullChecks.class.getName(), exception);
            throw exception;
        }
    }

    /**
     * Stores the key hash as the remembered value, then applies it to the current node through the setter.
     */
    public static void f(int keyHash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(keyHash);
        composer.apply(value, setter);
    }

    public static void appendFour(StringBuilder sb, String str, String str2, int i, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(i);
        sb.append(str3);
    }

    public static boolean getBoolean(FlagSet.BooleanField bufferField, int bufferFieldIndex, String ifAbsentMessage) {
        // The value is handed to checkExpression with the message before unboxing; booleanValue
        // would throw if it were still null.
        Boolean value = bufferField.get(bufferFieldIndex);
        NullChecks.checkExpression(value, ifAbsentMessage);
        return value.booleanValue();
    }

    /**
     * Codes 1 to 5 have names; any other value, 0 included, gives the four-letter string "null",
     * not a null reference.
     */
    public static String statusName(int i) {
        if (i == 1) {
            return "ATTEMPT_MIGRATION";
        }
        if (i == 2) {
            return "NOT_GENERATED";
        }
        if (i == 3) {
            return "UNREGISTERED";
        }
        if (i == 4) {
            return "REGISTERED";
        }
        if (i != 5) {
            return "null";
        }
        return "REGISTER_ERROR";
    }

    @Override
    public Object create(Container container) {
        return FirebaseInstallationsRegistrar.a(container);
    }

    @Override
    public long getCurrentTimeMillis() {
        return SystemClock.uptimeMillis();
    }
}
