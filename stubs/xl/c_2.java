package xl;

/** Stand-in for an argument type of the shrunk SLF4J logger interface (dm.a_2.e; L: a Marker); only passed around. */
public interface c_2 {
}
