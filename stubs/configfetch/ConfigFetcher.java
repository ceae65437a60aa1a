// Stand-in for the remote config library: the fetch settings.
package configfetch;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ConfigFetcher {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = 12 * 60 * 60;
    public final FetchMetadata metadata;
    public final FetchMetadata cache;
    public final Map<String, String> customHeaders = new HashMap<>();
    public final Executor executor;
    final String url;

    public ConfigFetcher(FetchMetadata metadata, Executor executor, String url) {
        this.metadata = metadata;
        // In this stub the cache and the metadata are one object, where the real library keeps
        // fetched configs and fetch metadata in separate stores.
        this.cache = metadata;
        this.executor = executor;
        this.url = url;
    }
}
