package app.privacy.policy.sdk.ui.dialog;

/** What the app does with the privacy dialog's events. */
public interface PrivacyPolicyCallback {
	/**
	 * Implementations are registered through PrivacyPolicyManager.state.setCallback, and only one
	 * is held at a time.
	 */
	void onPrivateTextClick();

	void onUserTextClick();

	void onDismiss();

	void onAgree();
}
