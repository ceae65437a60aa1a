/*
 * Handles back presses in one of two ways, chosen by index: index 2 shows the interstitial and
 * finishes the activity, and other indices need two presses within 2000 ms to finish MainActivity.
 */
package callbacks;

import android.app.Activity;
import android.widget.Toast;
import androidx.activity.OnBackPressedCallback;
import ads.AdManager;
import com.dordaria.mpgkbook.MainActivity;

public final class IndexedBackCallback extends OnBackPressedCallback {
    private final Activity activity;
    private final int index;

    public IndexedBackCallback(Activity activity, int index) {
        super(true);
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void handleOnBackPressed() {
        if (index == 2) {
            AdManager.showInterstitial(activity);
            activity.finish();
            return;
        }
        // The press state lives on MainActivity, so it lasts between presses; any other activity
        // type fails this cast.
        MainActivity main = (MainActivity) activity;
        long now = System.currentTimeMillis();
        if (now - main.lastTapTime < 2000) {
            main.toast.cancel();
            main.finish();
            return;
        }
        main.toast = Toast.makeText(main, "Press back again to exit", Toast.LENGTH_SHORT);
        main.toast.show();
        main.lastTapTime = now;
    }
}
