/*
 * Checks the start-up path and the main screen under Robolectric. The splash screen hands over to
 * MainActivity, and the main screen swaps the container fragment between the search and history
 * tabs, shows the options sheet by its tag and starts the downloads screen.
 */
package com.zenbenia.videodownloader;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.zenbenia.videodownloader.Fragments.DpHistoryFragment;
import com.zenbenia.videodownloader.Fragments.DpSearchFragment;
import com.zenbenia.videodownloader.ui.Downloads_Activity;
import com.zenbenia.videodownloader.ui.MainActivity;
import com.zenbenia.videodownloader.ui.SheetOptions;
import com.zenbenia.videodownloader.ui.Splash_Screen;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppHost {

    @Test
    public void splashOpensMainScreenAfterTwoSeconds() throws Exception {
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        // peekNextStartedActivity leaves the intent queued for a later call to read.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // The splash screen finishes itself once it has started the next activity.
        assertTrue(splash.isFinishing());
        follow(splash, MainActivity.class);
    }

    @Test
    public void mainScreenSwitchesTabsAndOpensDownloadsAndOptions() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        FragmentManager fragments = main.getSupportFragmentManager();
        // The search fragment fills the container before any click.
        assertTrue(fragments.findFragmentById(R.id.container) instanceof DpSearchFragment);
        click(screen, R.id.tab_history);
        assertTrue(fragments.findFragmentById(R.id.container) instanceof DpHistoryFragment);
        click(screen, R.id.tab_search);
        assertTrue(fragments.findFragmentById(R.id.container) instanceof DpSearchFragment);
        click(screen, R.id.open_options);
        assertTrue(fragments.findFragmentByTag("options") instanceof SheetOptions);
        click(screen, R.id.open_downloads);
        follow(main, Downloads_Activity.class);
    }
}
