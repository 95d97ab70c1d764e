package unnamed;

import android.os.Bundle;

/** androidx.core's OnCommitContentListener: a keyboard commits content (an image) to an editor. */
public interface ContentCommitListener {
    boolean commitContent(TypedDelegate inputContentInfo, int flags, Bundle opts);
}
