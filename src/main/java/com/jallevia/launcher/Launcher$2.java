/*
 * Runs one small task chosen by mode: 0 builds the wallpaper blur and drops any exception, 1 and 2
 * call UIUtil.killSelf, 3 runs the launcher's pending task, 4 wakes threads waiting on this
 * instance, and any other mode kills the process. The LauncherModel constructor ignores its
 * argument and always sets mode 4.
 */
package com.jallevia.launcher;

import android.os.HandlerThread;

import com.welrovan.theme.store.util.WallpaperUtils;
import com.jallevia.launcher.util.UIUtil;

final class Launcher$2 implements Runnable {
	public final int mode;
	public Launcher$2(int mode) {
		this.mode = mode;
	}

	public Launcher$2(LauncherModel model) {
		this.mode = 4;
	}

	@Override
	public void run() {
		switch (mode) {
		case 0:
			try {
				WallpaperUtils.buildWallpaperBlur(LauncherApplication.getContext());
			} catch (Exception ignored) {
			}
			return;

		case 1:
			{
			boolean disableAllApps = LauncherApplication.DISABLE_ALL_APPS;
			UIUtil.killSelf();
			return;
			}

		case 2:
			{
			boolean disableAllApps = LauncherApplication.DISABLE_ALL_APPS;
			UIUtil.killSelf();
			return;
			}

		case 3:
			Launcher.runPendingTask();
			return;

		case 4:
			// notifyAll needs this instance's monitor held, so waiters must wait on this same
			// instance.
			synchronized(this) {
				notifyAll();
				HandlerThread sWorkerThread = LauncherModel.sWorkerThread;
				return;
			}

		default:
			android.os.Process.killProcess(android.os.Process.myPid());
			return;
		}
	}
};
