/*
 * Builds the home screen, which lists PDF books and offers a toolbar menu. onCreate holds a splash
 * screen on the first launch, starts a remote config fetch-then-activate task chain whose
 * completion is delivered on the main thread, and binds the book list to a RecyclerView whose
 * clicks go to a MainActivityHandler. The menu opens a disclaimer dialog, a share sheet, the store
 * page, or a web page. The remoteConfig field is set in onCreate, so it is null until then.
 */
package com.dordaria.mpgkbook;

import splash.SplashScreenInstaller;

import kotlin.collections.CollectionsKt;

import executor.MainThreadExecutor;

import splashapi.SplashScreenInstaller31;

import configfetch.ConfigFetcher;
import configfetch.FetchContinuation;
import configfetch.FetchMetadata;

import remote.RemoteConfigHelper;

import androidx.core.view.ViewCompat;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import callbacks.IndexedBackCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import handlers.MainActivityHandler;

import books.Book;
import books.BookAdapter;
import books.SpacingDecoration;

import androidx.appcompat.app.AppCompatActivity;
import compat.DialogParams;

import callbacks.IndexedCallback;

import concurrency.InlineExecutor;

import dialogs.DialogBuilder;

import listeners.IndexedListener;

import remoteconfig.ActivateContinuation;
import remoteconfig.RemoteConfigClient;

import java.util.HashMap;
import java.util.List;

import tasks.CompletionListenerEntry;
import tasks.MainExecutors;
import tasks.TaskImpl;

public final class MainActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public RemoteConfigHelper remoteConfig;
    public long lastTapTime = 0;
    public Toast toast;

    /**
     * Each Book pairs a display title with a PDF file name, 23 entries in all. The order of
     * entries gives each book's position in the list.
     */
    public final List books = CollectionsKt.listOf(new Book[]{new Book("मध्यप्रदेश का परिचय",  "mpgk1.pdf"), new Book("M.P. के प्रमुख अधिकारी और आर्थिक आंकड़े", "mpgk2.pdf"), new Book("मध्य प्रदेश में प्रथम",  "mpgk3.pdf"), new Book("M.P. के अनुसंधान केन्द्र और प्रशिक्षण संस्थान",  "mpgk4.pdf"), new Book("M.P का इतिहास, घटनाएं और राजवंश",  "mpgk5.pdf"), new Book("मध्य प्रदेश में स्वतंत्रता आंदोलन और प्रमुख व्यक्तित्व",  "mpgk6.pdf"), new Book("M.P. की कलाएं और उत्खनन स्थल",  "mpgk7.pdf"), new Book("मध्य प्रदेश के प्रमुख मेले",  "mpgk8.pdf"), new Book("मध्य प्रदेश के त्यौहार और लोक संगीत",  "mpgk9.pdf"), new Book("मध्य प्रदेश के धार्मिक और पर्यटन स्थल", "mpgk10.pdf"), new Book("मध्य प्रदेश के प्रमुख जनजाति व्यक्तित्व",  "mpgk11.pdf"), new Book("मध्य प्रदेश के प्राकृतिक विभाग",  "mpgk12.pdf"), new Book("M.P राष्ट्रीय उद्यान, अभ्यारण्य और वन्यजीव",  "mpgk13.pdf"), new Book("मध्य प्रदेश की प्रमुख नदियां", "mpgk14.pdf"), new Book("मध्य प्रदेश की जलवायु, खनिज और कृषि उद्योग", "mpgk15.pdf"), new Book("मध्य प्रदेश के न्यायाधीश, ग्राम पंचायत और जनसंख्या", "mpgk16.pdf"), new Book("M.P में आर्थिक विकास, जनजाति और औधोगिक कॉम्प्लेक्स", "mpgk17.pdf"), new Book("मध्यप्रदेश में ऊर्जा और पुलिस प्रशासन", "mpgk18.pdf"), new Book("मध्य प्रदेश खेल और पुरस्कार", "mpgk19.pdf"), new Book("मध्य प्रदेश बजट 2021-2022", "mpgk20.pdf"), new Book("म.प्र. पुलिस के लिए महत्वपूर्ण प्रश्न", "oneliner_gk.pdf"), new Book("मध्य प्रदेश के नक्शे और जानकारी", "maps.pdf"), new Book("प्रैक्टिस के लिए म.प्र. नक्शे", "practice_maps.pdf")});

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The splash is held for 3000 ms only on a fresh start. When the activity is recreated
        // with saved state, the offset is 0 and the splash condition is false at once. For
        // example, at an uptime of 10000 ms the splash stays until 13000 ms.
        long splashEnd = SystemClock.uptimeMillis() + (savedInstanceState == null ? 3000 : 0);
        // Devices on API 31 (S) or later get SplashScreenInstaller31; older devices get the base
        // installer.
        SplashScreenInstaller splashScreen = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new SplashScreenInstaller31(this) : new SplashScreenInstaller(this);
        splashScreen.install().setKeepOnScreenCondition(() -> SystemClock.uptimeMillis() < splashEnd);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main);
        View rootView = findViewById(R.id.main);
        IndexedCallback listener = new IndexedCallback(24);
        ViewCompat.setOnApplyWindowInsetsListener(rootView,  listener);
        this.remoteConfig = new RemoteConfigHelper(this);
        MainActivityHandler fetchCallback;
        fetchCallback = new MainActivityHandler(this, 0);
        RemoteConfigClient configClient = this.remoteConfig.getRemoteConfig();
        ConfigFetcher settings = configClient.fetcher;
        long minimumFetchIntervalInSeconds;
        minimumFetchIntervalInSeconds = ConfigFetcher.DEFAULT_MINIMUM_FETCH_INTERVAL;
        FetchMetadata storage = settings.metadata;
        // An interval saved in prefs under this key overrides the default. The default applies
        // only when nothing is stored.
        long fetchIntervalSeconds = storage.prefs.getLong("minimum_fetch_interval_in_seconds", minimumFetchIntervalInSeconds);
        // The custom headers are copied into a new map, so the fetch-type header added next does
        // not change settings.customHeaders.
        HashMap headers = new HashMap<>(settings.customHeaders);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        TaskImpl fetchTask = settings.cache.get();
        FetchContinuation fetchCall = new FetchContinuation(settings, fetchIntervalSeconds, headers);
        // The cached value is read first, then the fetch continuation runs on the fetcher's
        // executor with the interval and headers. A further success step then runs inline on
        // whatever thread completes the fetch.
        TaskImpl fetched = fetchTask.continueWithTask(settings.executor, fetchCall).onSuccessTask(InlineExecutor.INSTANCE, new IndexedCallback(12));
        ActivateContinuation activateListener = new ActivateContinuation(configClient);
        // Activation is chained with onSuccessTask, so it runs only if every earlier step
        // succeeded, and it runs on the client's executor.
        TaskImpl activated = fetched.onSuccessTask(configClient.executor, activateListener);
        IndexedListener completeListener = new IndexedListener(9, fetchCallback);
        MainThreadExecutor mainThread = MainExecutors.MAIN_THREAD;
        CompletionListenerEntry entry = new CompletionListenerEntry(mainThread, completeListener);
        // The entry is queued before flushIfComplete is called, so the flush can see it even when
        // the activated task has already finished.
        activated.listenerQueue.add(entry);
        activated.flushIfComplete();
        MaterialToolbar materialToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(materialToolbar);
        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        MainActivityHandler onItemClick;
        onItemClick = new MainActivityHandler(this, 1);
        // The adapter receives the same list defined above, along with a MainActivityHandler
        // created with 1, where the fetch callback was created with 0.
        recyclerView.setAdapter(new BookAdapter(this.books, onItemClick));
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.item_gap);
        // The spacing comes from the item_gap dimension resource, converted to pixels for the
        // current screen density.
        recyclerView.addItemDecoration(new SpacingDecoration(dimensionPixelSize));
        // The callback is registered with this activity as its lifecycle owner, so the dispatcher
        // drops it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new IndexedBackCallback(this, 1));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_system, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.mn_about:
                // Any exception while building or showing the dialog is caught and reported with a
                // short toast instead of crashing the menu action.
                try {
                    DialogBuilder builder = new DialogBuilder(this);
                    DialogParams params = builder.params;

                    params.title = "Disclaimer";
                    params.message = "This app is only for educational purpose. Our app does not support any piracy or illegal activity.\n\nनोट: इस ऐप में दी गई कुछ जानकारी पुरानी हो सकती है, कृपया करेंट अफेयर्स को अलग से पढ़ें।\n\nContact us:\ncontact@app-support.example";
                    params.positiveButtonText = "OK";
                    builder.create().show();
                } catch (Exception e) {
                    Toast.makeText(this, "error occurred", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.mn_share:
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Madhya Pradesh GK Book");
                intent.putExtra("android.intent.extra.TEXT", "📚 मध्य प्रदेश सामान्य ज्ञान फ्री PDF Books के लिए इस ऐप को डाउनलोड करें 👇👇\n https://play.google.com/store/apps/details?id=" + getPackageName() + "\n");
                startActivity(Intent.createChooser(intent, "Share via"));
                break;
            case R.id.mn_rate:
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent rateIntent = new Intent("android.intent.action.VIEW", uri);
                // These flags launch the store page as a separate document and task, and keep it
                // out of this app's back history.
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(rateIntent);
                } catch (Exception e) {
                    Intent webIntent = new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(webIntent);
                }
                break;
            case R.id.mn_share_current_affairs_app:
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://currentaffairs.example/p/mp-gk-book-offline-in-hindi.html"));
                startActivity(intent2);
                break;
            default:
                // Unknown ids go to the superclass, which returns its own result; every handled
                // case falls through to return true.
                return super.onOptionsItemSelected(menuItem);
        }
        return true;
    }
}
