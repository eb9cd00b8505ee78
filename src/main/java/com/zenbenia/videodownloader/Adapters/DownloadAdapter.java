/*
 * Shows downloaded files in a RecyclerView and lets the user share or delete each one.
 * onBindViewHolder reads the DataModel at a position and finds the file of the same name under
 * Constants.PATH_NAME to get its size. It also marks videos with an icon, loads a thumbnail with
 * Glide and wires up the share and delete buttons. shareImage turns the model's URI path into a
 * FileProvider content URI and opens a chooser. DeleteItem removes the file from disk, then from
 * the shared list, then refreshes the rows and the media store. Every list entry must be a
 * DataModel, since each method casts to it.
 */
package com.zenbenia.videodownloader.Adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenbenia.videodownloader.Models.DataModel;
import com.zenbenia.videodownloader.R;
import com.zenbenia.videodownloader.Utils.Constants;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenuItem;

import java.io.File;
import java.util.ArrayList;

public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.ViewHolder> {

    /**
     * The caller owns this list and DeleteItem changes it in place; each element is cast to
     * DataModel, so an element of any other type throws ClassCastException on bind, share or
     * delete.
     */
    private ArrayList<Object> filesList;
    private Context context;
    private OnMenuItemClickListener<PowerMenuItem> onMenuItemClickListener;

    public DownloadAdapter(Context context, ArrayList<Object> arrayList) {
        this.context = context;
        this.filesList = arrayList;
    }

    @NonNull
    @Override
    public DownloadAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.download_file, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadAdapter.ViewHolder holder, int position) {

        DataModel dataModel = (DataModel) filesList.get(position);

        // Keeps the text after the last "/" of the stored path; with no "/" lastIndexOf gives -1
        // and the whole path is kept.
        String fileName = dataModel.getPath().substring(dataModel.getPath().lastIndexOf("/") + 1);
        // The size comes from a file rebuilt under Constants.PATH_NAME, not from the stored path,
        // and File.length() returns 0 when that file does not exist, so the row then reads "0 KB".
        File f = new File(Constants.PATH_NAME + "/" + fileName);
        // Integer division truncates at each step: 3,500,000 bytes gives 3417 KB and then 3 MB,
        // and since 3417 is not below 1024 the row shows "3 MB".
        long kb = f.length() / 1024;
        long mb = kb / 1024;
        // Any URI whose text contains "mp4" anywhere counts as a video and gets the overlay icon.
        if (dataModel.getUri().toString().contains("mp4")) {
            holder.mVideo.setVisibility(View.VISIBLE);

        } else {
            holder.mVideo.setVisibility(View.GONE);
        }
        if (kb < 1024) {
            holder.mSize.setText(kb + " KB");
        } else {
            holder.mSize.setText(mb + " MB");
        }


        holder.mName.setText("" + fileName);
        Glide.with(context).load(dataModel.getUri()).into(holder.imageView);
        // The share click reads the holder's position at the moment of the tap, while the delete
        // click below uses the position passed to this bind.
        holder.mShare.setOnClickListener(view -> shareImage(holder.getPosition()));

        holder.mMore.setOnClickListener(view -> {
            DeleteItem(position);

        });

    }


    @Override
    public int getItemCount() {
        return filesList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView, mMore, mShare, mDeleteAll,mVideo;
        TextView mName, mSize;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img);
            mVideo = itemView.findViewById(R.id.video);
            mName = itemView.findViewById(R.id.name);
            mSize = itemView.findViewById(R.id.size);
            mMore = itemView.findViewById(R.id.more);
            mShare = itemView.findViewById(R.id.share);

        }
    }

    /**
     * Only a URI ending in ".jpg" or ".mp4" starts a share; any other ending does nothing.
     */
    public void shareImage(int position) {

        DataModel dataModel = (DataModel) filesList.get(position);

        // The authority must match a FileProvider that the app declares, and the file must lie
        // under one of that provider's configured paths, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, "com.zenbenia.videodownloader.provider",
                new File(dataModel.getUri().getPath()));
        if (uri.toString().endsWith(".jpg")) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // Without this flag the receiving app could not open the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Caught so that a device with no app for this type shows a toast instead of crashing.
            try {
                context.startActivity(Intent.createChooser(shareIntent, "Share Image using"));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(
                        context,
                        "No application found to open this file.",
                        Toast.LENGTH_LONG)
                        .show();
            }
        } else if (uri.toString().endsWith(".mp4")) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                context.startActivity(Intent.createChooser(shareIntent, "Share video using"));

            } catch (ActivityNotFoundException e) {
                Toast.makeText(
                        context,
                        "No application found to open this file.",
                        Toast.LENGTH_LONG)
                        .show();
            }


        }
    }

    /**
     * If the file does not exist or cannot be deleted, nothing changes, not even the list. The row
     * is removed and the media scan runs only when the delete succeeded.
     */
    public void DeleteItem(int pos) {
        String path = ((DataModel) filesList.get(pos)).getPath();
        File f = new File(path);
        try {
            if (f.exists()) {

                //Delete the file.
                boolean deleted = f.delete();
                if (deleted) {
                    // The list is changed before the notify calls so that the adapter count
                    // matches what RecyclerView is told; notifyItemRangeChanged rebinds the rows
                    // after pos, which moves each of their positions down by one.
                    filesList.remove(pos);
                    notifyItemRemoved(pos);
                    notifyItemRangeChanged(pos, filesList.size());
                    notifyDataSetChanged();

                    Toast.makeText(context, "File was Deleted", Toast.LENGTH_SHORT).show();
                    // The same path is passed twice, once with each MIME type, so the media store
                    // rescans it whichever kind the file was.
                    MediaScannerConnection.scanFile(context,
                            new String[]{path, path}, new String[]{"image/jpg", "video/mp4"},

                            new MediaScannerConnection.MediaScannerConnectionClient() {
                                @Override
                                public void onScanCompleted(String path, Uri uri) {
                                    Log.d("video path: ", path);

                                }

                                @Override
                                public void onMediaScannerConnected() {

                                }

                            });
                }
            }
        } catch (Exception e) {
            // Any exception is only printed, and the user is not told.
            e.printStackTrace();
        }
    }


}
