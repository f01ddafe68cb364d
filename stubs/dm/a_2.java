package dm;

/** Renamed SLF4J type: org.slf4j.Logger as R8 shrank it to the members the app kept. */
public interface a_2 {
	void a(Integer level, Object object, String text);

	void b(String text);

	void c(String text, Throwable e);

	void d(Object object, String text);

	void e(String text, xl.c_2 map);

	boolean f();

	void g(String text);

	String getName();
}
