// Stand-in for androidx.appcompat.app.AppCompatActivity: a ComponentActivity that registers
// activity result launchers and hands each result to its callback.
package androidx.appcompat.app;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityResultCallback;
import unnamed.ResultContract;
import unnamed.ResultLauncher;

public class AppCompatActivity extends ComponentActivity {
    private final List<Object[]> resultRegistry = new ArrayList<>();

    /** Request codes count up from 0xA000, one per registration, in registration order. */
    public final ResultLauncher registerForActivityResult(ResultContract contract, ActivityResultCallback callback) {
        ResultLauncher launcher = new ResultLauncher(this, contract, 0xA000 + resultRegistry.size());
        resultRegistry.add(new Object[]{launcher, callback});
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Object[] entry : resultRegistry) {
            ResultLauncher launcher = (ResultLauncher) entry[0];
            if (launcher.requestCode == requestCode) {
                ((ActivityResultCallback) entry[1]).dispatch(launcher.contract.parseResult(resultCode, data));
            }
        }
    }

    private final FragmentManager supportFragmentManager = new FragmentManager(this);

    /** The manager of this activity's fragments. */
    public FragmentManager getSupportFragmentManager() {
        return supportFragmentManager;
    }
}
