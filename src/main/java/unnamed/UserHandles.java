package unnamed;

import android.os.Process;
import android.os.UserHandle;

/** An app's user; none stands for the user this process runs as. */
public final class UserHandles {
    public static UserHandle from(UserHandle user) {
        return user != null ? user : Process.myUserHandle();
    }
}
