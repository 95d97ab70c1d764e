/*
 * Hosts the icon pack editor: onCreate binds the layout, reads the "config" extra into
 * configTitle, starts the UI and background init tasks, builds three tool processors in the same
 * order as the Logo, Background and Global tabs, and wires buttons, the pinch-zoom preview and an
 * UPDATE_ICONS receiver. Editor state lives in MutableState holders, several exposed through
 * ReadOnlyState wrappers over the same holder. Icon loading and refreshes run on the IO dispatcher
 * in the lifecycle scope, and refreshes arriving by broadcast are throttled. saveIconPack writes
 * the pack's JSON, preview and image assets to disk and then clears the saving flag so custom
 * icons can be loaded. The folder permission check runs at startup and again after a runtime
 * grant, registering its result launcher only on the first pass.
 */
package com.galnerel.edit.studio;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.UriPermission;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.EditText;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.galnerel.edit.studio.bean.Decoration;
import com.galnerel.edit.studio.bean.IconConfig;
import com.model.x.launcher.R;

import j$.util.Objects;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import unnamed.TaskDispatcher;
import unnamed.TabPageChangeListener;
import unnamed.IconProcessor;
import unnamed.PermissionDialogListener;
import unnamed.RefreshIconsTask;
import unnamed.CoroutineLauncher;
import unnamed.LogoProcessor;
import unnamed.ZoomScaleListener;
import unnamed.IntentLauncher;
import unnamed.ScopeFactory;
import unnamed.BackgroundDispatcher;
import unnamed.BackgroundProcessor;
import unnamed.BackgroundInitTask;
import unnamed.SelectorFactory;
import unnamed.BindingBase;
import unnamed.PageStateFactory;
import unnamed.CopyErrorHandler;
import unnamed.FileUtils;
import unnamed.IconMapping;
import unnamed.CopyErrorPolicy;
import unnamed.ResultContract;
import unnamed.AppUtils;
import unnamed.ResultLauncher;
import unnamed.ActivityScope;
import unnamed.AppSettings;
import unnamed.ReadOnlyState;
import unnamed.LazyValue;
import unnamed.IconPackPaths;
import unnamed.IoDispatcher;
import unnamed.DispatcherProvider;
import unnamed.StringConcat;
import unnamed.ToolClickListener;
import unnamed.InsetsHelper;
import unnamed.RenameConfirmListener;
import unnamed.IoHelpers;
import unnamed.ScaleTouchListener;
import unnamed.InsetsListener;
import unnamed.WindowInsetsWrapper;
import unnamed.UiInitTask;
import unnamed.Throttle;
import unnamed.EditorPagerAdapter;
import unnamed.MainBinding;
import unnamed.SelectorState;
import unnamed.BindingUtils;
import unnamed.LoadIconsTask;
import unnamed.Objects2;
import unnamed.ViewRegistry;
import unnamed.MutableState;
import unnamed.ActionRunnable;
import unnamed.GlobalProcessor;
import unnamed.WorkScope;
import unnamed.ToolItem;
import unnamed.TabSelectionListener;

public final class MainActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public MainBinding binding;

    public ResultLauncher folderPermissionLauncher;

    /**
     * Coroutine scope built on the IO dispatcher when the activity is constructed; the loading and
     * refresh tasks below launch in the lifecycle scope instead.
     */
    public final WorkScope scope;
    // True while the edited pack has not been saved under its own name yet.
    public boolean saving;

    public final String logoTabTitle = "Logo";
    public final String backgroundTabTitle = "Background";
    public final String globalTabTitle = "Global";
    /**
     * Initialised as a field so that it already exists when the constructor wraps it in
     * layersState.
     */
    public final MutableState layersHolder = AppSettings.stateOf(new ArrayList<>());

    /**
     * Assigned during onCreate and unregistered in onDestroy; stays null until onCreate reaches
     * the registration.
     */
    public MainActivity$initListener$1 broadcastReceiver;
    /**
     * saveIconPack prefers this config over the holder's value and retitles it after a successful
     * save.
     */
    public IconConfig iconConfig;
    public int currentIndex;

    /**
     * Holds the time of the last accepted refresh; see refreshIconsThrottled.
     */
    public final Throttle throttle = new Throttle();

    public final MutableState selectedItems;
    /**
     * Each ReadOnlyState wraps the MutableState declared just before it, so readers see every
     * update made through that holder.
     */
    public final ReadOnlyState selectedItemsState;
    public final MutableState iconConfigHolder;
    public final ReadOnlyState iconConfigState;
    public final MutableState currentIconState;
    public final ReadOnlyState layersState;
    public final MutableState selectedLayerHolder;
    public final ReadOnlyState selectedLayerState;
    /**
     * Built on first getValue through the factory; getPageState casts it to MutableState, and
     * saveIconPack reads an IconMapping from it.
     */
    public final LazyValue pageHolder;
    /**
     * Also lazy; getSelectorItems casts its value to SelectorState.
     */
    public final LazyValue selectorHolder;
    public final MutableState processorsHolder;
    /**
     * Name of the config being edited; empty until onCreate reads the "config" extra, and replaced
     * by the new title after a save.
     */
    public String configTitle;

    public MainActivity() {
        BackgroundDispatcher dispatcher = DispatcherProvider.defaultDispatcher;
        this.scope = ScopeFactory.create(IoDispatcher.instance);
        this.selectedItems = AppSettings.stateOf(CollectionsKt.emptyList());
        this.selectedItemsState = new ReadOnlyState(this.selectedItems);
        this.iconConfigHolder = AppSettings.stateOf(null);
        this.iconConfigState = new ReadOnlyState(this.iconConfigHolder);
        this.currentIconState = AppSettings.stateOf(null);
        this.layersState = new ReadOnlyState(this.layersHolder);
        this.selectedLayerHolder = AppSettings.stateOf(null);
        this.selectedLayerState = new ReadOnlyState(this.selectedLayerHolder);
        PageStateFactory pageFactory = new PageStateFactory(this, 10);
        this.pageHolder = new LazyValue(pageFactory);
        SelectorFactory selectorFactory = new SelectorFactory(this, 5);
        this.selectorHolder = new LazyValue(selectorFactory);
        this.processorsHolder = AppSettings.stateOf(CollectionsKt.emptyList());
        this.configTitle = "";
    }

    /**
     * Custom icons need a pack saved under its own name, so while saving is true this opens the
     * rename dialog instead of loading. Otherwise it hides the editor panel, shows the loading
     * view and loads icons off the main thread, passing the refresh flag to LoadIconsTask
     * unchanged.
     */
    public final void refreshIcons(boolean refresh) {
        if (this.saving) {
            this.showRenameDialog("需要先新建新的IconPack 才能使用自定义图标功能");
        } else {
            this.getBinding().editorPanel.setVisibility(8);
            this.getBinding().loadingView.setVisibility(0);
            ActivityScope lifecycleScope = AppUtils.getLifecycleScope(this);
            BackgroundDispatcher dispatcher = DispatcherProvider.defaultDispatcher;
            CoroutineLauncher.launch(lifecycleScope, IoDispatcher.instance, null, new LoadIconsTask(this, refresh, null), 2);
        }
    }

    /**
     * Returns at once when a persisted URI grant already covers a path containing "icon_studio"
     * with read access. Otherwise it can register the launcher that receives the folder choice and
     * can show a dialog asking for read and write access to Pictures/icon_studio. registerLauncher
     * should only be true while the activity is being created, since the Activity Result API
     * rejects registration once the activity has started.
     */
    public final void requestFolderPermission(boolean showDialog, boolean registerLauncher) {
        Uri folderUri = Uri.parse("file://".concat(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/icon_studio"));

        // One matching grant is enough; the test is a substring match on the whole URI string, so
        // "icon_studio" may appear anywhere in it.
        for (UriPermission permission : this.getContentResolver().getPersistedUriPermissions()) {
            Uri permissionUri = permission.getUri();
            permission.isReadPermission();
            Objects.toString(permissionUri);
            Objects.toString(folderUri);
            String uriText = permission.getUri().toString();

            if (StringsKt.contains(uriText, "icon_studio", false) && permission.isReadPermission()) {
                return;
            }
        }

        ResultContract contract = new ResultContract(3);
        if (registerLauncher) {
            this.folderPermissionLauncher = this.registerForActivityResult(contract, new TaskDispatcher(this, 19));
        }

        if (showDialog) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            builder.setTitle("获取文件权限");
            builder.setMessage("请授予"
                    + StringConcat.concat(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath(), "/icon_studio")
                    + "读写权限，如果没有文件，先创建icon_studio文件夹");
            // Rounds the dialog corners to 24 dp converted with the system display density, e.g.
            // 24 × 2.75 = 66 px; the cast requires the builder's background to be a
            // MaterialShapeDrawable.
            Drawable background = builder.getBackground();

            ((MaterialShapeDrawable) background).setCornerSize(new AbsoluteCornerSize((int) (24.0F * Resources.getSystem().getDisplayMetrics().density)));
            builder.setPositiveButton("确定", new PermissionDialogListener(this, 4));
            builder.show();
        }

    }

    // Reloads the icons at most once per 100 ms while an icon is selected.
    public final void refreshIconsThrottled() {
        // Broadcasts are ignored while no icon is selected, because there is nothing to refresh.
        if (this.currentIconState.getValue() != null) {
            Throttle throttle = this.throttle;
            throttle.getClass();
            // Accepts a call only when more than 100 ms have passed since the last accepted one:
            // after an accepted call at 1000 ms, a call at 1080 ms is dropped and one at 1101 ms
            // runs. Dropped calls are discarded, not deferred.
            if (System.currentTimeMillis() - throttle.lastTime > 100L) {
                // The stamp is taken before launching, so a broadcast arriving while the task runs
                // is measured from this start.
                throttle.lastTime = System.currentTimeMillis();
                ActivityScope lifecycleScope = AppUtils.getLifecycleScope(this);
                BackgroundDispatcher dispatcher = DispatcherProvider.defaultDispatcher;
                CoroutineLauncher.launch(lifecycleScope, IoDispatcher.instance, null, new RefreshIconsTask(this, null, 1), 2);
            }
        }

    }

    /**
     * Fails if called before onCreate assigns the binding, so views must not be touched from field
     * initialisers or the constructor.
     */
    public final MainBinding getBinding() {
        MainBinding binding = this.binding;
        if (binding == null) {
            Objects2.throwUninitialized("binding");
            throw null;
        }
        return binding;
    }

    public final SelectorState getSelectorItems() {
        return (SelectorState) this.selectorHolder.getValue();
    }

    public final MutableState getPageState() {
        return (MutableState) this.pageHolder.getValue();
    }

    /**
     * Asks for a pack name in an EditText dialog titled with the given text; the confirm listener
     * receives the name holder, the input field, this activity and the configs folder path. Only
     * the default title "IconPack" is rewritten to a free name, and any other configTitle is
     * offered as it is.
     */
    public final void showRenameDialog(String title) {
        File filesDir = this.getExternalFilesDir(null);
        String configPath = StringConcat.concat(filesDir != null ? filesDir.getAbsolutePath() : null, "/icon_studio/configs");
        // Holder shared with RenameConfirmListener, so the listener sees the name chosen here.
        Ref.ObjectRef nameRef = new Ref.ObjectRef();
        nameRef.element = this.configTitle;
        // The default name gets a numeric suffix so it does not clash with an existing config.
        if (Objects2.areEqual(nameRef.element, "IconPack")) {
            String defaultName = (String) nameRef.element;
            File dir = new File(configPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            String newName = defaultName;
            int count = 0;

            // Tries "IconPack", then "IconPack 1" up to "IconPack 99" as folder names in the
            // configs directory; if "IconPack" and "IconPack 1" exist, the result is "IconPack 2".
            // After 100 taken names it falls back to "IconPack" followed by the current time in
            // milliseconds.
            while (true) {
                if (count >= 100) {
                    newName = defaultName + System.currentTimeMillis();
                    break;
                }

                String currentName = count == 0 ? defaultName : defaultName + " " + count;
                if (!(new File(dir, currentName)).exists()) {
                    newName = currentName;
                    break;
                }

                ++count;
            }

            nameRef.element = newName;
        }

        EditText input = new EditText(this);
        input.setText((CharSequence) nameRef.element);
        // Padding values are raw pixels, not dp.
        input.setPadding(72, 32, 72, 32);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.Lib_M3_Dark_Dialog).setTitle(title).setView(input).setPositiveButton("确定", new RenameConfirmListener(nameRef, input, this, configPath, this));

        // Cancel has no listener, so configTitle and saving stay unchanged.
        builder.setNegativeButton("取消", null).create().show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        // Inflates activity_main through the binding helper; every getBinding call below depends
        // on this assignment.
        BindingBase contentBinding = BindingUtils.setContentView(this, R.layout.activity_main);

        this.binding = (MainBinding) contentBinding;

        View root = this.findViewById(R.id.main);
        // Edge-to-edge lets content draw behind the system bars, so the root view is padded by the
        // reported insets.
        InsetsListener insetsListener = new InsetsListener() {
            @Override
            public WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper insets) {
                v.setPadding(insets.left(), insets.top(), insets.right(), insets.bottom());
                return insets;
            }
        };
        WeakHashMap views = ViewRegistry.views;
        InsetsHelper.setInsetsListener(root, insetsListener);
        Intent intent = this.getIntent();
        String config;
        // A missing intent or extra leaves the title empty rather than null.
        if (intent == null || (config = intent.getStringExtra("config")) == null) {
            config = "";
        }

        this.configTitle = config;
        // Both init tasks are launched asynchronously, so the setup after these lines does not
        // wait for them.
        CoroutineLauncher.launch(AppUtils.getLifecycleScope(this), null, null, new UiInitTask(this, null, 5), 3);
        BackgroundInitTask initTask = new BackgroundInitTask(this, null, 3);
        CoroutineLauncher.launch(AppUtils.getLifecycleScope(this), IoDispatcher.instance, null, initTask, 2);
        // Each processor takes the config the holder has at this moment; this code does not copy a
        // config set into the holder later to these fields.
        IconProcessor logoProcessor = new LogoProcessor();
        MutableState configHolder = this.iconConfigHolder;
        logoProcessor.iconConfig = (IconConfig) configHolder.getValue();
        IconProcessor backgroundProcessor = new BackgroundProcessor();
        backgroundProcessor.iconConfig = (IconConfig) configHolder.getValue();
        IconProcessor globalProcessor = new GlobalProcessor();
        globalProcessor.iconConfig = (IconConfig) configHolder.getValue();
        // List indexes used below follow this order: 0 gets the logo tools, 1 the background
        // tools, 2 the global tools, matching the order of the tabs added later.
        List processors = CollectionsKt.listOf(new IconProcessor[]{logoProcessor, backgroundProcessor, globalProcessor});
        MutableState processorsState = this.processorsHolder;
        processorsState.getClass();
        // Publishes the list through the holder, then reads it back by index to fill in each
        // processor's tool items.
        processorsState.updateState(null, processors);
        IconProcessor processor = (IconProcessor) ((List) processorsState.getValue()).get(0);
        ArrayList items = new ArrayList();
        items.add(new ToolItem("Logo", R.drawable.ic_launcher_foreground));
        items.add(new ToolItem("Color", R.drawable.ic_fill_light));
        items.add(new ToolItem("Stroke", R.drawable.ic_storke));
        items.add(new ToolItem("InnerShadow", R.drawable.icon_in_shadow_ic));
        items.add(new ToolItem("Shadow", R.drawable.icon_out_shadow_ic));
        items.add(new ToolItem("LongShadow", R.drawable.icon_long_shadow_ic));
        items.add(new ToolItem("Blur", R.drawable.ic_logo_blur));
        items.add(new ToolItem("第三方前景图", R.drawable.icon_long_shadow_ic));
        processor.setItems(items);
        processor = (IconProcessor) ((List) processorsState.getValue()).get(1);
        items = new ArrayList();
        items.add(new ToolItem("Shape", R.drawable.lib_ic_adaptive_shape_square_round));
        items.add(new ToolItem("Color", R.drawable.ic_fill_light));
        items.add(new ToolItem("Stroke", R.drawable.ic_storke));
        items.add(new ToolItem("InnerShadow", R.drawable.icon_in_shadow_ic));
        items.add(new ToolItem("Shadow", R.drawable.icon_out_shadow_ic));
        processor.setItems(items);
        processor = (IconProcessor) ((List) processorsState.getValue()).get(2);
        items = new ArrayList();
        items.add(new ToolItem("Glossy", R.drawable.lib_ic_adaptive_shape_square_round));
        items.add(new ToolItem("Texture", R.drawable.lib_ic_adaptive_shape_square_round));
        items.add(new ToolItem("Decoration", R.drawable.lib_ic_adaptive_shape_square_round));
        processor.setItems(items);
        // Tabs are added Logo, Background, Global, and each tab's tag holds its title string.
        TabLayout logoTabs = this.getBinding().tabLayout;
        TabLayout.Tab logoTab = this.getBinding().tabLayout.newTab();
        String logoTitle = this.logoTabTitle;
        logoTab.setText(logoTitle);
        logoTab.setTag(logoTitle);
        logoTabs.addTab(logoTab);
        TabLayout backgroundTabs = this.getBinding().tabLayout;
        TabLayout.Tab backgroundTab = this.getBinding().tabLayout.newTab();
        String backgroundTitle = this.backgroundTabTitle;
        backgroundTab.setText(backgroundTitle);
        backgroundTab.setTag(backgroundTitle);
        backgroundTabs.addTab(backgroundTab);
        TabLayout globalTabs = this.getBinding().tabLayout;
        TabLayout.Tab globalTab = this.getBinding().tabLayout.newTab();
        String globalTitle = this.globalTabTitle;
        globalTab.setText(globalTitle);
        globalTab.setTag(globalTitle);
        globalTabs.addTab(globalTab);
        // Tab selection and pager page changes each reach this activity through their own
        // listener.
        this.getBinding().tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
        this.getBinding().viewPager.setAdapter(new EditorPagerAdapter(this, this.getSupportFragmentManager()));
        this.getBinding().viewPager.addPageChangeListener(new TabPageChangeListener(this));
        // Not exported, so only broadcasts from this app arrive; onDestroy unregisters this same
        // instance.
        ContextCompat.registerReceiver(this, broadcastReceiver = new MainActivity$initListener$1(this), new IntentFilter("UPDATE_ICONS"), ContextCompat.RECEIVER_NOT_EXPORTED);
        this.getBinding().newPackButton.setOnClickListener(new ToolClickListener(this, 5));
        this.getBinding().openPackButton.setOnClickListener(new ToolClickListener(this, 1));
        // Touches on the preview container are fed to the scale detector for pinch zoom.
        ScaleGestureDetector detector = new ScaleGestureDetector(this, new ZoomScaleListener(this));
        this.getBinding().previewContainer.setOnTouchListener(new ScaleTouchListener(detector, 1));
        this.getBinding().backButton.setOnClickListener(new ToolClickListener(this, 4));
        this.getBinding().saveButton.setOnClickListener(new ToolClickListener(this, 0));
        // Only where runtime permissions apply: asks for READ_MEDIA_IMAGES or
        // READ_EXTERNAL_STORAGE depending on usesMediaImages, using request code 100, which
        // onRequestPermissionsResult checks.
        if (IntentLauncher.needsRuntimePermissions) {
            if (IntentLauncher.usesMediaImages) {
                if (this.checkSelfPermission("android.permission.READ_MEDIA_IMAGES") != 0) {
                    // The launcher is registered now, during onCreate, because the follow-up after
                    // the grant is too late to register it.
                    this.requestFolderPermission(true, true);
                    this.requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES"}, 100);
                } else {
                    // Mask 1 leaves bit 2 clear, so this registers the launcher and shows the
                    // dialog unless a grant already exists.
                    requestFolderPermission$default(this, 1);
                }
            } else if (this.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0) {
                // Registers the launcher now but shows no dialog before the storage request.
                this.requestFolderPermission(false, true);
                this.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 100);
            } else {
                requestFolderPermission$default(this, 1);
            }
        }

        this.getBinding().exportButton.setOnClickListener(new ToolClickListener(this, 6));
        this.getBinding().importButton.setOnClickListener(new ToolClickListener(this, 2));
        this.getBinding().zoomInButton.setOnClickListener(new ToolClickListener(this, 7));
        this.getBinding().zoomOutButton.setOnClickListener(new ToolClickListener(this, 3));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate stopped before registering the receiver, which makes this throw
        // instead of unregistering.
        MainActivity$initListener$1 receiver = this.broadcastReceiver;
        if (receiver == null) {
            Objects2.throwUninitialized("broadcastReceiver");
            throw null;
        }

        this.unregisterReceiver(receiver);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Android delivers an empty array when the request is interrupted; that case counts as
        // denied through -1.
        int result = grantResults.length > 0 ? grantResults[0] : -1;
        // Continues only for request code 100 with the first permission granted, as 0 is
        // PERMISSION_GRANTED.
        if (requestCode == 100 && result == 0) {
            // Mask 3 sets bit 2, so the dialog is shown without registering the launcher a second
            // time at this late point in the lifecycle.
            requestFolderPermission$default(this, 3);
        }

    }

    /**
     * Writes a pack in a fixed order: configs.json and preview.png into dir, then decoration,
     * texture and icon images into the config folder, then merges an old folder. File writes can
     * throw IOException, and when a step throws, saving stays true and configTitle keeps its old
     * value, since both are updated only at the end.
     */
    public static final void saveIconPack(MainActivity activity, Context context, File dir, String title, File oldDir)
            throws IOException {
        File zipFile = new File(dir, "configs.json");
        // Uses the iconConfig field when it is set and otherwise the value behind iconConfigState.
        IconConfig packConfig = activity.iconConfig;
        if (packConfig == null) {
            packConfig = (IconConfig) activity.iconConfigState.source.getValue();
        }

        MutableState processor = activity.iconConfigHolder;
        IconConfig config = (IconConfig) processor.getValue();
        // The new title goes on both the holder's config and the one being serialised, which can
        // be the same object.
        if (config != null) {
            config.setTitle(title);
        }

        if (packConfig != null) {
            packConfig.setTitle(title);
        }

        Gson gson = new Gson();
        // Serialises the whole config with Gson's default settings.
        String json = gson.toJson(packConfig);
        json.getClass();
        FileUtils.writeText(zipFile, json);
        File previewFile = new File(dir, "preview.png");
        Drawable drawable = activity.getBinding().previewImage.getDrawable();
        drawable.getClass();
        // Renders whatever drawable the preview ImageView currently shows into a bitmap and stores
        // it as PNG; the quality value has no effect for PNG.
        Bitmap bitmap = IoHelpers.toBitmap(drawable, 0, 0, 7);
        FileOutputStream previewStream = new FileOutputStream(previewFile);

        // If compress throws, closeFinally closes the stream and the original throwable is
        // rethrown; on success the stream is closed right after the block. The same pattern wraps
        // every stream below.
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, previewStream);
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                IoHelpers.closeFinally(previewStream, throwable);
            }
        }

        previewStream.close();
        packConfig.getClass();
        IconMapping icons = (IconMapping) activity.getPageState().getValue();
        icons.getClass();
        String pack = packConfig.getIconPack();
        String packTitle = packConfig.getTitle();
        // The source is the pack's icon pack folder and the target is the config folder for the
        // new title; all images below are written to the target.
        String sourcePath = IconPackPaths.iconPackPath(context, pack);
        String targetPath = IconPackPaths.configPath(context, packTitle);
        File targetDir = new File(targetPath);
        File sourceDir = new File(sourcePath);

        // Each decoration named in the global config is decoded from the app's
        // icon_studio/decoration folder and re-encoded as PNG under the same name; a missing or
        // undecodable file is skipped.
        for (Decoration decoration : packConfig.getGlobal().getDecorations()) {
            String name = decoration.getName();
            name.getClass();
            File filesDir = context.getExternalFilesDir(null);
            String decorationPath = StringConcat.concatAll(filesDir != null ? filesDir.getAbsolutePath() : null, "/icon_studio/decoration/", name);
            File decorationFile = new File(decorationPath);
            Bitmap decorationBitmap = decorationFile.exists() ? BitmapFactory.decodeFile(decorationFile.getAbsolutePath()) : null;
            if (decorationBitmap != null) {
                File outputFile = new File(targetDir, decoration.getName());
                FileOutputStream fos = new FileOutputStream(outputFile);

                try {
                    decorationBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } finally {
                        IoHelpers.closeFinally(fos, throwable);
                    }
                }

                fos.close();
            }
        }

        // Only an enabled texture is exported; its type string serves as the file name both in
        // icon_studio/texture and in the target folder.
        if (packConfig.getGlobal().getTexture().getEnabled()) {
            String type = packConfig.getGlobal().getTexture().getType();
            type.getClass();
            File filesDir = context.getExternalFilesDir(null);
            String texturePath = StringConcat.concatAll(filesDir != null ? filesDir.getAbsolutePath() : null, "/icon_studio/texture/", type);
            File textureFile = new File(texturePath);
            Bitmap textureBitmap = textureFile.exists() ? BitmapFactory.decodeFile(textureFile.getAbsolutePath()) : null;
            if (textureBitmap != null) {
                String textureName = packConfig.getGlobal().getTexture().getType();
                File outputFile = new File(targetDir, textureName);
                FileOutputStream fos = new FileOutputStream(outputFile);

                try {
                    textureBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } finally {
                        IoHelpers.closeFinally(fos, throwable);
                    }
                }

                fos.close();
            }
        }

        // An existing icon pack folder is copied into the target with overwrite on, replacing
        // files of the same name.
        if (sourceDir.exists()) {
            if (!targetDir.exists()) {
                targetDir.mkdirs();
            }

            FileUtils.copyRecursively(sourceDir, targetDir, true, CopyErrorPolicy.DEFAULT);
        } else {
            // No icon pack folder yet: write the bundled appfilter and the drawables it maps.
            File appFilterFile = new File(targetDir, "appfilter.xml");

            // A failure writing appfilter.xml is only logged, so the icon export below still runs.
            try {
                InputStream input = context.getResources().openRawResource(R.raw.appfilter_android_wallpaper_iconpack);
                try {
                    FileOutputStream output = new FileOutputStream(appFilterFile);
                    try {
                        AppUtils.copyStream(input, output);
                    } catch (Throwable throwable) {
                        try {
                            throw throwable;
                        } finally {
                            IoHelpers.closeFinally(output, throwable);
                        }
                    }
                    output.close();
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } finally {
                        IoHelpers.closeFinally(input, throwable);
                    }
                }
                input.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Every name in every mapping list is looked up as a drawable in this app's resources;
            // getIdentifier returns 0 for an unknown name, so such names are skipped, and the
            // others become name.png in the target.
            Collection mappings = icons.getMappings().values();
            for (List names : (Collection<List>) mappings) {
                names.getClass();
                for (String iconName : (List<String>) names) {
                    int identifier = context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
                    if (identifier > 0) {
                        Bitmap iconBitmap = BitmapFactory.decodeResource(context.getResources(), identifier);
                        String fileName = StringConcat.concat(iconName, ".png");
                        File outputFile = new File(targetDir, fileName);
                        FileOutputStream fos = new FileOutputStream(outputFile);

                        try {
                            iconBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        } catch (Throwable throwable) {
                            try {
                                throw throwable;
                            } finally {
                                IoHelpers.closeFinally(fos, throwable);
                            }
                        }

                        fos.close();
                    }
                }
            }
        }

        // On a rename, the old folder is copied into dir with overwrite off, so the files just
        // written are kept, and the old folder is then deleted.
        if (oldDir != null) {
            FileUtils.copyRecursively(oldDir, dir, false, new CopyErrorHandler(4));
            FileUtils.deleteRecursively(oldDir);
        }

        // Records the new title and clears saving, which lets refreshIcons load custom icons;
        // runOnUiThread runs the final action at once when already on the UI thread and otherwise
        // posts it there.
        activity.configTitle = title;
        IconConfig current = activity.iconConfig;
        if (current != null) {
            current.setTitle(title);
        }

        activity.saving = false;
        activity.runOnUiThread(new ActionRunnable(24, context, title));
    }

    // Bit 2 of the mask skips registering the folder permission launcher.
    public static void requestFolderPermission$default(MainActivity activity, int mask) {
        // Mask 1 gives (1 & 2) == 0, so the launcher is registered; mask 3 gives 2, so it is not;
        // the dialog is requested in both cases.
        activity.requestFolderPermission(true, (mask & 2) == 0);
    }
}
