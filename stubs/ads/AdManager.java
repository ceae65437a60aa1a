// Stand-in for the ad service.
package ads;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dordaria.mpgkbook.R;

public final class AdManager {
    public static TextView bannerView;
    public static boolean interstitialLoaded;

    public static void loadBanner(Activity activity) {
        if (bannerView == null) {
            bannerView = new TextView(activity.getApplicationContext());
            bannerView.setText("Ad");
            bannerView.setBackgroundColor(0xFFFFD54F);
            bannerView.setTextColor(Color.BLACK);
        }
        if (bannerView.getParent() != null) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
        ((ViewGroup) activity.findViewById(R.id.adContainer)).addView(bannerView);
    }

    public static void loadInterstitial(Activity activity) {
        interstitialLoaded = true;
    }

    /**
     * This stub only logs and clears the flag without drawing anything, whereas a real
     * interstitial is displayed full screen.
     */
    public static void showInterstitial(Activity activity) {
        if (interstitialLoaded) {
            interstitialLoaded = false;
            Log.i("AdManager", "Interstitial shown");
        }
    }
}
