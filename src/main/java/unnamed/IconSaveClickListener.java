/*
 * Handles a dialog button press. It launches a coroutine on the IO dispatcher within the
 * activity's lifecycle scope, passing it the context and the icon configuration. When that job
 * completes, it asks the activity to run its pack-list refresh on the UI thread.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.galnerel.edit.studio.HomeActivity;
import com.galnerel.edit.studio.bean.IconConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IconSaveClickListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;
    public final Context context;
    public final IconConfig config;

    /**
     * 构造函数
     *
     * @param theme      主界面
     * @param context    上下文
     * @param iconConfig 参数
     */
    public IconSaveClickListener(HomeActivity theme,
                              Context context, IconConfig iconConfig) {
        activity = theme;
        this.context = context;
        this.config = iconConfig;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String[] labels = HomeActivity.sStrings;

        ActivityScope scope = AppUtils.getLifecycleScope(activity);
        DefaultDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
        // The completion callback ignores its cause, so the refresh is posted the same way
        // whatever outcome is reported. runOnUiThread moves it to the main thread in case the
        // callback arrives on a worker thread.
        CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, null, new ThemeResourceCoroutine(context, config, null, 1), 2).onCompletion(new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable cause) {
                // The list is built again once the folder is gone.
                activity.runOnUiThread(activity.mShowPacks);
                return Unit.INSTANCE;
            }
        });
    }
}
