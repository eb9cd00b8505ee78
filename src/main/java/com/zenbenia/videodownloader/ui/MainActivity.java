/*
 * Hosts one tab fragment at a time in the container view, swapping in a new search or history
 * fragment on each tab click. The other two buttons start the downloads activity or show the
 * options sheet. The activity is its own click listener, so all four ids go through the switch in
 * onClick.
 */
package com.zenbenia.videodownloader.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.zenbenia.videodownloader.Fragments.DpHistoryFragment;
import com.zenbenia.videodownloader.Fragments.DpSearchFragment;
import com.zenbenia.videodownloader.R;

/**
 * Shows the search tab or the history tab, one at a time, and opens the downloads screen and the
 * options sheet.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.tab_search).setOnClickListener(this);
        findViewById(R.id.tab_history).setOnClickListener(this);
        findViewById(R.id.open_downloads).setOnClickListener(this);
        findViewById(R.id.open_options).setOnClickListener(this);
        // Only on a fresh start; after recreation the fragment manager restores the current tab,
        // and adding one here would replace it with a new search tab.
        if (savedInstanceState == null) {
            ShowTab(DpSearchFragment.newInstance());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_search:
                // Each click builds a new fragment even when that tab is already shown, so a
                // search tab's typed text and result are lost.
                ShowTab(DpSearchFragment.newInstance());
                break;
            case R.id.tab_history:
                // A new history tab reads the database again, so it shows the latest searches.
                ShowTab(DpHistoryFragment.newInstance());
                break;
            case R.id.open_downloads:
                startActivity(new Intent(this, Downloads_Activity.class));
                break;
            case R.id.open_options:
                new SheetOptions().show(getSupportFragmentManager(), "options");
                break;
        }
    }

    private void ShowTab(Fragment fragment) {
        // replace removes whatever fragment the container held. commit is asynchronous, so the new
        // tab appears once the main looper runs. The transaction is not added to the back stack,
        // so back leaves the activity rather than the tab.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
