package com.lib.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Network requests of the widget box: file downloads and icon pack options. Callbacks that
 * implement {@link Callback} are told the result on the main thread.
 */
public final class Request {
    /** Requests running now, by url. */
    public static final HashMap<String, Thread> requests = new HashMap<>();
    public static final Companion Companion = new Companion();
    public static final String OPTIONS_URL = "https://cdn.example/resources/IconPacks/options.json?pack=";
    public static final OkHttpClient client = new OkHttpClient();

    /** Told how a request ended. */
    public interface Callback {
        void onSuccess(Object result);

        void onFailure(Exception error);
    }

    public static final class Companion {
        /** Downloads the url into the file (through a .tmp file); skipped while already running. */
        public void download(Context context, String url, File file, Object callback) {
            run(url, callback, () -> {
                File temp = new File(file.getPath() + ".tmp");
                try (Response response = client.newCall(new okhttp3.Request.Builder().url(url).build()).execute();
                     InputStream in = response.body().byteStream();
                     FileOutputStream out = new FileOutputStream(temp)) {
                    if (!response.isSuccessful()) {
                        throw new java.io.IOException("HTTP " + response.code());
                    }
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                if (!temp.renameTo(file)) {
                    throw new java.io.IOException("rename failed: " + file);
                }
                return file;
            });
        }

        /** Fetches the options of an icon pack as JSON text. */
        public void requestOptions(Context context, String packName, Object callback) {
            String url = OPTIONS_URL + packName;
            run(url, callback, () -> {
                try (Response response = client.newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
                    if (!response.isSuccessful()) {
                        throw new java.io.IOException("HTTP " + response.code());
                    }
                    return response.body().string();
                }
            });
        }

        private void run(String url, Object callback, java.util.concurrent.Callable<Object> job) {
            synchronized (requests) {
                if (requests.containsKey(url)) {
                    return;
                }
                Handler main = new Handler(Looper.getMainLooper());
                Thread thread = new Thread(() -> {
                    Object result = null;
                    Exception error = null;
                    try {
                        result = job.call();
                    } catch (Exception e) {
                        error = e;
                    }
                    synchronized (requests) {
                        requests.remove(url);
                    }
                    if (callback instanceof Callback) {
                        Object ok = result;
                        Exception failed = error;
                        main.post(() -> {
                            if (failed == null) {
                                ((Callback) callback).onSuccess(ok);
                            } else {
                                ((Callback) callback).onFailure(failed);
                            }
                        });
                    }
                });
                requests.put(url, thread);
                thread.start();
            }
        }
    }
}
