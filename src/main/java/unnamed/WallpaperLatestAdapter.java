/*
 * ListView adapter for wallpaper items. It loads each thumbnail from the quickest source available
 * and binds the like state and click handling. Decoded bitmaps go into a shared LruCache keyed by
 * the item's url, so items without a url are never cached. items, inflater, cache and context have
 * no constructor here and must be assigned before getView runs; a null items list is tolerated
 * only by getCount. getView tries the cache first, then calls loadLocalBitmap when the item's file
 * exists, and falls back to Glide whenever that returns false. Out-of-memory errors while loading
 * are caught, a collection is requested and a placeholder is shown, so the list keeps rendering.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.x.launcher.R;

import java.io.File;
import java.util.ArrayList;

public final class WallpaperLatestAdapter extends BaseAdapter {
    public ArrayList items;
    public LayoutInflater inflater;
    public LruCache cache;
    public Context context;
    public boolean showPrime;

    /**
     * Returns true only when a bitmap ends up on the image view. The url comes from items.get(i)
     * and the path from the passed item; getView passes that same item, so the two agree.
     */
    public final boolean loadLocalBitmap(ImageView imageView, WallpaperItem2 wallpaperItem2, int i) {
        LruCache lruCache = this.cache;
        boolean z = false;
        try {
            String str = wallpaperItem2.path;
            String str2 = ((WallpaperItem2) this.items.get(i)).url;
            // The cache is checked here too, so the method also works when called on its own.
            Bitmap bitmap = str2 != null ? (Bitmap) lruCache.get(str2) : null;
            if (bitmap == null) {
                Bitmap decoded = BitmapFactory.decodeFile(str);
                if (decoded == null) {
                    // An undecodable file is removed so it is fetched again
                    try {
                        new File(str).delete();
                    } catch (Exception unused) {
                    }
                } else {
                    // Without a url there is no cache key, so the bitmap is shown but not stored.
                    if (str2 != null) {
                        lruCache.put(str2, decoded);
                    }
                    bitmap = decoded;
                }
            }
            if (bitmap == null) {
                imageView.setImageDrawable(new PlaceholderDrawable(imageView));
            } else {
                imageView.setImageBitmap(bitmap);
                z = true;
            }
        } catch (OutOfMemoryError unused2) {
            // After an OutOfMemoryError the method returns false, so getView goes on to try the
            // Glide load.
            System.gc();
            imageView.setImageDrawable(new PlaceholderDrawable(imageView));
        }
        return z;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        ArrayList arrayList = this.items;
        int i = 0;
        if (arrayList != null) {
            i = arrayList.size();
        }
        return i;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        return this.items.get(i);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        // The position doubles as the id, so ids change when items are inserted or removed.
        return i;
    }

    /**
     * Binding order: memory cache, then the local file, then a Glide load from url. With no url
     * the image is cleared and a placeholder background set. Recycled rows are fully rebound,
     * including tag, listeners and like state.
     */
    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2;
        boolean z;
        // A recycled row is reused as is; otherwise a new row is inflated without attaching it to
        // the parent.
        if (view == null) {
            view2 = this.inflater.inflate(R.layout.wallpaper_latest_view_item, viewGroup, false);
        } else {
            view2 = view;
        }
        WallpaperItem2 wallpaperItem2 = (WallpaperItem2) this.items.get(i);
        ImageView imageView = (ImageView) view2.findViewById(R.id.wallpaperitem);
        try {
            LruCache lruCache = this.cache;
            String str = wallpaperItem2.url;
            Bitmap bitmap = null;
            if (str != null) {
                bitmap = (Bitmap) lruCache.get(str);
            }
            if (bitmap == null) {
                try {
                    // The local file is tried only if it exists, and any exception there counts as
                    // failure and falls through to the url.
                    if (WallpaperUtils2.fileExists(wallpaperItem2.path)) {
                        z = loadLocalBitmap(imageView, wallpaperItem2, i);
                    } else {
                        z = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    z = false;
                }
                if (!z) {
                    // Glide shows a PlaceholderDrawable while the url is loading.
                    if (!TextUtils.isEmpty(wallpaperItem2.url)) {
                        ((GlideRequest) com.bumptech.glide.Glide.with(this.context).load(wallpaperItem2.url)
                                .placeholder(new PlaceholderDrawable(imageView))).into(imageView);
                    } else {
                        // Clearing cancels any Glide request still aimed at this recycled image
                        // view, so it cannot later overwrite the placeholder.
                        com.bumptech.glide.Glide.with(this.context).clear(imageView);
                        imageView.setBackgroundDrawable(new PlaceholderDrawable(imageView));
                    }
                }
            } else {
                imageView.setImageBitmap(bitmap);
            }
        } catch (OutOfMemoryError unused) {
            // A loading failure only sets a placeholder background; the tag, badge, listeners and
            // likes below are still bound.
            System.gc();
            imageView.setBackgroundDrawable(new PlaceholderDrawable(imageView));
        } catch (Exception unused2) {
            imageView.setBackgroundDrawable(new PlaceholderDrawable(imageView));
        }
        view2.setTag(wallpaperItem2);
        View findViewById = view2.findViewById(R.id.prime_icon);
        if (findViewById != null) {
            // 0 is VISIBLE and 4 is INVISIBLE, so the prime badge keeps its space when hidden.
            findViewById.setVisibility(this.showPrime ? 0 : 4);
        }
        view2.setOnClickListener(new ViewClickListener(5, this, wallpaperItem2));
        ImageView imageView2 = (ImageView) view2.findViewById(R.id.like_icon);
        TextView textView = (TextView) view2.findViewById(R.id.like_num);
        // Liked state is read again on every bind and written onto the item, so the item's flag
        // follows the stored value.
        boolean i2 = WallpaperUtils2.isLiked(this.context, wallpaperItem2.id);
        wallpaperItem2.liked = i2;
        imageView2.setImageResource(i2 ? R.drawable.ic_love_selected : R.drawable.ic_love);
        imageView2.setOnClickListener(new LikeClickListener(this.context, wallpaperItem2, imageView2, textView));
        // Appending an empty string turns the count into text, so a numeric count is never taken
        // as a resource id.
        textView.setText(wallpaperItem2.likeCount + "");
        return view2;
    }
}
