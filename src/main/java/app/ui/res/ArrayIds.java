package app.ui.res;

/** Android build-time resource identifiers. */
public final class ArrayIds {
    /**
     * The single array id resolves to a typed or string array in the resource table. Reading it
     * with the wrong accessor fails at runtime.
     */
    public static final int array1 = 2131755010;
}
