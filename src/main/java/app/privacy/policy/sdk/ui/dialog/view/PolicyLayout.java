/*
 * A RelativeLayout that centres its content by setting its gravity once, when it is constructed.
 */
package app.privacy.policy.sdk.ui.dialog.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.RelativeLayout;

/** The dialog's frame: its content centred. */
public final class PolicyLayout extends RelativeLayout {
	public PolicyLayout(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
	}
}
