/*
 * Shows a bottom sheet with four option rows: more apps in the store, clearing the app's cache
 * directory after a confirmation dialog, the privacy-policy link, and rating the app in the store.
 * setupDialog inflates the sheet, binds its views through ButterKnife and adds a behavior callback
 * that dismisses the fragment once the sheet is swiped hidden. Every row tap goes to
 * onViewClicked, which routes by view id to the matching helper; the cache helpers are static and
 * need only a Context.
 */
package com.zenbenia.videodownloader.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenbenia.videodownloader.R;

import java.io.File;
import java.util.Objects;

public class SheetOptions extends BottomSheetDialogFragment {
    /**
     * Only the hidden state is handled: dismissing there tears down the fragment instead of
     * leaving an empty dialog once the sheet has been dragged away.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        public void onSlide(@NonNull View view, float slideOffset) {
        }

        public void onStateChanged(@NonNull View view, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }
    };
    @BindView(R.id.sheet_options_clear_cache)
    LinearLayout sheetOptionsClearCache;
    @BindView(R.id.sheet_options_MoreAps)
    LinearLayout sheetOptionsMoreAps;
    @BindView(R.id.sheet_options_privacy)
    LinearLayout sheetOptionsPrivacy;
    @BindView(R.id.sheet_options_rateus)
    LinearLayout sheetOptionsRateus;

    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View sheetView = View.inflate(getContext(), R.layout.sheet_option, null);
        // Binding right after inflating fills the four row fields and attaches their click
        // handlers before the view is shown.
        ButterKnife.bind(this, sheetView);
        // The title feature has to be requested before setContentView, or the window rejects the
        // request.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent decor background lets the sheet layout's own background and shape show
        // through.
        Objects.requireNonNull(dialog.getWindow()).getDecorView().setBackgroundResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(sheetView);
        // The sheet's parent container exists only after setContentView, so the behavior is looked
        // up last.
        BottomSheetBehavior.from((View) sheetView.getParent()).addBottomSheetCallback(mBottomSheetBehaviorCallback);
    }

    /**
     * Errors are logged and swallowed, so the caller gets no signal when only part of the cache
     * was removed.
     */
    public static void deleteAppCache(Context context) {
        try {
            deleteDir(context.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes a file, or a directory tree children first, since a directory can be removed only
     * once empty. Returns false for null or a path that is neither file nor directory, and stops
     * at the first child that fails, leaving later entries in place. For cache/ holding sub/b.txt,
     * b.txt goes before sub, and cache itself goes last.
     */
    public static boolean deleteDir(File file) {
        if (file == null || !file.isDirectory()) {
            if (file == null || !file.isFile()) {
                return false;
            }
            return file.delete();
        }
        String[] list = file.list();
        for (int i = 0; i < list.length; i++) {
            if (!deleteDir(new File(file, list[i]))) {
                return false;
            }
        }
        return file.delete();
    }





    @OnClick({R.id.sheet_options_MoreAps, R.id.sheet_options_clear_cache, R.id.sheet_options_rateus, R.id.sheet_options_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sheet_options_MoreAps:
                Toast.makeText(getContext(), "More Apps", Toast.LENGTH_SHORT).show();
                more();
                return;
            case R.id.sheet_options_clear_cache:
                // The confirmation is built and shown from this builder; choosing RESET removes
                // only the cache directory through deleteAppCache.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                AlertDialog alertDialog = builder.create();
                builder.setTitle("Reset Application");
                builder.setMessage("Are you sure to reset the app settings and cached data to factory state?");
                builder.setPositiveButton("RESET", new Dialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        deleteAppCache(getActivity());
                    }
                });
                builder.setNegativeButton("CANCEL", new Dialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        alertDialog.dismiss();
                    }
                });
                // A back press or an outside tap closes the confirmation without deleting
                // anything.
                builder.setCancelable(true);
                builder.show();
                return;
            case R.id.sheet_options_privacy:
                PrivacyPolicy();
                Toast.makeText(getContext(), "Privacy Policy", Toast.LENGTH_SHORT).show();
                return;
            case R.id.sheet_options_rateus:
                rateApp();
                return;
            default:
                return;
        }
    }

    public void PrivacyPolicy() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privicy_policy)));
        startActivity(intent);
    }

    public void more() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.play_more_app))));
    }

    private void rateApp() {
        // The store URI is built from the running package name; when no app handles the market
        // scheme, the catch opens the same listing over the web.
        Uri uri = Uri.parse("market://details?id=" + getActivity().getApplication().getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen off this app's back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it as a separate task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getApplication().getPackageName())));
        }
    }
}
