package com.zenbenia.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zenbenia.videodownloader.Utils.Constants;
import com.zenbenia.videodownloader.Utils.DatabaseHelper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import profileserver.ProfileServer;

/** Runs the app under Robolectric against the profile server stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {

    @BeforeClass
    public static void startServer() throws Exception {
        ProfileServer.start();
    }

    @Before
    public void emptyDownloadFolder() {
        // Constants.PATH_NAME is fixed at class load; keep external storage where it points.
        ShadowEnvironment.setExternalStorageDirectory(new File(Constants.PATH_NAME).getParentFile().getParentFile().toPath());
        File[] downloads = new File(Constants.PATH_NAME).listFiles();
        for (int i = 0; downloads != null && i < downloads.length; i++) {
            downloads[i].delete();
        }
    }

    /** Runs the main looper until the condition holds, while the app's background work goes on. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("condition not reached in 10 s", condition.getAsBoolean());
    }

    /** Runs the main looper for 1.5 s, long enough for the local server's answer to arrive. */
    public static void settle() throws InterruptedException {
        long until = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > until);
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

    /** A RecyclerView's row at that position, once the list is laid out. */
    public static View row(View root, int position) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static int rowCount(View root) {
        return ((RecyclerView) root.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    /** Clicks a button of the dialog shown last (a MaterialDialog's, by its library id). */
    public static void answer(int buttonId) {
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), buttonId);
    }

    /** The SweetAlertDialog shown last, checked to be an error with that title. */
    public static SweetAlertDialog errorDialog(String title) {
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(title, dialog.getTitleText());
        assertEquals(SweetAlertDialog.ERROR_TYPE, dialog.getAlerType());
        return dialog;
    }

    /** The names in the history table, through the app's DatabaseHelper. */
    public static List<String> history() {
        Cursor cursor = new DatabaseHelper(RuntimeEnvironment.getApplication()).getData();
        List<String> names = new ArrayList<>();
        while (cursor.moveToNext()) {
            names.add(cursor.getString(1));
        }
        return names;
    }

    public static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** The text of the app's custom toast (layout custom_tost) shown last. */
    public static String toast() {
        return toast(ShadowToast.shownToastCount() - 1);
    }

    /** The text of the app's custom toast shown at that place, counting from 0 in this test. */
    public static String toast(int index) {
        return text(shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().get(index).getView(), R.id.text);
    }
}
