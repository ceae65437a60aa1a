// Stand-in for the task library (not served).
package tasks;

import concurrency.InlineExecutor;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public final class TaskImpl {
    public final Queue<CompletionListenerEntry> listenerQueue = new ConcurrentLinkedQueue<>();
    private volatile boolean complete;
    public Object result;
    public Exception exception;

    public interface Continuation {
        TaskImpl then(TaskImpl task) throws Exception;
    }

    public interface SuccessContinuation {
        TaskImpl then(Object result) throws Exception;
    }

    public interface OnCompleteListener {
        void onComplete(TaskImpl task);
    }

    public static TaskImpl forResult(Object result) {
        TaskImpl task = new TaskImpl();
        task.complete(result, null);
        return task;
    }

    /**
     * Unlike the task library, which throws when a finished task is completed again, this stub
     * overwrites result and exception without a check.
     */
    public void complete(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
        complete = true;
        flushIfComplete();
    }

    public void flushIfComplete() {
        for (CompletionListenerEntry entry; complete && (entry = listenerQueue.poll()) != null; ) {
            entry.onComplete(this);
        }
    }

    public TaskImpl continueWithTask(Executor executor, Continuation continuation) {
        TaskImpl next = new TaskImpl();
        listenerQueue.add(new CompletionListenerEntry(executor, task -> {
            try {
                TaskImpl step = continuation.then(task);
                step.listenerQueue.add(new CompletionListenerEntry(InlineExecutor.INSTANCE, done -> next.complete(done.result, done.exception)));
                step.flushIfComplete();
            } catch (Exception e) {
                next.complete(null, e);
            }
        }));
        flushIfComplete();
        return next;
    }

    public TaskImpl onSuccessTask(Executor executor, SuccessContinuation continuation) {
        return continueWithTask(executor, task -> task.exception == null ? continuation.then(task.result) : task);
    }
}
