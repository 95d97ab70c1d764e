/*
 * Callback that receives the Uri of a picked image.
 */
package unnamed;

import android.net.Uri;

public interface ImagePickHost {
    void onImagePicked(Uri uri);
}
