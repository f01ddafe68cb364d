/*
 * Runs one of several deferred actions chosen by kind, casting subject and trigger to the types
 * that branch needs. Kind 0 schedules a ContextTask with code 1 on the main looper after a
 * randomized delay. Any kind other than 0 or 1 forwards a connection state change to its listener.
 */
package app.threading;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;
import androidx.profileinstaller.ProfileInstallerInitializer;

import client.Connection;

import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionStateChange;

import java.util.Random;
import java.util.logging.Logger;

import query.QueryHost;

import tasks.ContextTask;

public final class TaskRunnable implements Runnable {

    public final int kind;

    public final Object subject;

    public final Object trigger;

    public TaskRunnable(Object subject, int kind, Object trigger) {
        this.kind = kind;
        this.subject = subject;
        this.trigger = trigger;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0 -> {
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) subject;
                Context context = (Context)trigger;
                // From API 28 (P) the handler is asynchronous, so its messages are not held behind
                // display-sync barriers. Older versions get a plain main-looper Handler.
                Handler handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    ? HandlerCompat.createAsync(Looper.getMainLooper())
                    : new Handler(Looper.getMainLooper());
                // nextInt(1000) yields 0 to 999, so the delay falls between 5000 and 5999 ms; for
                // example, 421 gives 5421 ms.
                int rand = new Random().nextInt(1000);
                handler.postDelayed(new ContextTask(context, 1), rand + 5000);
            }
            case 1 -> {
                QueryHost fragment = (QueryHost)subject;
                String id = (String) trigger;
                throw null;
            }
            default -> {
                ConnectionEventListener callback = (ConnectionEventListener)subject;
                ConnectionStateChange change = (ConnectionStateChange)trigger;
                Logger log = Connection.LOGGER;
                // The listener is called on whichever thread runs this task.
                callback.onConnectionStateChange(change);
                return;
            }
        }

    }

}
