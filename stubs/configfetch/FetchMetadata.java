// Stand-in for the remote config library: fetch state.
package configfetch;

import android.content.SharedPreferences;
import tasks.TaskImpl;

public final class FetchMetadata {
    public final SharedPreferences prefs;

    public FetchMetadata(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public TaskImpl get() {
        return TaskImpl.forResult(prefs.getString("fetched", null));
    }
}
