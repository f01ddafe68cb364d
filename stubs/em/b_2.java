package em;

/** Renamed SLF4J type: org.slf4j.event.LoggingEvent, shrunk to a marker (the app reads no member of it). */
public interface b_2 {
}
