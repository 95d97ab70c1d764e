package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsListAdapterTest {
    @Test
    public void settingsMenuRowsShowTitleAndOnlyTheSubtitlesAndIconsGiven() {
        Application app = RuntimeEnvironment.getApplication();
        Drawable speedIcon = new ColorDrawable(0xff0000ff);
        SettingsListAdapter adapter = new SettingsListAdapter(new PlayerControlView(app),
                new String[] {"Speed", "Audio track"}, new Drawable[] {speedIcon, null});
        adapter.subtitles[0] = "1x";
        RecyclerView list = new RecyclerView(app);
        list.setAdapter(adapter);
        assertEquals(2, list.getChildCount());
        SettingViewHolder speed = (SettingViewHolder) list.findViewHolderForAdapterPosition(0);
        SettingViewHolder audio = (SettingViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("Speed", speed.titleView.getText().toString());
        assertEquals("1x", speed.subtitleView.getText().toString());
        assertEquals(View.VISIBLE, speed.subtitleView.getVisibility());
        assertSame(speedIcon, speed.iconView.getDrawable());
        assertEquals("Audio track", audio.titleView.getText().toString());
        assertEquals(View.GONE, audio.subtitleView.getVisibility());
        assertEquals(View.GONE, audio.iconView.getVisibility());
        // No setting is shown for a bare control view: each row keeps its place at 0 by 0.
        assertEquals(0, audio.itemView.getLayoutParams().width);
        assertEquals(0, audio.itemView.getLayoutParams().height);
        assertEquals(1, adapter.getItemId(1));
    }
}
