package unnamed;

import android.view.View;

import com.liblauncher.wallpaperwall.WallpaperWallGuideActivity;

/** Buttons on TypedRecyclerAdapter's rows; kind 4 removes a photo from the wallpaper wall guide. */
public final class ItemActionClickListener implements View.OnClickListener {
    public final TypedRecyclerAdapter adapter;
    public final int kind;
    public final String url;
    public final WallpaperPreviewViewHolder holder;

    public ItemActionClickListener(TypedRecyclerAdapter adapter, int kind, String url, WallpaperPreviewViewHolder holder) {
        this.adapter = adapter;
        this.kind = kind;
        this.url = url;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The photo leaves the wall's list and the tiles after it move up one place.
        WallpaperWallGuideActivity guide = (WallpaperWallGuideActivity) adapter.owner;
        guide.wallpapers.remove(url);
        // Saved at once, as the wall's service reads the saved list.
        PreferenceUtils.getPrefs(guide).edit().putString(WallpaperWallGuideActivity.PREF_PHOTOS, String.join("\n", guide.wallpapers)).apply();
        adapter.notifyDataSetChanged();
    }
}
