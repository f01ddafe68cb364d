package runtime;

/** Renamed library type: kotlin.jvm.internal.Ref.ObjectRef (final there), its element as value. */
public final class ValueRef {
	public Object value;
}
