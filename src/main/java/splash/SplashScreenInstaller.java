/*
 * Holds an activity and installs the AndroidX splash screen on it, which the library requires
 * before the content view is set.
 */
package splash;

import android.app.Activity;
import androidx.core.splashscreen.SplashScreen;

public class SplashScreenInstaller {
    private final Activity activity;

    public SplashScreenInstaller(Activity activity) {
        this.activity = activity;
    }

    public SplashScreen install() {
        return SplashScreen.installSplashScreen(activity);
    }
}
