/*
 * Twenty-22 int constants for style resources, with no methods or other members. As compile-time
 * constants, they are inlined into every class that reads them, so callers must be rebuilt to see
 * a changed value.
 */
package app.ui.res;

/** Android build-time resource identifiers. */
public final class StyleIds {
    /**
     * style1 is 2131952317 while style2 is the smaller 2131952292, so the suffix says nothing
     * about value order.
     */
    public static final int style1 = 2131952317;
    public static final int style2 = 2131952292;
    public static final int style3 = 2131952381;
    public static final int style4 = 2131952196;
    public static final int style5 = 2131952386;
    public static final int style6 = 2131952306;
    public static final int style7 = 2131952035;
    public static final int style8 = 2131952310;
    public static final int style9 = 2131952283;
    public static final int style10 = 2131952261;
    public static final int style11 = 2131952271;
    public static final int style12 = 2131952324;
    public static final int style13 = 2131952270;
    public static final int style14 = 2131952379;
    public static final int style15 = 2131952263;
    public static final int style16 = 2131952358;
    public static final int style17 = 2131952036;
    /**
     * style18, at 2131951971, is the lowest value listed; style7 and style17 follow as the
     * consecutive pair 2131952035 and 2131952036.
     */
    public static final int style18 = 2131951971;
    public static final int style19 = 2131952083;
    public static final int style20 = 2131952325;
    public static final int style21 = 2131952269;
    public static final int style22 = 2131952316;
}
