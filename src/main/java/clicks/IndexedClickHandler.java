/*
 * Makes a click act like a back press by routing it through the activity's dispatcher, so the
 * registered back callbacks decide what happens.
 */
package clicks;

import android.view.View;
import androidx.activity.ComponentActivity;

public final class IndexedClickHandler implements View.OnClickListener {
    private final ComponentActivity activity;

    public IndexedClickHandler(int index, ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
