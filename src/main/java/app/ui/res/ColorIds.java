/*
 * Six int constants for color resources with no behavior; as compile-time constants, their values
 * are inlined into each class that reads them.
 */
package app.ui.res;

/** Android build-time resource identifiers. */
public final class ColorIds {
    public static final int color1 = 2131099842;
    public static final int color2 = 2131099792;
    public static final int color3 = 2131099845;
    public static final int color4 = 2131099818;
    public static final int color5 = 2131099728;
    public static final int color6 = 2131099841;
}
