/*
 * Creates one RemoteConfigClient that keeps its state in the private remote_config
 * SharedPreferences and fetches from the URL in the remote_config_url string resource.
 */
package remote;

import android.content.Context;
import com.dordaria.mpgkbook.R;
import remoteconfig.RemoteConfigClient;

public final class RemoteConfigHelper {
    private final RemoteConfigClient client;

    public RemoteConfigHelper(Context context) {
        client = new RemoteConfigClient(context.getSharedPreferences("remote_config", Context.MODE_PRIVATE), context.getString(R.string.remote_config_url));
    }

    public RemoteConfigClient getRemoteConfig() {
        return client;
    }
}
