/*
 * Gathers static helpers that share no state: argument guards, packing two ints into a long, a
 * wrapping id counter kept in the WorkDatabase preference table, and a permission check that also
 * consults app ops. The reflection helpers work together around inline classes:
 * expectedReceiverType feeds toInlineClass, which relies on inlineClassFor, and unboxInlineValue
 * then calls the method that unboxMethod finds. wrapIfNeeded uses the same receiver logic to
 * decide whether a Caller needs an InlineAwareCaller. definitelyNotNull and
 * intersectionAbbreviation call each other to strip nullability from intersection types. Instances
 * have no fields and serve only as the ValueSupplier and StringResolver implementations.
 */
package androidx.activity;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.Process;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

import com.google.android.gms.internal.measurement.mb_2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import types.AbbreviatedSimpleType;
import types.AbbreviatedType;
import types.IntersectionTypeConstructor;
import types.KotlinType;
import types.NotNullTypes;
import types.NullabilityAwareType;
import types.TypeConstructor;
import types.TypeNullability;

import reflect.ClassLookup;
import reflect.ReflectionInternalError;

import descriptors.CallableDescriptor;
import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;
import descriptors.ConstructorDescriptor;
import descriptors.DeclarationDescriptor;
import descriptors.FunctionDescriptor;
import descriptors.PropertyDescriptor;
import descriptors.ReceiverParameterDescriptor;
import descriptors.ValueParameterDescriptor;
import descriptors.VariableDescriptor;

import config.StringResolver;
import config.ValueSupplier;


import builtins.BuiltIns;
import callers.BoundCaller;
import callers.Caller;
import callers.InlineAwareCaller;
import checks.NullChecks;
import collections.Iterables;
import compat.AppOps;
import compat.AppOpsApi29;
import errors.ErrorTypes;
import holders.BooleanHolder;
import lookup.DescriptorLookup;
import names.ClassName;
import names.QualifiedName;
import names.RawQualifiedName;
import platform.ClassMapper;
import resolve.DescriptorNames;
import resolve.InlineClasses;
import selection.SelectionManager;
import selection.SelectionModifier;
import selection.SelectionState;
import androidx.core.util.ObjectsCompat;

public class q_2 implements ValueSupplier, StringResolver {
    /**
     * Framework attribute ids in the fixed order name, id, tag, so index 0 is name, 1 is id and 2
     * is tag for anything that reads attributes by position.
     */
    public static final int[] NAME_ID_TAG_ATTRS = {
            android.R.attr.name,
            android.R.attr.id,
            android.R.attr.tag
    };
    /**
     * Same idea without id: index 0 is name and index 1 is tag.
     */
    public static final int[] NAME_TAG_ATTRS = {
            android.R.attr.name,
            android.R.attr.tag
    };
    /**
     * Shared holder created with false; every user of this field sees the same object.
     */
    public static final BooleanHolder EMPTY_FLAG_HOLDER = new BooleanHolder(false);
    /**
     * The class has no instance fields, so these three instances behave identically and differ
     * only by identity.
     */
    public static final q_2 FIRST_INSTANCE = new q_2();
    public static final q_2 SECOND_INSTANCE = new q_2();
    public static final q_2 THIRD_INSTANCE = new q_2();

    // Packs two ints into one long: the first in the high half, the second in the low half.
    public static final long packInts(int high, int low) {
        // The mask is needed because a negative low value would otherwise sign-extend and
        // overwrite the high half; for example packInts(1, -1) gives 0x1_FFFF_FFFF rather than -1.
        return ((long) high << 32) | (low & 4294967295L);
    }

    // Returns the stored id for the key and stores the next one, wrapping to 0 after Integer.MAX_VALUE.
    public static final int nextId(WorkDatabase workDatabase, String workSpecId) {
        int intValue;
        // A missing key counts as 0, so the first call for a new workSpecId returns 0 and stores
        // 1.
        Long storedId = workDatabase.preferenceDao().getLongValue(workSpecId);
        if (storedId != null) {
            // The cast keeps only the low 32 bits of the stored long.
            intValue = (int) storedId.longValue();
        } else {
            intValue = 0;
        }
        int next;
        // Wrapping to 0 keeps the counter from overflowing into Integer.MIN_VALUE; a stored
        // Integer.MAX_VALUE is returned once and 0 is stored for the next call.
        if (intValue != Integer.MAX_VALUE) {
            next = 1 + intValue;
        } else {
            next = 0;
        }
        // The stored value is the next id while the returned one is the current id, e.g. stored 5
        // returns 5 and leaves 6 behind.
        workDatabase.preferenceDao().insertPreference(new Preference(workSpecId, (long) next));
        return intValue;
    }

    /**
     * The message comes first and the condition second; a false condition throws
     * IllegalArgumentException carrying that message.
     */
    public static void checkArgument(String str, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(str);
        }
    }

    /**
     * Zero passes; only negatives throw, and the exception has no message.
     */
    public static void checkNonNegative(int value) {
        if (value >= 0) {
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Throws NullPointerException with the given message for null and otherwise returns without
     * any result.
     */
    public static void checkNotNull(Object obj, String str) {
        if (obj != null) {
            return;
        }
        throw new NullPointerException(str);
    }

    // Returns 0 when granted, -1 when the permission is denied and -2 when its app op is not allowed.
    public static int permissionCheck(Context context, String str) {
        int sameProcess;
        // The pid and uid are this process's own, so the check is always about the running app,
        // not a caller.
        int myPid = Process.myPid();
        int myUid = Process.myUid();
        String packageName = context.getPackageName();
        int checkPermission = context.checkPermission(str, myPid, myUid);
        int mode;
        // A plain permission denial returns -1 at once, before any app op is consulted.
        if (checkPermission == -1) {
            return -1;
        }
        // A permission with no matching app op is granted (0) once checkPermission has passed.
        String op = AppOps.permissionToOp(str);
        if (op != null) {
            // With no package name the first package sharing this uid is used; if the uid has no
            // packages the result is -1.
            if (packageName == null) {
                String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                if (packagesForUid == null || packagesForUid.length <= 0) {
                    return -1;
                }
                packageName = packagesForUid[0];
            }
            // Treated as the same process only when the uid matches and the context's package
            // equals packageName.
            if (Process.myUid() == myUid && ObjectsCompat.equals(context.getPackageName(), packageName)) {
                sameProcess = 1;
            } else {
                sameProcess = 0;
            }
            if (sameProcess != 0) {
                // From API 29 the op is checked for the calling uid and, only if that gives 0,
                // again for this uid with the op package name, so both must allow it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    AppOpsManager appOpsManager = AppOpsApi29.appOpsManager(context);
                    int opMode = AppOpsApi29.checkOp(appOpsManager, op, Binder.getCallingUid(), packageName);
                    if (opMode == 0) {
                        opMode = AppOpsApi29.checkOp(appOpsManager, op, myUid, AppOpsApi29.opPackageName(context));
                    }
                    mode = opMode;
                } else {
                    // Before API 29 the op is noted as a proxy op for packageName instead of being
                    // checked.
                    mode = AppOps.noteProxyOp(AppOps.systemService(context, AppOpsManager.class), op, packageName);
                }
            } else {
                mode = AppOps.noteProxyOp(AppOps.systemService(context, AppOpsManager.class), op, packageName);
            }
            // Any app op mode other than 0 (allowed) maps to -2, keeping it separate from the -1
            // permission denial.
            if (mode != 0) {
                return -2;
            }
            return 0;
        }
        return 0;
    }

    /**
     * Returns obj unchanged for an underlying property of an inline class or when the expected
     * receiver type maps to no inline class; otherwise calls unbox-impl on obj reflectively with
     * no arguments. Any throwable, checked or not, leaves unwrapped through rethrowUnchecked.
     */
    public static final Object unboxInlineValue(Object obj, CallableDescriptor callableDescriptor) {
        try {
            Class inlineClass;
            if ((callableDescriptor instanceof PropertyDescriptor) && InlineClasses.isUnderlyingProperty((VariableDescriptor) callableDescriptor)) {
                return obj;
            }
            KotlinType receiverType = expectedReceiverType(callableDescriptor);
            if (receiverType != null && (inlineClass = toInlineClass(receiverType)) != null) {
                return unboxMethod(inlineClass, callableDescriptor).invoke(obj, new Object[0]);
            }
            return obj;
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns; the throw keyword only satisfies Java's rule that
            // every path ends in a return or throw.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Null sorts before any non-null value, and the same reference, both null included, gives 0;
     * for example compareNullable(null, "a") is -1 and compareNullable("a", null) is 1.
     */
    public static final int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    /**
     * Maps the class's fully qualified name through mutableByReadOnly and resolves the result with
     * the built-ins of that same descriptor; a name with no entry throws IllegalArgumentException.
     */
    public static ClassDescriptor findMutableClassFor(ClassDescriptor classDescriptor) {
        RawQualifiedName fqName = DescriptorNames.fqName(classDescriptor);
        QualifiedName mutableName = ClassMapper.mutableByReadOnly.get(fqName);
        if (mutableName == null) {
            throw new IllegalArgumentException("Given class " + classDescriptor + " is not a read-only collection");
        }
        return DescriptorLookup.builtIns(classDescriptor).classByName(mutableName);
    }

    /**
     * Returns the caller unchanged only when none of these holds: the function is an underlying
     * property getter, an element of h() has an inline class type, the return type is one, or, for
     * a caller that is not a BoundCaller, the expected receiver type is one. Any match wraps it in
     * an InlineAwareCaller that carries isDefault.
     */
    public static final Caller wrapIfNeeded(Caller caller, FunctionDescriptor functionDescriptor, boolean isDefault) {
        NullChecks.checkParameter(functionDescriptor, "descriptor");
        boolean needsWrapper = true;
        if (!InlineClasses.isUnderlyingPropertyGetter(functionDescriptor)) {
            List<ValueParameterDescriptor> list = functionDescriptor.h();
            NullChecks.checkExpression(list, "descriptor.valueParameters");
            boolean hasInlineParameter = false;
            // Stops at the first inline class type, since one is enough to require the wrapper.
            for (ValueParameterDescriptor parameter : list) {
                KotlinType parameterType = parameter.b();
                NullChecks.checkExpression(parameterType, "it.type");
                if (InlineClasses.isInlineClassType(parameterType)) {
                    hasInlineParameter = true;
                    break;
                }
            }
            if (!hasInlineParameter) {
                KotlinType returnType = functionDescriptor.j();
                if (!(returnType != null && InlineClasses.isInlineClassType(returnType))) {
                    // For a BoundCaller the receiver is not examined, so it stays unwrapped unless
                    // an earlier check matched.
                    if (!(caller instanceof BoundCaller)) {
                        KotlinType receiverType = expectedReceiverType(functionDescriptor);
                        if (!(receiverType != null && InlineClasses.isInlineClassType(receiverType))) {
                            needsWrapper = false;
                        }
                    } else {
                        needsWrapper = false;
                    }
                }
            }
        }
        // Example: plain caller, no inline parameters or return type, inline class receiver gives
        // a wrapper; the same function with a BoundCaller returns the caller as is.
        return needsWrapper ? new InlineAwareCaller<>(caller, functionDescriptor, isDefault) : caller;
    }

    /**
     * The receiver from p0() wins when non-null. Otherwise the one from i0() is used only if
     * present: constructors take its type, other callables take r() of their container when that
     * container is a ClassDescriptor. Returns null when neither receiver exists or the container
     * is not a ClassDescriptor.
     */
    public static final KotlinType expectedReceiverType(CallableDescriptor callableDescriptor) {
        ReceiverParameterDescriptor extensionReceiver = callableDescriptor.p0();
        ReceiverParameterDescriptor dispatchReceiver = callableDescriptor.i0();
        if (extensionReceiver != null) {
            return extensionReceiver.b();
        }
        if (dispatchReceiver != null) {
            if (callableDescriptor instanceof ConstructorDescriptor) {
                return dispatchReceiver.b();
            }
            DeclarationDescriptor container = callableDescriptor.c_5();
            if (container instanceof ClassDescriptor) {
                return ((ClassDescriptor) container).r();
            }
        }
        return null;
    }

    /**
     * getDeclaredMethod only finds methods declared on cls itself, not inherited ones; a missing
     * no-argument unbox-impl becomes a ReflectionInternalError naming both the class and the
     * descriptor.
     */
    public static final Method unboxMethod(Class cls, CallableDescriptor callableDescriptor) {
        NullChecks.checkParameter(callableDescriptor, "descriptor");
        try {
            Method method = cls.getDeclaredMethod("unbox-impl", new Class[0]);
            NullChecks.checkExpression(method, "{\n        getDeclaredMet\u2026LINE_CLASS_MEMBERS)\n    }");
            return method;
        } catch (NoSuchMethodException unused) {
            throw new ReflectionInternalError("No unbox method found in inline class: " + cls + " (calling " + callableDescriptor + ')');
        }
    }

    /**
     * The outer replaceable group is started and ended on every call, so the group structure holds
     * whether or not enabled is set; when disabled the modifier comes back unchanged.
     */
    public static final Modifier applyIfEnabled(Modifier modifier, SelectionState selectionState, SelectionManager selectionManager, boolean isActive, LayoutDirection direction, Orientation padding, boolean enabled, Composer composer) {
        composer.startReplaceableGroup(1331498025);
        if (enabled) {
            Object[] keys = {selectionState, selectionManager, Boolean.valueOf(isActive), direction, padding};
            composer.startReplaceableGroup(-568225417);
            boolean changed = false;
            // The loop bound 5 matches the keys array. The non-short-circuit |= makes every
            // changed() call run on each pass, which Compose needs so it records each key in its
            // slots.
            for (int i = 0; i < 5; i++) {
                changed |= composer.changed(keys[i]);
            }
            Object remembered = composer.rememberedValue();
            // A new SelectionModifier is built when any key changed or nothing was remembered yet
            // (Empty); otherwise the remembered one is reused.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new SelectionModifier(selectionState, selectionManager, isActive, direction, padding);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            modifier = modifier.then((Modifier) remembered);
        }
        composer.endReplaceableGroup();
        return modifier;
    }

    /**
     * Tries makeNotNull first with strict, then intersectionAbbreviation, and finally
     * withNullability(false), so a result is always produced unless that last call gives null.
     */
    public static final NullabilityAwareType definitelyNotNull(NullabilityAwareType type, boolean strict) {
        NullChecks.checkParameter(type, "<this>");
        NullabilityAwareType result = NotNullTypes.Companion.makeNotNull(type, strict);
        if (result == null) {
            result = intersectionAbbreviation(type);
            if (result == null) {
                result = type.withNullability(false);
            }
        }
        return result;
    }

    /**
     * Returns null unless V0() yields an IntersectionTypeConstructor and at least one member needs
     * changing. Nullable members are replaced by definitelyNotNull of their Y0() with strict
     * false, which can recurse back here for nested intersections.
     */
    public static final AbbreviatedType intersectionAbbreviation(KotlinType kotlinType) {
        IntersectionTypeConstructor intersectionTypeConstructor;
        TypeConstructor constructor = kotlinType.V0();
        if (constructor instanceof IntersectionTypeConstructor) {
            intersectionTypeConstructor = (IntersectionTypeConstructor) constructor;
        } else {
            intersectionTypeConstructor = null;
        }
        if (intersectionTypeConstructor == null) {
            return null;
        }
        Iterable types = intersectionTypeConstructor.b;
        // sizeHint only presizes the list; the loop adds one entry per member.
        ArrayList arrayList = new ArrayList(Iterables.sizeHint(types));
        boolean changed = false;
        for (KotlinType kotlinType2 : (Iterable<KotlinType>) types) {
            if (TypeNullability.isNullable(kotlinType2)) {
                kotlinType2 = definitelyNotNull(kotlinType2.Y0(), false);
                changed = true;
            }
            arrayList.add(kotlinType2);
        }
        IntersectionTypeConstructor intersectionTypeConstructor2 = null;
        if (changed) {
            // The extra type a is treated like the members: made not-null when nullable, left null
            // when absent.
            KotlinType kotlinType3 = intersectionTypeConstructor.a;
            if (kotlinType3 != null) {
                if (TypeNullability.isNullable(kotlinType3)) {
                    kotlinType3 = definitelyNotNull(kotlinType3.Y0(), false);
                }
            } else {
                kotlinType3 = null;
            }
            arrayList.isEmpty();
            // The LinkedHashSet keeps the order of first appearance and collapses members that
            // became equal after the not-null change.
            LinkedHashSet identityLinkedHashSet = new LinkedHashSet<>(arrayList);
            identityLinkedHashSet.hashCode();
            intersectionTypeConstructor2 = new IntersectionTypeConstructor(identityLinkedHashSet, kotlinType3);
        }
        // Null here means no member was nullable, so the caller moves on to its next fallback.
        if (intersectionTypeConstructor2 == null) {
            return null;
        }
        return intersectionTypeConstructor2.c();
    }

    /**
     * Returns null when ClassMapper has no class id for the name; otherwise resolves the id's
     * qualified name through the given built-ins.
     */
    public static ClassDescriptor abstract_importedDescriptor(q_2 backendUtils, QualifiedName name, BuiltIns builtIns) {
        ClassName classId = ClassMapper.findClassId(name);
        if (classId != null) {
            return builtIns.classByName(classId.asQualifiedName());
        }
        return null;
    }

    /**
     * A non-nullable inline class type maps directly to its Java class. A nullable one keeps the
     * class only when its underlying type is known, non-nullable and not primitive; otherwise the
     * result is null.
     */
    public static final Class toInlineClass(KotlinType kotlinType) {
        NullChecks.checkParameter(kotlinType, "<this>");
        Class cls = inlineClassFor(kotlinType.V0().o());
        if (cls == null) {
            return null;
        }
        if (!TypeNullability.isNullable(kotlinType)) {
            return cls;
        }
        AbbreviatedType underlying = InlineClasses.underlyingType(kotlinType);
        if (underlying == null) {
            return null;
        }
        if (TypeNullability.isNullable(underlying) || BuiltIns.isPrimitiveType(underlying)) {
            return null;
        }
        return cls;
    }

    /**
     * Null for anything that is not an inline class descriptor; an inline class with no Java class
     * found throws a ReflectionInternalError naming the class and its classId.
     */
    public static final Class inlineClassFor(DeclarationDescriptor declarationDescriptor) {
        if ((declarationDescriptor instanceof ClassDescriptor) && InlineClasses.isInlineClass(declarationDescriptor)) {
            Class javaClass = ClassLookup.toJavaClass((ClassDescriptor) declarationDescriptor);
            if (javaClass != null) {
                return javaClass;
            }
            throw new ReflectionInternalError("Class object for the class " + ((ClassDescriptor) declarationDescriptor).getName() + " cannot be found (classId=" + DescriptorLookup.classId((ClassifierDescriptor) declarationDescriptor) + ')');
        }
        return null;
    }

    /**
     * Error types pass through unchanged; any other type is wrapped together with the abbreviation
     * in a new AbbreviatedSimpleType.
     */
    public static final AbbreviatedType makeAbbreviated(AbbreviatedType type, AbbreviatedType abbreviatedType) {
        NullChecks.checkParameter(type, "<this>");
        NullChecks.checkParameter(abbreviatedType, "abbreviatedType");
        if (ErrorTypes.isError(type)) {
            return type;
        }
        return new AbbreviatedSimpleType(type, abbreviatedType);
    }

    @Override
    public Object get() {
        return mb_2.x.a().d();
    }

    @Override
    public String resolve(String str, String str2) {
        return null;
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so no checked-exception rule applies and a checked exception
        // such as IOException leaves unchanged; the declared return type lets callers write throw
        // before the call.
        throw (T) thrown;
    }
}
