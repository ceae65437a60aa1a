/*
 * Robolectric tests that drive the real activities, layouts and menus. They check the book list's
 * order, spacing and tap target, the about dialog, and the share, current affairs and rate links.
 * They also check a PDF loaded from a named file or, without one, a logged failure. Each test gets
 * its own set-up MainActivity from the field, and clickMenu returns the intent its click started.
 * Start only prints the title and rows and asserts nothing.
 */
package com.dordaria.mpgkbook;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import books.Book;
import com.github.pdfviewer.PDFView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static final String STORE = "https://play.google.com/store/apps/details?id=com.dordaria.mpgkbook";
    /**
     * JUnit creates a new instance for each test, so every test starts from a new, fully resumed
     * MainActivity.
     */
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    Intent clickMenu(int id) {
        shadowOf(activity).clickMenuItem(id);
        // getNextStartedActivity removes what it returns, so each call sees only the intent from
        // this click, or null if none was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsTheBooksInOrderAndOpensTheTappedOne() {
        assertEquals("MP GK Book", activity.getSupportActionBar().getTitle());
        ViewGroup rows = activity.findViewById(R.id.rv);
        // This assumes at least 23 rows are laid out; fewer rows would make getChildAt return null
        // and fail.
        for (int i = 0; i < 23; i++) {
            assertEquals(((Book) activity.books.get(i)).title, ((TextView) rows.getChildAt(i)).getText());
        }
        int gap = activity.getResources().getDimensionPixelSize(R.dimen.item_gap);
        assertEquals(gap, rows.getChildAt(1).getTop() - rows.getChildAt(0).getBottom());
        rows.getChildAt(2).performClick();
        // Row 2 is the third book, so mpgk3.pdf is expected.
        assertEquals("mpgk3.pdf", shadowOf(activity).getNextStartedActivity().getStringExtra("PDF_FILE_NAME"));
        // A second setup must finish within three seconds (3e9 ns), so blocking work during
        // startup fails the test.
        long start = System.nanoTime();
        Robolectric.setupActivity(MainActivity.class);
        assertTrue(System.nanoTime() - start < 3e9);
    }

    @Test
    public void menuShowsTheDisclaimerAndOpensTheLinks() {
        clickMenu(R.id.mn_about);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("This app is only"));
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        // The share item starts a chooser, and the send intent itself sits in EXTRA_INTENT.
        Intent send = clickMenu(R.id.mn_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE));
        assertEquals("https://currentaffairs.example/p/mp-gk-book-offline-in-hindi.html", clickMenu(R.id.mn_share_current_affairs_app).getDataString());
        assertEquals("market://details?id=com.dordaria.mpgkbook", clickMenu(R.id.mn_rate).getDataString());
        // From here on, starting an intent that nothing resolves throws instead of being recorded.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE)), new ResolveInfo());
        assertEquals(STORE, clickMenu(R.id.mn_rate).getDataString());
    }

    @Test
    public void showsTheNamedPdfElseLogsTheLoadError() throws Exception {
        PdfViewActivity pdf = Robolectric.buildActivity(PdfViewActivity.class, new Intent().putExtra("PDF_FILE_NAME", "maps.pdf")).setup().get();
        assertArrayEquals(pdf.getAssets().open("maps.pdf").readAllBytes(), ((PDFView) pdf.findViewById(R.id.pdfView)).document);
        // Without the extra the load fails, yet the activity must stay open and log exactly one
        // PdfLoader error.
        assertFalse(Robolectric.setupActivity(PdfViewActivity.class).isFinishing());
        assertEquals(1, ShadowLog.getLogsForTag("PdfLoader").size());
    }

    // The README's start.
    @RunWith(RobolectricTestRunner.class)
    public static class Start {
        @Test
        public void start() throws InterruptedException {
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            // Sleeping and then draining the main looper lets work posted from background threads
            // run before printing.
            Thread.sleep(1000);
            ShadowLooper.idleMainLooper();
            System.out.println(activity.getSupportActionBar().getTitle());
            ViewGroup rows = activity.findViewById(R.id.rv);
            for (int i = 0; i < rows.getChildCount(); i++) {
                System.out.println(((TextView) rows.getChildAt(i)).getText());
            }
        }
    }
}
