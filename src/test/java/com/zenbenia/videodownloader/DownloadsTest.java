/*
 * Tests Downloads_Activity against two files that makeDownloads writes straight into
 * Constants.PATH_NAME before each test. It covers the listing order, sizes, the video badge,
 * sharing, deleting one file or all of them, and leaving the screen. The files get fixed
 * modification times, so the newer one, clip.mp4, must be listed first. Each check opens a fresh
 * activity, which reads the folder while it is set up.
 */
package com.zenbenia.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zenbenia.videodownloader.Utils.Constants;
import com.zenbenia.videodownloader.ui.Downloads_Activity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class DownloadsTest extends AppHost {
    /**
     * older is a 2048-byte jpg; newer is a 1.5 MB mp4 with the later timestamp.
     */
    File older, newer;

    @Before
    public void makeDownloads() throws IOException {
        // The times are milliseconds since the epoch; only their order matters here.
        older = download("profile_picture.jpg", 2048, 1_000_000_000L);
        newer = download("clip.mp4", 1536 * 1024, 2_000_000_000L);
    }

    static File download(String name, int size, long modified) throws IOException {
        File file = new File(Constants.PATH_NAME, name);
        // Creates the download folder, because AppHost only empties it and the folder may not
        // exist yet.
        file.getParentFile().mkdirs();
        // Zero-filled content, since only the name and the size matter to the list.
        Files.write(file.toPath(), new byte[size]);
        file.setLastModified(modified);
        return file;
    }

    static Downloads_Activity open() {
        return Robolectric.buildActivity(Downloads_Activity.class).setup().get();
    }

    @Test
    public void downloadsAreListedNewestFirstWithSizeAndVideoBadge() {
        View screen = open().getWindow().getDecorView();
        assertEquals(View.GONE, screen.findViewById(R.id.NoDataview).getVisibility());
        assertEquals("clip.mp4", text(row(screen, 0), R.id.name));
        // 1536 * 1024 = 1,572,864 bytes shows as 1 MB, so sizes appear in whole units without
        // rounding up; 2048 bytes shows as 2 KB.
        assertEquals("1 MB", text(row(screen, 0), R.id.size));
        // Only the mp4 row shows the video badge.
        assertEquals(View.VISIBLE, row(screen, 0).findViewById(R.id.video).getVisibility());
        assertEquals("profile_picture.jpg", text(row(screen, 1), R.id.name));
        assertEquals("2 KB", text(row(screen, 1), R.id.size));
        assertEquals(View.GONE, row(screen, 1).findViewById(R.id.video).getVisibility());

        // Once both files are gone, a newly opened screen lists nothing and shows the empty view.
        older.delete();
        newer.delete();
        screen = open().getWindow().getDecorView();
        assertEquals(0, rowCount(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.NoDataview).getVisibility());
    }

    @Test
    public void shareOffersAContentUriWithTheFilesType() {
        Downloads_Activity downloads = open();
        View screen = downloads.getWindow().getDecorView();
        // Rows are in list order, so position 0 is the mp4 and position 1 the jpg.
        String[] types = {"video/*", "image/*"};
        for (int position = 0; position < 2; position++) {
            click(row(screen, position), R.id.share);
            // The share goes through a chooser, and the real share intent sits in its
            // EXTRA_INTENT.
            Intent chooser = shadowOf(downloads).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(types[position], share.getType());
            Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
            // The share carries a content Uri from the app's own provider authority, not a file
            // path.
            assertEquals("content", uri.getScheme());
            assertEquals("com.zenbenia.videodownloader.provider", uri.getAuthority());
        }
    }

    @Test
    public void deleteIconRemovesFileAndRow() {
        View screen = open().getWindow().getDecorView();
        // The row's more icon deletes at once, with no dialog: that file goes, the other stays,
        // and the list shrinks to the jpg.
        click(row(screen, 0), R.id.more);
        assertFalse(newer.exists());
        assertTrue(older.exists());
        assertEquals(1, rowCount(screen));
        assertEquals("profile_picture.jpg", text(row(screen, 0), R.id.name));
        // Read as the toast's plain text rather than through the custom layout that AppHost.toast
        // expects.
        assertEquals("File was Deleted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteAllAsksThenRemovesTheFolder() {
        View screen = open().getWindow().getDecorView();
        click(screen, R.id.delete);
        // The negative button leaves both files and both rows in place.
        answer(dev.shreyaspatil.MaterialDialog.R.id.button_negative);
        assertTrue(older.exists() && newer.exists());
        assertEquals(2, rowCount(screen));

        click(screen, R.id.delete);
        // The positive button removes the whole folder, not just its files, and empties the list.
        answer(dev.shreyaspatil.MaterialDialog.R.id.button_positive);
        assertFalse(new File(Constants.PATH_NAME).exists());
        assertEquals(0, rowCount(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.NoDataview).getVisibility());
    }

    @Test
    public void backIconAndBackPressCloseDownloads() {
        Downloads_Activity downloads = open();
        click(downloads.getWindow().getDecorView(), R.id.back);
        assertTrue(downloads.isFinishing());
        downloads = open();
        // Calling onBackPressed directly checks that the back key also finishes the screen.
        downloads.onBackPressed();
        assertTrue(downloads.isFinishing());
    }
}
