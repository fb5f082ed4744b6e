// Stand-in for the Toaster toast library (not the real library): each show call makes a plain
// android.widget.Toast on the application given to init, on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {

    private static Application application;

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void show(CharSequence text) {
        showShort(text);
    }

    public static void show(int id) {
        showShort(id);
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int id) {
        showShort(app().getText(id));
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showLong(int id) {
        showLong(app().getText(id));
    }

    private static Application app() {
        if (application == null) {
            throw new IllegalStateException("Toaster.init(application) has not been called");
        }
        return application;
    }

    /**
     * Each call makes a separate new Toast, so quick calls queue one after another, whereas the
     * real library cancels the toast on screen before showing the next.
     */
    private static void show(CharSequence text, int duration) {
        Application app = app();
        Runnable show = () -> Toast.makeText(app, text, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
