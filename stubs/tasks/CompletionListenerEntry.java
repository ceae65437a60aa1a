// Stand-in for the task library.
package tasks;

import java.util.concurrent.Executor;

public final class CompletionListenerEntry {
    private final Executor executor;
    private final TaskImpl.OnCompleteListener listener;

    public CompletionListenerEntry(Executor executor, TaskImpl.OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onComplete(TaskImpl task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
