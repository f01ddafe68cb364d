package app.main;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for androidx.arch.core's DefaultTaskExecutor (its fields are private there): disk-IO pool, lock and lazy main handler. */
public final class TaskExecutorCore {
	public final Object lock = new Object();
	private final AtomicInteger threadId = new AtomicInteger();
	public final ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
		Thread thread = new Thread(runnable);
		thread.setName("arch_disk_io_" + threadId.getAndIncrement());
		return thread;
	});
	public volatile Handler mainHandler;

	public static Handler createHandler(Looper looper) {
		return HandlerCompat.createAsync(looper);
	}
}
