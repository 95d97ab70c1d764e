package unnamed;

import com.galnerel.edit.studio.MainActivity;
import com.galnerel.edit.studio.bean.IconConfig;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the pack named by the screen's config title from its configs.json; with no saved pack it
 * starts a new one, which stays unsaved until it gets a name.
 */
public final class BackgroundInitTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MainActivity activity;
    public final int kind;

    public BackgroundInitTask(MainActivity activity, Continuation completion, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        IconConfig config = null;
        String title = this.activity.configTitle;
        File file = new File(IconPackPaths.configPath(this.activity, title), "configs.json");
        if (!title.isEmpty() && file.exists()) {
            try (Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
                config = new Gson().fromJson(reader, IconConfig.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A saved pack that cannot be read closes the editor, so nothing is saved over it.
            if (config == null) {
                this.activity.finish();
                return Unit.INSTANCE;
            }
        }
        if (config == null) {
            config = new IconConfig("", null, null, null, null, 30, null);
            this.activity.configTitle = config.getTitle();
            this.activity.saving = true;
        }
        this.activity.iconConfig = config;
        this.activity.iconConfigHolder.setValue(config);
        return Unit.INSTANCE;
    }
}
