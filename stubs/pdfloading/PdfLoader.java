// Stand-in for the PDF viewer's loader.
package pdfloading;

import android.util.Log;
import com.github.pdfviewer.PDFView;
import pdfsource.AssetFileOpener;

public final class PdfLoader {
    private final PDFView view;
    private final AssetFileOpener source;

    public PdfLoader(PDFView view, AssetFileOpener source) {
        this.view = view;
        this.source = source;
    }

    /**
     * Nothing is rendered in this stub: the bytes are only stored on the view, which is painted
     * white, unlike a real viewer, which draws the pages.
     */
    public void load() {
        try {
            view.load(source.open(view.getContext()));
        } catch (Exception e) {
            Log.e("PdfLoader", "load pdf error", e);
        }
    }
}
