package app.main;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {

    @Override
    public void execute(Runnable runnable) {
        // Posts the task to the main thread through the App singleton.
        App.getInstance().postToMainThread(runnable);
    }
}
