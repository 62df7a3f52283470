/*
 * Logs each privacy dialog event as one text line through the shared TrackHelper instance,
 * appending the click flag or the disagree count where the method takes one.
 */
package com.app.ui.utils;


/** Tracks what the user does in the privacy dialog. */
public final class PolicyTracker {
	public static final PolicyTracker instance = new PolicyTracker();

	public void trackPrivateText(boolean clicked) {
		TrackHelper.instance.log("privacy text clicked: " + clicked);
	}

	public void trackUserText(boolean clicked) {
		TrackHelper.instance.log("user text clicked: " + clicked);
	}

	public void trackPolicyAction() {
		TrackHelper.instance.log("policy action");
	}

	public void trackDisagree(int times) {
		TrackHelper.instance.log("policy disagree: " + times);
	}
}
