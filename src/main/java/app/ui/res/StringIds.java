/*
 * Twenty-eight int constants for string resources, with no logic. Each is a compile-time constant,
 * so its number is built into the callers that read it rather than fetched from this class at run
 * time.
 */
package app.ui.res;

/** Android build-time resource identifiers. */
public final class StringIds {
    /**
     * string1 is 2131886276 and string2 is the smaller 2131886262, so neither the suffix nor the
     * listing order follows the values.
     */
    public static final int string1 = 2131886276;
    public static final int string2 = 2131886262;
    public static final int string3 = 2131886283;
    public static final int string4 = 2131886123;
    public static final int string5 = 2131886289;
    public static final int string6 = 2131886272;
    public static final int string7 = 2131886118;
    public static final int string8 = 2131886271;
    public static final int string9 = 2131886261;
    public static final int string10 = 2131886311;
    public static final int string11 = 2131886126;
    public static final int string12 = 2131886260;
    public static final int string13 = 2131886294;
    public static final int string14 = 2131886277;
    /**
     * string15, string12, string9 and string2 take the consecutive values 2131886259 to
     * 2131886262, even though they are listed apart.
     */
    public static final int string15 = 2131886259;
    public static final int string16 = 2131886280;
    public static final int string17 = 2131886308;
    public static final int string18 = 2131886180;
    public static final int string19 = 2131886279;
    public static final int string20 = 2131886119;
    /**
     * string21, at 2131886113, is the lowest value here; string7, string20 and string22 follow at
     * 2131886118 to 2131886120.
     */
    public static final int string21 = 2131886113;
    public static final int string22 = 2131886120;
    public static final int string23 = 2131886313;
    public static final int string24 = 2131886278;
    public static final int string25 = 2131886310;
    public static final int string26 = 2131886186;
    public static final int string27 = 2131886309;
    public static final int string28 = 2131886273;
}
