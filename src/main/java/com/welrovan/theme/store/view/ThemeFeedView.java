/*
 * A tab view that shows the theme store feed. The constructor inflates the shared feed layout,
 * gives the RecyclerView the adapter's own layout manager and item decoration, and adds a floating
 * button with its own click listener. loadThemes rebuilds themeDataList from the config JSON
 * returned by ThemeConfigService, turning each entry of its "themes" array into a ThemeDataBean
 * and keeping at most 20. refreshData and loadMore launch coroutine blocks in this view's scope,
 * which getCoroutineContext exposes; onPause cancels that scope and installs a new one so later
 * launches still run.
 */
package com.welrovan.theme.store.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.welrovan.theme.ThemeConstants;
import com.welrovan.theme.store.TabView;
import com.welrovan.theme.store.config.ThemeConfigService;
import com.model.x.launcher.R;

import j$.util.Objects;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AdPreferenceUtil;
import unnamed.BindingResult;
import unnamed.Checks;
import unnamed.CompletionCallback;
import unnamed.CoroutineHost;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineUtils;
import unnamed.DataBindings;
import unnamed.FileUtils;
import unnamed.FloatingButtonClickListener;
import unnamed.LoadMoreBlock;
import unnamed.MultiScrollListener;
import unnamed.PathUtils;
import unnamed.RefreshBlock;
import unnamed.ResultCallback;
import unnamed.ScopeContext;
import unnamed.ScopeHandle;
import unnamed.ThemeDataBean;
import unnamed.ThemeFeedAdapter;
import unnamed.ThemeFeedBinding;
import unnamed.ThemeStore;

public final class ThemeFeedView extends TabView implements CoroutineHost {

    public static final int stable;

    public ScopeHandle coroutineScope;
    /**
     * getThemeDataList returns this same instance, so the adapter and loadThemes share one list;
     * loadThemes clears and refills it in place rather than replacing it.
     */
    public final ArrayList themeDataList;
    public final ThemeFeedAdapter adapter;

    public ThemeFeedBinding binding;

    public final int itemColumns;

    public int padding;

    public final ImageView floatingButton;

    public int rvScrollTop;

    static {
        stable = 0;
    }

    public ThemeFeedView(Context context,
            AttributeSet attrs) {
        this(context, attrs, DEFAULT_VALUE);
    }

    public ThemeFeedView(Context context,
            AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The scope is replaced in onPause, and getCoroutineContext reads this field each time, so
        // launches after a pause go to the fresh scope.
        coroutineScope = CoroutineUtils.createScope();
        themeDataList = new ArrayList();
        adapter = new ThemeFeedAdapter(this);
        itemColumns = 2;

        BindingResult inflated =
            DataBindings.inflate(LayoutInflater.from(context), R.layout.theme_feed_view, this, true);
        // setBinding has to run before any getBinding call, because getBinding throws while
        // binding is null; all of the recycler setup below relies on it.
        setBinding((ThemeFeedBinding) inflated);

        // getDimension returns pixels as a float, and the cast truncates it, so 16.8 becomes 16.
        padding = (int) context.getResources().getDimension(R.dimen.theme_item_list_padding_start_end);

        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.setLayoutManager(adapter.layoutManager);
        getBinding().recyclerView.addItemDecoration(adapter.itemDecoration);

        // The button layout is inflated straight into this view rather than through the binding,
        // so it is found by id. The click listener call below needs the floating_button view to
        // exist in that layout.
        LayoutInflater.from(context).inflate(R.layout.floating_theme_click_button, this, true);
        View buttonView =
            findViewById(R.id.floating_button);
        floatingButton = (ImageView) buttonView;

        getBinding().recyclerView.addOnScrollListener(new MultiScrollListener(this, 4));
        floatingButton.setOnClickListener(new FloatingButtonClickListener(context, 3));
    }

    /**
     * The list is cleared before parsing, and the parsed beans are added only after the loop. A
     * missing config, a missing "themes" array or any parse failure therefore leaves themeDataList
     * empty. Malformed JSON or an entry of the wrong type throws, and sneakyThrow rethrows that
     * throwable unchanged.
     */
    public static final void loadThemes(ThemeFeedView view) {
        try {
            ArrayList dataList = view.themeDataList;
            dataList.clear();

            String configJson =
                ThemeConfigService.getConfigJson();
            ArrayList themes = new ArrayList();
            if (configJson != null) {
                JSONArray themeArray =
                    new JSONObject(configJson).optJSONArray("themes");
                if (themeArray != null) {
                    int length = themeArray.length();
                    for (int i = 0; i < length; i++) {
                        Object themeObject =
                            themeArray.get(i);
                        // An entry that is not a JSON object fails this cast and aborts the whole
                        // load, including entries already parsed.
                        JSONObject themeJson = (JSONObject) themeObject;

                        ThemeDataBean bean = new ThemeDataBean();
                        // The org.json opt getters do not throw on a missing key: they give "" for
                        // strings, 0 for ints and NaN for doubles, so an incomplete entry still
                        // becomes a bean.
                        bean.themeName = themeJson.optString("theme_name");
                        bean.storeDir = ThemeStore.localDir;
                        bean.themeId = themeJson.optInt("theme_id");
                        bean.likeCount = themeJson.optInt("theme_like");
                        bean.zipSize = themeJson.optDouble("zip_size");
                        // Only the exact value 1 marks a theme as prime; 0, 2 or a missing key
                        // give false.
                        bean.primeTag = themeJson.optInt("prime_tag") == 1;
                        JSONArray previewArray =
                            themeJson.optJSONArray("theme_preview");
                        ArrayList previewUrls = bean.previewUrls;
                        if (previewArray != null) {
                            int count = previewArray.length();
                            for (int j = 0; j < count; j++) {
                                String previewUrl =
                                    previewArray.getString(j);
                                int flag = ThemeConstants.FLAG;
                                // Uri.encode leaves the characters in the second argument as they
                                // are and percent-encodes the rest. Slashes, query separators and
                                // existing % escapes of a URL survive, while a space becomes %20.
                                previewUrls.add(Uri.encode(previewUrl,
                                    "-![.:/,%?&=]"));
                            }
                        }
                        JSONArray preview919Array =
                            themeJson.optJSONArray("theme_preview_9-19");
                        ArrayList previewUrls919 = bean.previewUrls919;
                        // Unlike previewUrls, this list is cleared and refilled only when the
                        // array is present and non-empty. An absent or empty array leaves whatever
                        // the bean already holds.
                        if (preview919Array != null && preview919Array.length() > 0) {
                            previewUrls919.clear();
                            int count = preview919Array.length();
                            for (int j = 0; j < count; j++) {
                                String previewUrl =
                                    preview919Array.getString(j);
                                int flag = ThemeConstants.FLAG;
                                previewUrls919.add(Uri.encode(previewUrl,
                                    "-![.:/,%?&=]"));
                            }
                        }

                        if (AdPreferenceUtil.isNotEmpty(previewUrls)) {
                            // DEFAULT_VALUE is 0, so previewUrl is the first encoded preview URL,
                            // read only under the isNotEmpty guard.
                            bean.previewUrl = (String) previewUrls.get(DEFAULT_VALUE);
                        }
                        JSONArray tagArray =
                            themeJson.optJSONArray("tag_category");
                        ArrayList tags = bean.tags;
                        if (tagArray != null) {
                            int count = tagArray.length();
                            for (int j = 0; j < count; j++) {
                                Object tag =
                                    tagArray.get(j);
                                // Each tag must be a JSON string; any other type throws
                                // ClassCastException and aborts the load.
                                tags.add((String) tag);
                            }
                        }

                        // Category names are added to the tags; the first one is the theme's category
                        JSONArray categoryArray =
                            themeJson.optJSONArray("category_name");
                        if (categoryArray != null) {
                            int count = categoryArray.length();
                            for (int j = 0; j < count; j++) {
                                Object category =
                                    categoryArray.get(j);
                                tags.add((String) category);
                                if (j == 0) {
                                    Object firstCategory =
                                        categoryArray.get(j);
                                    bean.categoryName = (String) firstCategory;
                                }
                            }
                        }

                        String zipUrl =
                            themeJson.optString("zip_url");
                        int flag = ThemeConstants.FLAG;
                        // zip_url goes through the same encoding as the previews; a missing key
                        // gives "", which stays "".
                        bean.zipUrl = Uri.encode(zipUrl,
                            "-![.:/,%?&=]");
                        // downloadable is set for every parsed theme, whatever its data says.
                        bean.downloadable = true;
                        // Strips the "com.welrovan.theme." prefix to get the local theme folder name
                        String themeDirName =
                            (bean.packageName = PathUtils.concat("com.welrovan.theme.", bean.themeName)).substring(19);
                        // The prefix is 19 characters, so substring(19) has to change with it:
                        // "com.welrovan.theme.Blue" gives the folder "Blue". installed is only
                        // ever set to true, when that folder exists under the store directory.
                        if (new File(FileUtils.join(bean.storeDir, themeDirName)).exists()) {
                            bean.installed = true;
                        }
                        Objects.toString(previewUrls919);
                        themes.add(bean);
                    }

                    // At most 20 themes are shown, and at least one is taken when available
                    dataList.addAll((Collection) themes.subList(DEFAULT_VALUE,
                        Math.min(Math.max(1, 20 - dataList.size()),
                            themes.size())));
                    dataList.size();
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including the checked JSONException, leaves without being wrapped or
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void refreshData() {
        // The refresh work runs as a RefreshBlock in this view's scope and is followed by a
        // CompletionCallback; a pause cancels it.
        CoroutineLauncher.launch(this, null, new RefreshBlock(this, null, 6), 3)
            .onCompletion(new CompletionCallback(this, 14));
    }

    @Override
    public final void loadMore() {
        CoroutineLauncher.launch(this, null, new LoadMoreBlock(this, null, 5), 3)
            .onCompletion(new CompletionCallback(this, 11));
    }

    @Override
    public final void onPause() {
        // Cancelling first stops all blocks launched so far. The new scope is needed because later
        // launches read getCoroutineContext.
        CoroutineUtils.cancelScope(this, null);
        coroutineScope = CoroutineUtils.createScope();
    }

    public final ArrayList<ThemeDataBean> getThemeDataList() {
        return themeDataList;
    }

    public final ThemeFeedAdapter getAdapter() {
        return adapter;
    }

    /**
     * When binding was never set, this fails through Checks.throwUninitialized. The throw null
     * after it only ends the method if that call returns.
     */
    public final ThemeFeedBinding getBinding() {
        ThemeFeedBinding current = binding;
        if (current != null) {
            return current;
        }
        Checks.throwUninitialized("binding");
        throw null;
    }

    public final void setBinding(ThemeFeedBinding binding) {
        this.binding = binding;
    }

    public final int getItemColumns() {
        return itemColumns;
    }

    public final int getPadding() {
        return padding;
    }

    public final void setPadding(int padding) {
        this.padding = padding;
    }

    public final ImageView getFloatingButton() {
        return floatingButton;
    }

    public final int getRvScrollTop() {
        return rvScrollTop;
    }

    public final void setRvScrollTop(int rvScrollTop) {
        this.rvScrollTop = rvScrollTop;
    }

    @Override
    public ScopeContext getCoroutineContext() {
        return coroutineScope.coroutineContext;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Serves as the default style attribute in the two-argument constructor and as the first index
     * in loadThemes.
     */
    private static final int DEFAULT_VALUE = 0;
}
