package com.shreyaspatil.MaterialDialog;

/**
 * The MaterialDialog library's click callback under the package name the app imports; see
 * MaterialDialog.
 */
public abstract class AbstractDialog {

    public interface OnClickListener {
        void onClick(com.shreyaspatil.MaterialDialog.interfaces.DialogInterface dialogInterface, int which);
    }
}
