/*
 * When run, passes the stored status code and object to onResultReceived on the writer's b field,
 * on whichever thread runs this task.
 */
package app.threading;

import java.io.Serializable;

public final class ResultNotifier implements Runnable {

    public final Object obj; // Generic object

    public final int status; // Response on object

    public final androidx.profileinstaller.b_2 writer;

    public ResultNotifier(androidx.profileinstaller.b_2 writer, int status, Serializable obj) {
        this.writer = writer;
        this.status = status;
        this.obj = obj;
    }

    @Override
    public void run() {
        writer.b.onResultReceived(status, obj);
    }
}
