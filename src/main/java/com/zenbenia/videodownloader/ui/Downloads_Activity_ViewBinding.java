/*
 * Binds Downloads_Activity's list, empty-state view and delete icon by id on construction, and
 * nulls them again in unbind, which throws if it runs twice. No click listeners are set here; the
 * activity attaches the delete listener itself after binding.
 */
package com.zenbenia.videodownloader.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbenia.videodownloader.R;

public class Downloads_Activity_ViewBinding implements Unbinder {
  private Downloads_Activity target;

  @UiThread
  public Downloads_Activity_ViewBinding(Downloads_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Downloads_Activity_ViewBinding(Downloads_Activity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.view = Utils.findRequiredView(source, R.id.NoDataview, "field 'view'");
    target.mDeleteAll = Utils.findRequiredViewAsType(source, R.id.delete, "field 'mDeleteAll'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Downloads_Activity target = this.target;
    // Nulling target first makes a repeat call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.view = null;
    target.mDeleteAll = null;
  }
}
