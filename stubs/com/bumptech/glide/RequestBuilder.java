// Stand-in for Glide's RequestBuilder (com.bumptech.glide, not served): fetches the URL over OkHttp on a
// worker, decodes it and shows it in the target unless the target was given another load meanwhile.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.model.x.launcher.R;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.ImageLoadListener;
import unnamed.LoadFailure;
import unnamed.LoadRequestInfo;

public class RequestBuilder {
    static final ExecutorService WORKERS = Executors.newFixedThreadPool(2);
    static final OkHttpClient CLIENT = new OkHttpClient();

    final Context context;
    final String url;
    ImageLoadListener listener;
    Drawable placeholder;

    public RequestBuilder(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /** Told of the load's result, on the main thread, before the image is shown. */
    public RequestBuilder listener(ImageLoadListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shown in the target until the image arrives. */
    public RequestBuilder placeholder(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    /**
     * Returns nothing, unlike Glide, whose into gives back the view target; each call downloads
     * again, since this stub keeps no memory or disk cache.
     */
    public void into(ImageView view) {
        if (placeholder != null) {
            view.setImageDrawable(placeholder);
        }
        view.setTag(R.id.glide_request, url);
        LoadRequestInfo info = new LoadRequestInfo(url);
        Handler main = new Handler(Looper.getMainLooper());
        WORKERS.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                String error;
                try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                    bitmap = response.isSuccessful() ? BitmapFactory.decodeStream(response.body().byteStream()) : null;
                    error = response.isSuccessful() ? "undecodable image" : "HTTP " + response.code();
                } catch (IOException | IllegalArgumentException e) {
                    error = e.toString();
                }
                Bitmap result = bitmap;
                String failure = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // A load that was superseded still finishes its download and is only
                        // dropped here, whereas Glide clears a view's earlier request when a new
                        // one starts.
                        if (!url.equals(view.getTag(R.id.glide_request))) {
                            return;
                        }
                        if (result == null) {
                            if (listener != null) {
                                listener.onError(new LoadFailure(failure), info);
                            }
                            return;
                        }
                        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), result);
                        if (listener != null) {
                            listener.onSuccess(drawable, info);
                        }
                        view.setImageDrawable(drawable);
                    }
                });
            }
        });
    }
}
