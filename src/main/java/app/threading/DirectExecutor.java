package app.threading;

import java.util.concurrent.Executor;

/**
 * Runs each task immediately on the calling thread.
 */

public final class DirectExecutor implements Executor {

    /**
     * Distingushing flag
     */

    public final int flag;

    public DirectExecutor(int flag) {
        this.flag = flag;
    }

    @Override
    public void execute(Runnable runnable) {
        // Both branches run the task on the calling thread, so the flag does not change behaviour.
        switch (flag) {
            case 0 -> { runnable.run(); }
            default -> { runnable.run(); }
        }
    }
}
