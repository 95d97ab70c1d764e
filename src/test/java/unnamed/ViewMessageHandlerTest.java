/*
 * Robolectric tests that drive the feedback screen and the theme tab end to end. The feedback test
 * starts a local HTTP server on a free port and stores its URL in the server-URL preference. It
 * then follows each Send click to the service it starts, checking the request body, the replies
 * shown on the screen and the failure toast. After that it checks the FAQ button and the rate
 * dialog's buttons. The theme test registers a fake theme package with the shadow package manager,
 * then pauses and resumes the tab to see it swap the empty view for the list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import com.example.feedback_client.FeedbackFAQActivity;
import com.example.feedback_client.GetFeedBackService;
import com.example.feedback_client.MainActivity;
import com.jallevia.launcher.TestApps;
import com.model.x.launcher.R;
import com.sun.net.httpserver.HttpServer;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.StoreServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class ViewMessageHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds the service with the given intent and runs one start command. It then blocks until
     * the service stops itself, so callers see the finished upload.
     */
    private static GetFeedBackService sendFeedback(Intent intent) throws InterruptedException {
        GetFeedBackService service = Robolectric.buildService(GetFeedBackService.class, intent).create().startCommand(0, 1).get();
        // the upload runs on a worker thread, then posts back to the main thread
        StoreServer.await(() -> shadowOf(service).isStoppedBySelf());
        return service;
    }

    // Types the feedback and taps Send; the service it starts uploads it.
    private GetFeedBackService send(MainActivity screen, String text) throws InterruptedException {
        screen.feedbackEdit.setText(text);
        screen.sendButton.performClick();
        // The click only queues the service intent, and Robolectric's shadow application hands it
        // back here so the service can be run by hand.
        return sendFeedback(shadowOf(app).getNextStartedService());
    }

    @Test
    public void feedbackIsUploadedTheRepliesReachTheScreenAndItOpensTheFaqAndTheRateDialog() throws Exception {
        // One-element arrays let the server handler lambda record the request body and read the
        // status that the test changes between sends.
        String[] received = new String[1];
        int[] status = {200};
        // Port 0 asks the system for any free port, and the URL stored below reads it back from
        // getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/feedback", exchange -> {
            received[0] = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Every request gets the same one-record JSON reply, whatever status is sent with it.
            byte[] reply = "[{\"content\":\"thanks\",\"time\":5}]".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status[0], reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        // Reaches the feedback screen the way a user would, from the launcher through settings to
        // the "pref_feedback" row.
        MainActivity screen = (MainActivity) TestApps.openRow(TestApps.openSettings(TestApps.startLauncher()), "pref_feedback");
        try {
            // commit writes synchronously, so the URL is stored before the first send starts the
            // service.
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putString(GetFeedBackService.PREF_SERVER_URL, "http://127.0.0.1:" + server.getAddress().getPort() + "/feedback").commit();
            GetFeedBackService service = send(screen, "hi");
            assertTrue(shadowOf(service).isStoppedBySelf());
            assertEquals("hi", new JSONObject(received[0]).getString("content"));
            assertEquals(1, screen.records.size());
            assertEquals("thanks", screen.records.get(0).content);

            // a refused upload is told
            status[0] = 500;
            send(screen, "again");
            // The server still returns its JSON body with the 500, but the screen must show the
            // failure toast and keep its single record.
            assertEquals(app.getString(R.string.feedback_failed), ShadowToast.getTextOfLatestToast());
            assertEquals(1, screen.records.size());

            // no feedback: nothing is sent and the service stops at once
            received[0] = null;
            // An empty "data" extra must stop the service without any request, which the null left
            // in received[0] proves.
            assertTrue(shadowOf(sendFeedback(new Intent().putExtra("data", ""))).isStoppedBySelf());
            assertNull(received[0]);
        } finally {
            // Stopping in finally frees the port even when an assert fails; the FAQ and rate
            // checks after this need no server.
            server.stop(0);
        }

        screen.faqButton.performClick();
        assertTrue(TestApps.next(screen) instanceof FeedbackFAQActivity);

        screen.rateButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup content = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        content.getChildAt(1).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
        assertTrue(AppSettings.lastGooglePlayTime > 0);
        content.getChildAt(2).performClick();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void themeTabShowsTheListOnlyWhenThemesAreInstalled() {
        ActivityController<NewThemeTabActivity> controller = Robolectric.buildActivity(NewThemeTabActivity.class).setup();
        NewThemeTabActivity tab = controller.get();
        // Idling the main looper runs the posted work, so the tab has finished its check before
        // the visibilities are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, tab.contentView.getVisibility());
        assertEquals(View.VISIBLE, tab.emptyView.getVisibility());

        ResolveInfo theme = new ResolveInfo();
        theme.activityInfo = new ActivityInfo();
        theme.activityInfo.packageName = "com.example.theme.blue";
        // Registers one resolver entry for the theme intent action, which makes the
        // installed-theme query return a package.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("com.welrovan.theme"), theme);
        // Pausing and resuming makes the tab query again and pick up the newly registered theme.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, tab.contentView.getVisibility());
        assertEquals(View.GONE, tab.emptyView.getVisibility());
    }
}
