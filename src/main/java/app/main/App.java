package app.main;

import android.os.Looper;

import androidx.fragment.app.x_2;

public final class App extends x_2 {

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
     * Lazy singleton with double-checked locking; the volatile field makes the first check safe to
     * read without the lock.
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
        // Double-checked so only one handler is ever created when several threads post at once.
        if (core.mainHandler == null) {
            synchronized (core.lock) {
                if (core.mainHandler == null) {
                    core.mainHandler = TaskExecutorCore.createHandler(Looper.getMainLooper());
                }
            }
        }
        core.mainHandler.post(runnable);
    }
}
