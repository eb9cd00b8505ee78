/*
 * Tests MainActivity's history tab against the history table, adding rows directly through
 * DatabaseHelper. Each historyTab call clicks the tab again, so a new fragment reads the database
 * after rows have been added. The tests cover the two-column list and its empty view, opening
 * details from a row, deleting one row, and clearing all rows.
 */
package com.zenbenia.videodownloader;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zenbenia.videodownloader.Utils.DatabaseHelper;
import com.zenbenia.videodownloader.ui.DetailsActivity;
import com.zenbenia.videodownloader.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class HistoryTest extends AppHost {
    DatabaseHelper database = new DatabaseHelper(RuntimeEnvironment.getApplication());
    /**
     * Field initializers run again for each test, so every test gets its own activity.
     */
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    View historyTab() {
        click(main.getWindow().getDecorView(), R.id.tab_history);
        // Returns the container, which holds the new tab's views once click's idle has run the
        // committed replacement.
        return main.findViewById(R.id.container);
    }

    @Test
    public void historyTabListsSavedNamesInTwoColumnsOrNoData() {
        // With no saved names, the empty view shows.
        assertEquals(View.VISIBLE, historyTab().findViewById(R.id.NoDataview).getVisibility());
        database.addData("leomessi");
        database.addData("championsleague");
        View tab = historyTab();
        assertEquals(View.GONE, tab.findViewById(R.id.NoDataview).getVisibility());
        // Rows appear in the order the names were inserted.
        assertEquals(2, rowCount(tab));
        assertEquals("leomessi", text(row(tab, 0), R.id.username));
        assertEquals("championsleague", text(row(tab, 1), R.id.username));
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        // Two spans, so the names are laid out in two columns.
        assertEquals(2, ((StaggeredGridLayoutManager) list.getLayoutManager()).getSpanCount());
    }

    @Test
    public void historyRowOpensDetailsOrIsDeleted() {
        database.addData("leomessi");
        database.addData("championsleague");
        View tab = historyTab();
        row(tab, 1).performClick();
        assertEquals("championsleague", follow(main, DetailsActivity.class).getIntent().getStringExtra("username"));

        // Offline, tapping a row shows the Oops... error dialog instead of starting details.
        goOffline();
        row(tab, 1).performClick();
        errorDialog("Oops...");

        // The row's delete icon removes that name from the table and from the list at once.
        click(row(tab, 0), R.id.delete);
        assertEquals(List.of("championsleague"), history());
        assertEquals(1, rowCount(tab));
        assertEquals("championsleague", text(row(tab, 0), R.id.username));
    }

    @Test
    public void clearHistoryAsksThenEmptiesDatabaseAndList() {
        View tab = historyTab();
        // With an empty list, the clear button only shows a toast and opens no dialog.
        click(tab, R.id.downloadButton);
        assertEquals("Nothing to Delete", toast());

        database.addData("leomessi");
        tab = historyTab();
        click(tab, R.id.downloadButton);
        // Negative keeps the name; positive, below, deletes every row, empties the list and shows
        // the empty view.
        answer(dev.shreyaspatil.MaterialDialog.R.id.button_negative);
        assertEquals(List.of("leomessi"), history());
        assertEquals(1, rowCount(tab));

        click(tab, R.id.downloadButton);
        answer(dev.shreyaspatil.MaterialDialog.R.id.button_positive);
        assertEquals(List.of(), history());
        assertEquals(0, rowCount(tab));
        assertEquals("Clear History!", toast());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.NoDataview).getVisibility());
    }
}
