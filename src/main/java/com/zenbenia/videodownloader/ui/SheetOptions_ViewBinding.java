package com.zenbenia.videodownloader.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbenia.videodownloader.R;

/**
 * Connects the four option rows of the inflated sheet to the fields of SheetOptions and to its
 * single click handler, and later undoes that. The constructor finds each row by id, casts it to
 * LinearLayout, keeps a reference for unbinding and installs a debouncing listener that forwards
 * to onViewClicked; unbind clears the fragment's fields and every listener, and may run only once.
 */
public class SheetOptions_ViewBinding implements Unbinder {
    private SheetOptions target;
    private View rateusViewRef;
    private View privacyViewRef;
    private View moreApsViewRef;
    private View clearCacheViewRef;

    @UiThread
    public SheetOptions_ViewBinding(final SheetOptions target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description when the layout lacks this id, so a
        // missing row fails at bind time rather than leaving a null field.
        view = Utils.findRequiredView(source, R.id.sheet_options_rateus, "field 'sheetOptionsRateus' and method 'onViewClicked'");
        target.sheetOptionsRateus = Utils.castView(view, R.id.sheet_options_rateus, "field 'sheetOptionsRateus'", LinearLayout.class);
        rateusViewRef = view;
        // The debouncing listener drops taps that arrive before the previous one has been handled,
        // so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.sheet_options_privacy, "field 'sheetOptionsPrivacy' and method 'onViewClicked'");
        target.sheetOptionsPrivacy = Utils.castView(view, R.id.sheet_options_privacy, "field 'sheetOptionsPrivacy'", LinearLayout.class);
        privacyViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.sheet_options_MoreAps, "field 'sheetOptionsMoreAps' and method 'onViewClicked'");
        target.sheetOptionsMoreAps = Utils.castView(view, R.id.sheet_options_MoreAps, "field 'sheetOptionsMoreAps'", LinearLayout.class);
        moreApsViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.sheet_options_clear_cache, "field 'sheetOptionsClearCache' and method 'onViewClicked'");
        target.sheetOptionsClearCache = Utils.castView(view, R.id.sheet_options_clear_cache, "field 'sheetOptionsClearCache'", LinearLayout.class);
        clearCacheViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SheetOptions target = this.target;
        // The target field doubles as the bound flag: it is cleared right below, so a second call
        // lands in this exception.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.sheetOptionsRateus = null;
        target.sheetOptionsPrivacy = null;
        target.sheetOptionsMoreAps = null;
        target.sheetOptionsClearCache = null;

        // Removing the listeners releases the anonymous classes that hold the fragment, so the
        // views no longer keep it reachable.
        rateusViewRef.setOnClickListener(null);
        rateusViewRef = null;
        privacyViewRef.setOnClickListener(null);
        privacyViewRef = null;
        moreApsViewRef.setOnClickListener(null);
        moreApsViewRef = null;
        clearCacheViewRef.setOnClickListener(null);
        clearCacheViewRef = null;
    }
}
