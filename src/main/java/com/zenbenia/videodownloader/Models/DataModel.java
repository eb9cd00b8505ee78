/*
 * A plain mutable holder for one listed file: its display name, path, file name and content Uri,
 * all filled through setters, with getters only for the Uri and the path.
 */
package com.zenbenia.videodownloader.Models;

import android.net.Uri;

/**
 * One file of the download folder, as Downloads_Activity lists it.
 */
public class DataModel {
    private String name, path, filename;
    private Uri uri;

    public void setName(String name) {
        this.name = name;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
