package t9;
import java.util.HashMap;
import java.util.Map;
/**
 * Stand-in for the datatransport event store internals merged into the first commit under t9.s (SQLiteEventStore):
 * a = its Function interface (apply), B = its log tag, g = recordLogEventDropped(count, reason, logSource), kept in memory.
 */
public class s {
    public interface a_2 { Object apply(Object obj); }
    public static final String B = "SQLiteEventStore";
    public final Map<String, Long> dropped = new HashMap<>();
    public void g(int count, p9.c_2.a_2 reason, String logSource) {
        dropped.merge(logSource + "/" + reason, (long) count, Long::sum);
    }
}
