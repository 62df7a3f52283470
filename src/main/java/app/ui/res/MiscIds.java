/*
 * Eight int resource constants with no behavior. Their values are set from literals, so javac
 * copies them into calling classes, and callers need recompiling after a change.
 */
package app.ui.res;

/** Android build-time resource identifiers. */
public final class MiscIds {
    public static final int misc1 = 2131231106;
    public static final int misc2 = 2131231092;
    public static final int misc3 = 2131231108;
    public static final int misc4 = 2131231110;
    public static final int misc5 = 2131231094;
    /**
     * misc6, at 2131230939, lies well below the other seven values, which all fall between
     * 2131231092 and 2131231114.
     */
    public static final int misc6 = 2131230939;
    public static final int misc7 = 2131231105;
    public static final int misc8 = 2131231114;
}
