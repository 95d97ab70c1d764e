/*
 * Drives a font list row and the FontPreviewActivity it opens. FontViewHolder turns a tap on the
 * row into a preview launch through FontSelectionHandler, but only once the holder has an item.
 * The apply button goes through the static FontApplierRegistry.applier, which the test clears to
 * force the failure path. FontPreviewActivity.sPendingEntry is also static, and a preview created
 * while it is null finishes at once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.model.x.launcher.R;
import com.welrovan.theme.font.model.FontEntry;
import com.welrovan.theme.font.preview.FontPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FontAndGroupTitleTest {
    @Test
    public void aTappedFontIsPreviewedAndAppliedOnlyThroughARegisteredApplier() {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout row = new LinearLayout(list);
        AppCompatTextView sample = new AppCompatTextView(list, null);
        sample.setId(R.id.font_sample);
        AppCompatTextView label = new AppCompatTextView(list, null);
        label.setId(R.id.font_label);
        row.addView(sample);
        row.addView(label);
        // The handler is bound to the list activity, so the activity it starts is recorded on that
        // activity's shadow.
        FontViewHolder holder = new FontViewHolder(row, new FontSelectionHandler(list));
        // Not bound yet: a tap does nothing.
        row.performClick();
        // With no item bound, the tap starts nothing.
        assertEquals(null, shadowOf(list).getNextStartedActivity());
        // Binding an entry is what lets the next tap launch the preview.
        holder.item = new FontEntry("Serif", "/fonts/serif.ttf");
        row.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(FontPreviewActivity.class.getName(), open.getComponent().getClassName());

        // The preview is built from the captured intent, so it receives the same extras that the
        // tap sent.
        FontPreviewActivity preview = Robolectric.buildActivity(FontPreviewActivity.class, open).setup().get();
        // The registry field is static and outlives a single test, so it is cleared here
        // explicitly.
        FontApplierRegistry.applier = null;
        preview.applyButton.performClick();
        // No applier: the failure is shown and the user may try again.
        assertEquals("FontApplier not registered", ShadowToast.getTextOfLatestToast());
        // After the failure toast the button stays enabled and the activity stays open.
        assertTrue(preview.applyButton.isEnabled());
        assertFalse(preview.isFinishing());

    }

    // Brought back after its process was killed, the preview has no pending font: it closes.
    @Test
    public void aPreviewRecreatedWithoutItsFontCloses() {
        // Static state is reset so another test cannot leave a pending entry behind. setup(new
        // Bundle()) passes a saved state, as a recreated activity would receive.
        FontPreviewActivity.sPendingEntry = null;
        assertTrue(Robolectric.buildActivity(FontPreviewActivity.class).setup(new Bundle()).get().isFinishing());
    }
}
