/*
 * Public entry point for registering the privacy-policy callback. The single Registrar held in
 * instance writes a PrivacyPolicyCallback into the static PrivacyPolicyManager.state.
 * PrivacyPolicyDialog reads that same shared callback whenever its buttons, links or dismissal
 * handlers run.
 */
package app.privacy.policy.sdk.ui.dialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 隐私政策
 */
public final class PrivacyPolicy {
	/**
	 * Shared registrar; the callback it stores lives in static state, so it applies to every
	 * dialog.
	 */
	public static final PrivacyPolicy.Registrar instance = new PrivacyPolicy.Registrar((DefaultConstructorMarker)null);

	/**
	 * 隐私弹窗配置项
	 */
	public static final class PolicyStyle {
		public final Integer getButtonColor() {
			throw null;
		}

		public final Float getAlpha() {
			throw null;
		}

		public final Integer getBackgroundColor() {
			throw null;
		}

		public final String getTitle() {
			throw null;
		}

		public final float getTextSize() {
			throw null;
		}

		public final String getSubtitle() {
			throw null;
		}

		public final String getContentText() {
			throw null;
		}

		public final String getAgreeText() {
			throw null;
		}

		public final String getDisagreeText() {
			throw null;
		}

		public final String getPolicyName() {
			throw null;
		}

		public final String getPrivacyUrl() {
			throw null;
		}

		public final Float getLineSpacing() {
			throw null;
		}

		public final Integer getPadding() {
			throw null;
		}

		public final Integer getWidth() {
			throw null;
		}

		public final Integer getHeight() {
			throw null;
		}

		public final Integer getMargin() {
			throw null;
		}

		public final Integer getTitleTextColor() {
			throw null;
		}

		public final Integer getLinkColor() {
			throw null;
		}

		public final boolean isShadowEnabled() {
			throw null;
		}

		public final Float getCornerRadius() {
			throw null;
		}

		public final Integer getDividerColor() {
			throw null;
		}

		public final boolean isCancelable() {
			throw null;
		}

		public final String getFooterText() {
			throw null;
		}
	}

	/**
	 * 注册隐私政策回调
	 */
	public static final class Registrar {
		private Registrar() {
		}

		/**
		 * Dialog handlers look up the callback each time they run rather than caching it, so one
		 * registered after a dialog is shown is still used.
		 */
		public final void registerCallback(PrivacyPolicyCallback privacyPolicyCallback) {
			// A null callback throws before the shared state is touched.
			Intrinsics.checkNotNullParameter(privacyPolicyCallback, "privacyPolicyCallback");
			PrivacyPolicyManager.state.setCallback(privacyPolicyCallback);
		}

		/**
		 * Overload taking Kotlin's DefaultConstructorMarker, used to build instance; the marker
		 * argument is ignored.
		 */
		public Registrar(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}
}
