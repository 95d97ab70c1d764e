package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * AndroidX's activity result contracts, picked by kind: 3 is OpenDocumentTree (pick a folder,
 * giving its tree Uri); any other kind is StartActivityForResult (the Intent itself, giving the
 * result code and data).
 */
public final class ResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        if (this.kind == 3) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            if (input instanceof Uri) {
                intent.putExtra("android.provider.extra.INITIAL_URI", (Uri) input);
            }
            return intent;
        }
        return (Intent) input;
    }

    public Object parseResult(int resultCode, Intent data) {
        if (this.kind == 3) {
            return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        }
        return new Object[]{resultCode, data};
    }
}
