// Stand-in for the remote config library: the fetch step.
package configfetch;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import tasks.TaskImpl;

public final class FetchContinuation implements TaskImpl.Continuation {
    private final ConfigFetcher fetcher;
    private final long intervalSeconds;
    private final Map<String, String> headers;

    public FetchContinuation(ConfigFetcher fetcher, long intervalSeconds, Map<String, String> headers) {
        this.fetcher = fetcher;
        this.intervalSeconds = intervalSeconds;
        this.headers = headers;
    }

    @Override
    public TaskImpl then(TaskImpl cached) throws IOException {
        long now = System.currentTimeMillis();
        if (cached.result != null && now - fetcher.metadata.prefs.getLong("fetch_time", 0) < intervalSeconds * 1000) {
            return cached;
        }
        // This stub sends a plain request to the configured URL and stores the raw body unparsed,
        // where the real library parses the fetched config.
        URLConnection connection = new URL(fetcher.url).openConnection();
        headers.forEach(connection::setRequestProperty);
        try (InputStream in = connection.getInputStream()) {
            fetcher.metadata.prefs.edit().putString("fetched", new String(in.readAllBytes(), "UTF-8")).putLong("fetch_time", now).commit();
        }
        return fetcher.cache.get();
    }
}
