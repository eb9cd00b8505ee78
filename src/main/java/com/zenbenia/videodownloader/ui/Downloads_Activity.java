/*
 * Lists downloaded files, newest first, in a one-column grid and lets the user delete them all.
 * getData scans the download folder into DataModel entries appended to filesList, and onCreate
 * hands that list to DownloadAdapter; an empty result shows the no-data view. The delete icon
 * opens a confirmation dialog whose positive button runs DeleteItems. DeleteItems removes
 * Constants.PATH_NAME from disk, clears filesList, rescans and installs a fresh adapter. Pressing
 * back also shows an interstitial.
 */
package com.zenbenia.videodownloader.ui;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.apptekstudio.admob.AdMobUtils;
import com.zenbenia.videodownloader.Adapters.DownloadAdapter;
import com.zenbenia.videodownloader.Models.DataModel;
import com.zenbenia.videodownloader.R;
import com.zenbenia.videodownloader.Utils.Constants;
import com.shreyaspatil.MaterialDialog.AbstractDialog;
import com.shreyaspatil.MaterialDialog.MaterialDialog;
import com.shreyaspatil.MaterialDialog.interfaces.DialogInterface;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class Downloads_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * filesList is the accumulator that getData appends to, and filesList1 receives that same list
     * object in onCreate.
     */
    ArrayList<Object> filesList = new ArrayList<>();
    ArrayList<Object> filesList1 = new ArrayList<>();
    DownloadAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.NoDataview)
    View view;
    AdMobUtils adMobUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_downloads_);
        ButterKnife.bind(this);
        adMobUtils=new AdMobUtils(this,getResources().getString(R.string.app_id));
        adMobUtils.initInterstitialAd(getResources().getString(R.string.interstitial_id));


        // show the empty view when there are no downloads
        filesList1 = getData();
        if (filesList1.isEmpty()) {
            view.setVisibility(View.VISIBLE);
        }

        //delete All
        mDeleteAll.setOnClickListener(this);
        //recycler
        recyclerView.setHasFixedSize(true);
        // A grid with one column lays the items out as a single vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
         adapter = new DownloadAdapter(this, filesList1);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    //data
    private ArrayList<Object> getData() {
        // A fixed folder under external storage. listFiles returns null when the folder is missing
        // or unreadable; the sort below then throws, the catch handles it, and the list comes back
        // empty.
        String targetPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/Insta Downloader/";
        File targetDirector = new File(targetPath);
        files = targetDirector.listFiles();

        try {
            // newest files first
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File o1, File o2) {

                    if (o1.lastModified() > o2.lastModified()) {
                        return -1;
                    } else if (o1.lastModified() < o2.lastModified()) {
                        return +1;
                    } else {
                        return 0;
                    }
                }
            });

            for (int i = 0; i < files.length; i++) {
                File file = files[i];
                DataModel dataModel = new DataModel();
                // Labels count from 1 in sorted order, so the newest file is "Story Saver: 1".
                dataModel.setName("Story Saver: " + (i + 1));
                dataModel.setUri(Uri.fromFile(file));
                dataModel.setPath(files[i].getAbsolutePath());
                dataModel.setFilename(file.getName());
                filesList.add(dataModel);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the shared field, so calling this again without clearing the list would add
        // duplicate entries.
        return filesList;
    }

    /**
     * Holds the result of the last scan, set by getData.
     */
    private File[] files;
    @BindView(R.id.delete)
    ImageView mDeleteAll;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete:
                DialogBox();
                break;
        }
    }

    // confirm before deleting all items
    private void DialogBox() {
        // The dialog cannot be cancelled, so only its two buttons close it; Delete runs
        // DeleteItems before dismissing.
        MaterialDialog mDialog = new MaterialDialog.Builder(this)
                .setTitle("Are you sure?")
                .setMessage("Won't be able to recover this files!")
                .setCancelable(false)
                .setPositiveButton("Delete", R.drawable.ic_delete, new AbstractDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        DeleteItems();
                        dialogInterface.dismiss();
                    }
                })
                .setNegativeButton("Cancel", R.drawable.ic_clear, new AbstractDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                })
                .build();
        // Show Dialog
        mDialog.show();

    }

    public void Back(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes the activity first, and the ad is then requested with an
        // empty callback.
        adMobUtils.showInterstitialAd((success, interstitial) -> {
        });
    }

    private void DeleteItems() {
        File targetDirector1 = new File(Constants.PATH_NAME);
        deleteRecursive(targetDirector1);
        adapter.notifyDataSetChanged();
        // getData appends to filesList, so the list is emptied before the rescan to drop the
        // deleted entries.
        filesList.clear();
        // A new adapter built on the rescanned list replaces the old one instead of notifying it.
        adapter = new DownloadAdapter(getApplicationContext(), getData());
        recyclerView.setAdapter(adapter);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Children are deleted first because File.delete fails on a directory that still has entries.
     * The result of each delete is ignored.
     */
    void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);

        fileOrDirectory.delete();
    }

}
