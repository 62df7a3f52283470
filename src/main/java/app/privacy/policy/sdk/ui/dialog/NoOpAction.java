/*
 * Zero-argument Kotlin function used as the dialog's default disagree action; invoking it does
 * nothing and returns Unit.
 */
package app.privacy.policy.sdk.ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 默认的拒绝操作，不执行任何动作
 */
final class NoOpAction extends Lambda implements Function0 {
	public static final NoOpAction INSTANCE = new NoOpAction();

	NoOpAction() {
		// Arity 0 matches Function0.
		super(0);
	}

	@Override
	public Object invoke() {
		this.doNothing();
		return Unit.INSTANCE;
	}

	public final void doNothing() {
	}
}
