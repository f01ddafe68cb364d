package fm;

/** Renamed SLF4J type: org.slf4j.helpers.SubstituteLogger, reduced to its name (w). */
public class c_2 {
	public final String w;

	public c_2(String name) {
		this.w = name;
	}
}
