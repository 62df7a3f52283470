/*
 * Shows a policy dialog that wraps a caller-supplied body view in a PolicyView and routes its
 * clicks. The constructor runs initialization, builds the views and then binds the agree,
 * disagree, link, body and dismiss listeners. Each handler logs or tracks, then reports to the
 * callback in PrivacyPolicyManager.state if one is registered. The dialog's dialogType is compared
 * with the shared agree and dismissable types to decide extra tracking and whether a body tap
 * closes the dialog.
 */
package app.privacy.policy.sdk.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.ui.utils.PolicyTracker;
import com.app.ui.utils.TrackHelper;

import app.privacy.policy.sdk.ui.dialog.view.PolicyLayout;
import app.privacy.policy.sdk.ui.dialog.view.PolicyInitializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * 隐私政策弹窗
 */
public final class PrivacyPolicyDialog extends Dialog {
	/**
	 * Compared with PrivacyPolicyManager.state's agree and dismissable types; for example, when it
	 * equals the dismissable type, tapping the body closes the dialog.
	 */
	private int dialogType;
	private View bodyView;
	private PolicyView policyView;
	/**
	 * Runs on disagree; the no-op default means the click handler never needs a null check.
	 */
	private Function0<Unit> disagreeAction = NoOpAction.INSTANCE;

	public PrivacyPolicyDialog(Activity activity, int themeResId, View bodyView, int dialogType, boolean cancelable) {
		super(activity, themeResId);
		Intrinsics.checkNotNullParameter(activity, "activity");
		Intrinsics.checkNotNullParameter(bodyView, "bodyView");
		this.dialogType = dialogType;
		this.bodyView = bodyView;
		// When cancelable, a back press also dismisses the dialog and so reaches onDialogDismiss.
		this.setCancelable(cancelable);
		// Runs before initViews, so initialization finishes before any view is created.
		PolicyInitializer.initialize(this.getContext());
		this.initViews();
	}

	public PrivacyPolicyDialog(Activity activity, View bodyView, int dialogType, boolean cancelable) {
		// Theme 0 lets Dialog fall back to the context's default dialog theme.
		this(activity, 0, bodyView, dialogType, cancelable);
	}

	public final void setDisagreeAction(Function0<Unit> disagreeAction) {
		Intrinsics.checkNotNullParameter(disagreeAction, "<set-?>");
		this.disagreeAction = disagreeAction;
	}

	private final void initViews() {
		// Must come before setContentView, as Android requires window features to be requested
		// before content is added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		Window window = this.getWindow();
		if (window != null) {
			// Transparent window background, so only the policy layout is visible.
			window.setBackgroundDrawableResource(android.R.color.transparent);
		}

		Context context = this.getContext();
		RelativeLayout layout = new PolicyLayout(context);
		Context viewContext = this.getContext();
		Intrinsics.checkNotNullExpressionValue(viewContext, "context");
		this.policyView = new PolicyView(viewContext, this.bodyView, this.dialogType);
		if (this.policyView != null) {
			// Taps on the policy view itself reach onBodyClick; its buttons and links bind their
			// own listeners.
			this.policyView.setOnClickListener((view) -> {
				onBodyClick(PrivacyPolicyDialog.this, view);
			});
		}

		layout.addView(this.policyView);
		this.setContentView(layout);
		// Bound only after policyView exists, because the buttons and texts are fetched from it.
		this.bindListeners();
	}

	private static final void onPrivateTextClick(View it) {
		PolicyTracker.instance.trackPrivateText(true);
		// With no registered callback, the click is only tracked.
		PrivacyPolicyCallback callback = PrivacyPolicyManager.state.getCallback();
		if (callback != null) {
			callback.onPrivateTextClick();
		}

	}

	private static final void onUserTextClick(View it) {
		PolicyTracker.instance.trackUserText(true);
		PrivacyPolicyCallback callback = PrivacyPolicyManager.state.getCallback();
		if (callback != null) {
			callback.onUserTextClick();
		}

	}

	private final void bindListeners() {
		this.setOnDismissListener((dialog) -> {
			onDialogDismiss(PrivacyPolicyDialog.this, dialog);
		});
		PolicyView policyView = this.policyView;
		if (policyView != null) {
			// Each control is null-checked; a missing control simply gets no listener.
			View disAgreeBtn = policyView.getDisAgreeBtn();
			if (disAgreeBtn != null) {
				disAgreeBtn.setOnClickListener((view) -> {
					onDisagreeClick(PrivacyPolicyDialog.this, view);
				});
			}
		}

		if (policyView != null) {
			View agreeBtn = policyView.getAgreeBtn();
			if (agreeBtn != null) {
				agreeBtn.setOnClickListener((view) -> {
					onAgreeClick(PrivacyPolicyDialog.this, view);
				});
			}
		}

		if (policyView != null) {
			TextView userText = policyView.getUserText();
			if (userText != null) {
				userText.setOnClickListener((view) -> {
					onUserTextClick(view);
				});
			}
		}

		if (policyView != null) {
			TextView privateText = policyView.getPrivateText();
			if (privateText != null) {
				privateText.setOnClickListener((view) -> {
					onPrivateTextClick(view);
				});
			}
		}

	}

	private static final void onDialogDismiss(PrivacyPolicyDialog dialog, DialogInterface it) {
		Intrinsics.checkNotNullParameter(dialog, "dialog");
		// Concatenates the label with the type number, for example "dialog dismiss：2".
		TrackHelper.instance.log(Intrinsics.stringPlus("dialog dismiss：", dialog.dialogType));
		// Every dismissal lands here, whether from agree, a body tap or a back press when
		// cancelable, so onDismiss fires in each of those cases.
		if (dialog.dialogType == PrivacyPolicyManager.state.getDismissableType()) {
			PolicyTracker.instance.trackPolicyAction();
		}

		PrivacyPolicyCallback callback = PrivacyPolicyManager.state.getCallback();
		if (callback != null) {
			callback.onDismiss();
		}

	}

	private static final void onDisagreeClick(PrivacyPolicyDialog dialog, View it) {
		Intrinsics.checkNotNullParameter(dialog, "dialog");
		// Does not dismiss the dialog; closing it is left to the disagree action.
		dialog.disagreeAction.invoke();
		PolicyTracker.instance.trackDisagree(0);
	}

	private static final void onAgreeClick(PrivacyPolicyDialog dialog, View it) {
		Intrinsics.checkNotNullParameter(dialog, "dialog");
		// Dismissing also triggers onDialogDismiss, so onDismiss is reported as well. If
		// dialogType equals both the agree and dismissable types, trackPolicyAction runs once from
		// each handler.
		dialog.dismiss();
		TrackHelper.instance.log(Intrinsics.stringPlus("Agree policy：", dialog.dialogType));
		if (dialog.dialogType == PrivacyPolicyManager.state.getAgreeType()) {
			PolicyTracker.instance.trackPolicyAction();
		}

		PrivacyPolicyCallback callback = PrivacyPolicyManager.state.getCallback();
		if (callback != null) {
			callback.onAgree();
		}

	}

	private static final void onBodyClick(PrivacyPolicyDialog dialog, View view) {
		Intrinsics.checkNotNullParameter(dialog, "dialog");
		// Any other type ignores body taps, leaving the agree button, or a back press when
		// cancelable, as the way out.
		if (dialog.dialogType == PrivacyPolicyManager.state.getDismissableType()) {
			dialog.dismiss();
		}

	}
}
