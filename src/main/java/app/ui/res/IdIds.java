/*
 * Sixty int resource id constants, plain static finals with no methods, so a caller can pass a
 * number without any lookup in this class at run time. javac inlines each value where it is used,
 * so an edit here reaches callers only after they are recompiled.
 */
package app.ui.res;

/** Android build-time resource identifiers. */
public final class IdIds {
    /**
     * Suffixes are not ordered by value: id1 is 2131362192, id3 is the smaller 2131362188, and id2
     * is the much larger 2131362452.
     */
    public static final int id1 = 2131362192;
    public static final int id2 = 2131362452;
    public static final int id3 = 2131362188;
    public static final int id4 = 2131362362;
    public static final int id5 = 2131362225;
    public static final int id6 = 2131362245;
    public static final int id7 = 2131362226;
    public static final int id8 = 2131362197;
    public static final int id9 = 2131362235;
    public static final int id10 = 2131361973;
    public static final int id11 = 2131362228;
    public static final int id12 = 2131362234;
    public static final int id13 = 2131362334;
    public static final int id14 = 2131362219;
    public static final int id15 = 2131362231;
    public static final int id16 = 2131362200;
    public static final int id17 = 2131362190;
    public static final int id18 = 2131361932;
    public static final int id19 = 2131362371;
    public static final int id20 = 2131362189;
    public static final int id21 = 2131362250;
    /**
     * id34, id28, id22, id3, id20, id17, id59, id1 and id31 hold the unbroken run 2131362185 to
     * 2131362193, so values adjacent in number are scattered through the list.
     */
    public static final int id22 = 2131362187;
    public static final int id23 = 2131362217;
    public static final int id24 = 2131362454;
    public static final int id25 = 2131362227;
    public static final int id26 = 2131362238;
    public static final int id27 = 2131361975;
    public static final int id28 = 2131362186;
    public static final int id29 = 2131362240;
    public static final int id30 = 2131362201;
    public static final int id31 = 2131362193;
    public static final int id32 = 2131362443;
    public static final int id33 = 2131362224;
    public static final int id34 = 2131362185;
    public static final int id35 = 2131362249;
    public static final int id36 = 2131362196;
    public static final int id37 = 2131362202;
    public static final int id38 = 2131361976;
    public static final int id39 = 2131362233;
    public static final int id40 = 2131362455;
    public static final int id41 = 2131362195;
    public static final int id42 = 2131361942;
    /**
     * id43, at 2131361915, is the smallest value in this class; the next one up is id18 at
     * 2131361932.
     */
    public static final int id43 = 2131361915;
    public static final int id44 = 2131362456;
    public static final int id45 = 2131361954;
    public static final int id46 = 2131362218;
    public static final int id47 = 2131362473;
    public static final int id48 = 2131362370;
    public static final int id49 = 2131362223;
    public static final int id50 = 2131362194;
    public static final int id51 = 2131362453;
    public static final int id52 = 2131362215;
    public static final int id53 = 2131362094;
    public static final int id54 = 2131362252;
    public static final int id55 = 2131362220;
    public static final int id56 = 2131362203;
    /**
     * id57, id2, id51, id24, id40 and id44 form a second unbroken run, 2131362451 to 2131362456.
     */
    public static final int id57 = 2131362451;
    public static final int id58 = 2131362244;
    public static final int id59 = 2131362191;
    /**
     * A new constant must use the value the resource build gives it; reusing a number already
     * listed would make two names stand for the same entry.
     */
    public static final int id60 = 2131362251;
}
