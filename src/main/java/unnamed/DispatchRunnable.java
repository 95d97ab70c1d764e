/*
 * Runs one of many small posted actions. The kind field, fixed at construction, selects a branch
 * of run, and target is cast to the type that branch needs. Most branches forward to a single call
 * on the target. A few hold longer logic: draining a serial task queue, diffing semantics
 * snapshots to report text changes to a content capture session, rebuilding color tab state,
 * building emoji font metadata, and writing an icon mask choice through a content resolver. The
 * instance holds no state beyond its two final fields; shared state lives in the targets, and the
 * queue and font branches take the targets' own locks before touching it.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.autofill.AutofillId;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.LegacyPlayerControlView;

import com.android.customization.model.mask.IconMaskOption;
import com.android.wallpaper.widget.SeparatedTabLayout;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.google.common.util.concurrent.ClosingFuture;
import com.google.common.util.concurrent.Futures;
import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.liblauncher.launcherguide.BringToFrontActivity;
import com.model.x.launcher.R;
import com.jallevia.launcher.DragView;
import com.jallevia.launcher.dialog.ColorIconEditBottomDialogFragment;
import com.jallevia.launcher.folder.FolderSuperConfigActivity;
import com.jallevia.launcher.graphics.PreviewSurfaceRenderer;
import com.jallevia.launcher.widget.CmnSdkWidgetHostView;
import com.jallevia.widget.flip.FlipWidgetConfigBottomSheet;

import j$.util.Objects;

import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Level;

import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {

    /**
     * Branch selector for run. Values 0 through 29 have their own case, and any other value falls
     * to the default branch.
     */
    public final int kind;
    /**
     * Receiver of the action. run casts it to the type its kind expects, so a target of the wrong
     * type throws ClassCastException when run executes, not at construction.
     */
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Runs queued tasks one after another; on failure hands draining back to the executor.
    private final void drainTaskQueue() {
        Runnable runnable;
        // Used by kind 27. The tasks deque is the lock for both the deque and the draining flag,
        // and every read or write of either here happens inside synchronized (queue.tasks).
        TaskQueueExecutor queue = (TaskQueueExecutor) this.target;
        synchronized (queue.tasks) {
            // A drain already in progress owns the queue, so a second run exits at once and the
            // queued tasks stay with the running drain.
            if (queue.draining) {
                return;
            }
            runnable = (Runnable) queue.tasks.pollFirst();
            // The flag is set only when a task was actually taken, so an empty queue leaves
            // draining false and the next drain can start.
            queue.draining = runnable != null;
        }
        while (runnable != null) {
            try {
                // The task runs outside the lock, so the deque is not held while user code
                // executes.
                runnable.run();
            } catch (Throwable th) {
                synchronized (queue.tasks) {
                    try {
                        // On failure the flag is cleared and drainTask is resubmitted, so the
                        // tasks queued after the failing one get a fresh drain. A rejecting
                        // executor is ignored, which leaves those tasks queued.
                        queue.draining = false;
                        queue.executor.execute(queue.drainTask);
                    } catch (RejectedExecutionException unused) {
                    }
                }
                // The original Throwable still propagates after the hand-off to the executor.
                throw th;
            }
            ArrayDeque arrayDeque = queue.tasks;
            synchronized (arrayDeque) {
                // The poll and the flag update share one locked step, so draining turns false in
                // the same step that finds the deque empty.
                runnable = (Runnable) queue.tasks.pollFirst();
                queue.draining = runnable != null;
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 hands the ScheduledAction to the dispatcher of the ActionScheduler
                // singleton.
                ScheduledAction action = (ScheduledAction) this.target;
                ActionScheduler.INSTANCE.dispatcher.dispatch(action);
                return;
            case 1:
                AccessibilityDelegate delegate = (AccessibilityDelegate) this.target;
                // Each step sits in its own trace section closed in finally, so the sections stay
                // balanced even when a step throws.
                Trace.beginSection("measureAndLayout");
                try {
                    // Layout runs first, so checkForSemanticsChanges reads the measured tree.
                    delegate.view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    delegate.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // The flag is cleared only after both steps return; if either throws, it stays
                // set.
                delegate.checkingForSemanticsChanges = false;
                return;
            case 2:
                ContentCaptureChecker checker = (ContentCaptureChecker) this.target;
                // Kind 2. When content capture is off, nothing below runs, so the snapshots and
                // the checkingForChanges flag are left as they were.
                boolean enabled = checker.isEnabled();
                IntKeyMap previousNodes = checker.previousNodes;
                ComposeHostView hostView = checker.view;
                if (enabled) {
                    // Layout is brought up to date before any semantics tree is read.
                    hostView.measureAndLayout(true);
                    // Structure changes and property changes are each sent by comparing the live
                    // root against previousRoot, the root saved by the last completed pass.
                    checker.sendStructureChangeEvents(hostView.getSemanticsOwner().getRootNode(), checker.previousRoot);
                    checker.sendPropertyChangeEvents(hostView.getSemanticsOwner().getRootNode(), checker.previousRoot);
                    // Next, every node in the current map is visited, and its text is compared
                    // with the snapshot kept in previousNodes under the same key.
                    IntKeyMap current = checker.currentNodes();
                    long[] metadata = current.metadata;
                    // The metadata array is scanned as 64-bit words holding eight slot bytes each.
                    // lastGroup is the index of the last word visited, and an array shorter than 2
                    // means nothing is scanned.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Each metadata byte below 0x80 marks a filled slot.
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                // slotCount is 8 for every group before lastGroup and 7 for
                                // lastGroup itself. With lastGroup 2, group 0 gives ~(-2) = 1,
                                // shifted to 0, so 8; group 2 gives ~0 = -1, shifted to 1, so 7.
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                int slot = 0;
                                while (slot < slotCount) {
                                    // Only the low byte of word is tested here; the shift at the
                                    // end of the loop brings the next slot's byte down.
                                    if ((word & 255) < 128) {
                                        // The slot index into keys and values is group times eight
                                        // plus slot: group 2, slot 3 gives 19.
                                        int index = (group << 3) + slot;
                                        int nodeKey = current.keys[index];
                                        // A null snapshot means the node was not present in the
                                        // last completed pass.
                                        NodeSnapshot previous = (NodeSnapshot) previousNodes.get(nodeKey);
                                        NodeEntry nodeEntry = (NodeEntry) current.get(nodeKey);
                                        SemanticNode node = nodeEntry != null ? nodeEntry.node : null;
                                        // A key found through the metadata but lacking an entry or
                                        // a node throws instead of being skipped.
                                        if (node == null) {
                                            InternalUtils.throwIllegalState("no value for specified key");
                                            throw null;
                                        }
                                        int semanticsId = node.id;
                                        SemanticConfig config = node.config;
                                        LinkedHashMap props = config.props;
                                        // For a new node, text is reported whenever its config has
                                        // a TEXT entry, with no comparison.
                                        if (previous == null) {
                                            Iterator it = config.iterator();
                                            while (it.hasNext()) {
                                                Map.Entry entry = (Map.Entry) it.next();
                                                if (Objects2.areEqual(entry.getKey(), SemanticProperties.TEXT)) {
                                                    Object value = props.get(SemanticProperties.TEXT);
                                                    if (value == null) {
                                                        value = null;
                                                    }
                                                    List list = (List) value;
                                                    // Only the first AnnotatedText of the list is sent.
                                                    // When the list is absent, String.valueOf receives
                                                    // null and yields the text null.
                                                    String text = String.valueOf(list != null ? (AnnotatedText) CollectionUtils.firstOrNull(list) : null);
                                                    // Text events go out only on API 29 or later and
                                                    // only while a session exists; otherwise the change
                                                    // is dropped without error.
                                                    if (Build.VERSION.SDK_INT >= 29) {
                                                        CaptureSession session = checker.session;
                                                        if (session != null) {
                                                            AutofillId autofillId = session.newAutofillId(semanticsId);
                                                            if (autofillId != null) {
                                                                session.notifyTextChanged(autofillId, text);
                                                            } else {
                                                                // A session that cannot produce an AutofillId for
                                                                // the semantics id throws rather than skipping the
                                                                // node.
                                                                InternalUtils.throwIllegalState("Invalid content capture ID");
                                                                throw null;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            // For a node seen before, the first AnnotatedText of
                                            // the old and new TEXT lists are compared. An event is
                                            // sent only when they differ, so unchanged text
                                            // produces no event.
                                            Iterator it = config.iterator();
                                            while (it.hasNext()) {
                                                Map.Entry entry = (Map.Entry) it.next();
                                                SemanticKey key = (SemanticKey) entry.getKey();
                                                SemanticKey textKey = SemanticProperties.TEXT;
                                                if (Objects2.areEqual(key, textKey)) {
                                                    Object oldValue = previous.config.props.get(textKey);
                                                    if (oldValue == null) {
                                                        oldValue = null;
                                                    }
                                                    List oldList = (List) oldValue;
                                                    AnnotatedText oldText = oldList != null ? (AnnotatedText) CollectionUtils.firstOrNull(oldList) : null;
                                                    Object newValue = props.get(textKey);
                                                    if (newValue == null) {
                                                        newValue = null;
                                                    }
                                                    List newList = (List) newValue;
                                                    AnnotatedText newText = newList != null ? (AnnotatedText) CollectionUtils.firstOrNull(newList) : null;
                                                    if (!Objects2.areEqual(oldText, newText)) {
                                                        String text = String.valueOf(newText);
                                                        if (Build.VERSION.SDK_INT >= 29) {
                                                            CaptureSession session = checker.session;
                                                            if (session != null) {
                                                                AutofillId autofillId = session.newAutofillId(semanticsId);
                                                                if (autofillId != null) {
                                                                    session.notifyTextChanged(autofillId, text);
                                                                } else {
                                                                    InternalUtils.throwIllegalState("Invalid content capture ID");
                                                                    throw null;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Drops the byte just tested, so the next slot's byte sits in
                                    // the low eight bits.
                                    word >>= 8;
                                    slot++;
                                }
                                // A count below 8 occurs only on lastGroup, so this ends the scan
                                // after the final group.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            // Groups that fail the word test skip the slot loop but still reach
                            // this check, so the scan stops at lastGroup either way.
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The snapshot map is rebuilt from scratch after the diff. The next pass
                    // therefore compares against this pass's nodes, and a node that disappeared
                    // leaves no entry behind.
                    previousNodes.clear();
                    IntKeyMap latest = checker.currentNodes();
                    int[] keys = latest.keys;
                    Object[] values = latest.values;
                    long[] latestMetadata = latest.metadata;
                    int lastIndex = latestMetadata.length - 2;
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long word = latestMetadata[group];
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                int slotCount = 8 - ((~(group - lastIndex)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((word & 255) < 128) {
                                        int index = (group << 3) + slot;
                                        // Each snapshot stores the node together with the current
                                        // node map, using the same group and slot walk as the diff
                                        // loop.
                                        previousNodes.put(keys[index], new NodeSnapshot(((NodeEntry) values[index]).node, checker.currentNodes()));
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            } else {
                                group++;
                            }
                        }
                    }
                    // previousRoot is replaced last, and the flag is cleared only after the whole
                    // pass has run without throwing.
                    checker.previousRoot = new NodeSnapshot(hostView.getSemanticsOwner().getRootNode(), checker.currentNodes());
                    checker.checkingForChanges = false;
                    return;
                }
                return;
            case 3:
                ((BringToFrontActivity) this.target).finish();
                return;
            case 4:
                CarouselLayoutManager.d((CarouselLayoutManager) this.target);
                return;
            case 5:
                // Kind 5 closes the target and logs any Exception at WARNING under the
                // ClosingFuture logger, so a failing close does not escape run. An Error is not
                // caught and still propagates.
                try { ((AutoCloseable) this.target).close(); } catch (Exception e) { java.util.logging.Logger.getLogger(ClosingFuture.class.getName()).log(Level.WARNING, "thrown by close()", e); }
                return;
            case 6:
                CmnSdkWidgetHostView.applyPendingUpdate((CmnSdkWidgetHostView) this.target);
                return;
            case 7:
                ColorIconEditBottomDialogFragment.refreshItemsForTheme((ColorIconEditBottomDialogFragment) this.target);
                return;
            // Kind 8 sets visibility 8, which is View.GONE, on the holder's progress bar.
            case 8:
                ((ColorIconEditBottomDialogFragment.DecorationViewHolder) this.target).progressBar.setVisibility(8);
                return;
            case 9:
                SharedHelper sharedHelper = (SharedHelper) this.target;
                // Kind 9 reaches the controller through the shared helper. The locals customTabs,
                // selectedOptions, tabPositions and context hold its fields F, o, a and l.
                com.android.customization.model.color.d controller = (com.android.customization.model.color.d) sharedHelper.target;
                boolean customTabs = controller.F;
                ArrayList selectedOptions = controller.o;
                ArrayList tabPositions = controller.a;
                Context context = controller.l;
                // J is cleared and g notified before any tab work, so these two steps happen on
                // every run regardless of the flags below.
                controller.J.clear();
                controller.g.notifyDataSetChanged();
                tabSetup:
                {
                    // With E true, all tab setup is skipped and control goes straight to
                    // setUserInputEnabled.
                    if (!controller.E) {
                        if (controller.D) {
                            controller.h.notifyDataSetChanged();
                            TabLayout wallpaperTabs = controller.q;
                            // Tabs are added only to a layout that has none, so running this
                            // branch again does not duplicate them. A null layout is left alone.
                            if (wallpaperTabs != null && wallpaperTabs.getTabCount() == 0) {
                                SeparatedTabLayout separatedTabLayout = controller.q;
                                separatedTabLayout.addTab(separatedTabLayout.newTab().setText(R.string.wallpaper_color_tab), 0);
                            }
                            TabLayout presetTabs = controller.r;
                            if (presetTabs != null && presetTabs.getTabCount() == 0) {
                                SeparatedTabLayout separatedPresetTabs = controller.r;
                                separatedPresetTabs.addTab(separatedPresetTabs.newTab().setText(R.string.preset_color_tab), 0);
                            }
                            // With i empty, the first tab of q is disabled, m.h receives 0, and
                            // the block is left early, so n.h is not called.
                            if (controller.i.isEmpty()) {
                                controller.q.getTabAt(0).view.setEnabled(false);
                                controller.m.h(0, false);
                                break tabSetup;
                            }
                            // Otherwise both m.h and n.h receive 0.
                            controller.m.h(0, false);
                            controller.n.h(0, false);
                        } else {
                            TabLayout tabLayout = controller.q;
                            if (tabLayout != null && tabLayout.getTabCount() == 0) {
                                // With customTabs set, tab k takes its title from b at index k and
                                // is inserted at the position held in tabPositions at index k. The
                                // two lists are read in step, so b needs at least as many entries
                                // as tabPositions.
                                if (customTabs) {
                                    for (int tab = 0; tab < tabPositions.size(); tab++) {
                                        SeparatedTabLayout separatedTabLayout = controller.q;
                                        separatedTabLayout.addTab(separatedTabLayout.newTab().setText((CharSequence) controller.b.get(tab)), ((Integer) tabPositions.get(tab)).intValue());
                                        Objects.toString(tabPositions.get(tab));
                                    }
                                } else {
                                    // Without customTabs, two fixed tabs are added to q at
                                    // positions 0 and 1.
                                    SeparatedTabLayout separatedTabLayout = controller.q;
                                    separatedTabLayout.addTab(separatedTabLayout.newTab().setText(R.string.wallpaper_color_tab), 0);
                                    SeparatedTabLayout separatedPresetTabs = controller.q;
                                    separatedPresetTabs.addTab(separatedPresetTabs.newTab().setText(R.string.preset_color_tab), 1);
                                }
                            }
                            // An empty i leads to the early exit only when customTabs is off; m.h
                            // then receives 1.
                            if (controller.i.isEmpty() && !customTabs) {
                                controller.q.getTabAt(0).view.setEnabled(false);
                                controller.m.h(1, false);
                                break tabSetup;
                            }
                            // Otherwise m.h receives the Integer that u.orElseGet returns, using
                            // an IndexedSupplier over the controller as the fallback.
                            controller.m.h(((Integer) controller.u.orElseGet(new IndexedSupplier(controller, 2))).intValue(), false);
                        }
                    }
                    controller.m.setUserInputEnabled(false);
                    // The title is set only when y exists and getMaxSelection for the context is
                    // above 1. It shows the number of selected options against the
                    // icon_color_scheme_multi_size resource value.
                    if (controller.y != null && Objects2.getMaxSelection(context) > 1) {
                        controller.y.setText(context.getResources().getString(R.string.icon_color_section_title_up_to, Integer.valueOf(selectedOptions.size()), Integer.valueOf(context.getResources().getInteger(R.integer.icon_color_scheme_multi_size))));
                    }
                }
                if (controller.I) {
                    controller.I = false;
                    controller.d(selectedOptions, new TypedWrapper(sharedHelper, 12));
                    return;
                }
                return;
            case 10:
                ((ComponentActivity) this.target).invalidateMenu();
                return;
            case 11:
                PendingWork.execute((PendingWork) this.target);
                return;
            case 12:
                ComposeWidgetView.applyPendingUpdate((ComposeWidgetView) this.target);
                return;
            case 13:
                // Kind 13 invokes the holder's callback only when one is set; a null callback
                // makes the run do nothing.
                Function0 supplier = (Function0) ((CallbackHolder) this.target).callback;
                if (supplier != null) {
                    supplier.invoke();
                    return;
                }
                return;
            case 14:
                DefaultSpecialEffectsController.TransitionEffect transitionEffect = (DefaultSpecialEffectsController.TransitionEffect) this.target;
                // Verbose logging is gated on FragmentManager's own log level check.
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed");
                }
                // Every operation in transitionInfos is told, in list order, that this effect has
                // completed.
                Iterator infos = transitionEffect.transitionInfos.iterator();
                while (infos.hasNext()) {
                    ((OperationInfo) infos.next()).operation.completeEffect(transitionEffect);
                }
                return;
            // Kind 15 stops scrubbing on the time bar, passing false.
            case 15:
                ((DefaultTimeBar) this.target).stopScrubbing(false);
                return;
            case 16:
                DragView.runPendingAction((DragView) this.target);
                return;
            case 17:
                FlipWidgetConfigBottomSheet.runPendingAction((FlipWidgetConfigBottomSheet) this.target);
                return;
            case 18:
                FolderSuperConfigActivity folderSuperConfigActivity = (FolderSuperConfigActivity) this.target;
                // Data is initialised before the loading view gets visibility 8, View.GONE.
                folderSuperConfigActivity.initData$16();
                folderSuperConfigActivity.getBinding().loading.setVisibility(8);
                return;
            case 19:
                FontMetadataLoader loader = (FontMetadataLoader) this.target;
                // Kind 19. A loader with no callback is skipped without fetching, and the check is
                // made under the loader's lock.
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontEntry font = loader.fetchFont();
                    int resultCode = font.resultCode;
                    // Result code 2 only enters and leaves the lock. It then reaches the nonzero
                    // check below and throws like every code other than 0.
                    if (resultCode == 2) {
                        // Only synchronizes with the lock; nothing else is done for this status.
                        synchronized (loader.lock) {
                        }
                    }
                    // Any nonzero code throws, and the outer catch turns that into onFailed
                    // followed by cleanUp.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    ViewHolderBinder metadataRepo;
                    try {
                        // The outer trace section wraps both the typeface build and the metadata
                        // read. The inner sections time each step separately, and every section
                        // closes in finally.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context loaderContext = loader.context;
                        FontEntry[] fonts = new FontEntry[]{font};
                        Trace.beginSection(AppUtils.toTraceSection("TypefaceCompat.createFromFontInfo"));
                        Typeface typeface;
                        try {
                            // The typeface is built from a one-element font array, with 0 as the
                            // third argument.
                            typeface = TypefaceFactory.IMPL.createFromFontInfo(loaderContext, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        // The font file is memory-mapped. A null buffer or a null typeface throws
                        // before any metadata is read.
                        MappedByteBuffer buffer = ToastUtils.mmap(loader.context, font.uri);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            // The metadata repository pairs the typeface with the metadata read
                            // from the mapped buffer.
                            metadataRepo = new ViewHolderBinder(typeface, InternalUtils.readMetadata(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    synchronized (loader.lock) {
                        // The callback is read again under the lock, so a callback cleared while
                        // the font was loading receives nothing.
                        LoadCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(metadataRepo);
                        }
                    }
                    loader.cleanUp();
                } catch (Throwable error) {
                    synchronized (loader.lock) {
                        LoadCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(error);
                        }
                    }
                    // cleanUp runs on the failure path as well as after a successful delivery.
                    loader.cleanUp();
                }
                return;
            case 20:
                // Kind 20 blocks until the future completes and discards its value. Guava's
                // getUnchecked rethrows a failure as an unchecked exception, which then propagates
                // out of run.
                Futures.getUnchecked((Future) this.target);
                return;
            case 21:
                ((PreviewSurfaceRenderer) this.target).destroy();
                return;
            case 22:
                IconMaskPicker picker = (IconMaskPicker) this.target;
                IconMaskRepository repository = picker.repository;
                // Kind 22 saves only the first option in the picker's list.
                IconMaskOption iconMaskOption = (IconMaskOption) picker.options.get(0);
                TypedWrapper typedWrapper = new TypedWrapper(picker, 24);
                ContentAccess contentAccess = repository.contentAccess;
                String maskName = iconMaskOption.iconMaskName;
                float scale = iconMaskOption.scale;
                float offsetX = iconMaskOption.offsetX;
                float offsetY = iconMaskOption.offsetY;
                ContentValues contentValues = new ContentValues();
                JSONObject json = new JSONObject();
                try {
                    json.put("mask_name", maskName);
                    json.put("mask_scale", scale);
                    json.put("mask_offsetX", offsetX);
                    json.put("mask_offsetY", offsetY);
                    // The four mask settings are serialised into one JSON string, stored under the
                    // name key of the ContentValues.
                    contentValues.put("name", json.toString());
                    // The wrapper's onSuccess runs only when exactly one row was updated; zero or
                    // several rows end the run without a callback.
                    if (((Context) contentAccess.context).getContentResolver().update(((UriFactory) contentAccess.uriFactory).getUri("icon_mask_name"), contentValues, null, null) == 1) {
                        typedWrapper.onSuccess();
                        return;
                    }
                    return;
                } catch (JSONException e) {
                    ErrorReporter.report(e);
                    return;
                }
            case 23:
                ((ResultListener) this.target).onSuccess();
                return;
            // Kind 24 adds one to the counter's runs field.
            case 24:
                ((RunCounter) this.target).runs++;
                return;
            case 25:
                FallbackCallback fallbackCallback = (FallbackCallback) this.target;
                // The section opens through TraceHelper and closes through Trace directly.
                TraceHelper.beginSection("Cronet JavaUrlRequest.AsyncUrlRequestCallback#executeOnFallbackExecutor  onFailed running callback");
                try {
                    fallbackCallback.run();
                } catch (Throwable th) {
                    // When the callback throws, a failure from endSection is attached as
                    // suppressed, so the callback's own Throwable is the one rethrown.
                    try {
                        Trace.endSection();
                    } catch (Throwable suppressed) {
                        th.addSuppressed(suppressed);
                    }
                    throw th;
                }
                Trace.endSection();
                return;
            case 26:
                PendingResult pending = (PendingResult) this.target;
                try {
                    ResultDispatcher dispatcher = pending.owner;
                    // Kind 26 delivers the result together with the dispatcher's token. Any
                    // RuntimeException from getResult or deliver is swallowed and ends the run.
                    dispatcher.listener.deliver(dispatcher.token, pending.getResult());
                    return;
                } catch (RuntimeException ignored) {
                    return;
                }
            case 27:
                // Kind 27 runs the serial queue drain above.
                drainTaskQueue();
                return;
            case 28:
                ((Refresher) this.target).refresh();
                return;
            case 29:
                ((TaskState) this.target).dispatchRead();
                return;
            // Every kind outside 0 to 29 comes here: the target is cast to LegacyPlayerControlView
            // and a is called on it.
            default:
                ((LegacyPlayerControlView) this.target).a();
                return;
        }
    }
}
