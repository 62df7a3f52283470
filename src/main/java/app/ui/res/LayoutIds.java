/*
 * Twenty-eight int constants for layout resources, with no methods or state; they are compile-time
 * values inlined wherever they are read.
 */
package app.ui.res;

/** Android build-time resource identifiers. */
public final class LayoutIds {
    /**
     * layout1 is 2131558896 and layout2 is the smaller 2131558464, so the name suffix gives no
     * value order.
     */
    public static final int layout1 = 2131558896;
    public static final int layout2 = 2131558464;
    public static final int layout3 = 2131558908;
    public static final int layout4 = 2131558457;
    public static final int layout5 = 2131558910;
    public static final int layout6 = 2131558893;
    /**
     * The values fall in two bands, 2131558450 to 2131558464 and 2131558892 to 2131558922. layout7
     * sits in the lower band and layout8 in the upper one, so neighbouring names can sit far apart
     * in value.
     */
    public static final int layout7 = 2131558451;
    public static final int layout8 = 2131558892;
    public static final int layout9 = 2131558463;
    public static final int layout10 = 2131558921;
    public static final int layout11 = 2131558458;
    public static final int layout12 = 2131558462;
    public static final int layout13 = 2131558912;
    public static final int layout14 = 2131558897;
    public static final int layout15 = 2131558461;
    public static final int layout16 = 2131558907;
    public static final int layout17 = 2131558915;
    public static final int layout18 = 2131558459;
    public static final int layout19 = 2131558899;
    public static final int layout20 = 2131558454;
    public static final int layout21 = 2131558450;
    public static final int layout22 = 2131558455;
    public static final int layout23 = 2131558922;
    public static final int layout24 = 2131558898;
    public static final int layout25 = 2131558919;
    public static final int layout26 = 2131558460;
    public static final int layout27 = 2131558916;
    public static final int layout28 = 2131558894;
}
