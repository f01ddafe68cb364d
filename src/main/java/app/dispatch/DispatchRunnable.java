/*
 * Runs one of several deferred tasks chosen by an integer code, casting the stored object to the
 * type that branch expects. Code 0 passes the object to DispatchTarget.dispatch. Code 1 drains a
 * fragment's queued keyboard commands into at most one input reset and one show or hide call. Code
 * 4 cleans up a connection that is closing or closed. Every code outside 0 to 4, negatives
 * included, pushes the current Sentry option values to each registered options observer.
 */
package app.dispatch;

import client.Connection;

import collection.ArrayVector;

import com.pusher.client.connection.ConnectionState;

import io.sentry.IOptionsObserver;
import io.sentry.SentryOptions;

import keyboard.KeyboardController;
import keyboard.PostListFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DispatchRunnable implements Runnable {

    /**
     * Cast to a different class in each branch of run, so an object that does not match its type
     * code fails with ClassCastException only when the task runs.
     */
    public final Object obj;

    public final int type;

    public DispatchRunnable(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }

    @Override
    public void run() {
        switch (type) {
            /*
             * Switch on task
             */

            case 0: {
                DispatchTarget.dispatch((DispatchTarget) obj);
                break;
            }

            case 1: {
                PostListFragment pLF = (PostListFragment)obj;
                pLF.pendingTask = null;

                // startRef ends as TRUE, FALSE or null, where null means no command asked for a
                // reset. keyboardRef ends as TRUE (show), FALSE (hide) or null (leave the keyboard
                // as it is). A later command overwrites what an earlier one set.
                Ref.ObjectRef startRef = new Ref.ObjectRef();
                Ref.ObjectRef keyboardRef = new Ref.ObjectRef();

                ArrayVector eR = pLF.commandQueue;
                int c = eR.size;
                if (c > 0) {
                    Object[] w = eR.content;
                    int i = 0;
                    do {
                        PostListFragment.Command f = (PostListFragment.Command)w[i];
                        int o = f.ordinal();
                        if (o != 0) {
                            if (o != 1) {
                                // Commands with ordinal 2 or 3 set the keyboard only while
                                // startRef is not FALSE. After an ordinal-1 command they are
                                // ignored for the rest of the queue, but after ordinal 0 they
                                // still apply.
                                if (o == 2 || o == 3) {
                                    if (!Intrinsics.areEqual(startRef.element, Boolean.FALSE)) {
                                        keyboardRef.element = f == PostListFragment.Command.ShowKeyboard;
                                    }
                                }
                            } else {
                                // Ordinal 1 asks for a hide followed by an input reset, which runs
                                // after the keyboard call further down.
                                startRef.element = Boolean.FALSE;
                                keyboardRef.element = startRef.element;
                            }
                        } else {
                            // Ordinal 0 asks for an input reset followed by a show, so the reset
                            // below runs before the keyboard call.
                            startRef.element = Boolean.TRUE;
                            keyboardRef.element = startRef.element;
                        }
                    } while (++i < c);

                }
                // The queue is emptied whatever it held, including when c is 0 and the loop never
                // ran.
                eR.clear();
                // Example: a queue of [ordinal 1, ordinal 2] leaves start FALSE and keyboard
                // FALSE, because ordinal 2 is skipped once start is FALSE. So hideKeyboard runs
                // and then resetInput runs last. With start TRUE the reset comes first and the
                // show comes after it.
                if (Intrinsics.areEqual(startRef.element, Boolean.TRUE)) {
                    pLF.keyboardController.resetInput();
                }
                Boolean gK = (Boolean)keyboardRef.element;
                if (gK != null) {
                    KeyboardController controller = pLF.keyboardController;
                    if (gK) {
                        controller.showKeyboard();
                    } else {
                        controller.hideKeyboard();
                    }
                }
                if (Intrinsics.areEqual(startRef.element, Boolean.FALSE)) {
                    pLF.keyboardController.resetInput();
                }

                break;
            }
            case 2: {
                androidx.work.impl.background.systemalarm.c_2.b((androidx.work.impl.background.systemalarm.c_2)obj);
                break;
            }
            case 3: {
                ((com.google.android.material.timepicker.c_2)obj).q();
                break;
            }
            case 4: {
                Connection connection = (Connection)obj;
                boolean v = false;
                // Cleanup runs only in the DISCONNECTING or DISCONNECTED state. In any other state
                // this task does nothing.
                if (connection.state == ConnectionState.DISCONNECTING || connection.state == ConnectionState.DISCONNECTED) {
                    v = true;
                }
                if (v) {
                    connection.cleanup();
                }
                break;
            }

            default: {
                /*
                 * Sentry-associated interface
                 */

                SentryOptions op = (SentryOptions)obj;
                // Each observer receives the same six values, read from the options at the moment
                // the task runs rather than when it was created.
                for (IOptionsObserver listener : op.getOptionsObservers()) {
                    listener.setRelease(op.getRelease());
                    listener.setProguardUuid(op.getProguardUuid());
                    listener.setSdkVersion(op.getSdkVersion());
                    listener.setDist(op.getDist());
                    listener.setEnvironment(op.getEnvironment());
                    listener.setTags(op.getTags());
                }
                return;
            }
        }
    }
}
