package app.privacy.policy.sdk.ui.dialog;

/**
 * The privacy dialog's shared state: the registered callback and the dialog types.
 */
public final class PrivacyPolicyManager {
	/** A dialog of this type tracks its agree action. */
	public static final int TYPE_AGREE = 0;
	/** A dialog of this type closes on a tap of its body and tracks its dismiss action. */
	public static final int TYPE_DISMISSABLE = 1;

	/**
	 * There is one shared instance, so every dialog reads the same callback and each setCallback
	 * replaces the previous one.
	 */
	public static final State state = new State();

	public static final class State {
		/**
		 * Null until setCallback is first called.
		 */
		private PrivacyPolicyCallback callback;

		public PrivacyPolicyCallback getCallback() {
			return callback;
		}

		public void setCallback(PrivacyPolicyCallback callback) {
			this.callback = callback;
		}

		public int getDismissableType() {
			return TYPE_DISMISSABLE;
		}

		public int getAgreeType() {
			return TYPE_AGREE;
		}
	}
}
