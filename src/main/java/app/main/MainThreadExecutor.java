package app.main;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {

    @Override
    public void execute(Runnable runnable) {
        // Runs the task on the executor held by the App singleton's TaskExecutorCore.
        App.getInstance().taskExecutor.executor.execute(runnable);
    }
}
