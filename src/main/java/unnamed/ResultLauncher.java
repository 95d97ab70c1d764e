/*
 * Turns an input into an Intent through the contract and starts it with the stored request code,
 * so the answer comes back in the activity's onActivityResult under that code.
 */
package unnamed;

import android.app.Activity;

/** AndroidX's ActivityResultLauncher: starts the contract's intent under its request code. */
public final class ResultLauncher {
    public final Activity activity;
    public final ResultContract contract;
    public final int requestCode;

    public ResultLauncher(Activity activity, ResultContract contract, int requestCode) {
        this.activity = activity;
        this.contract = contract;
        this.requestCode = requestCode;
    }

    public void launch(Object input) {
        this.activity.startActivityForResult(this.contract.createIntent(this.activity, input), this.requestCode);
    }
}
