/*
 * Supplies a lazily created process-wide TaskExecutor. Main-thread work is posted to a Handler on
 * the main looper, which is created on the first post. Disk IO work goes to the executor held by
 * TaskExecutorCore.
 */
package app.main;

import android.os.Looper;

import androidx.arch.core.executor.TaskExecutor;

public final class App extends TaskExecutor {

    public static volatile App instance = null;

    public static final MainThreadExecutor MAIN_EXECUTOR;

    public final TaskExecutorCore taskExecutor;

    public App() {
        taskExecutor = new TaskExecutorCore();
    }

    static {
        MAIN_EXECUTOR = new MainThreadExecutor();
    }

    /**
     * Double-checked locking: the field is volatile, so the unlocked first check can only see a
     * fully constructed instance.
     */
    public static App getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (App.class) {
            if (instance == null) {
                instance = new App();
            }
            return instance;
        }
    }

    public void postToMainThread(Runnable runnable) {
        // The main-thread handler is created lazily on first use.
        TaskExecutorCore core = this.taskExecutor;
        if (core.mainHandler == null) {
            // The same check, lock, check pattern on core.lock makes concurrent first posts create
            // a single handler.
            synchronized (core.lock) {
                if (core.mainHandler == null) {
                    core.mainHandler = TaskExecutorCore.createHandler(Looper.getMainLooper());
                }
            }
        }
        core.mainHandler.post(runnable);
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        taskExecutor.executor.execute(runnable);
    }

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
