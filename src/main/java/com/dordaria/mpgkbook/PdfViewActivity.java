/*
 * Shows one PDF, named by the PDF_FILE_NAME intent extra, in a PDFView, along with a shared banner
 * ad below it. onCreate sets up insets, the toolbar and back handling, and attaches the banner if
 * one is loaded. onResume asks AdManager to load a banner and an interstitial on every resume.
 */
package com.dordaria.mpgkbook;

import pdfsource.AssetFileOpener;

import androidx.core.view.ViewCompat;

import clicks.IndexedClickHandler;

import pdfloading.PdfLoader;

import ads.AdManager;

import callbacks.IndexedCallback;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.EdgeToEdge;
import callbacks.IndexedBackCallback;

import com.github.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.appcompat.app.AppCompatActivity;

public final class PdfViewActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_pdf_view);
        View rootView = findViewById(R.id.main);
        IndexedCallback insetsListener = new IndexedCallback(25);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);

        MaterialToolbar toolbar = findViewById(R.id.toolbar_pdf);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new IndexedClickHandler(4, this));

        // The extra is null when the launching intent does not set it, and the name is passed to
        // the opener as-is.
        String pdfFileName = getIntent().getStringExtra("PDF_FILE_NAME");
        View foundPdfView = findViewById(R.id.pdfView);

        new PdfLoader((PDFView) foundPdfView, new AssetFileOpener(pdfFileName, 5)).load();
        ViewGroup viewGroup = findViewById(R.id.adContainer);
        View loadedBannerAd = AdManager.bannerView;

        // The container is emptied first, so a recreated activity does not stack a second view
        // into it.
        viewGroup.removeAllViews();

        // A View can have only one parent, so a banner still attached to another container is
        // skipped rather than added again.
        if (loadedBannerAd != null && loadedBannerAd.getParent() == null) {
            viewGroup.addView(loadedBannerAd);
        }
        getOnBackPressedDispatcher().addCallback(this, new IndexedBackCallback(this, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdManager.loadBanner(this);
        AdManager.loadInterstitial(this);
    }

}
