/*
 * Tests WebMessageListenerAdapter in several roles. As a web message listener it receives
 * WebView-side objects as InvocationHandlers that answer each method by looking its name up in a
 * map. A test therefore builds a message from entries such as getData, getPorts and
 * getMessagePayload and checks the WebMessageData the listener gets. The same class is also tested
 * as a tab-completion callback, a child-view factory and a pager scroll command. Features added to
 * the static WebViewFeatures set are cleared after each test.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.welrovan.theme.store.WallpaperTabActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.InvocationHandler;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class WebMessageListenerAdapterTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One-element arrays let the listener lambda hand back the last message and reply proxy; both
     * stay null until a message is delivered.
     */
    private final WebMessageData[] received = new WebMessageData[1];
    private final ReplyProxy[] replies = new ReplyProxy[1];
    private final WebMessageListenerAdapter adapter = new WebMessageListenerAdapter((MessageListener) (view, message, origin, mainFrame, reply) -> {
        received[0] = message;
        replies[0] = reply;
    });

    /** A WebView-side object answering each method by name. */
    private static InvocationHandler webViewObject(Map<String, Object> answers) {
        // A method missing from the map answers null, so leaving out an entry reads as a null
        // return.
        return (proxy, method, args) -> answers.get(method.getName());
    }

    private void post(Map<String, Object> message) {
        // The reply proxy calls the Callable passed as its first argument at once, so any work
        // handed to it finishes inside post.
        InvocationHandler replyProxy = (proxy, method, args) -> ((Callable) args[0]).call();
        adapter.onPostMessage(null, webViewObject(message), Uri.parse("https://example.com"), true, replyProxy);
    }

    @After
    public void clearFeatures() {
        WebViewFeatures.declared.clear();
    }

    @Test
    public void postedStringMessageReachesTheListenerWithItsPorts() {
        Map<String, Object> message = new HashMap<>();
        message.put("getData", "hello");
        // Two port objects with empty maps: the adapter must wrap each one, and the second wrapper
        // must hold a boundary interface.
        message.put("getPorts", new InvocationHandler[] {webViewObject(new HashMap<>()), webViewObject(new HashMap<>())});
        post(message);
        assertEquals("hello", received[0].data);
        assertEquals(2, received[0].ports.length);
        assertNotNull(((MessagePortImpl) received[0].ports[1]).boundaryInterface);
        assertNotNull(replies[0].boundary);
    }

    @Test
    public void arrayBufferPayloadIsReadOnlyWhenWebViewDeclaresIt() {
        // Once the array-buffer feature is declared, the adapter reads getMessagePayload, and
        // payload type 1 is taken from getAsArrayBuffer.
        WebViewFeatures.declared.add("WEB_MESSAGE_ARRAY_BUFFER");
        Map<String, Object> payload = new HashMap<>();
        payload.put("getType", 1);
        payload.put("getAsArrayBuffer", new byte[] {1, 2});
        Map<String, Object> message = new HashMap<>();
        message.put("getPorts", new InvocationHandler[0]);
        message.put("getMessagePayload", webViewObject(payload));
        post(message);
        assertArrayEquals(new byte[] {1, 2}, received[0].arrayBuffer);

        // an unknown payload type never reaches the listener
        received[0] = null;
        // Type 2 is not handled, so post must return without calling the listener and received[0]
        // stays null.
        payload.put("getType", 2);
        post(message);
        assertNull(received[0]);
    }

    @Test
    public void wallpaperScreensAndWidgetChild() {
        WallpaperTabActivity tabs = Robolectric.buildActivity(WallpaperTabActivity.class).setup().get();
        tabs.showTab(1);
        // After showTab(1), onComplete must show the category view and hide the latest view.
        new WebMessageListenerAdapter(tabs).onComplete();
        assertEquals(View.VISIBLE, tabs.categoryView.getVisibility());
        assertEquals(View.GONE, tabs.latestView.getVisibility());

        ComposeWidgetView widget = new ComposeWidgetView(app);
        // For a ComposeWidgetView the factory returns an adapter around a TextView, and it must
        // add nothing to the widget itself.
        WebMessageListenerAdapter child = WebMessageListenerAdapter.createChildView(LayoutInflater.from(app), widget);
        assertTrue(child.delegate instanceof TextView);
        assertEquals(0, widget.getChildCount());
    }

    @Test
    public void pagerScrollsForwardOnlyWhileUserInputIsEnabled() {
        ViewPager2 pager = new ViewPager2(app);
        WebMessageListenerAdapter command = new WebMessageListenerAdapter(new PagerAccessibility(pager));
        // Each perform returns true. The first moves the pager from item 0 to 1; with user input
        // disabled the second leaves it at 1.
        assertTrue(command.perform(pager, new CommandArguments()));
        assertEquals(1, pager.getCurrentItem());
        pager.mUserInputEnabled = false;
        assertTrue(command.perform(pager, new CommandArguments()));
        assertEquals(1, pager.getCurrentItem());
    }
}
