package app.base.lib.core.inject;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Hands a screen to the router's injector, which fills its routed arguments.
 */
public final class DrawableIds {
    private static final DrawableIds INSTANCE = new DrawableIds();

    public static DrawableIds getInstance() {
        return INSTANCE;
    }

    public void inject(Object target) {
        ARouter.getInstance().inject(target);
    }

    public void register(Object target) {
        inject(target);
    }
}
