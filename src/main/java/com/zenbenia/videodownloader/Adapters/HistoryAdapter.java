/*
 * Lists saved usernames from the search history as rows, each with a delete button and a tap
 * action. The list is the caller's ArrayList of names. A delete looks the name up through
 * DatabaseHelper, removes that record if found, plays a flip animation and then drops the row from
 * the list. Tapping a row checks for an active network and either shows an error dialog or opens
 * DetailsActivity with the name under the "username" extra.
 */
package com.zenbenia.videodownloader.Adapters;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zenbenia.videodownloader.R;
import com.zenbenia.videodownloader.Utils.DatabaseHelper;
import com.zenbenia.videodownloader.ui.DetailsActivity;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    /**
     * Set in onCreateViewHolder, so it is null until the first row is created; the delete listener
     * depends on that having happened.
     */
    DatabaseHelper mDatabaseHelper;
    ConnectivityManager cm;
    NetworkInfo info;
    private ArrayList<String> listData;
    private Context ctx;

    public HistoryAdapter(Context context, ArrayList<String> listData) {

        this.listData = listData;
        this.ctx = context;

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(ctx);
        mDatabaseHelper = new DatabaseHelper(ctx);
        View view = inflater.inflate(R.layout.custom_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.mUserName.setText(listData.get(position));

        holder.mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row still animating its removal has no position left to delete.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }

                // The loop keeps the id from the last row of the cursor, so with duplicate names
                // the last matching record is the one deleted; a cursor with no rows leaves -1.
                Cursor data = mDatabaseHelper.getItemID(listData.get(position));
                int itemID = -1;
                while (data.moveToNext()) {
                    itemID = data.getInt(0);
                }
                data.close();
                // With -1 the database is left alone, but the row is still removed from the list
                // below.
                if (itemID > -1) {

                    mDatabaseHelper.deleteName(itemID, listData.get(position));

                }
                YoYo.with(Techniques.FlipInX)
                        .duration(400)
                        .repeat(0)
                        .playOn(holder.mClick);

                removeAt(holder.getAdapterPosition());
            }
        });

        holder.mClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cm = (ConnectivityManager) ctx.getApplicationContext().getSystemService(ctx.CONNECTIVITY_SERVICE);
                // A null result means there is no active network, and that is the only case
                // treated as offline.
                info = cm.getActiveNetworkInfo();

                if (info == null) {
                    ErrorMassage();
                } else {
                    Intent intent = new Intent(ctx, DetailsActivity.class);
                    intent.putExtra("username", listData.get(position));
                    ctx.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mUserName;
        ImageView mDelete;
        View mClick;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mClick = itemView.findViewById(R.id.view);
            mDelete = itemView.findViewById(R.id.delete);
            mUserName = itemView.findViewById(R.id.username);
        }
    }

    /**
     * The caller must pass a valid adapter position; notifyItemRangeChanged rebinds the rows after
     * it, so listeners bound with the old positions are replaced by ones with the new positions.
     */
    public void removeAt(int position) {
        listData.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, listData.size());
    }
    public void ErrorMassage() {

        new SweetAlertDialog(ctx, SweetAlertDialog.ERROR_TYPE)
                .setTitleText("Oops...")
                .setContentText("Something went wrong! Please check your internet connection:)")
                .show();
    }
}
