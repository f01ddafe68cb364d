package s9;

/** Stand-in for an SDK request holder (obfuscated in the first commit): its handler answers requests. */
public class o_2 {
	public interface Handler {
		Object M(m9.s request);
	}

	public final Handler c;

	public o_2(Handler c) {
		this.c = c;
	}
}
