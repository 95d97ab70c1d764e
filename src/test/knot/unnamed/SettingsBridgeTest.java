package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsBridgeTest {
    @Test
    public void scopeMultimapKeepsSeveralValuesPerKey() {
        SettingsBridge bridge = new SettingsBridge(18, (byte) 0);
        SlotHashMap map = (SlotHashMap) bridge.target;
        Object a = "a", b = new StringBuilder("b");
        bridge.putValue("k", a);
        bridge.putValue("k", a);
        assertSame(a, map.get("k"));
        bridge.putValue("k", b);
        assertEquals(2, ((SlotHashSet) map.get("k")).size());
        for (int i = 0; i < 20; i++) {
            bridge.putValue(i, b);
        }
        assertEquals(21, map.size);
        // b leaves every key: single-value keys go, "k" keeps a.
        bridge.removeValueFromAll(b);
        assertEquals(1, map.size);
        assertTrue(((SlotHashSet) map.get("k")).contains(a));
        assertFalse(bridge.removeValue("k", "zz"));
        assertTrue(bridge.removeValue("k", "a"));
        assertNull(map.get("k"));
        assertEquals(0, map.size);
    }

    @Test
    public void presetsRoundTripThroughPreferences() throws Exception {
        SettingsBridge bridge = new SettingsBridge(RuntimeEnvironment.getApplication(), 1);
        AppListState state = new AppListState();
        state.id = 3;
        state.files = new ArrayList<>(Arrays.asList("f1", "f2"));
        state.icon = "icon";
        bridge.savePreset(state);
        AppListState loaded = bridge.loadPreset(3);
        assertEquals(Arrays.asList("f1", "f2"), loaded.files);
        assertEquals("icon", loaded.icon);
        RuntimeEnvironment.getApplication().openFileOutput("f1", 0).close();
        bridge.deletePreset(RuntimeEnvironment.getApplication(), 3);
        assertNull(bridge.loadPreset(3));
        assertFalse(Arrays.asList(RuntimeEnvironment.getApplication().fileList()).contains("f1"));
    }

    @Test
    public void slidersEditTheLogoOrTheBorder() {
        LogoEditPanel logoPanel = new LogoEditPanel(RuntimeEnvironment.getApplication());
        SettingsBridge logo = new SettingsBridge(logoPanel, 0);
        logo.applySetting("horizon_dist", 75f);
        logo.applySetting("vertical_dist", 25f);
        logo.applySetting("angle", 90f);
        logo.applySetting("scale", 5f);
        assertEquals(0.25f, logoPanel.getLogo().offset.dx, 0f);
        assertEquals(-0.25f, logoPanel.getLogo().offset.dy, 0f);
        assertEquals(-90f, logoPanel.getLogo().rotation, 0f);
        assertEquals(0.1f, logoPanel.getLogo().size, 0f);
        BorderEditPanel borderPanel = new BorderEditPanel(RuntimeEnvironment.getApplication());
        SettingsBridge border = new SettingsBridge(borderPanel, 1);
        border.applySetting("width", 40f);
        border.applySetting("opacity", 30f);
        assertEquals(0.4f, borderPanel.getBorder().width, 0.0001f);
        assertEquals(30f, borderPanel.getBorder().fill.opacity, 0f);
    }

    @Test
    public void productListRules() {
        SettingsBridge bridge = new SettingsBridge(0, 'c');
        assertThrows(IllegalArgumentException.class, bridge::buildBillingParams);
        assertThrows(IllegalArgumentException.class, () -> bridge.setProducts(new ArrayList<>()));
        ArrayList<ProductEntry> mixed = new ArrayList<>(Arrays.asList(new ProductEntry("a", "inapp"), new ProductEntry("b", "subs")));
        assertThrows(IllegalArgumentException.class, () -> bridge.setProducts(mixed));
    }

    @Test
    public void cursorFactoryBindsStoredArguments() {
        BoundQuery query = new BoundQuery("SELECT ? + 1, ?, ?", 3);
        query.bindingTypes[1] = 1;
        query.longBindings[1] = 41;
        query.bindingTypes[2] = 3;
        query.stringBindings[2] = "x";
        query.bindingTypes[3] = 2;
        query.doubleBindings[3] = 2.5;
        SQLiteCursorFactory factory = new SQLiteCursorFactory(new SettingsBridge(query, 0));
        SQLiteDatabase db = SQLiteDatabase.create(null);
        Cursor c = db.rawQueryWithFactory((d, driver, table, q) -> (Cursor) factory.newCursor(d, driver, table, q), query.sql, null, null);
        assertTrue(c.moveToFirst());
        assertEquals(42, c.getLong(0));
        assertEquals("x", c.getString(1));
        assertEquals(2.5, c.getDouble(2), 0);
        c.close();
        db.close();
    }
}
