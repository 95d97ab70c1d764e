// Stand-in for AndroidX WebKit's WebViewStartUpConfig (androidx.webkit, not served): how WebView starts up.
package androidx.webkit;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Keeps the executor, UI-thread flag and profile set as given, returning each from its getter.
 */
public final class WebViewStartUpConfig {
    private final Executor backgroundExecutor;
    private final boolean uiThreadStartUpTasks;
    private final Set<String> profilesToLoad;

    public WebViewStartUpConfig(Executor backgroundExecutor, boolean uiThreadStartUpTasks, Set<String> profilesToLoad) {
        this.backgroundExecutor = backgroundExecutor;
        this.uiThreadStartUpTasks = uiThreadStartUpTasks;
        this.profilesToLoad = profilesToLoad;
    }

    public Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    public boolean shouldRunUiThreadStartUpTasks() {
        return uiThreadStartUpTasks;
    }

    public Set<String> getProfilesToLoadDuringStartup() {
        return profilesToLoad;
    }
}
