// Stand-in for the PDF viewer's asset source.
package pdfsource;

import android.content.Context;
import java.io.IOException;
import java.io.InputStream;

public final class AssetFileOpener {
    private final String name;

    public AssetFileOpener(String name, int index) {
        this.name = name;
    }

    public byte[] open(Context context) throws IOException {
        try (InputStream in = context.getAssets().open(name)) {
            return in.readAllBytes();
        }
    }
}
