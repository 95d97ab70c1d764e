/*
 * Shows a transparent bottom sheet for changing desktop icon colors, shapes and stickers, and
 * applies the chosen icon cache to the launcher. onCreateDialog takes a snapshot of the hotseat
 * and the current workspace page into items and itemViewMap. refreshItems later walks that
 * snapshot to re-skin those views with selectedCache. On dismiss, the chosen cache's theme package
 * is saved, along with the colour schemes, stroke, stickers and shapes when it is the
 * wallpaper-adapter package. The model's shared icon cache is then reconfigured, and a model
 * reload on the IO dispatcher is followed by a redraw on the UI thread.
 */
package com.jallevia.launcher.dialog

import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.Keep
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.android.customization.model.color.ColorCustomOption
import com.android.customization.model.decorator.IconDecOption
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.model.x.launcher.R
import com.jallevia.launcher.AppInfo
import com.jallevia.launcher.BubbleTextView
import com.jallevia.launcher.CellLayout
import com.jallevia.launcher.Folder
import com.jallevia.launcher.FolderIcon
import com.jallevia.launcher.FolderInfo
import com.jallevia.launcher.IconCache
import com.jallevia.launcher.IconCache.CacheEntry
import com.jallevia.launcher.ItemInfo
import com.jallevia.launcher.Launcher
import com.jallevia.launcher.LauncherAppWidgetHostView
import com.jallevia.launcher.LauncherModel
import com.jallevia.launcher.LauncherUtils
import com.jallevia.launcher.ShortcutAndWidgetContainer
import com.jallevia.launcher.ShortcutInfo
import com.jallevia.launcher.Utilities
import com.jallevia.launcher.compat.UserHandleCompat
import com.jallevia.launcher.databinding.ColorIconEditTabLayoutBinding
import com.jallevia.launcher.setting.data.SettingData
import com.jallevia.launcher.util.UIUtil
import com.jallevia.widget.OSBasicWidget
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.Analytics
import unnamed.ChangeThemeInfo
import unnamed.CustomShapeImpl
import unnamed.DispatchRunnable
import unnamed.IconColorScheme
import unnamed.TaskDispatcher
import unnamed.ThemeStyle

@Keep
class ColorIconEditBottomDialogFragment : BottomSheetDialogFragment(), CoroutineScope by MainScope() {
    /**
     * Constants shared with the tab pages. Each TAB_* value equals the first element of a
     * tabConfig pair, and the ID_* values are the ids carried by ColorOption entries.
     */
    companion object {
        const val TAG = "ColorIconEditFragment"
        /**
         * Tab identifiers run from 0 to 3. When the reduced three-tab list is in use, TAB_COLOR
         * has no tab, so identifier and pager position differ by one: position 0 then shows
         * TAB_COLOR_CONFIG's title.
         */
        const val TAB_COLOR = 0
        const val TAB_COLOR_CONFIG = 1
        const val TAB_SHAPE = 2
        const val TAB_DECORATION = 3

        /**
         * Ids run consecutively from 1001 to 1031. 1005 to 1007 appear only in colorConfigOptions
         * and every other id only in colorOptions, so a new id shows up only once it is added to
         * one of those lists.
         */
        const val ID_DEFAULT_ICON = 1001
        const val ID_COLOR_ICON = 1002
        const val ID_DARK_ICON = 1003
        const val ID_BLACKWHITE_ICON = 1004
        const val ID_UNICOLOR_ICON = 1005
        const val ID_ADJACENT_COLOR_ICON = 1006
        const val ID_INVERT_COLOR_ICON = 1007
        const val ID_COLORFUL_ICON = 1008
        const val ID_FRESH_ICON = 1009
        const val ID_RAINBOW_ICON = 1010
        const val ID_MACARON_ICON = 1011
        const val ID_MORANDI_ICON = 1012
        const val ID_MONDRIAN_1_ICON = 1013
        const val ID_UKIYOE_ICON = 1014
        const val ID_DUNHUANG_ICON = 1015
        const val ID_VANGOGH_STARRY_NIGHT = 1016
        const val ID_VANGOGH_PLAIN_AUVERS = 1017
        const val ID_VANGOGH_OLD_VINEYARD = 1018
        const val ID_VANGOGH_RED_POPPIES = 1019
        const val ID_PICASSO_EMBRACE = 1020
        const val ID_PICASSO_MUSKETEER = 1021
        const val ID_PICASSO_AUBADE = 1022
        const val ID_PICASSO_DANAE = 1023
        const val ID_PICASSO_APOLLO = 1024
        const val ID_PICASSO_LA_GERBE = 1025
        const val ID_PICASSO_KINGS_SADNESS = 1026
        const val ID_PICASSO_BEASTS_SEA = 1027
        const val ID_PICASSO_RIDERS_BEACH = 1028
        const val ID_WHITE_TRANSPARENT = 1029
        const val ID_BLACK_TRANSPARENT = 1030
        const val ID_COLORFUL_TRANSPARENT = 1031

        /**
         * The title comes from the second element of the tabConfig pair at this position. A
         * position past the end of the list gets an empty title instead of an
         * IndexOutOfBoundsException. Example: with the three-tab list, position 0 gets "Color
         * config" and position 3 gets "".
         */
        @JvmStatic
        fun setTabTitle(fragment: ColorIconEditBottomDialogFragment, tab: TabLayout.Tab, position: Int) {
            // 根据位置设置标签标题
            val tabs = fragment.tabConfig
            tab.text = if (position < tabs.size) tabs[position].second else ""
        }

        /**
         * Static entry point that lets other classes run the private refreshItems. That method
         * reads selectedCache and the snapshot taken in onCreateDialog, so both must be in place
         * first.
         */
        @JvmStatic
        fun refreshItemsForTheme(fragment: ColorIconEditBottomDialogFragment) = fragment.refreshItems()
    }

    /**
     * Inflated in onCreateView. initViewPager reads it, so it must be assigned before that call,
     * and any earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ColorIconEditTabLayoutBinding

    /**
     * Built in onCreateDialog from the package picked there. Like colorCache it is lateinit, so
     * reading it before the dialog exists throws.
     */
    lateinit var defaultCache: IconCache

    /**
     * The cache the user picked, assigned from outside this class. While it is null, onDismiss
     * skips all saving and reloading. refreshItems force-unwraps it for every shortcut and folder
     * item, so it must be set before refreshItems runs whenever the snapshot holds such items.
     */
    var selectedCache: IconCache? = null

    /**
     * Cache for the wallpaper-adapter theme package, created in onCreateDialog with its icon
     * stroke cleared, so icons drawn from it carry no stroke.
     */
    lateinit var colorCache: IconCache

    var colorIconCheckButtonId = 0

    /**
     * Host activity, taken in onCreate. The cast throws ClassCastException if the sheet is shown
     * from any other activity.
     */
    private lateinit var launcher: Launcher

    /**
     * This and the next four collections are filled by onCreateDialog. itemViews, itemFolder and
     * itemWidgets group views by type. items keeps every child's ItemInfo in scan order, hotseat
     * first and then the current page, including children of none of those types.
     */
    val itemViews = ArrayList<BubbleTextView>()

    val itemFolder = ArrayList<FolderIcon>()

    val itemWidgets = ArrayList<View>()

    val items = ArrayList<ItemInfo>()

    /**
     * Keyed by each view's tag. For a widget host view holding an OSBasicWidget at child index 1,
     * the value is that inner widget, not the host, which is what lets refreshItems reach its
     * OSBasicWidget branch.
     */
    val itemViewMap = HashMap<ItemInfo, View>()

    /**
     * Reset to false when the updateTheme job ends, whether it succeeded or failed.
     */
    var refreshLing = false

    /**
     * When true, refreshItems and applyIcon leave hotseat items and items on the current workspace
     * page unchanged. onDismiss sets it to true.
     */
    var doNoRefreshFirstScreen = false

    /**
     * Must be set by the caller before the fragment is created. onCreate dismisses at once when it
     * is null, which is the case after the system re-creates the fragment, because the field is
     * not saved.
     */
    var colorCallback: ColorPickerHubCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launcher = requireActivity() as Launcher
        // setStyle only takes effect when called before the dialog is built in onCreateDialog, so
        // it belongs here.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransportBottomSheetDialog)
        // Any exception from dismiss is swallowed, so onCreate still returns normally.
        try {
            if (colorCallback == null) {
                dismiss()
            }
        } catch (e: Exception) {
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background and zero dim keep the launcher fully visible and
        // undimmed behind the sheet.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setDimAmount(0f)
        val themePackage = if (TextUtils.equals("com.model.x.launcher", "com.one.s20.launcher")) {
            "com.one.s20.launcher.s8.unity"
        } else {
            "com.model.x.launcher.ios"
        }
        // Icon caches are keyed by theme package name, and defaultCache uses the package picked
        // just above.
        defaultCache = IconCache(
            launcher,
            themePackage
        )
        colorCache = IconCache(launcher, "com.model.x.launcher.wallpaper_adapter")
        colorCache.clearIconStroke()

        // Hotseat children are scanned first. Every child's tag is cast to ItemInfo, so a child
        // whose tag is not an ItemInfo throws and aborts dialog creation.
        val hotseat = launcher.getHotseat()
        if (hotseat != null) {
            var count = hotseat.layout.shortcutsAndWidgets.childCount
            var i = 0
            while (i < count) {
                val view = hotseat.layout.shortcutsAndWidgets.getChildAt(i)
                if (view is BubbleTextView) {
                    itemViews.add(view)
                } else if (view is FolderIcon) {
                    itemFolder.add(view)
                }
                val info = view.tag as ItemInfo
                items.add(info)
                itemViewMap[info] = view
                i++
            }
        }
        // Only the page currently shown is scanned, so items on other workspace pages are outside
        // the snapshot and refreshItems never touches them. The child at currentPage is cast to
        // CellLayout.
        val workspace = launcher.mWorkspace
        if (workspace != null) {
            val cell = workspace.getChildAt(workspace.currentPage) as CellLayout
            var count = cell.shortcutsAndWidgets.childCount
            var i = 0
            while (i < count) {
                val view = cell.shortcutsAndWidgets.getChildAt(i)
                if (view is BubbleTextView) {
                    itemViews.add(view)
                } else if (view is FolderIcon) {
                    itemFolder.add(view)
                } else if (view is OSBasicWidget) {
                    itemWidgets.add(view)
                }

                val info = view.tag as ItemInfo
                items.add(info)
                // Example: a host view with children [frame, OSBasicWidget] maps its info to child
                // 1. A host view with a single child maps to the host itself.
                if (view is LauncherAppWidgetHostView && view.childCount > 1 && view.getChildAt(1) is OSBasicWidget) {
                    itemViewMap[info] = view.getChildAt(1)
                } else {
                    itemViewMap[info] = view
                }
                i++
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The super result is discarded; the layout comes from the binding instead.
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflating with no parent drops the root's XML layout params, so they are set explicitly:
        // full width, and height from the color_Icon_edit_layout_height dimension.
        binding = ColorIconEditTabLayoutBinding.inflate(inflater, null, false)
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimension(R.dimen.color_Icon_edit_layout_height).toInt()
        )
        // initViewPager reads binding, so it must follow inflation.
        initViewPager()
        // Tab text and the indicator take the saved desktop icon label color.
        labelColor = SettingData.getDesktopIconLabelColor(requireContext())
        // Keeps the RGB bits of labelColor and replaces its alpha with 0x99 (153 of 255, about
        // 60%) for unselected tabs. Example: labelColor -1 (0xFFFFFFFF) gives 0x99FFFFFF, and
        // 0xFF202020 gives 0x99202020.
        val un_select_label = (labelColor and 0x00ffffff) or 0x99000000.toInt()
        binding.tabLayout.setTabTextColors(un_select_label, labelColor)
        binding.tabLayout.setSelectedTabIndicatorColor(labelColor)
        return binding.root
    }

    var selectColor = Color.rgb(0xff, 0x3b, 0x30)
    /**
     * -1 is opaque white (0xFFFFFFFF) until onCreateView reads the saved label color.
     */
    var labelColor = -1

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Returns the drag layer to no background, no vertical offset and scale 1 over 200 ms,
        // resetting any such state set on it while the sheet was open.
        launcher.getDragLayer()?.apply {
            setBackgroundDrawable(null)
            animate().translationY(0f).scaleX(1f).scaleY(1f).setDuration(200L).start()
        }
        // Set before the reload so that any later refreshItems or applyIcon call leaves the
        // hotseat and the visible page unchanged.
        doNoRefreshFirstScreen = true
        // Everything below runs only when a cache was picked; dismissing without a choice changes
        // no settings.
        selectedCache?.let {
            SettingData.setThemePackageName(launcher, it.mThemePkgName)
            SettingData.setThemeFileName(launcher, "")
            var iconShapes: String? = ""
            val changeThemeInfo = ChangeThemeInfo(0)
            // Extra state is written only for the wallpaper-adapter package, and only when its
            // colorSchemes has a first element. Otherwise changeIconAdapter is not set here and
            // widgets are not refreshed later.
            if (it.mThemePkgName == "com.model.x.launcher.wallpaper_adapter" && it.colorSchemes.getOrNull(0) != null) {
                val sp =
                    launcher.getSharedPreferences(
                        "com.model.x.launcher.prefs",
                        Context.MODE_PRIVATE
                    )
                // One JSON object per scheme, in list order, each with a fixed color source and
                // the VIBRANT style. The "fg" key holds Gson JSON of the scheme's
                // backgroundAdapter and "bg" holds its foregroundAdapter, so readers of this
                // preference must use the same pairing.
                val colorArray = JSONArray()
                it.colorSchemes.forEach {
                    val obj = JSONObject()
                    // A JSONException leaves the object partly filled, but it is still appended to
                    // the array below.
                    try {
                        val fg = it.backgroundAdapter
                        obj.put(
                            "android.theme.customization.color_source",
                            "custom"
                        )
                        obj.put("android.theme.customization.theme_style", ThemeStyle.VIBRANT)
                        obj.put("fg", Gson().toJson(fg))
                        val bg = it.foregroundAdapter
                        obj.put("bg", Gson().toJson(bg))
                    } catch (_: JSONException) {
                    }
                    colorArray.put(obj)
                }
                // commit writes synchronously, so the preference is stored before the model reload
                // is launched.
                sp.edit()
                    .putString("theme_customization_overlay_packages", colorArray.toString())
                    .commit()

                // Each decoration becomes an object holding its name, scale, offsets, index and
                // serialized mark resource. Only JSONException is caught: the first failure stops
                // the remaining decorations, and an entry that is not an IconDecOption throws
                // ClassCastException out of onDismiss.
                val decArray = JSONArray()
                if (!it.iconPackConfig?.decorations.isNullOrEmpty() && it.iconPackConfig?.decorations != null) {
                    try {
                        it.iconPackConfig?.decorations?.forEach { mark ->
                            mark as IconDecOption
                            val obj = JSONObject()
                            obj.put("dec_name", mark.decTitle)
                            obj.put("dec_scale", mark.decScale)
                            obj.put("dec_offsetX", mark.offsetX)
                            obj.put("dec_offsetY", mark.offsetY)
                            obj.put("icon_dec_index", mark.index)
                            obj.put(
                                "icon_dec_res",
                                mark.iconMarkBean.toJson()
                            )
                            decArray.put(obj)
                        }
                    } catch (e: JSONException) {
                    }
                }
                // The stroke is stored as Gson JSON, and a null config or stroke is written as the
                // text "null". The decorator array is stored even when empty, as "[]".
                launcher.getSharedPreferences(
                    "com.model.x.launcher.prefs",
                    Context.MODE_PRIVATE
                )
                    .edit()
                    .putString(
                        "theme_icon_stroke",
                        Gson().toJson(it.iconPackConfig?.iconStroke)
                    )
                    .putString(
                        "theme_icon_decorator",
                        decArray.toString()
                    )
                    .commit()
                // Each path's shape string gets a trailing semicolon and all are joined in order.
                // Example: two paths whose strings are s1 and s2 give "s1;s2;", an empty list
                // gives "", and a null config or path list gives null.
                iconShapes = it.iconPackConfig?.shapePaths?.fold("") { result, path ->
                    result + path.toShapeString() + ";"
                }
                val ctx = context
                CustomShapeImpl.getInstance(ctx).putString(
                    CustomShapeImpl.getPrefsName(ctx), "theme_icon_shape", iconShapes
                )

                // Tells the IO job below to refresh widgets as well.
                changeThemeInfo.changeIconAdapter = true
            }
            // Reconfigures the model's shared icon cache in this order: theme package set, temp
            // cache off, config reloaded, stored icons cleared and flushed, change flag set, color
            // schemes emptied and color adapter rebuilt. The reload launched below starts only
            // after all of these steps.
            val model = Launcher.getModel(launcher)
            model.mIconCache.setThemePackage(it.mThemePkgName)
            model.mIconCache.setTempIconCache(false)
            model.mIconCache.updateIconConfig()
            model.mIconCache.clear()
            model.mIconCache.flush()
            model.mIconCache.mHadChangeTheme = true
            model.mIconCache.colorSchemes?.clear()
            model.mIconCache.updateColorAdapter()
            // On the IO dispatcher: if the all-apps list is still empty, workspace items and all
            // apps are loaded first. Then workspace items are reloaded, app info is refreshed with
            // the cache's pair?.third and the all-apps list is rebuilt. Widgets are refreshed only
            // when changeIconAdapter was set above.
            launch(Dispatchers.IO) {
                val launcherModel = Launcher.getModel(launcher)
                if (launcherModel.mAllAppsList.data.isEmpty()) {
                    launcherModel.loadAndBindAddedAndWorkspaceItems(arrayListOf())
                    launcherModel.loadAndBindAllApps()
                }
                //重新加载已有的 还有 workspace
                launcherModel.loadAndBindAddedAndWorkspaceItems(arrayListOf(), false)
                launcherModel.refreshAllAppInfo(launcherModel.mIconCache.pair?.third)
                launcherModel.refreshAllAppsList()
                if (changeThemeInfo.changeIconAdapter) {
                    launcherModel.refreshAllWidgets()
                }
            }.invokeOnCompletion {
                launcher.runOnUiThread {
                    val parents: List<ShortcutAndWidgetContainer> =
                        launcher.mWorkspace
                            .getAllShortcutAndWidgetContainers()
                    for (parent in parents) {
                        for (child in parent) {
                            if (child is BubbleTextView) {
                                // A BubbleTextView whose tag is not a ShortcutInfo throws here, on
                                // the UI thread.
                                val tag = child.getTag() as ShortcutInfo
                                child.applyFromShortcutInfo(
                                    tag,
                                    Launcher.getModel(launcher).mIconCache
                                )
                            } else if (child is FolderIcon) {
                                val folder: Folder? = child.getFolder()
                                if (folder != null) {
                                    // This local shadows the items field; it holds the folder's
                                    // item views in reading order.
                                    val items = folder.itemsInReadingOrder
                                    if (items != null) {
                                        for (iconView in items) {
                                            val bubbleText = iconView as BubbleTextView
                                            val tag = bubbleText.getTag() as ShortcutInfo
                                            bubbleText.applyFromShortcutInfo(tag, selectedCache!!)
                                        }
                                    }
                                }
                                val info = child.mInfo
                                if (info != null) {
                                    child.setPreviewBackground(info)
                                }
                                child.onItemsChanged()
                            }
                        }
                    }
                    launcher.refreshAllAppsView()
                }
            }
        }
    }

    /**
     * Only calls super. None of this fragment's own fields, colorCallback included, are saved,
     * which is why a re-created instance dismisses itself in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    private fun initViewPager() {
        // The adapter's page count follows tabConfig.
        val adapter = TabPagerAdapter(this)
        binding.viewPager.adapter = adapter

        // 禁用 ViewPager2 的左右滑动功能
        binding.viewPager.isUserInputEnabled = false
        // 关联 ViewPager2 与 TabLayout
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TaskDispatcher(this, 3)).attach()
    }

    /**
     * The item count is re-read from tabConfig, so it is 3 or 4 depending on the package. Each
     * page fragment receives the pager position, not the first element of the tabConfig pair.
     */
    private class TabPagerAdapter(private val fragment: ColorIconEditBottomDialogFragment) :
        FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = fragment.tabConfig.size

        override fun createFragment(position: Int): Fragment {
            return ColorIconEditChoosePageFragment.newInstance(position)
        }
    }

    /**
     * 更新所有图标
     */
    fun updateTheme() {
        // Reloads the model on the IO dispatcher. The catch logs and rethrows so the completion
        // handler gets the exception as its cause. The empty CoroutineExceptionHandler then
        // absorbs the failure so it does not reach the default uncaught handler.
        launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
            try {
                val model = Launcher.getModel(launcher)
                if (model.mAllAppsList.data.isEmpty()) {
                    model.loadAndBindAddedAndWorkspaceItems(arrayListOf())
                    model.loadAndBindAllApps()
                }
                //重新加载已有的 还有 workspace
                model.loadAndBindAddedAndWorkspaceItems(arrayListOf())
                model.refreshAllAppInfo(model.mIconCache.pair?.third)
                model.refreshAllAppsList()
            } catch (e: Exception) {
                Analytics.tag(TAG).dev { "updateTheme$e" }
                throw e
            }
        }.invokeOnCompletion { e ->
            refreshLing = false
            if (e != null) {
                Analytics.tag(TAG).e { "Dismiss application error$e" }
                return@invokeOnCompletion
            }
            launcher.runOnUiThread(DispatchRunnable(this, 7))
        }
    }

    /** Applies the chosen cache to the snapshot items' views. */
    private fun refreshItems() {
                // Walks the snapshot from onCreateDialog and looks up each info's view in
                // itemViewMap. A missing view, or one of none of the three handled types, falls
                // into the empty else branch.
                items.forEach { info ->
                    // container -101 为 hotseat，-100 为桌面
                    when (val view = itemViewMap[info]) {
                        is BubbleTextView -> {
                            // Skip rules when doNoRefreshFirstScreen is true: hotseat items are
                            // skipped, and desktop items are skipped when their screenId equals
                            // the current page's screen id. Desktop items on other pages, and
                            // every item while the flag is false, are re-applied from
                            // selectedCache. Example: with the flag set, an item in container -100
                            // on screen 3 is skipped while screen 3 is shown.
                            if (doNoRefreshFirstScreen && info.container.toInt() == -101) {
                                Analytics.tag(TAG).dev { "skip refresh hotseat item ${info.title}" }
                            } else if (doNoRefreshFirstScreen &&
                                info.container.toInt() == -100
                            ) {
                                val launcher = launcher
                                val workspace = launcher.mWorkspace
                                // If the workspace is null, the item is refreshed rather than
                                // skipped.
                                if (workspace != null && info.screenId == workspace
                                        .getScreenIdForPageIndex(workspace.currentPage)
                                ) {
                                    Analytics.tag(TAG).dev { "skip refresh first screen item ${info.title}" }
                                } else {
                                    view.applyFromShortcutInfo(info as ShortcutInfo, selectedCache!!)
                                }
                            } else {
                                view.applyFromShortcutInfo(info as ShortcutInfo, selectedCache!!)
                            }
                        }

                        is FolderIcon -> {
                            // Folders follow the same skip rules as shortcuts. When refreshed,
                            // each contained shortcut view is re-applied, then the preview
                            // background is reset from mInfo and onItemsChanged redraws the folder
                            // icon.
                            if (doNoRefreshFirstScreen && info.container.toInt() == -101) {
                                Analytics.tag(TAG).dev { "skip refresh hotseat item ${info.title}" }
                            } else if (doNoRefreshFirstScreen &&
                                info.container.toInt() == -100
                            ) {
                                val launcher = launcher
                                val workspace = launcher.mWorkspace
                                if (workspace != null && info.screenId == workspace
                                        .getScreenIdForPageIndex(workspace.currentPage)
                                ) {
                                    Analytics.tag(TAG).dev { "skip refresh first screen item ${info.title}" }
                                } else {
                                    val folder = view.folder
                                    if (folder != null) {
                                        val items = folder.itemsInReadingOrder
                                        if (items != null) {
                                            for (iconView in items) {
                                                val bubbleText = iconView as BubbleTextView
                                                val tag = bubbleText.getTag() as ShortcutInfo
                                                bubbleText.applyFromShortcutInfo(
                                                    tag,
                                                    selectedCache!!
                                                )
                                            }
                                        }
                                    }

                                    view.mInfo?.let {
                                        view.setPreviewBackground(it)
                                    }
                                    view.onItemsChanged()
                                }
                            } else {
                                val folder = view.folder
                                if (folder != null) {
                                    val items = folder.itemsInReadingOrder
                                    if (items != null) {
                                        for (iconView in items) {
                                            val bubbleText = iconView as BubbleTextView
                                            val tag = bubbleText.getTag() as ShortcutInfo
                                            bubbleText.applyFromShortcutInfo(tag, selectedCache!!)
                                        }
                                    }
                                }

                                view.mInfo?.let {
                                    view.setPreviewBackground(it)
                                }
                                view.onItemsChanged()
                            }
                        }

                        is OSBasicWidget -> {
                            // Widgets are refreshed unless the flag is set and the widget is in
                            // the desktop container. Unlike shortcuts and folders, every desktop
                            // widget is skipped while the flag is set, whatever its page.
                            // updateIconColor may receive a null cache.
                            if (!doNoRefreshFirstScreen || info.container.toInt() != -100) {
                                view.updateIconColor(selectedCache)
                            }
                        }

                        else -> {}
                    }
                }
    }

    /**
     * Sets an item's icon bitmap from cache. Shortcuts get mIcon, apps get iconBitmap, and folders
     * recurse into their contents with the same arguments; any other ItemInfo type is left
     * unchanged. Shortcuts with a custom icon, and shortcuts caught by the doNoRefreshFirstScreen
     * rules, keep their current icon.
     */
    private fun applyIcon(itemInfo: ItemInfo, cache: IconCache, isColorScheme: Boolean) {
        when (itemInfo) {
            is ShortcutInfo -> {
                if (itemInfo.customIcon) {
                    return
                } else {
                    // Used only in the log message below.
                    val currentDesktopPage =
                        launcher.mWorkspace?.let { it.getScreenIdForPageIndex(it.currentPage) }
                    Analytics.tag(TAG).dev { "processData: name=${itemInfo.title} currentDesktopPage=${currentDesktopPage}" }
                    // container -101 为 hotseat，-100 为桌面
                    if (doNoRefreshFirstScreen && itemInfo.container.toInt() == -101) {
                        Analytics.tag(TAG).dev { "skip refresh hotseat item ${itemInfo.title}" }
                        return
                    } else if (doNoRefreshFirstScreen && itemInfo.container.toInt() == -100) {
                        val workspace = launcher.mWorkspace
                        if (workspace != null && itemInfo.screenId == workspace
                                .getScreenIdForPageIndex(workspace.currentPage)
                        ) {
                            Analytics.tag(TAG)
                                .dev { "skip refresh first screen item ${itemInfo.title}" }
                            return
                        }
                    }
                }
                // An icon that names a resource is loaded from the owning package's Resources.
                // getResourcesForApplication throws NameNotFoundException when that package is not
                // installed, and getIdentifier returns 0 when no drawable has the name.
                if (itemInfo.iconResource != null && !TextUtils.isEmpty(itemInfo.iconResource.resourceName)) {
                    val resources = launcher.getPackageManager()
                        .getResourcesForApplication(itemInfo.iconResource.packageName)
                    val cacheEntry = CacheEntry()
                    var resourceName = itemInfo.iconResource.resourceName
                    var iconId = resources.getIdentifier(
                        resourceName,
                        "drawable",
                        itemInfo.iconResource.packageName
                    )
                    // In color-scheme mode the dominant hue color of the original icon is stored
                    // first, then the name is mapped through wallAdapterResourceName. The
                    // replacement drawable is used, with realMono set, only when its id is above
                    // 0, but resourceName switches to the mapped name either way, so the cache key
                    // below uses the mapped name.
                    if (isColorScheme) {
                        val d = cache.getFullResIcon(iconId, itemInfo.iconResource.packageName)
                        if (d is BitmapDrawable) {
                            val colorIcon = d.bitmap
                            cacheEntry.color = LauncherUtils.findDominantColorByHue(colorIcon)
                        }
                        // Strips the launcher's own drawable prefix so the bare name can be looked
                        // up in the map; a name without that prefix is looked up unchanged.
                        val realResourceName = itemInfo.iconResource.resourceName.replace(
                            "com.model.x.launcher:drawable/",
                            ""
                        )
                        val targetResourceName =
                            LauncherModel.wallAdapterResourceName[realResourceName]
                        if (targetResourceName != null && targetResourceName.isNotEmpty()) {
                            val instanceName = targetResourceName
                            val newIconId = resources.getIdentifier(
                                instanceName,
                                "drawable",
                                itemInfo.iconResource.packageName
                            )
                            if (newIconId > 0) {
                                cacheEntry.realMono = true
                                iconId = newIconId
                            }
                            resourceName = instanceName
                        }
                    }
                    val icon =
                        cache.getFullResIcon(iconId, itemInfo.iconResource.packageName)
                    // A bitmap drawable is used directly; any other drawable is drawn into a new
                    // icon bitmap.
                    cacheEntry.icon =
                        if (icon is BitmapDrawable) {
                            icon.bitmap
                        } else {
                            Utilities.createIconBitmap(icon, launcher)
                        }
                    // Color-scheme icons go through cache.iconHandle, keyed by a ComponentName
                    // built from the launcher package and resourceName. Otherwise the bitmap is
                    // rebuilt with createIconBitmap using the fragment context, replacing the one
                    // set just above.
                    if (isColorScheme) {
                        cache.iconHandle(
                            ComponentName(
                                "com.model.x.launcher",
                                resourceName
                            ), cacheEntry
                        )
                    } else {
                        cacheEntry.icon =
                            Utilities.createIconBitmap(icon, getContext())
                    }
                    itemInfo.mIcon = cacheEntry.icon
                    return
                }

                // Items without a resource icon are looked up by intent for the current user.
                itemInfo.mIcon = cache.getIcon(
                    itemInfo.intent,
                    UserHandleCompat.myUserHandle()
                )
                return
            }

            is AppInfo -> {
                itemInfo.iconBitmap =
                    cache.getIcon(itemInfo.intent, UserHandleCompat.myUserHandle())
                return
            }

            is FolderInfo -> {
                val toProcess: List<ShortcutInfo> =
                    itemInfo.contents
                for (item in toProcess) {
                    applyIcon(item, cache, isColorScheme)
                }
                return
            }
        }
    }

    /**
     * 根据基色生成对比色方案：每个颜色轮流作为前景，其余颜色打乱后作为候选背景
     */
    private fun generateContrastFilteredSchemes(
        @androidx.annotation.IntRange(from = 0x000000, to = 0xFFFFFF) baseColor: Int,
        colors: List<ColorCustomOption.ColorCustomInfo>,
        limit: Double = 4.0,
        size: Int = 2,
        max: Int = 2,
        preTag: String = "ColorScheme",
    ): List<IconColorScheme> {
        // For n colors this builds n groups, where group i starts with colors[i] followed by all
        // the other colors in random order. Example: [A, B, C] can give [A, C, B], [B, A, C], [C,
        // B, A]. An empty list yields no groups and therefore no schemes.
        val groups = if (colors.isNotEmpty()) {
            colors.indices.map { index ->
                val first = colors[index]
                val rest = (colors.take(index) + colors.drop(index + 1)).toMutableList()
                rest.shuffle()
                ArrayList<ColorCustomOption.ColorCustomInfo>(colors.size).apply {
                    add(first)
                    addAll(rest)
                }
            }
        } else {
            emptyList()
        }
        // Each group's first color becomes the foreground. Its first color value is made opaque by
        // OR-ing 0xff000000, and a foreground with no color values drops the group. A background
        // stays only if its first color value, used as given, has a contrast of at least limit
        // against the foreground; backgrounds with no values are dropped.
        var schemes = groups.mapNotNull { group ->
            val scheme = IconColorScheme(baseColor, false, ThemeStyle.VIBRANT)
            val fg = group.removeAt(0)
            val fgValue = (fg.colors.firstOrNull() ?: return@mapNotNull null) or 0xff000000.toInt()
            val filteredBG = group.filter { bg ->
                bg.colors.firstOrNull()?.let { bgValue ->
                    UIUtil.calculateContrast(bgValue, fgValue) >= limit
                } ?: false
            }

            // A scheme needs at least size backgrounds. Example with the defaults limit 4.0 and
            // size 2: a foreground with contrasts 5.1, 3.2 and 4.5 keeps two backgrounds and
            // yields a scheme, but with only 5.1 passing it yields none. Passing backgrounds keep
            // their shuffled order.
            if (filteredBG.size >= size) {
                Analytics.tag(TAG).d {
                    "$preTag background match,hex= ${
                        Integer.toHexString(fgValue)
                    } items,hex= ${
                        filteredBG.map {
                            Integer.toHexString(
                                it.colors.firstOrNull() ?: 0
                            )
                        }
                    }," +
                            "contrast= ${filteredBG.map {
                                String.format(
                                    "%.1f",
                                    UIUtil.calculateContrast(
                                        it.colors.firstOrNull() ?: 0,
                                        fgValue
                                    )
                                )
                            }}"
                }
                scheme.apply {
                    backgroundAdapter.addAll(
                        filteredBG
                    )
                    foregroundAdapter.add(fg)
                }
            } else {
                Analytics.tag(TAG).d { "$preTag background(${Integer.toHexString(fgValue)}) not match,only have${filteredBG.size}" }
                null
            }
        }
        Analytics.tag(TAG).d { "$preTag results=${schemes.size}" }
        // When more than max schemes pass, max of them are kept at random. Example: 5 passing
        // schemes with max 2 return 2 random ones, and 1 passing scheme returns 1.
        if (schemes.size > max) {
            schemes = schemes.shuffled().take(max)
        }
        Analytics.tag(TAG).d { "$preTag final get limit size=${schemes.size}" }
        return schemes
    }

    /**
     * Public variant with separate foreground and background lists and a lower default limit of
     * 2.6. Foregrounds are made opaque and empty entries dropped as in the private version. Each
     * foreground is tested against the whole bgColor list, so one background can appear in several
     * schemes. Passing backgrounds keep bgColor's order, since only the final cut to max is
     * random.
     */
    fun generateContrastFilteredSchemes(
        @androidx.annotation.IntRange(from = 0x000000, to = 0xFFFFFF)
        baseColor: Int,
        fgColor: List<ColorCustomOption.ColorCustomInfo>,
        bgColor: List<ColorCustomOption.ColorCustomInfo>,
        limit: Double = 2.6,
        size: Int = 2,
        max: Int = 2,
        preTag: String = "ColorScheme",
    ): List<IconColorScheme> {
        var schemes = fgColor.mapNotNull { fg ->
            val fgValue = (fg.colors.firstOrNull() ?: return@mapNotNull null) or 0xff000000.toInt()
            val filteredBG = bgColor.filter { bg ->
                bg.colors.firstOrNull()?.let { bgValue ->
                    UIUtil.calculateContrast(bgValue, fgValue) >= limit
                } ?: false
            }

            if (filteredBG.size < size) {
                Analytics.tag(TAG)
                    .d { "$preTag background(${Integer.toHexString(fgValue)}) not match,only have${filteredBG.size}" }
                null
            } else {
                Analytics.tag(TAG).d {
                    "$preTag background match,hex= ${
                        Integer.toHexString(fgValue)
                    } items,hex= ${
                        filteredBG.map {
                            Integer.toHexString(
                                it.colors.firstOrNull() ?: 0
                            )
                        }
                    }," +
                            "contrast= ${filteredBG.map {
                                String.format(
                                    "%.1f",
                                    UIUtil.calculateContrast(
                                        it.colors.firstOrNull() ?: 0,
                                        fgValue
                                    )
                                )
                            }}"
                }
                // Each passing foreground yields its own scheme, holding the shared baseColor, the
                // VIBRANT style, the passing backgrounds and that single foreground.
                IconColorScheme(
                    baseColor, false, ThemeStyle.VIBRANT
                ).apply {
                    backgroundAdapter.addAll(
                        filteredBG
                    )
                    foregroundAdapter.add(fg)
                }
            }
        }
        Analytics.tag(TAG).d { "$preTag results=${schemes.size}" }
        if (schemes.size > max) {
            schemes = schemes.shuffled().take(max)
        }
        Analytics.tag(TAG).d { "$preTag final get limit size=${schemes.size}" }
        return schemes
    }

    /**
     * Rebuilt on every read. Each pair holds a TAB_* identifier and a fixed English title. When
     * the context's package name equals the one checked below, the Color tab is left out and three
     * tabs remain; otherwise, including when there is no context, all four are returned. Both the
     * pager's item count and setTabTitle read this.
     */
    val tabConfig: List<Pair<Int, String>>
        get() {
            if (context?.packageName == "com.one.s20.launcher") {
                return listOf(
                    Pair(
                        1,
                        "Color config"
                    ),
                    Pair(2, "Shape"),
                    Pair(3, "Stickers")
                )
            }
            val title = "Color"
            return listOf(
                Pair(0, title),
                Pair(
                    1,
                    "Color config"
                ),
                Pair(2, "Shape"),
                Pair(3, "Stickers")
            )
        }

    /**
     * icon color select data
     */
    val colorOptions: List<ColorOption>
        get() = listOf(
            ColorOption(
                ID_DEFAULT_ICON, "Default", R.drawable.color_icon_edit_default
            ),
            ColorOption(
                ID_COLOR_ICON, "ColorIcon", R.drawable.color_icon_edit_color_icon
            ),
            ColorOption(
                ID_DARK_ICON, "Dark", R.drawable.color_icon_edit_dark
            ),
            ColorOption(
                ID_BLACKWHITE_ICON, "BlackWhite", R.drawable.color_icon_edit_blackwhite
            ),
            ColorOption(
                ID_COLORFUL_ICON, "Colorful", R.drawable.color_icon_edit_colorful
            ),
            ColorOption(
                ID_FRESH_ICON, "Fresh", R.drawable.color_icon_edit_fresh
            ),
            ColorOption(
                ID_RAINBOW_ICON, "Rainbow", R.drawable.color_icon_edit_rainbow
            ),
            ColorOption(
                ID_MACARON_ICON, "Macaron", R.drawable.color_icon_edit_macaron
            ),
            ColorOption(
                ID_MORANDI_ICON, "Morandi", R.drawable.color_icon_edit_morandi
            ),
            ColorOption(
                ID_MONDRIAN_1_ICON, "Mondrian", R.drawable.color_icon_edit_mondrian_1
            ),
            ColorOption(
                ID_UKIYOE_ICON, "Ukiyoe", R.drawable.color_icon_edit_ukiyoe
            ),
            ColorOption(
                ID_DUNHUANG_ICON, "DunHuang", R.drawable.color_icon_edit_dunhuang
            ),
            ColorOption(
                ID_VANGOGH_STARRY_NIGHT, "The Starry Night", R.drawable.color_icon_edit_fangao_1
            ),
            ColorOption(
                ID_VANGOGH_PLAIN_AUVERS,
                "Plain near Auvers",
                R.drawable.color_icon_edit_fangao_2
            ),
            ColorOption(
                ID_VANGOGH_OLD_VINEYARD, "Old Vineyard", R.drawable.color_icon_edit_fangao_3
            ),
            ColorOption(
                ID_VANGOGH_RED_POPPIES, "Red Poppies", R.drawable.color_icon_edit_fangao_4
            ),
            ColorOption(
                ID_PICASSO_EMBRACE, "Embrace", R.drawable.color_icon_edit_bijiasuo_1
            ),
            ColorOption(
                ID_PICASSO_MUSKETEER, "Musketeer", R.drawable.color_icon_edit_bijiasuo_2
            ),
            ColorOption(
                ID_PICASSO_AUBADE, "The Aubade", R.drawable.color_icon_edit_bijiasuo_3
            ),
            ColorOption(
                ID_PICASSO_DANAE, "Danae", R.drawable.color_icon_edit_bijiasuo_4
            ),
            ColorOption(
                ID_PICASSO_APOLLO, "Apollo", R.drawable.color_icon_edit_bijiasuo_5
            ),
            ColorOption(
                ID_PICASSO_LA_GERBE, "La gerbe", R.drawable.color_icon_edit_bijiasuo_6
            ),
            ColorOption(
                ID_PICASSO_KINGS_SADNESS,
                "King's Sadness",
                R.drawable.color_icon_edit_bijiasuo_7
            ),
            ColorOption(
                ID_PICASSO_BEASTS_SEA, "Beasts of Sea", R.drawable.color_icon_edit_bijiasuo_8
            ),
            ColorOption(
                ID_PICASSO_RIDERS_BEACH,
                "Riders on Beach",
                R.drawable.color_icon_edit_bijiasuo_9
            ),
            ColorOption(
                ID_WHITE_TRANSPARENT,
                "White transparent",
                R.drawable.color_icon_edit_transparent_white
            ),
            ColorOption(
                ID_BLACK_TRANSPARENT,
                "Black transparent",
                R.drawable.color_icon_edit_transparent_black
            ),
            ColorOption(
                ID_COLORFUL_TRANSPARENT,
                "Colorful transparent",
                R.drawable.color_icon_edit_transparent_colorful
            )
        )

    /**
     * icon color config select data
     */
    val colorConfigOptions: List<ColorOption>
        get() = listOf(
            ColorOption(
                ID_UNICOLOR_ICON, "Unicolor", R.drawable.color_icon_edit_unicolor
            ),
            ColorOption(
                ID_ADJACENT_COLOR_ICON, "Adjacent", R.drawable.color_icon_edit_adjacent_color
            ),
            ColorOption(
                ID_INVERT_COLOR_ICON, "Invert", R.drawable.color_icon_edit_invert_color
            )
        )

    /**
     * 图标形状（边框）选项
     */
    val shapeOptions: List<IconShapeOption>
        get() {
            // Builds 24 shape options in display order, each with a localized title, a preview
            // drawable and a shape type key. getString needs the fragment attached to a context,
            // so reading this property while detached throws IllegalStateException.
            val list: MutableList<IconShapeOption> = ArrayList<IconShapeOption>()
            list.add(
                IconShapeOption(
                    getString(R.string.icon_shape_squircle),
                    R.drawable.icon_shape_edit_shape_square_round,
                    "squircle"
                )
            )
            list.add(
                IconShapeOption(
                    getString(R.string.icon_shape_square_small_corners),
                    R.drawable.icon_shape_edit_square_small_round,
                    "square_small_corner"
                )
            )
            list.add(
                IconShapeOption(
                    getString(R.string.icon_shape_rounded_square),
                    R.drawable.icon_shape_edit_shape_round_square,
                    "round_square"
                )
            )
            list.add(
                IconShapeOption(
                    getString(R.string.icon_shape_round),
                    R.drawable.icon_shape_edit_shape_circle,
                    "circle"
                )
            )
            list.add(
                IconShapeOption(
                    getString(R.string.icon_shape_teardrop),
                    R.drawable.icon_shape_edit_shape_teardrop,
                    "teardrop"
                )
            )
            list.add(
                IconShapeOption(
                    getString(R.string.icon_shape_hexagon),
                    R.drawable.icon_shape_edit_shape_hexagon,
                    "hexagon"
                )
            )
            list.add(
                IconShapeOption(
                    getString(R.string.icon_shape_stamp),
                    R.drawable.icon_shape_edit_shape_stamp,
                    "stamp"
                )
            )
            list.add(
                IconShapeOption(
                    getString(R.string.icon_shape_octagon),
                    R.drawable.icon_shape_edit_shape_octagon,
                    "octagon"
                )
            )
            list.add(
                IconShapeOption(
                    getString(R.string.icon_shape_heart),
                    R.drawable.icon_shape_edit_shape_heart,
                    "heart"
                )
            )
            list.add(
                IconShapeOption(
                    getString(R.string.icon_shape_3),
                    R.drawable.icon_shape_edit_shape_3,
                    "shape3"
                )
            )
            list.add(
                IconShapeOption(
                    getString(R.string.icon_shape_7),
                    R.drawable.icon_shape_edit_shape_7,
                    "shape7"
                )
            )
            list.add(
                IconShapeOption(
                    getString(R.string.icon_shape_15),
                    R.drawable.icon_shape_edit_shape_15,
                    "shape15"
                )
            )
            list.add(
                IconShapeOption(
                    getString(R.string.icon_shape_4),
                    R.drawable.icon_shape_edit_shape_4,
                    "shape4"
                )
            )
            list.add(
                IconShapeOption(
                    getString(R.string.icon_shape_12),
                    R.drawable.icon_shape_edit_shape_12,
                    "shape12"
                )
            )
            list.add(
                IconShapeOption(
                    getString(R.string.icon_shape_amber),
                    R.drawable.icon_shape_edit_shape_amber,
                    "amber"
                )
            )
            list.add(
                IconShapeOption(
                    getString(R.string.icon_shape_hive),
                    R.drawable.icon_shape_edit_shape_hive,
                    "hive"
                )
            )
            list.add(
                IconShapeOption(
                    getString(R.string.icon_shape_round_pentagon),
                    R.drawable.icon_shape_edit_shape_round_pentagon,
                    "round_pentagon"
                )
            )
            list.add(
                IconShapeOption(
                    getString(R.string.icon_shape_8),
                    R.drawable.icon_shape_edit_shape_8,
                    "shape8"
                )
            )
            list.add(
                IconShapeOption(
                    getString(R.string.icon_shape_star),
                    R.drawable.icon_shape_edit_shape_star,
                    "star"
                )
            )
            // flower_7 and flower_8 share one title string and differ only by drawable and shape
            // type key, so code that matches options must compare mShapeType, not the title.
            list.add(
                IconShapeOption(
                    getString(R.string.icon_shape_flower_title),
                    R.drawable.ic_adaptive_shape_flower_7,
                    "flower_7"
                )
            )
            list.add(
                IconShapeOption(
                    getString(R.string.icon_shape_flower_title),
                    R.drawable.ic_adaptive_shape_flower_8,
                    "flower_8"
                )
            )
            list.add(
                IconShapeOption(
                    getString(R.string.icon_shape_lemon),
                    R.drawable.ic_adaptive_shape_lemon,
                    "lemon"
                )
            )
            list.add(
                IconShapeOption(
                    getString(R.string.icon_shape_round_rectangle),
                    R.drawable.ic_adaptive_shape_round_rectangle,
                    "round_rectangle"
                )
            )
            list.add(
                IconShapeOption(
                    getString(R.string.icon_shape_apple),
                    R.drawable.ic_adaptive_shape_apple,
                    "apple"
                )
            )
            // A new mutable list on every read, so changes to it do not carry over to later reads.
            return list
        }

    /**
     * UI展示用图标形状选项
     */
    class IconShapeOption(val mShapeName: String, val mResId: Int, val mShapeType: String?)

    /**
     * UI展示用图标色彩选项
     */
    class ColorOption(val id: Int, val title: String, val resourceId: Int)

    /**
     * The only requirement this class places on it is that one is set: onCreate dismisses the
     * sheet when it is missing.
     */
    interface ColorPickerHubCallback {
        fun handleUpdateThemeError()
    }

    /** A sticker option's view; its progress bar shows while the sticker loads. */
    class DecorationViewHolder(@JvmField val itemView: View, @JvmField val progressBar: ProgressBar)
}
