// Stand-in for the remote config library (not served): the client.
package remoteconfig;

import android.content.SharedPreferences;
import configfetch.ConfigFetcher;
import configfetch.FetchMetadata;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import tasks.TaskImpl;

public final class RemoteConfigClient {
    public static final Executor executor = Executors.newCachedThreadPool();
    public final ConfigFetcher fetcher;

    public RemoteConfigClient(SharedPreferences prefs, String url) {
        fetcher = new ConfigFetcher(new FetchMetadata(prefs), executor, url);
    }

    /**
     * This stub activates synchronously and returns an already finished task, where the real
     * client does this work on its background executor.
     */
    public TaskImpl activate() {
        Object fetched = fetcher.cache.get().result;
        boolean changed = fetched != null && !fetched.equals(fetcher.metadata.prefs.getString("active", null));
        if (changed) {
            fetcher.metadata.prefs.edit().putString("active", (String) fetched).commit();
        }
        return TaskImpl.forResult(changed);
    }
}
