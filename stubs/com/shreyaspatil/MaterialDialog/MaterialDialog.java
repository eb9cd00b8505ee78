/*
 * Forwards each builder setter and show to the dev.shreyaspatil MaterialDialog. Button callbacks
 * get a handle whose dismiss closes that wrapped dialog.
 */
package com.shreyaspatil.MaterialDialog;

import android.app.Activity;

/**
 * The MaterialDialog library under the package name the app imports. The same library is served
 * as dev.shreyaspatil.MaterialDialog; this hands each call on to it.
 */
public final class MaterialDialog {
    private final dev.shreyaspatil.MaterialDialog.MaterialDialog dialog;

    private MaterialDialog(dev.shreyaspatil.MaterialDialog.MaterialDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final dev.shreyaspatil.MaterialDialog.MaterialDialog.Builder builder;

        public Builder(Activity activity) {
            builder = new dev.shreyaspatil.MaterialDialog.MaterialDialog.Builder(activity);
        }

        public Builder setTitle(String title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(String message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public Builder setPositiveButton(String name, int icon, AbstractDialog.OnClickListener listener) {
            builder.setPositiveButton(name, icon, (dialog, which) -> listener.onClick(dialog::dismiss, which));
            return this;
        }

        public Builder setNegativeButton(String name, int icon, AbstractDialog.OnClickListener listener) {
            builder.setNegativeButton(name, icon, (dialog, which) -> listener.onClick(dialog::dismiss, which));
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(builder.build());
        }
    }
}
