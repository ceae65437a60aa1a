/*
 * Subclass that adds nothing and installs the splash screen exactly as its parent does.
 */
package splashapi;

import android.app.Activity;
import splash.SplashScreenInstaller;

public final class SplashScreenInstaller31 extends SplashScreenInstaller {
    public SplashScreenInstaller31(Activity activity) {
        super(activity);
    }
}
