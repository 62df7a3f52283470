package app.privacy.policy.sdk.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qn.kxbzbu.R;

/**
 * Wraps the body view given to the dialog and finds in it the agree and disagree buttons and the
 * user-agreement and privacy texts.
 */
public final class PolicyView extends FrameLayout {
	public PolicyView(Context context, View bodyView, int dialogType) {
		super(context);
		addView(bodyView);
	}

	/**
	 * Each getter searches the body view, so it returns null when the body layout has no view with
	 * that id.
	 */
	public View getDisAgreeBtn() {
		return findViewById(R.id.disagree);
	}

	public View getAgreeBtn() {
		return findViewById(R.id.agree);
	}

	public TextView getUserText() {
		return findViewById(R.id.user_text);
	}

	public TextView getPrivateText() {
		return findViewById(R.id.private_text);
	}
}
