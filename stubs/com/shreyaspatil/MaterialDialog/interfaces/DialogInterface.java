package com.shreyaspatil.MaterialDialog.interfaces;

/**
 * The MaterialDialog library's dialog handle under the package name the app imports; see
 * MaterialDialog.
 */
public interface DialogInterface {
    void dismiss();
}
