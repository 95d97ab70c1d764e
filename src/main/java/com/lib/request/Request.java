/*
 * Runs the widget library's network requests. Companion.download unpacks a zip into a folder
 * through an enqueued OkHttp call, and Companion.requestOptions fetches an icon pack's options on
 * a new thread through run. Both keep the URL in the shared requests map, under its lock, from
 * start until the request ends, and return silently while the same URL is in flight. unzip writes
 * the entries and is also used by download.
 */
package com.lib.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import unnamed.FileUtils;

/**
 * The widget library's requests: a zip is fetched once and unpacked into a folder, and an icon
 * pack's options are fetched as JSON; requests in flight are kept by URL so the same one is not
 * made twice at once.
 */
public final class Request {
    /** Told when a download has been unpacked, or why it failed. */
    public interface DownloadCallback {
        /**
         * Called on OkHttp's callback thread with the folder the zip was unpacked into, or at once
         * when the folder already has files.
         */
        void onSuccess(File dir);

        /**
         * Called on OkHttp's callback thread, after any partly unpacked folder has been deleted.
         */
        void onFail(Exception error);
    }

    /** Told how a request ended. */
    public interface Callback {
        /**
         * Called on the main thread with the response body as text.
         */
        void onSuccess(Object result);

        /**
         * Called on the main thread with the exception the fetch threw.
         */
        void onFailure(Exception error);
    }

    /** Requests in flight, by URL: a download's call or an options fetch's thread. */
    public static final HashMap<String, Object> requests = new HashMap<>();
    public static final String OPTIONS_URL = "https://cdn.example/resources/IconPacks/options.json?pack=";
    public static final Companion Companion = new Companion();
    /**
     * A single client shared by every request, so all calls use one connection pool.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /** The static side, as Kotlin's companion object exposes it. */
    public static final class Companion {
        /** A frame's downloaded preview file (res/frame_widget/name/preview), or null while not downloaded. */
        public File findDownloadedFile(Context context, String frameName, String preview) {
            // For frame "leaf" and preview "p.png" this looks for res/frame_widget/leaf/p.png
            // under the app's external files folder; a folder with that name does not count.
            File file = new File(new File(context.getExternalFilesDir(null), "res/frame_widget/" + frameName), preview);
            return file.isFile() ? file : null;
        }

        /** Unpacks url's zip into dir unless dir already holds it, then tells callback. */
        public void download(Context context, String url, File dir, DownloadCallback callback) {
            // Any file in dir counts as already downloaded; listFiles gives null when dir does not
            // exist, which falls through to the fetch.
            File[] present = dir.listFiles();
            if (present != null && present.length > 0) {
                callback.onSuccess(dir);
                return;
            }
            synchronized (requests) {
                // A second request for a URL in flight returns without telling its callback.
                if (requests.containsKey(url)) {
                    return;
                }
                Call call = client.newCall(new okhttp3.Request.Builder().url(url).build());
                // The call is recorded before it is enqueued, both under the lock, so a concurrent
                // request for the same URL always sees it.
                requests.put(url, call);
                call.enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // The entry is removed before the callback, so a callback that retries is
                        // not turned away.
                        finish(url);
                        callback.onFail(e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        // try-with-resources closes the response, and with it the body stream, on
                        // success and on failure.
                        try (Response r = response) {
                            if (!r.isSuccessful() || r.body() == null) {
                                throw new IOException("HTTP " + r.code());
                            }
                            unzip(r.body().byteStream(), dir);
                            finish(url);
                            callback.onSuccess(dir);
                        } catch (IOException e) {
                            // A half-written folder is deleted, because otherwise its files would
                            // make the next download report success without fetching.
                            FileUtils.deleteRecursive(dir.getPath());
                            finish(url);
                            callback.onFail(e);
                        }
                    }
                });
            }
        }

        /** Fetches the options of an icon pack as JSON text. */
        public void requestOptions(Context context, String packName, Object callback) {
            String url = OPTIONS_URL + packName;
            run(url, callback, new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    // execute() blocks, which is why this job only runs on the thread run starts.
                    try (Response response = client.newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        return response.body().string();
                    }
                }
            });
        }

        private void run(String url, Object callback, Callable<Object> job) {
            synchronized (requests) {
                if (requests.containsKey(url)) {
                    return;
                }
                Handler main = new Handler(Looper.getMainLooper());
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The job's outcome is held here so the URL can be released before the
                        // callback is posted.
                        Object result = null;
                        Exception error = null;
                        try {
                            result = job.call();
                        } catch (Exception e) {
                            error = e;
                        }
                        synchronized (requests) {
                            // The URL is freed before the result is delivered, so a callback may
                            // request it again.
                            requests.remove(url);
                        }
                        // A callback that is not a Callback gets no result, but the request still
                        // runs.
                        if (callback instanceof Callback) {
                            Object ok = result;
                            Exception failed = error;
                            // Results are posted to the main looper, so Callback methods run on
                            // the main thread.
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (failed == null) {
                                        ((Callback) callback).onSuccess(ok);
                                    } else {
                                        ((Callback) callback).onFailure(failed);
                                    }
                                }
                            });
                        }
                    }
                });
                // The thread is recorded before it starts, both under the lock, so it cannot
                // finish and remove its entry before being added.
                requests.put(url, thread);
                thread.start();
            }
        }

        private static void finish(String url) {
            synchronized (requests) {
                requests.remove(url);
            }
        }
    }

    /** Writes each entry of the zip under dir; entries that would leave dir are skipped. */
    public static void unzip(InputStream in, File dir) throws IOException {
        dir.mkdirs();
        // The trailing separator keeps a sibling such as "/files/packs-old" from passing the check
        // for "/files/packs"; it also skips an entry that resolves to dir itself.
        String root = dir.getCanonicalPath() + File.separator;
        try (ZipInputStream zip = new ZipInputStream(in)) {
            byte[] buffer = new byte[8192];
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                File out = new File(dir, entry.getName());
                // Entries whose canonical path lies outside dir, such as "../x", are skipped.
                if (!out.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parent folders are created because a zip may hold a file without its folder
                // entries.
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    // read returns -1 at the end of the current entry, which ends this loop and
                    // moves on to the next entry.
                    for (int n; (n = zip.read(buffer)) > 0; ) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        }
    }
}
