/*
 * Tests DetailsActivity and ImageViewer against the local profile server. It covers an account's
 * details and picture, the unknown-account error, the copy, open-app, view and download icons, a
 * failed picture fetch, and the back icons. Each test builds its activity from an intent carrying
 * the username or image extra. Most tests first wait, through loaded, until the details layout
 * turns visible, which is their sign that the server's answer has been shown. Downloads land in
 * Constants.PATH_NAME, which AppHost empties before each test.
 */
package com.zenbenia.videodownloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.zenbenia.videodownloader.Utils.Constants;
import com.zenbenia.videodownloader.ui.DetailsActivity;
import com.zenbenia.videodownloader.ui.ImageViewer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class DetailsTest extends AppHost {
    /**
     * The file the server sends as the known account's picture; downloaded files are compared byte
     * for byte against it.
     */
    static final String PICTURE = "stubs/profileserver/accounts/leomessi.jpg";

    /**
     * Runs DetailsActivity through create, start and resume with only the username extra; setup
     * does not wait for the network answer.
     */
    DetailsActivity open(String username) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("username", username);
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
    }

    DetailsActivity loaded() throws InterruptedException {
        DetailsActivity details = open("leomessi");
        // Waits up to 10 s for the details layout to turn visible, which happens only after the
        // profile has been filled in.
        waitFor(() -> details.findViewById(R.id.lauot).getVisibility() == View.VISIBLE);
        return details;
    }

    @Test
    public void detailsShowAccountAndPictureOrSayOops() throws Exception {
        DetailsActivity details = loaded();
        View root = details.getWindow().getDecorView();
        assertEquals("Leo Messi", text(root, R.id.account_name));
        assertEquals("leomessi", text(root, R.id.userName));
        assertEquals("Footballer. Example account of the profile server stand-in.", text(root, R.id.accountBio));
        // The spinner must be gone once the details are shown.
        assertEquals(View.GONE, root.findViewById(R.id.spin_kit).getVisibility());
        // The picture loads separately from the text, so it gets its own wait.
        waitFor(() -> ((ImageView) root.findViewById(R.id.accountImage)).getDrawable() != null);

        // An unknown username yields no profile, and the screen answers with an error dialog
        // titled Oops...
        open("nobody");
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        errorDialog("Oops...");
    }

    @Test
    public void leavingBeforeTheAnswerComesLeavesTheScreenAlone() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("username", "leomessi");
        // Created and closed again before the server's answer is handled.
        Robolectric.buildActivity(DetailsActivity.class, intent).create().destroy();
        // Lets the late answer arrive after destroy; the test passes if handling it throws
        // nothing.
        settle();
    }

    @Test
    public void copyIconPutsBioOnClipboard() throws Exception {
        DetailsActivity details = loaded();
        click(details.getWindow().getDecorView(), R.id.copy);
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds exactly the bio text, and a custom toast confirms the copy.
        assertEquals("Footballer. Example account of the profile server stand-in.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Bio Copied!", toast());
    }

    @Test
    public void appIconLaunchesTheAccountsAppOnceInstalled() throws Exception {
        DetailsActivity details = loaded();
        click(details.getWindow().getDecorView(), R.id.insta);
        // With no launchable activity for the app's package installed, the click only shows an
        // error toast.
        assertEquals("Something went wrong!", toast());
        ComponentName app = new ComponentName("com.instagram.android", "com.instagram.android.MainActivity");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registering an activity with a MAIN/LAUNCHER filter lets the package manager resolve a
        // launch intent for that package, so the second click starts it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, launcher);
        click(details.getWindow().getDecorView(), R.id.insta);
        assertEquals(app, shadowOf(details).getNextStartedActivity().getComponent());
    }

    @Test
    public void viewIconShowsPictureFullScreen() throws Exception {
        DetailsActivity details = loaded();
        click(details.getWindow().getDecorView(), R.id.view);
        ImageViewer viewer = follow(details, ImageViewer.class);
        // The viewer gets the picture's full URL, built from BASE_URL, so it follows the
        // profile.base.url property.
        assertEquals(Constants.BASE_URL + "pictures/leomessi.jpg", viewer.getIntent().getStringExtra("image"));
        // The viewer paints its status bar black.
        assertEquals(Color.BLACK, viewer.getWindow().getStatusBarColor());
        waitFor(() -> ((ImageView) viewer.findViewById(R.id.imageView)).getDrawable() != null);
    }

    @Test
    public void downloadIconSavesThePictureAsANewFile() throws Exception {
        DetailsActivity details = loaded();
        byte[] picture = Files.readAllBytes(new File(PICTURE).toPath());
        // Downloading twice must add a second file rather than overwrite the first: one file after
        // the first pass, two after the second.
        for (int count = 1; count <= 2; count++) {
            int shown = ShadowToast.shownToastCount();
            click(details.getWindow().getDecorView(), R.id.download);
            // The fetch may end within the click's idle, so read the click's own toast, not the latest.
            assertEquals("Start Downloading..", toast(shown));
            // Waits for the completion toast, then checks that every file in the folder matches
            // the server's picture.
            waitFor(() -> toast().equals("Downloading Complete!"));
            File[] files = new File(Constants.PATH_NAME).listFiles();
            assertEquals(count, files.length);
            for (File file : files) {
                assertArrayEquals(picture, Files.readAllBytes(file.toPath()));
            }
        }
        // The download path also writes at least one log line under that tag.
        assertFalse(ShadowLog.getLogsForTag("AdMobUtils").isEmpty());
    }

    @Test
    public void viewerDownloadReportsAFailedFetch() throws Exception {
        // A picture URL the server has no file for, so the fetch fails.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageViewer.class).putExtra("image", Constants.BASE_URL + "pictures/nobody.jpg");
        ImageViewer viewer = Robolectric.buildActivity(ImageViewer.class, intent).setup().get();
        click(viewer.getWindow().getDecorView(), R.id.downloadButton);
        // The failure shows an error toast and leaves no profile_picture.jpg behind in the
        // download folder.
        waitFor(() -> toast().equals("Downloadig Error!"));
        assertFalse(new File(Constants.PATH_NAME, Constants.IMGAGE_NAME).exists());
    }

    @Test
    public void backIconsCloseTheirScreens() throws Exception {
        // The test does not wait for loading, so it checks that back works before the answer
        // arrives.
        DetailsActivity details = open("leomessi");
        click(details.getWindow().getDecorView(), R.id.back1);
        assertTrue(details.isFinishing());
        // An empty image extra is enough to build the viewer, so its back icon can be tested
        // without any picture.
        ImageViewer viewer = Robolectric.buildActivity(ImageViewer.class, new Intent().putExtra("image", "")).setup().get();
        click(viewer.getWindow().getDecorView(), R.id.back);
        assertTrue(viewer.isFinishing());
    }
}
