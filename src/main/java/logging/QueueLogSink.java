/*
 * Records log calls instead of printing them. Each log method wraps what it keeps in a LogRecord,
 * tags it with the source and appends it to the queue it was given. a keeps level and object, d
 * keeps object, and the others keep null params; messages and throwables are dropped. f always
 * reports true.
 */
package logging;

import java.util.Queue;

public final class QueueLogSink implements dm.a_2 {
	
	public final fm.c_2 source;
	public final String name;
	public final Queue<LogRecord> queue;
	
	public QueueLogSink(fm.c_2 source, Queue<LogRecord> queue) {
		
		this.source = source;
		// The name is read once here, so later changes to source.w are not seen by getName.
		name = source.w;
		this.queue = queue;
	}
	
	@Override
	public final void a(final Integer level, final Object object, final String text) {
		
		enqueue(new Object[] { level, object });
	}
	
	@Override
	public final void b(final String text) {
		
		enqueue(null);
	}
	
	@Override
	public final void c(final String text, final Throwable e) {
		
		enqueue(null);
	}
	
	@Override
	public final void d(final Object object, final String text) {
		
		enqueue(new Object[] { object });
	}
	
	@Override
	public final void e(final String text, final xl.c_2 map) {
		
		enqueue(null);
	}
	
	@Override
	public final boolean f() {
		
		return true;
	}
	
	@Override
	public final void g(final String text) {
		
		enqueue(null);
	}
	
	@Override
	public final String getName() {
		
		return name;
	}
	
	public final void enqueue(final Object[] data) {
		
		final LogRecord logRecord = new LogRecord();
		logRecord.source = source;
		logRecord.params = data;
		// The queue's own add decides what happens when it is full; a bounded Queue throws
		// IllegalStateException.
		queue.add(logRecord);
	}
}
