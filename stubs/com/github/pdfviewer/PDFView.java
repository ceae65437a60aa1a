// Stand-in for the PDF viewer's view (it needs native pdfium): a blank page.
package com.github.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PDFView extends View {
    public byte[] document;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load(byte[] document) {
        this.document = document;
        setBackgroundColor(0xFFFFFFFF);
    }
}
