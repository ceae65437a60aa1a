// Stand-in for the task library's executors.
package tasks;

import executor.MainThreadExecutor;

public final class MainExecutors {
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();
}
