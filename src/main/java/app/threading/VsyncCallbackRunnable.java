/*
 * Adapts a plain Runnable to a Choreographer frame callback, running it on each frame it is posted
 * for and ignoring the frame time.
 */
package app.threading;

import android.view.Choreographer;

public final class VsyncCallbackRunnable implements Choreographer.FrameCallback {

    private final Runnable delegate;

    public VsyncCallbackRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        this.delegate.run();
    }
}
