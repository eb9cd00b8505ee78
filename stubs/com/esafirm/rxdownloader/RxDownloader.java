package com.esafirm.rxdownloader;

import android.content.Context;

import com.zenbenia.videodownloader.Utils.Constants;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Replacement for RxDownloader, which no registry serves. That library hands the URL to Android's
 * DownloadManager, which transfers nothing under Robolectric; this one fetches the bytes itself
 * and saves them in the download folder (Constants.PATH_NAME) under a name not yet taken there.
 * It emits the saved file's path on the main thread and completes, or errors when the fetch fails.
 */
public class RxDownloader {

    public static RxDownloader getInstance(Context context) {
        return new RxDownloader();
    }

    public Observable<String> download(String url, String fileName, String mimeType) {
        return Observable.fromCallable(() -> save(url, fileName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static String save(String url, String fileName) throws IOException {
        File folder = new File(Constants.PATH_NAME);
        folder.mkdirs();
        int dot = fileName.lastIndexOf('.');
        File file = new File(folder, fileName);
        // A file already there is kept: the new one gets a numbered name, as a download manager does.
        for (int i = 1; file.exists(); i++) {
            file = new File(folder, fileName.substring(0, dot) + "-" + i + fileName.substring(dot));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            Files.copy(in, file.toPath());
        } finally {
            connection.disconnect();
        }
        return file.getPath();
    }
}
