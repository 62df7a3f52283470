/*
 * Stores the Application in AppHolder first, since its lateinit field throws if read earlier, then
 * initialises ARouter.
 */
package com.qn.kxbzbu;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.ui.utils.AppHolder;

public final class KxbzApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppHolder.INSTANCE.setApp(this);
        ARouter.init(this);
    }
}
