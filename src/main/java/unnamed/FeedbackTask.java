/*
 * Sends the service's feedback text as a JSON POST to the server URL kept in the default
 * preferences, or to the default URL when none is set. On a 2xx reply the body replaces
 * feedbackData before message 2 is sent, so whoever handles that message sees the reply. A
 * runnable posted to the handler then shows a toast if the upload failed and stops the service
 * either way.
 */
package unnamed;

import android.preference.PreferenceManager;
import android.widget.Toast;

import com.example.feedback_client.GetFeedBackService;
import com.model.x.launcher.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts the service's feedback to the feedback server. A successful reply replaces the feedback
 * and is broadcast (message 2); a failure is told; the service stops afterwards either way.
 */
public final class FeedbackTask implements Runnable {
    public final ViewMessageHandler handler;

    public FeedbackTask(ViewMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        final GetFeedBackService service = (GetFeedBackService) handler.target;
        String server = PreferenceManager.getDefaultSharedPreferences(service).getString(GetFeedBackService.PREF_SERVER_URL, GetFeedBackService.DEFAULT_SERVER_URL);
        boolean sent = false;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(server).openConnection();
            // Connecting and reading each time out after 15 seconds and fail with an IOException,
            // which counts as a failed upload.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(service.feedbackData.getBytes(StandardCharsets.UTF_8));
            }
            // Dividing by 100 accepts every code from 200 to 299: 201 gives 2, while 404 gives 4
            // and leaves sent false.
            if (connection.getResponseCode() / 100 == 2) {
                ByteArrayOutputStream reply = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    // Reads until read returns -1 at the end of the stream.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        reply.write(buffer, 0, n);
                    }
                }
                service.feedbackData = reply.toString("UTF-8");
                handler.sendEmptyMessage(2);
                sent = true;
            }
        } catch (IOException e) {
            // an unreachable server is told below, as a refused upload is
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Copied into a final local so the posted runnable can capture it; a non-2xx code and an
        // IOException both leave it true.
        final boolean failed = !sent;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (failed) {
                    Toast.makeText(service, R.string.feedback_failed, Toast.LENGTH_LONG).show();
                }
                service.stopSelf();
            }
        });
    }
}
