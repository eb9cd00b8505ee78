/*
 * Binds ImageViewer's three views from a root view and connects the download button to
 * onViewClicked. It keeps its own reference to that button so that unbind can remove the listener.
 * The one-argument constructor uses the activity's window decor view as root, so setContentView
 * must already have run.
 */
package com.zenbenia.videodownloader.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenbenia.videodownloader.R;

/**
 * Binds ImageViewer's three views and routes the download button's click to onViewClicked.
 */
public class ImageViewer_ViewBinding implements Unbinder {
  private ImageViewer target;

  /**
   * Kept apart from target.downloadButton because unbind clears the fields and still has to reach
   * the view.
   */
  private View downloadButtonView;

  @UiThread
  public ImageViewer_ViewBinding(ImageViewer target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageViewer_ViewBinding(final ImageViewer target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // One lookup serves both the field and the click handler; castView then checks the view's
    // type.
    view = Utils.findRequiredView(source, R.id.downloadButton, "field 'downloadButton' and method 'onViewClicked'");
    target.downloadButton = Utils.castView(view, R.id.downloadButton, "field 'downloadButton'", FloatingActionButton.class);
    downloadButtonView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageViewer target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.downloadButton = null;
    target.back = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    downloadButtonView.setOnClickListener(null);
    downloadButtonView = null;
  }
}
