package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Starts the photo picker for its activity; the picks come back in onActivityResult with requestCode. */
public final class RequestLauncher {
    public final Activity activity;
    public final int requestCode;

    public RequestLauncher(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    /** Opens the picker for several items of the request's media type (images only for INSTANCE). */
    public void launch(FrameRequest request, Bundle options) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(request.type == FrameConstants.INSTANCE ? "image/*" : "*/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activity.startActivityForResult(intent, requestCode, options);
    }
}
