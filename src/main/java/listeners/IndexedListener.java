/*
 * Adapts a task completion listener to MainActivityHandler, forwarding every finished task, failed
 * or not, to its onComplete.
 */
package listeners;

import handlers.MainActivityHandler;
import tasks.TaskImpl;

public final class IndexedListener implements TaskImpl.OnCompleteListener {
    private final MainActivityHandler handler;

    public IndexedListener(int index, MainActivityHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onComplete(TaskImpl task) {
        handler.onComplete(task);
    }
}
