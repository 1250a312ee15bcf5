package com.pelrevio.pelrevio;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrevio.pelrevio.ui.activities.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The start command (mvn -q test -Dtest=StartRunner): does the host's part under Robolectric. It creates the
 * application, PelrevioApp, and starts it; then it launches the launcher activity, SplashScreenActivity, and
 * prints what the screen shows. Where the start stops, it prints the exception and the program's lines on its
 * way instead; a stop is reported, not failed, because the start stops at its first hidden string.
 * Robolectric gets a plain Application (the bare process) so that the runner creates PelrevioApp itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartRunner {

    @Test
    public void start() {
        try {
            PelrevioApp app = new PelrevioApp();
            ReflectionHelpers.callInstanceMethod(Application.class, app, "attach",
                    ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
            RuntimeEnvironment.application = app;
            System.out.println("START: PelrevioApp.onCreate");
            app.onCreate();
            System.out.println("START: launching SplashScreenActivity");
            Activity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            System.out.println("START: the screen shows " + activity.getClass().getSimpleName() + ":");
            printViews(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
        } catch (Throwable t) {
            printStop(t);
        }
    }

    private static void printStop(Throwable t) {
        Throwable root = t;
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        System.out.println("START STOPPED: " + root);
        for (StackTraceElement frame : root.getStackTrace()) {
            if (frame.getClassName().startsWith("com.pelrevio.")) {
                System.out.println("  at " + frame);
            }
        }
    }

    private static void printViews(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException noName) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printViews(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
