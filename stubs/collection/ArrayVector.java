package collection;

import java.util.Arrays;

/** Stand-in for Compose's MutableVector (renamed `collection.ArrayVector`; its fields are read directly here): content array and size. */
public final class ArrayVector {
	public Object[] content = new Object[16];
	public int size;

	public void clear() {
		Arrays.fill(content, 0, size, null);
		size = 0;
	}
}
