package com.elsadex.amt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.server.Store;
import com.elsadex.amt.server.StubServer;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test host: the stand-in server behind the app's address setting, and Android's part in starting screens. */
public final class AppTestSupport {

    private static StubServer server;

    private AppTestSupport() {
    }

    /** Starts the stand-in server once and points the app at it (before the app's first request). */
    public static synchronized StubServer server() {
        if (server == null) {
            // Port 0 lets the system pick a free port; baseUrl carries the one chosen.
            server = StubServer.start(0);
            // Synchronized, so concurrent first callers still start a single server.
            System.setProperty("amt.server", server.baseUrl());
        }
        return server;
    }

    /** The server with a fresh copy of the seed data, so that a test sees nothing another test changed. */
    public static StubServer resetServer() {
        // The server is static and shared by every test in the JVM, hence the reset.
        server().reset();
        return server();
    }

    /** Saves a seeded user as a login does (greenDAO row, MMKV id and token) and returns it. */
    public static UserInfoBean signIn(String userId) {
        UserInfoBean user = new Gson().fromJson(Store.publicUser(server().getStore().userById(userId)), UserInfoBean.class);
        GreenDaoManager.insert(user);
        return user;
    }

    /** Runs the main looper until the condition holds; network replies arrive from other threads. */
    public static void waitFor(BooleanSupplier condition) {
        // A limit of 10 s of real time.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // idle() runs queued main-thread work without moving the clock; the sleep below lets
            // other threads post replies.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Taps a view, then lets the time pass after which debounced click listeners take taps again. */
    public static void click(View view) {
        view.performClick();
        // One second of looper clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        // Each call takes one intent off the record.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            // The intent must name its component; getComponent() is null for an intent without
            // one.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
