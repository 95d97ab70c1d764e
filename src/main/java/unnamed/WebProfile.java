package unnamed;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;

/** AndroidX webkit's Profile: a named WebView profile over its boundary object. */
public final class WebProfile {
    public final ProfileBoundaryInterface boundary;

    public WebProfile(ProfileBoundaryInterface boundary) {
        this.boundary = boundary;
    }

    public String getName() {
        return this.boundary.getName();
    }
}
