/*
 * Tests the search tab that a fresh MainActivity shows: looking up a username or a profile link,
 * the result card, and the history row that a successful lookup adds. It also covers the error
 * paths, the example cards and opening details. search types the query and clicks, while
 * searchAndWaitForCard also waits up to 10 s for the result card to show the server's answer.
 */
package com.zenbenia.videodownloader;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.zenbenia.videodownloader.ui.DetailsActivity;
import com.zenbenia.videodownloader.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class SearchTest extends AppHost {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * The container holds the search fragment's views, since a fresh MainActivity opens on that
     * tab.
     */
    View tab = main.findViewById(R.id.container);

    void search(String query) {
        ((EditText) tab.findViewById(R.id.edt_username)).setText(query);
        click(tab, R.id.search);
    }

    void searchAndWaitForCard(String query) throws InterruptedException {
        search(query);
        waitFor(() -> tab.findViewById(R.id.dp_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void lookUpByUsernameShowsAccountAndAddsItToHistory() throws Exception {
        searchAndWaitForCard("leomessi");
        assertEquals("Leo Messi", text(tab, R.id.account_name));
        assertEquals("leomessi", text(tab, R.id.userName));
        assertEquals("Footballer. Example account of the profile server stand-in.", text(tab, R.id.accountBio));
        assertEquals(View.GONE, tab.findViewById(R.id.spin_kit).getVisibility());
        // A successful lookup saves the username to the history table exactly once.
        assertEquals(List.of("leomessi"), history());
        waitFor(() -> ((ImageView) tab.findViewById(R.id.accountImage)).getDrawable() != null);
    }

    @Test
    public void lookUpByProfileLinkCutsTheNameAndShowsUsernameForEmptyFullName() throws Exception {
        // The name is cut from the link's path, dropping the query; this account's full name is
        // empty, so the username fills both fields.
        searchAndWaitForCard("https://instagram.com/quietuser?igshid=abc123");
        assertEquals("quietuser", text(tab, R.id.account_name));
        assertEquals("quietuser", text(tab, R.id.userName));
        assertEquals(List.of("quietuser"), history());

        // A slash before the query is dropped too.
        search("https://instagram.com/championsleague/?igshid=abc123");
        waitFor(() -> text(tab, R.id.userName).equals("championsleague"));
    }

    @Test
    public void lookUpErrorsShowTheirMessageAndHideTheSpinner() throws Exception {
        View spinner = tab.findViewById(R.id.spin_kit);
        // Blank input is rejected before any request: the field shows an error and the spinner
        // stays hidden.
        search("  ");
        assertEquals("Enter User Name First!", ((EditText) tab.findViewById(R.id.edt_username)).getError().toString());
        assertEquals(View.GONE, spinner.getVisibility());

        // An unknown name gives a Sorry! error, unlike the Oops... dialog that no network gives
        // below.
        search("nobody");
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        errorDialog("Sorry!").dismiss();
        assertEquals(View.GONE, spinner.getVisibility());

        goOffline();
        search("leomessi");
        // Offline, the error appears at once, with no wait, and nothing is saved to history.
        errorDialog("Oops...");
        assertEquals(View.GONE, spinner.getVisibility());
        assertEquals(List.of(), history());
    }

    @Test
    public void leavingTheTabBeforeTheAnswerComesLeavesItAlone() throws Exception {
        ((EditText) tab.findViewById(R.id.edt_username)).setText("leomessi");
        // Clicked without idling, so the lookup is still pending when the tab is replaced.
        tab.findViewById(R.id.search).performClick();
        main.findViewById(R.id.tab_history).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        // Passes if the late answer is handled without throwing after the fragment is gone.
        settle();
    }

    @Test
    public void exampleCardsFillTheField() {
        EditText field = tab.findViewById(R.id.edt_username);
        // Each example card fills the field with its username without starting a search.
        click(tab, R.id.leomessi);
        assertEquals("leomessi", field.getText().toString());
        click(tab, R.id.champ);
        assertEquals("championsleague", field.getText().toString());
    }

    @Test
    public void closeIconHidesTheCard() throws Exception {
        searchAndWaitForCard("championsleague");
        click(tab, R.id.close);
        // The close icon hides the result card.
        assertEquals(View.GONE, tab.findViewById(R.id.dp_layout).getVisibility());
    }

    @Test
    public void tappingTheCardOpensDetailsOrSaysOffline() throws Exception {
        searchAndWaitForCard("leomessi");
        click(tab, R.id.dp_layout);
        assertEquals("leomessi", follow(main, DetailsActivity.class).getIntent().getStringExtra("username"));
        // The profile picture opens the same details screen as the card does.
        click(tab, R.id.accountImage);
        assertEquals("leomessi", follow(main, DetailsActivity.class).getIntent().getStringExtra("username"));

        goOffline();
        // Offline, tapping the card shows the Oops... error instead of opening details.
        click(tab, R.id.dp_layout);
        errorDialog("Oops...");
    }
}
