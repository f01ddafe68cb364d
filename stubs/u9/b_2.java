package u9;

/** Stand-in for an SDK callback interface (obfuscated in the first commit): a value supplier. */
public final class b_2 {
	public interface a_2 {
		Object g();
	}
}
