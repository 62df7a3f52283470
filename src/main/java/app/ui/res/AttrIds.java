/*
 * Holds only int constants and no methods or state. Each field is a static final int set from a
 * literal, so javac treats it as a compile-time constant and copies the number into every class
 * that reads it. A changed value therefore reaches callers only after they are recompiled as well.
 */
package app.ui.res;

/** Android build-time resource identifiers. */
public final class AttrIds {
    /**
     * The number suffixes do not follow value order: attr1 is 2130968908, while attr2 holds the
     * smaller 2130968801, so sorting these fields by name does not sort them by id.
     */
    public static final int attr1 = 2130968908;
    public static final int attr2 = 2130968801;
    public static final int attr3 = 2130969241;
    public static final int attr4 = 2130969520;
    public static final int attr5 = 2130969258;
    public static final int attr6 = 2130969183;
    public static final int attr7 = 2130969437;
    public static final int attr8 = 2130968698;
    /**
     * attr9, attr12, attr33, attr10 and attr7 hold the consecutive values 2130969433 to
     * 2130969437, so ids that neighbour each other in value are spread across names listed far
     * apart.
     */
    public static final int attr9 = 2130969433;
    public static final int attr10 = 2130969436;
    public static final int attr11 = 2130969233;
    public static final int attr12 = 2130969434;
    public static final int attr13 = 2130969195;
    public static final int attr14 = 2130968807;
    public static final int attr15 = 2130968632;
    public static final int attr16 = 2130968804;
    public static final int attr17 = 2130969579;
    public static final int attr18 = 2130968800;
    public static final int attr19 = 2130969229;
    public static final int attr20 = 2130969349;
    public static final int attr21 = 2130969482;
    public static final int attr22 = 2130968735;
    public static final int attr23 = 2130968792;
    public static final int attr24 = 2130969502;
    public static final int attr25 = 2130969200;
    public static final int attr26 = 2130968909;
    public static final int attr27 = 2130969239;
    public static final int attr28 = 2130968791;
    public static final int attr29 = 2130969557;
    public static final int attr30 = 2130969182;
    public static final int attr31 = 2130969201;
    public static final int attr32 = 2130968748;
    public static final int attr33 = 2130969435;
    public static final int attr34 = 2130969036;
    public static final int attr35 = 2130968652;
    public static final int attr36 = 2130968624;
    public static final int attr37 = 2130968697;
    public static final int attr38 = 2130969232;
    public static final int attr39 = 2130969238;
    public static final int attr40 = 2130968910;
    public static final int attr41 = 2130969203;
    public static final int attr42 = 2130968763;
    public static final int attr43 = 2130969234;
    public static final int attr44 = 2130969202;
    public static final int attr45 = 2130969517;
    /**
     * Each value must stay equal to the id the resource build assigned. A number edited here by
     * hand would no longer name the intended entry for any caller compiled against it.
     */
    public static final int attr46 = 2130968906;
}
