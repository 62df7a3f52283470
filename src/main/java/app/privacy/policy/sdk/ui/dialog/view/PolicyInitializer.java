package app.privacy.policy.sdk.ui.dialog.view;

import android.content.Context;

import com.app.ui.utils.TrackHelper;

/** Runs before a privacy dialog builds its views. */
public final class PolicyInitializer {
	/**
	 * The context must not be null, because its package name is written to the log.
	 */
	public static void initialize(Context context) {
		TrackHelper.instance.log("privacy dialog for " + context.getPackageName());
	}
}
