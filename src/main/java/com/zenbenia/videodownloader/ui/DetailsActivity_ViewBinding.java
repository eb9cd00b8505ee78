/*
 * Connects DetailsActivity's fields to the views in its layout and routes clicks on eight of them
 * to onViewClicked. The constructor looks up each id in source, casts the view to the field's type
 * and stores it on the target. Clickable views are also kept in this object's own fields, so
 * unbind can detach their listeners later. unbind clears every target field and listener and may
 * run only once. The one-argument constructor searches the activity's decor view, so it must run
 * after setContentView.
 */
package com.zenbenia.videodownloader.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.zenbenia.videodownloader.R;

public class DetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which is how a second unbind is detected.
   */
  private DetailsActivity target;

  /**
   * Kept apart from the target's fields so that unbind can still remove the listener after those
   * fields are nulled.
   */
  private View back1View;

  private View instaView;

  private View accountImageView;

  private View backView;

  private View downloadView;

  private View viewView;

  private View copyView;

  private View lauotView;

  @UiThread
  public DetailsActivity_ViewBinding(DetailsActivity target) {
    // The decor view spans the whole window, so any id in the content layout is found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsActivity_ViewBinding(final DetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.back1, "field 'back1' and method 'onViewClicked'");
    target.back1 = Utils.castView(view, R.id.back1, "field 'back1'", ImageView.class);
    back1View = view;
    // Each listener forwards the clicked view, so onViewClicked tells the buttons apart by id. The
    // debouncing base class drops a rapid second click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are looked up and cast in a single step.
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.insta, "field 'insta' and method 'onViewClicked'");
    target.insta = Utils.castView(view, R.id.insta, "field 'insta'", ImageView.class);
    instaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountImage, "field 'accountImage' and method 'onViewClicked'");
    target.accountImage = Utils.castView(view, R.id.accountImage, "field 'accountImage'", ImageView.class);
    accountImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.accountName = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'accountName'", TextView.class);
    target.accountBio = Utils.findRequiredViewAsType(source, R.id.accountBio, "field 'accountBio'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download, "field 'download' and method 'onViewClicked'");
    target.download = Utils.castView(view, R.id.download, "field 'download'", ImageView.class);
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view, "field 'view' and method 'onViewClicked'");
    target.view = Utils.castView(view, R.id.view, "field 'view'", ImageView.class);
    viewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onViewClicked'");
    target.copy = Utils.castView(view, R.id.copy, "field 'copy'", ImageView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lauot, "field 'lauot' and method 'onViewClicked'");
    target.lauot = Utils.castView(view, R.id.lauot, "field 'lauot'", LinearLayout.class);
    lauotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsActivity target = this.target;
    // Clearing target before anything else makes a second call throw here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back1 = null;
    target.userName = null;
    target.insta = null;
    target.accountImage = null;
    target.accountName = null;
    target.accountBio = null;
    target.back = null;
    target.download = null;
    target.view = null;
    target.copy = null;
    target.lauot = null;
    target.spinKit = null;

    // Each listener captures the target, so removing it stops the views from keeping the activity
    // alive.
    back1View.setOnClickListener(null);
    back1View = null;
    instaView.setOnClickListener(null);
    instaView = null;
    accountImageView.setOnClickListener(null);
    accountImageView = null;
    backView.setOnClickListener(null);
    backView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    viewView.setOnClickListener(null);
    viewView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    lauotView.setOnClickListener(null);
    lauotView = null;
  }
}
