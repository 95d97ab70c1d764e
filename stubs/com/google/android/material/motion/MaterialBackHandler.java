// Stand-in for com.google.android.material.motion.MaterialBackHandler.
package com.google.android.material.motion;

/**
 * Material's interface also has back-progress start, update and cancel methods.
 */
public interface MaterialBackHandler {
    void handleBackInvoked();
}
