/*
 * Drives MainActivity's options bottom sheet under Robolectric and checks each row. sheet() opens
 * the sheet from the main screen and finds it by fragment tag. opens() clicks one of its rows and
 * returns the data of the ACTION_VIEW intent that click started.
 */
package com.zenbenia.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zenbenia.videodownloader.ui.MainActivity;
import com.zenbenia.videodownloader.ui.SheetOptions;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.time.Duration;

public class SheetTest extends AppHost {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own freshly set-up
     * MainActivity.
     */
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    SheetOptions sheet() {
        click(main.getWindow().getDecorView(), R.id.open_options);
        // Gives null when no fragment holds the "options" tag.
        return (SheetOptions) main.getSupportFragmentManager().findFragmentByTag("options");
    }

    String opens(int row) {
        click(sheet().getDialog().getWindow().getDecorView(), row);
        // getNextStartedActivity removes the intent it returns, so each call to opens reads only
        // its own click's intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void moreAppsAndPrivacyOpenTheirPages() {
        assertEquals(main.getString(R.string.play_more_app), opens(R.id.sheet_options_MoreAps));
        assertEquals(main.getString(R.string.privicy_policy), opens(R.id.sheet_options_privacy));
    }

    @Test
    public void rateOpensTheStoreOrFallsBackToTheWebStore() {
        assertEquals("market://details?id=com.zenbenia.videodownloader", opens(R.id.sheet_options_rateus));

        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(browser, web);
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // no registered activity resolves. The market link has no handler, while the browser added
        // above takes http, so the web store link is what gets started.
        shadowOf(main.getApplication()).checkActivities(true);
        assertEquals("http://play.google.com/store/apps/details?id=com.zenbenia.videodownloader", opens(R.id.sheet_options_rateus));
    }

    @Test
    public void resetAsksThenDeletesTheCache() throws Exception {
        File cached = new File(main.getCacheDir(), "cached.bin");
        assertTrue(cached.createNewFile());
        View rows = sheet().getDialog().getWindow().getDecorView();
        click(rows, R.id.sheet_options_clear_cache);
        // button2 is the dialog's negative button, and the cached file must survive it.
        answer(android.R.id.button2);
        assertTrue(cached.exists());

        click(rows, R.id.sheet_options_clear_cache);
        answer(android.R.id.button1);
        assertFalse(cached.exists());
    }

    @Test
    public void sheetClosesWhenDraggedHidden() {
        SheetOptions sheet = sheet();
        View content = sheet.getDialog().findViewById(R.id.sheet_options_MoreAps);
        // The BottomSheetBehavior is looked up on the view two parents above the row.
        BottomSheetBehavior.from((View) ((View) content.getParent()).getParent()).setState(BottomSheetBehavior.STATE_HIDDEN);
        // Runs two seconds of queued main-looper work so that the hidden sheet can dismiss before
        // the lookup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("options"));
    }
}
