/*
 * As an insets listener, it pads the view by the system bar insets and passes the insets on
 * unconsumed; as a success continuation, it ignores its input and returns a task already completed
 * with null.
 */
package callbacks;

import android.view.View;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import tasks.TaskImpl;

public final class IndexedCallback implements OnApplyWindowInsetsListener, TaskImpl.SuccessContinuation {
    public IndexedCallback(int index) {
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }

    @Override
    public TaskImpl then(Object fetched) {
        return TaskImpl.forResult(null);
    }
}
