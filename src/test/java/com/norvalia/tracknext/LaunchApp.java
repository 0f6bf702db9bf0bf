package com.norvalia.tracknext;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The host's part of a start, not a test (surefire runs it only when named: see the README): the
 * server stand-in runs and the app points at it, Robolectric creates the application from the
 * manifest, the launcher activity is created, started and resumed, and each screen that the app
 * then starts is brought up the same way. It prints the texts that the last screen shows and saves
 * a screenshot of it as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        AppServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        while (intent != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, intent).setup().get();
            try {
                intent = AppServer.next();
            } catch (AssertionError nothingMoreStarted) {
                intent = null;
            }
        }
        View root = screen.getWindow().getDecorView().getRootView();
        System.out.println("Screen: " + screen.getClass().getName());
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(System.getProperty("screenshot", "target/start-screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
