package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppItemBindingTest {
    @Test
    public void aPickerRowBindsItsIconCheckAndNameThenRebindsOnce() {
        View row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.lib_applist_item_layout, null);
        AppItemBinding binding = new AppItemBinding(row);

        assertSame(row.findViewById(R.id.icon), binding.icon);
        assertSame(row.findViewById(R.id.mark), binding.mark);
        assertSame(row.findViewById(R.id.appName), binding.appName);
        assertSame(binding, row.getTag(R.id.dataBinding));
        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
    }
}
