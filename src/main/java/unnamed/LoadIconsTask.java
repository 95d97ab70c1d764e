/*
 * Runs as a coroutine body. It parses the icon pack's appfilter XML into a fresh map, merges that
 * map into the mappings of the activity's page state, then hides the loading view and shows the
 * editor panel on the UI thread. readAppFilter does the parsing, and invoke picks the file, merges
 * and switches the views. The merge keeps each component's drawable list in first-seen order with
 * no duplicates.
 */
package unnamed;


import com.galnerel.edit.studio.MainActivity;
import com.model.x.launcher.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reads the pack's appfilter (its own, else the bundled one) into the page's icon mapping, then
 * swaps the loading view back for the editor. refresh drops the mapping read before.
 */
public final class LoadIconsTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MainActivity activity;
    public final boolean refresh;

    public LoadIconsTask(MainActivity activity, boolean refresh, Continuation completion) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        IconMapping icons = (IconMapping) this.activity.getPageState().getValue();
        Map<String, List<String>> mappings = icons.getMappings();
        Map<String, List<String>> read = new LinkedHashMap<>();
        String pack = this.activity.iconConfig != null ? this.activity.iconConfig.getIconPack() : "";
        File appFilter = new File(IconPackPaths.iconPackPath(this.activity, pack), "appfilter.xml");
        // The pack's own appfilter.xml is used when it exists on disk; otherwise the raw resource
        // bundled with the app is read. try-with-resources closes either stream.
        try (InputStream in = appFilter.exists() ? new FileInputStream(appFilter)
                : this.activity.getResources().openRawResource(R.raw.appfilter_android_wallpaper_iconpack)) {
            // Parsing into a separate map first means a failed parse leaves mappings untouched,
            // even when refresh would have cleared it.
            readAppFilter(in, read);
            if (this.refresh) {
                mappings.clear();
            }
            // Example: mappings holds A→[x] and the file gives A→[x, y] and B→[z], so the result
            // is A→[x, y] and B→[z]. Without refresh, entries absent from the file stay.
            for (Map.Entry<String, List<String>> entry : read.entrySet()) {
                List<String> names = mappings.get(entry.getKey());
                if (names == null) {
                    mappings.put(entry.getKey(), names = new ArrayList<>());
                }
                for (String drawable : entry.getValue()) {
                    if (!names.contains(drawable)) {
                        names.add(drawable);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as bad XML or an unreadable file, is printed and swallowed, so the
            // loading view is still swapped out below.
            e.printStackTrace();
        }
        // runOnUiThread moves the view switch to the main thread, whatever thread this body runs
        // on.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 8 is View.GONE and 0 is View.VISIBLE.
                activity.getBinding().loadingView.setVisibility(8);
                activity.getBinding().editorPanel.setVisibility(0);
            }
        });
        return Unit.INSTANCE;
    }

    /** Each item's component gets the drawable names mapped to it, in file order. */
    static void readAppFilter(InputStream in, Map<String, List<String>> mappings) throws Exception {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(in, null);
        // Walks every parser event up to the end of the document. Only start tags named item
        // count, at any nesting depth.
        for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
            if (type == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                String component = parser.getAttributeValue(null, "component");
                String drawable = parser.getAttributeValue(null, "drawable");
                // Items that lack either attribute are skipped, and a drawable repeated for the
                // same component is added only once.
                if (component != null && drawable != null) {
                    List<String> names = mappings.get(component);
                    if (names == null) {
                        mappings.put(component, names = new ArrayList<>());
                    }
                    if (!names.contains(drawable)) {
                        names.add(drawable);
                    }
                }
            }
        }
    }
}
