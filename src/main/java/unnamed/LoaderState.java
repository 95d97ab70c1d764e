/*
 * Plays one of several roles picked by the constructor and the size field: size 2 tracks requests,
 * the activity constructor follows a preview download for a PreviewActivity, the selection
 * constructor describes one selection handle, and the int constructor with any size but 2 holds
 * pending nodes plus queued callbacks. data and extra are typed Object and cast at each use, so a
 * method works only on an instance built for its role. paused also serves as the apply flag and
 * the start-handle flag.
 */
package unnamed;

import android.widget.Toast;

import com.tortadex.preview.PreviewActivity;
import com.tortadex.wallpaper.WallpaperItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;

public final class LoaderState implements PreviewLoadListener {
    public final int size;
    public final Object data;
    public final Object extra;
    public boolean paused;

    public LoaderState(int size) {
        this.size = size;
        // Size 2 pairs a set backed by a WeakHashMap, whose entries don't keep requests alive,
        // with an ArrayList that does; every other size gets a NodeMap and a vector with room for
        // 16 callbacks.
        switch(size) {
            case 2:
                data = Collections.newSetFromMap(new WeakHashMap<>());
                extra = new ArrayList<>();
                return;
            default:
                {
                    long[] emptyGroup = ScatterDefaults.EMPTY_GROUP;
                    data = new NodeMap();
                    extra = new CallbackVector(new Function0[16]);
                    return;
                }
        }
    }

    public LoaderState(PreviewActivity activity, String name, boolean apply) {
        this.size = 1;
        this.extra = activity;
        this.data = name;
        this.paused = apply;
    }

    public LoaderState(boolean isStartHandle, SelectableRef selectable, SelectionInfo info) {
        this.size = 3;
        this.paused = isStartHandle;
        this.data = selectable;
        this.extra = info;
    }

    /**
     * Clears the pending nodes and paused flag first, then runs the queued callbacks in insertion
     * order and empties the vector. The count is read once before the loop, so callbacks added
     * while others run are not invoked by this call.
     */
    public static final void run(LoaderState state) {
        ((NodeMap) state.data).clear();
        int index = 0;
        state.paused = false;
        CallbackVector callbacks = (CallbackVector) state.extra;
        int count = callbacks.size;
        if(count > 0) {
            Object[] items = callbacks.items;
            do {
                ((Function0) items[index]).invoke();
            }
            while(++index < count);
        }

        callbacks.clear();
    }

    /**
     * Commits every pending node: each key in the NodeMap gets its committedState set to the state
     * its owner holds for it, then the map, paused flag and callbacks are cleared without running
     * any callback.
     */
    public static final void transact(LoaderState state) {
        NodeMap pending = (NodeMap) state.data;
        Object[] keys = pending.keys;
        long[] metadata = pending.metadata;
        int lastGroup = metadata.length - 2;
        if(lastGroup >= 0) {
            int group = 0;
            while(true) {
                long slots = metadata[group];
                // groups whose slots are all empty or deleted are skipped
                if((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // 8 for every group before lastGroup; for group == lastGroup the shift yields
                    // 1, so only 7 slots are read. With metadata of length 3, group 0 scans 8
                    // slots and group 1 scans 7.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for(int slot = 0; slot < slotCount; slot++) {
                        // A low byte under 128, with its high bit clear, marks an occupied slot
                        // whose key sits at index group * 8 + slot; the shift at the end of each
                        // pass brings the next slot's byte down.
                        if((0xffL & slots) < 128L) {
                            TrackedNode node = (TrackedNode) keys[(group << 3) + slot];
                            NodeState committed = (NodeState) ((NodeMap) ToastUtils.ownerOf(node).nodeStates).get(node);
                            // A node without a state in its owner's map aborts the commit by
                            // throwing, which leaves earlier nodes already updated and the pending
                            // map uncleared.
                            if(committed == null) {
                                StateErrors.fail("committing a node that was not updated in the current transaction");
                                throw null;
                            }

                            node.committedState = committed;
                        }

                        slots >>= 8;
                    }

                    if(slotCount != 8) {
                        break;
                    }
                }

                if(group == lastGroup) {
                    break;
                }

                group++;
            }
        }

        pending.clear();
        state.paused = false;
        ((CallbackVector) state.extra).clear();
    }

    @Override
    public void onProgress(int progress) {
        ((PreviewActivity) this.extra).progressButton.setProgress("Loading Preview ", progress);
    }

    @Override
    public void onError() {
        PreviewActivity activity = (PreviewActivity) this.extra;
        activity.progressButton.setClickable(true);
        activity.progressButton.setState(0);
        activity.isDownloading = false;
        Toast.makeText(activity, "error", 1).show();
    }

    /**
     * Saves the file names through PreferenceUtils under name, each followed by ';' so [a, b]
     * becomes a;b;, along with the wallpaper version. It then hands the effect items to exactly
     * one of the two effect views and passes null to the other.
     */
    @Override
    public void onLoaded(ArrayList files) {
        String name = (String) this.data;
        PreviewActivity activity = (PreviewActivity) this.extra;
        activity.isDownloading = false;
        activity.progressButton.setClickable(true);
        activity.progressButton.setState(3);
        activity.loadingView.setVisibility(8);
        StringBuilder builder = new StringBuilder();
        for(String file : (ArrayList<String>) files) {
            builder.append(file);
            builder.append(";");
        }

        PreferenceUtils.putString(activity, name, builder.toString());
        int version = activity.wallpaperItem.version;
        PreferenceUtils.putInt(PreferenceUtils.getPrefs(activity), "pref_wallpaper_version_" + name, version);
        WallpaperItem item = activity.wallpaperItem;
        ArrayList effectItems = AppSettings.loadEffectItems(activity, item.name, item.effectConfig);
        boolean useSurface = AppSettings.prefersSurfaceView(effectItems);
        activity.surfaceEffectView.setLiveEffectItems(useSurface ? effectItems : null);
        activity.effectView.setLiveEffectItems(useSurface ? null : effectItems);
        if(activity.needsRelayout) {
            activity.effectView.setVisibility(8);
            activity.effectView.setVisibility(0);
        }

        String path = AppSettings.getWallpaperPath(activity, name);
        WallpaperItem updatedItem = activity.wallpaperItem;
        updatedItem.localPath = path;
        AppSettings.saveWallpaperItem(activity, updatedItem);
        activity.refreshWallpaper();
        // paused holds the apply flag from the activity constructor; when it is set, the wallpaper
        // is saved as selected and a FilterLoadRunnable runs 500 ms later on the activity's
        // handler.
        if(this.paused) {
            PreferenceUtils.saveSelectedName(activity, activity.wallpaperItem.name);
            PreferenceUtils.saveSelectedKey(activity, name);
            activity.handler.postDelayed(new FilterLoadRunnable(1, this, useSurface), 500L);
        }
    }

    /**
     * A null request counts as removed. Both collections are always searched, since the list
     * removal sits on the left of the &&, and the request is cleared only if either one held it.
     */
    public boolean clearAndRemove(TrackedRequest request) {
        boolean removed = true;
        if(request == null) {
            return true;
        }

        boolean removedFromSet = ((Set) this.data).remove(request);
        if(!((ArrayList) this.extra).remove(request) && !removedFromSet) {
            removed = false;
        }

        if(removed) {
            request.clear();
        }

        return removed;
    }

    /**
     * Compares the offsets: 2 when start < end, 1 when start > end, 3 when they are equal;
     * toString shows these as NOT_CROSSED, CROSSED and COLLAPSED.
     */
    public int getCrossStatus() {
        SelectionInfo info = (SelectionInfo) this.extra;
        int startOffset = info.startOffset;
        int endOffset = info.endOffset;
        if(startOffset < endOffset) {
            return 2;
        }
        if(startOffset > endOffset) {
            return 1;
        }
        return 3;
    }

    @Override
    public String toString() {
        switch(size) {
            case 2:
                return super.toString() + "{numRequests=" + ((Set) data).size() + ", isPaused=" + paused + "}";
            case 3:
                {
                    StringBuilder builder = new StringBuilder("SingleSelectionLayout(isStartHandle=").append(paused)
                            .append(", crossed=");
                    int status = getCrossStatus();
                    return builder.append(status != 1 ? status != 2 ? status != 3 ? "null" : "COLLAPSED" : "NOT_CROSSED" : "CROSSED")
                            .append(", info=\n\t").append((SelectionInfo) extra).append(')').toString();
                }
            default:
                return super.toString();
        }
    }
}
