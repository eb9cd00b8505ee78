/*
 * Shows the search history as a two-column staggered grid and lets the user clear all of it.
 * onCreateView binds the views with ButterKnife, creates the DatabaseHelper and builds a
 * HistoryAdapter from getData. getData reads every name from the database each time it is called.
 * The floating button asks for confirmation only when history exists. Confirming deletes every
 * record, rebuilds the adapter from a fresh query and shows or hides the empty-state view.
 * DatabaseHelper must exist before getData runs, and onCreateView creates it first.
 */
package com.zenbenia.videodownloader.Fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenbenia.videodownloader.Adapters.HistoryAdapter;
import com.zenbenia.videodownloader.R;
import com.zenbenia.videodownloader.Utils.DatabaseHelper;
import com.shreyaspatil.MaterialDialog.AbstractDialog;
import com.shreyaspatil.MaterialDialog.MaterialDialog;
import com.shreyaspatil.MaterialDialog.interfaces.DialogInterface;

import java.util.ArrayList;

public class DpHistoryFragment extends Fragment {


    @BindView(R.id.downloadButton)
    FloatingActionButton downloadButton;
    HistoryAdapter adapter;

    DatabaseHelper mDatabaseHelper;
    @BindView(R.id.NoDataview)
    LinearLayout NoDataview;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public DpHistoryFragment() {
    }

    public static DpHistoryFragment newInstance() {
        return new DpHistoryFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View Rootview = LayoutInflater.from(getContext()).inflate(R.layout.fragment_dp_history, container, false);
        ButterKnife.bind(this, Rootview);
        mDatabaseHelper = new DatabaseHelper(getContext());
        // setHasFixedSize tells RecyclerView that changes to its contents do not change the size
        // of the view itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new HistoryAdapter(getContext(), getData());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        //Empty List
        if (getData().isEmpty()) {
            NoDataview.setVisibility(View.VISIBLE);
            //Not Empty
        } else {
            NoDataview.setVisibility(View.GONE);


        }

        return Rootview;
    }

    /**
     * Returns a new list on each call, filled with column 1 of every row, so clearing or changing
     * the result never touches the database or the adapter's list.
     */
    public ArrayList<String> getData() {
        Cursor data = mDatabaseHelper.getData();
        ArrayList<String> listData = new ArrayList<>();
        while (data.moveToNext()) {
            //get the value from the database in column 1
            //then add it to the ArrayList

            listData.add(data.getString(1));
        }
        data.close();
        return listData;

    }

    /**
     * The dialog cannot be dismissed by tapping outside it; only Delete clears history, and both
     * buttons close it.
     */
    public void DialogBox() {

        new MaterialDialog.Builder(getActivity())
                .setTitle("Delete?")
                .setMessage("Are you sure want to Remove History?")
                .setCancelable(false)
                .setPositiveButton("Delete", R.drawable.ic_delete,
                        new AbstractDialog.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {

                                DeleteItems();

                                dialogInterface.dismiss();

                            }
                        })
                .setNegativeButton("Cancel", R.drawable.ic_clear_white,
                        new AbstractDialog.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialogInterface.dismiss();

                            }
                        })

                .build().show();


    }
    /**
     * The records are deleted first so that the query building the new adapter returns no rows; a
     * new adapter replaces the old one instead of the old list being updated.
     */
    private void DeleteItems() {
        mDatabaseHelper.deleteAll();
        ShowToast("Clear History!");
        getData().clear();

        adapter = new HistoryAdapter(getContext(), getData());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        //Empty List
        if (getData().isEmpty()) {
            NoDataview.setVisibility(View.VISIBLE);
            //Not Empty
        } else {
            NoDataview.setVisibility(View.GONE);


        }
    }

    public void ShowToast( String massage) {
        LayoutInflater inflater = getLayoutInflater();
        // The activity's custom_toast_layout_id view is the inflate root, so the fragment must be
        // attached to an activity when this runs.
        View layout = inflater.inflate(R.layout.custom_tost,
                getActivity().findViewById(R.id.custom_toast_layout_id));


        TextView text = layout.findViewById(R.id.text);

        text.setText("" + massage);
        Toast toast = new Toast(getContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();


    }

    @OnClick(R.id.downloadButton)
    public void onViewClicked() {
        // A fresh query decides the branch, so the dialog opens only when the database holds at
        // least one entry.
        if (!getData().isEmpty()){
            DialogBox();
        }else {
            ShowToast("Nothing to Delete");
        }
    }
}
