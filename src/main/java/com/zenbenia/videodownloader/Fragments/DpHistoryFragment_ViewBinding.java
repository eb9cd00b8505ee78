/*
 * Connects DpHistoryFragment's annotated fields to views in its layout and sends taps on the
 * floating button to onViewClicked. The constructor looks up each required view by id and throws
 * if one is missing or has the wrong type. unbind clears the fields and the click listener; a
 * second call throws IllegalStateException.
 */
package com.zenbenia.videodownloader.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenbenia.videodownloader.R;

public class DpHistoryFragment_ViewBinding implements Unbinder {
  private DpHistoryFragment target;

  private View downloadButtonView;

  @UiThread
  public DpHistoryFragment_ViewBinding(final DpHistoryFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.downloadButton, "field 'downloadButton' and method 'onViewClicked'");
    target.downloadButton = Utils.castView(view, R.id.downloadButton, "field 'downloadButton'", FloatingActionButton.class);
    downloadButtonView = view;
    // DebouncingOnClickListener ignores further clicks until a task it posts re-enables them, so a
    // quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.NoDataview = Utils.findRequiredViewAsType(source, R.id.NoDataview, "field 'NoDataview'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DpHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downloadButton = null;
    target.NoDataview = null;
    target.recyclerView = null;

    // The view reference is kept only so that the listener can be removed here.
    downloadButtonView.setOnClickListener(null);
    downloadButtonView = null;
  }
}
