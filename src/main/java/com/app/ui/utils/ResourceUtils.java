package com.app.ui.utils;

import android.content.Context;

/**
 * Resolves resource ids from their names at run time, in the app's own package.
 */
public final class ResourceUtils {
    /** The id of the app's string resource with this name, 0 when there is none. */
    public static int getStringId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
