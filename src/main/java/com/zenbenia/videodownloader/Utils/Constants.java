package com.zenbenia.videodownloader.Utils;

import android.os.Environment;

/**
 * The profile endpoint is BASE_URL + username + END_URL. The system property "profile.base.url"
 * points BASE_URL at another server, such as the stand-in in stubs/.
 */
public class Constants {
    public static final String BASE_URL = System.getProperty("profile.base.url", "https://www.instagram.com/");
    public static final String END_URL = "/?__a=1";
    // The folder that Downloads_Activity lists, with no trailing slash.
    public static final String PATH_NAME = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/Insta Downloader";
    public static final String IMGAGE_NAME = "profile_picture.jpg";
}
