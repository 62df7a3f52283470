package com.qn.kxbzbu.ui;

import com.qn.kxbzbu.ui.adapter.LxzhJokeImageAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier for the lazy adapter. It holds no state, so the one shared INSTANCE is enough.
 */
final class LxzhJokeImageFragment$AdapterFactory extends Lambda<LxzhJokeImageAdapter>
		implements Function0<LxzhJokeImageAdapter> {
	public static final LxzhJokeImageFragment$AdapterFactory INSTANCE = new LxzhJokeImageFragment$AdapterFactory();

	LxzhJokeImageFragment$AdapterFactory() {
		// 0 is the arity: invoke takes no arguments.
		super(0);
	}

	@Override
	public final LxzhJokeImageAdapter invoke() {
		// Returns a new adapter each time; the Lazy wrapper calls this once per fragment.
		return new LxzhJokeImageAdapter();
	}
}
