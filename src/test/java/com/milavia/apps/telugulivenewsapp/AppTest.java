package com.milavia.apps.telugulivenewsapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import feedserver.FeedServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs each test against a fresh FeedServer that the JVM's HTTP proxy points at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected FeedServer server;

    @Before
    public void startServer() throws Exception {
        // Each test gets its own server, so its recorded requests and feedback start empty.
        server = FeedServer.startAsProxy();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Makes every request fail: the proxy points at a port where nothing listens. */
    protected static void serverDown() {
        System.setProperty("http.proxyPort", "1");
        System.setProperty("https.proxyPort", "1");
    }

    protected static void installYouTube() {
        PackageInfo youTube = new PackageInfo();
        // Only the package is registered, and the tests take that as the YouTube app being
        // present.
        youTube.packageName = "com.google.android.youtube";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(youTube);
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The sleep gives background request threads time to answer, and idling then delivers
        // their results on the main looper.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        throw new AssertionError("timed out");
    }

    /** Runs what is due on the main looper, drawing frames included. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    protected static int count(RecyclerView list) {
        // A list that has no adapter yet counts as empty.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Taps the item at the position, as a finger would. */
    protected static void tap(RecyclerView list, int position) {
        // Scrolling first lays the item out, so findViewByPosition finds a view for it.
        list.scrollToPosition(position);
        idle();
        View item = list.getLayoutManager().findViewByPosition(position);
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events share one down time, and the up comes 10 ms after the down.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        // Past the double-tap timeout, so that the next tap is a tap of its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    protected static android.content.Intent nextStarted(Activity activity) {
        // Each call takes the next started intent off the queue, or returns null when there is
        // none.
        return shadowOf(activity).getNextStartedActivity();
    }
}
