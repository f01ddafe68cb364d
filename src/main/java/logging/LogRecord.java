/*
 * Holds one captured log call: the source it came from and the arguments it kept.
 */
package logging;

public final class LogRecord implements em.b_2 {
	
	public fm.c_2 source;
	public Object[] params;
}
