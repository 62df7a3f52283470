/*
 * Four compile-time int constants for drawable resources, inlined into callers and carrying no
 * state or logic.
 */
package app.ui.res;

/** Android build-time resource identifiers. */
public final class DrawableIds {
    public static final int drawable1 = 2130837510;
    public static final int drawable2 = 2130837530;
    public static final int drawable3 = 2130837509;
    public static final int drawable4 = 2130837531;
}
