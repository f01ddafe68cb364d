package query;

/** Stand-in for the subject type of TaskRunnable's kind 1 (missing from the first commit); only passed around. */
public interface QueryHost {
}
