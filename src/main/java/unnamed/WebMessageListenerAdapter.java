/*
 * Wraps one delegate object and forwards each callback method to it after casting it to the type
 * that method needs: wallpaper activities, a ViewPager2 accessibility helper, a WebView start-up
 * configuration or a web message listener. onPostMessage turns the WebView provider's boundary
 * message into a WebMessageData with wrapped ports and passes it, together with a reply proxy, to
 * the delegate listener. Calling a method whose expected type does not match the delegate throws
 * ClassCastException.
 */
package unnamed;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;
import androidx.webkit.WebViewStartUpConfig;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.welrovan.theme.store.WallpaperTabActivity;
import com.model.x.launcher.R;

import java.lang.reflect.InvocationHandler;
import java.util.Set;
import java.util.concurrent.Executor;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface;

public final class WebMessageListenerAdapter implements AccessibilityCommand, SetReadyListener, CompletionListener, WebMessageListenerBoundaryInterface, WebViewStartUpConfigBoundaryInterface, WebkitBridge {
    /**
     * Typed as Object so one class can fill every role, and its actual type decides which methods
     * may be called.
     */
    public final Object delegate;

    public WebMessageListenerAdapter(Object obj) {
        this.delegate = obj;
    }

    public WebMessageListenerAdapter(MessageListener callback) {
        int version = WebkitSupport.version;
        this.delegate = callback;
    }

    /**
     * Inflates the child text layout against the widget view without attaching it, then wraps the
     * resulting TextView; a null inflation result is reported through NullChecks.throwMissing.
     */
    public static WebMessageListenerAdapter createChildView(LayoutInflater inflater, ComposeWidgetView composeWidgetView) {
        View inflate = inflater.inflate(R.layout.widget_sdk_custom_widget_text_view_child, composeWidgetView, false);
        if (inflate != null) {
            return new WebMessageListenerAdapter((TextView) inflate);
        }
        NullChecks.throwMissing("rootView");
        return null;
    }

    @Override // unnamed.SetReadyListener
    public void markSetReady() {
        ((WallpaperSetActivity) this.delegate).setReady = true;
    }

    @Override // org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface
    public Executor getBackgroundExecutor() {
        return ((WebViewStartUpConfig) this.delegate).getBackgroundExecutor();
    }

    @Override // org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface
    public Set getProfileNamesToLoad() {
        return ((WebViewStartUpConfig) this.delegate).getProfilesToLoadDuringStartup();
    }

    @Override // org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
    public String[] getSupportedFeatures() {
        // Reports the features this listener handles: listening for web messages and receiving
        // ArrayBuffer payloads.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override // unnamed.CompletionListener
    public void onComplete() {
        ((WallpaperTabActivity) this.delegate).showTab(0);
    }

    @Override // org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
    public void onPostMessage(WebView webView, InvocationHandler messageHandler, Uri uri, boolean isMainFrame, InvocationHandler replyProxyHandler) {
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) BoundaryInterfaces.cast(WebMessageBoundaryInterface.class, messageHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        // Each port handler is wrapped in a MessagePortImpl at the same index, so port order is
        // kept, and a message with no ports gives an empty array.
        MessagePortCompat[] portArray = new MessagePortCompat[ports.length];
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler portHandler = ports[i];
            MessagePortImpl port = new MessagePortImpl();
            port.boundaryInterface = (WebMessagePortBoundaryInterface) BoundaryInterfaces.cast(WebMessagePortBoundaryInterface.class, portHandler);
            portArray[i] = port;
        }
        WebMessageData message = null;
        // With ArrayBuffer support, payload type 0 is read as a string and type 1 as an array
        // buffer, while any other type leaves message null so the listener is not called; without
        // that support the data comes from getData.
        if (WebViewFeatures.messageArrayBuffer.isSupported()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) BoundaryInterfaces.cast(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            if (type == 0) {
                message = new WebMessageData(webMessagePayloadBoundaryInterface.getAsString(), portArray);
            } else if (type == 1) {
                message = new WebMessageData(webMessagePayloadBoundaryInterface.getAsArrayBuffer(), portArray);
            }
        } else {
            message = new WebMessageData(webMessageBoundaryInterface.getData(), portArray);
        }
        if (message != null) {
            IsomorphicObjectBoundaryInterface replyProxyBoundary = (JsReplyProxyBoundaryInterface) BoundaryInterfaces.cast(JsReplyProxyBoundaryInterface.class, replyProxyHandler);
            // The reply proxy is obtained as the boundary object's peer, with PeerFactory supplied
            // to build one when needed.
            ReplyProxy replyProxy = (ReplyProxy) replyProxyBoundary.getOrCreatePeer(new PeerFactory(replyProxyBoundary, 1));
            ((MessageListener) this.delegate).onPostMessage(webView, message, uri, isMainFrame, replyProxy);
        }
    }

    @Override // unnamed.AccessibilityCommand
    public boolean perform(View view, CommandArguments arguments) {
        PagerAccessibility accessibility = (PagerAccessibility) this.delegate;
        ViewPager2 viewPager2 = (ViewPager2) view;
        // Targets the page after the current one, for example 2 to 3, and moves there smoothly
        // only while user input is enabled on the host pager, yet true is returned either way.
        int currentItem = viewPager2.getCurrentItem() + 1;
        Object host = accessibility.host;
        if (((ViewPager2) host).mUserInputEnabled) {
            ((ViewPager2) host).setCurrentItemInternal(currentItem, true);
        }
        return true;
    }

    @Override // org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface
    public boolean shouldRunUiThreadStartUpTasks() {
        return ((WebViewStartUpConfig) this.delegate).shouldRunUiThreadStartUpTasks();
    }
}
