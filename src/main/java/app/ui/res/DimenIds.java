package app.ui.res;

/** Android build-time resource identifiers. */
public final class DimenIds {
    /**
     * Both dimension ids are resolved through the resource table at runtime, so the value returned
     * depends on the device configuration.
     */
    public static final int dimen1 = 2131427351;
    public static final int dimen2 = 2131427330;
}
