/*
 * Handles two kinds of events for MainActivity. It only logs the outcome of the remote config
 * task. A book tap starts PdfViewActivity with the book's file name under the PDF_FILE_NAME extra.
 */
package handlers;

import android.content.Intent;
import android.util.Log;
import books.Book;
import com.dordaria.mpgkbook.MainActivity;
import com.dordaria.mpgkbook.PdfViewActivity;
import tasks.TaskImpl;

public final class MainActivityHandler {
    private final MainActivity activity;

    public MainActivityHandler(MainActivity activity, int index) {
        this.activity = activity;
    }

    public void onComplete(TaskImpl task) {
        if (task.exception == null) {
            Log.i("MainActivityHandler", "Config activated, changed: " + task.result);
        } else {
            Log.w("MainActivityHandler", "Config fetch failed: " + task.exception);
        }
    }

    public void onBookClick(Book book) {
        // PdfViewActivity reads the file name under this same key.
        activity.startActivity(new Intent(activity, PdfViewActivity.class).putExtra("PDF_FILE_NAME", book.fileName));
    }
}
