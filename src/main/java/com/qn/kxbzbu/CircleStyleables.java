package com.qn.kxbzbu;

/** The attributes of CircleProgressBar, in the order that it reads them by index. */
public final class CircleStyleables {
    public static final int[] CircleProgressBar = R.styleable.CircleProgressBar;
}
