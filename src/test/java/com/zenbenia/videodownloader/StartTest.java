package com.zenbenia.videodownloader;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.zenbenia.videodownloader.ui.MainActivity;
import com.zenbenia.videodownloader.ui.Splash_Screen;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppHost {

    @Test
    public void splashOpensMainScreenAfterTwoSeconds() throws Exception {
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue(splash.isFinishing());
        follow(splash, MainActivity.class);
    }
}
