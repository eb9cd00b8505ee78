package com.zenbenia.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zenbenia.videodownloader.Utils.Constants;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.BooleanSupplier;

import profileserver.ProfileServer;

/** Runs the app under Robolectric against the profile server stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {

    @Before
    public void pointAppAtServer() throws Exception {
        ProfileServer.start();
        // Constants.PATH_NAME is fixed at class load; keep external storage where it points.
        ShadowEnvironment.setExternalStorageDirectory(new File(Constants.PATH_NAME).getParentFile().getParentFile().toPath());
    }

    /** Runs the main looper until the condition holds, while the app's background work goes on. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("condition not reached in 10 s", condition.getAsBoolean());
    }

    /** Opens the activity that `from` started, as Android would, after checking its class. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the app's custom toast (layout custom_tost) shown last. */
    public static String toast() {
        return text(ShadowToast.getLatestToast().getView(), R.id.text);
    }
}
