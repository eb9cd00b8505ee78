/*
 * Looks up each of DpSearchFragment's twelve views in a given root view and stores it in the
 * fragment's fields, then sets those fields back to null on unbind. The constructor must run
 * against the inflated fragment layout, because a missing id or a view of the wrong type makes the
 * Butter Knife lookup throw. After unbind the fragment must not touch these fields, since every
 * one of them is null.
 */
package com.zenbenia.videodownloader.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbenia.videodownloader.R;

/**
 * Binds DpSearchFragment's views. No click listener is set here; onCreateView sets them.
 */
public class DpSearchFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment; null here marks the binding as already cleared.
   */
  private DpSearchFragment target;

  @UiThread
  public DpSearchFragment_ViewBinding(DpSearchFragment target, View source) {
    this.target = target;

    target.mClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", Button.class);
    target.mAccountImage = Utils.findRequiredViewAsType(source, R.id.accountImage, "field 'mAccountImage'", ImageView.class);
    target.mAccountName = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'mAccountName'", TextView.class);
    target.mAccountUserName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'mAccountUserName'", TextView.class);
    target.mAccountBio = Utils.findRequiredViewAsType(source, R.id.accountBio, "field 'mAccountBio'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'mEditText'", EditText.class);
    // The result card is bound as a plain View, so any view type in the layout fits; the same
    // holds for mExample below.
    target.mDpLayout = Utils.findRequiredView(source, R.id.dp_layout, "field 'mDpLayout'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'progressBar'", ProgressBar.class);
    target.mExample = Utils.findRequiredView(source, R.id.example, "field 'mExample'");
    target.mLeo = Utils.findRequiredViewAsType(source, R.id.leomessi, "field 'mLeo'", CardView.class);
    target.mChamp = Utils.findRequiredViewAsType(source, R.id.champ, "field 'mChamp'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DpSearchFragment target = this.target;
    // A second unbind throws instead of passing silently, because the first one set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the views means the fragment no longer holds the old view tree once it is unbound.
    target.mClose = null;
    target.mSearch = null;
    target.mAccountImage = null;
    target.mAccountName = null;
    target.mAccountUserName = null;
    target.mAccountBio = null;
    target.mEditText = null;
    target.mDpLayout = null;
    target.progressBar = null;
    target.mExample = null;
    target.mLeo = null;
    target.mChamp = null;
  }
}
