package com.fenrotor.skins.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import app.data.remote.StubContent;

import stubserver.ContentServer;

/**
 * Starts RootActivity for a test with the stub content server up (the app's hosts point at it, so
 * the start-up sync never leaves 127.0.0.1). The server is app.data.remote.StubContent's, on the
 * one port of the sandbox (the app's Retrofit services keep the first base URLs they read): start
 * it before the activity and stop it after the test.
 */
public final class RootStarter {

    private RootStarter() {
    }

    /**
     * Serves stubs/data, a path relative to the working directory, on StubContent's one port. The
     * caller stops the returned server after the test.
     */
    public static ContentServer startServer() {
        return StubContent.INSTANCE.start(new File("stubs/data"));
    }

    /** Starts the activity; its view model starts the sync against the server. */
    public static RootActivity start() {
        // setup() takes the activity through create, start and resume, so its view model exists
        // before the first idle runs.
        RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Waits until the start-up sync has ended (the progress view is hidden again). */
    public static void waitForSync(RootActivity activity) {
        waitUntil(() -> activity.progress.getVisibility() != android.view.View.VISIBLE, 60_000);
    }

    public static void idle() {
        // Runs only the tasks already queued on the main looper. Work that background threads post
        // later needs another call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background work posts back to it). */
    public static void waitUntil(BooleanSupplier condition, long timeoutMs) {
        // The condition is checked once before the deadline is, so it gets at least one look even
        // with a timeout of 0.
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // The pause lets background threads post their results before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
