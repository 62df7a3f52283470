/*
 * Works out the height in pixels of the screen notch on the current device. notchHeight first asks
 * the platform for the top safe inset of the current activity's cutout. Only when that gives zero
 * does it try the device-specific probes in a fixed order: a system property, a reflected utility
 * class, a system feature, and finally FtFeature. Each probe swallows its own failures and reports
 * false or zero, so the chain falls through to the next probe and ends at 0 instead of throwing.
 */
package com.app.ui.utils

import android.content.Context
import android.os.Build
import android.view.DisplayCutout
import android.view.View

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object NotchHelper {
    //获取刘海屏的OBJ
    private val displayCutout: DisplayCutout?
        get() {
            // Any exception, for example from a missing current activity, ends in null instead of
            // propagating.
            try {
                val activity = BaseActivity.currentActivity()
                val window = activity?.window
                var decorView: View? = null
                window?.let {
                    decorView = window.decorView
                }
                // rootWindowInsets and displayCutout exist only from API 28, and rootWindowInsets
                // is null while the decor view is not attached, so both cases give null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val windowInsets = decorView?.rootWindowInsets
                    windowInsets?.let {
                        return it.displayCutout
                    }
                }
            } catch (e: Exception) {

            }
            return null
        }

    // 默认刘海高度：32dp
    private val fallbackNotchHeight: Int
        get() = DensityUtils.dp2px(32f).toInt()
    /**
     * Zero below API 28, when no cutout is reported, or when the cutout has no top inset;
     * notchHeight reads zero as a cue to try the probes.
     */
    private val safeInsetTopHeight: Int
        get() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val displayCutout = displayCutout
                return displayCutout?.safeInsetTop ?: 0
            }
            return 0
        }

    //是否是小米设备
    private val isXiaomi: Boolean
        get() = "Xiaomi" == Build.MANUFACTURER

    //是否显示了小米刘海
    // 从属性中获取小米刘海状态
    // 如果刘海显示了则为1，没显示则为0。
    private val hasMiuiNotch: Boolean
        get() = getSystemPropertyInt("ro.miui.notch", AppHolder.getApplication().applicationContext) == 1

    //从资源文件中获取小米刘海的高度
    private val notchHeightFromResources: Int
        get() {
            // 获取刘海尺寸：高度
            val resourceId: Int
            // resId is reused for two lookups: first notch_height, then status_bar_height when
            // getIdentifier returns 0 for the first name. If neither exists, height stays 0.
            var resId: Int
            var height = 0
            if (AppHolder.getApplication() != null) {
                resId = AppHolder.getApplication()?.getResources()
                    ?.getIdentifier("notch_height", "dimen", "android") ?: 0
                if (resId > 0) {
                    // 根据资源ID获取响应的尺寸值
                    height = AppHolder.getApplication()?.getResources()?.getDimensionPixelSize(resId) ?: 0
                } else {
                    resId = AppHolder.getApplication()?.getResources()?.getIdentifier("status_bar_height", "dimen", "android") ?: 0
                    if (resId > 0) {
                        resourceId = AppHolder.getApplication()?.getResources()?.getDimensionPixelSize(resId) ?: 0
                        height = resourceId
                    }
                }
            }
            return height
        }

    // 通过字符串常量值从属性中获取int值，0表示默认未取到属性
    private fun getSystemPropertyInt(key: String, applicationContext: Context?): Int {
        var result = 0
        // The property is read only where isXiaomi holds; everywhere else the result stays 0, so
        // hasMiuiNotch is false.
        if (isXiaomi) {
            try {
                val classLoader = applicationContext?.classLoader
                val SystemProperties = classLoader?.loadClass("android.os.SystemProperties")

                //参数类型
                val paramTypes = arrayOfNulls<Class<*>>(2)
                paramTypes[0] = String::class.java
                // The types must match getInt(String, int) exactly, hence the primitive int class;
                // a boxed Integer would make getMethod throw NoSuchMethodException.
                paramTypes[1] = Int::class.javaPrimitiveType
                val getInt: Method? = SystemProperties?.getMethod("getInt", *paramTypes)
                //参数
                val params = arrayOfNulls<Any>(2)
                params[0] = key
                // This is the default the getter returns for an unset key, so an unset key also
                // reads as 0.
                params[1] = 0

                val result_ = getInt?.invoke(SystemProperties, *params)

                if (result_ == null) {
                    throw NullPointerException("null cannot be cast to non-null type kotlin.Int")
                } else {
                    result = result_ as Int
                }

            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
        }
        return result
    }

    //////////////////////////////////////
    //
    // 华为刘海判断处理
    //
    //////////////////////////////////////
    private val hasHuaweiNotch: Boolean
        get() {
            // A missing class or method, a null result and the !! all land in the Throwable catch,
            // so any failure means no notch.
            return try {
                val classLoader = AppHolder.getApplication()?.classLoader
                val HwNotchSizeUtil = classLoader?.loadClass("com.huawei.android.util.HwNotchSizeUtil")
                val get = HwNotchSizeUtil?.getMethod("hasNotchInScreen")
                (get?.invoke(HwNotchSizeUtil) as Boolean?)!!
            } catch (e: Throwable) {
                false
            }
        }

    //////////////////////////////////////
    //
    // OPPO刘海判断处理
    //
    //////////////////////////////////////
    private val hasOppoNotch: Boolean
        get() = AppHolder.getApplication()?.packageManager?.hasSystemFeature("com.oppo.feature.screen.heteromorphism") == true

    //
    // 华为刘海尺寸
    //
    private val huaweiNotchSize: Int
        get() {
            try {
                val loadClass = AppHolder.getApplication()?.classLoader?.loadClass("com.huawei.android.util.HwNotchSizeUtil")
                // Expects a two-element array and takes index 1 as the height; any other length or
                // a failed call gives 0.
                val nQuery = loadClass?.getMethod("getNotchSize")?.invoke(loadClass) as IntArray?
                if (nQuery != null) {
                    return if (nQuery.size == 2) {
                        nQuery[1]
                    } else {
                        0
                    }
                }
            } catch (e: Exception) {
            }
            return 0
        }

    // OPPO 使用的固定刘海高度
    private val defaultNotchHeight: Int
        get() = 80

    //
    // 获取刘海屏幕高度
    //
    val notchHeight: Int
        get() {
            // The first positive platform inset wins. After that, the first probe that reports a
            // notch decides the result, even if its own height lookup returns 0.
            val notchHeight = safeInsetTopHeight
            if (notchHeight > 0) {
                return notchHeight
            }
            if (hasMiuiNotch) {
                return notchHeightFromResources
            }
            if (hasHuaweiNotch) {
                return huaweiNotchSize
            }
            if (hasOppoNotch) {
                return defaultNotchHeight
            }
            return if (hasFtNotch()) {
                fallbackNotchHeight
            } else {
                0
            }
        }

    //
    // 通过 FtFeature 判断是否有刘海
    //
    fun hasFtNotch(): Boolean {
        // Because let is inline, the return inside it leaves hasFtNotch with the reflective
        // result. The trailing false is reached only when the application or the class is null,
        // and any throwable also gives false.
        return try {
            AppHolder.getApplication()?.let {
                val loadClass = it.classLoader?.loadClass("android.util.FtFeature")
                loadClass?.let { mClass ->
                    val method = loadClass.getMethod("isFeatureSupport", Int::class.java)
                    return (method?.invoke(mClass, 0x00000020) as Boolean)
                }
                false
            }
            false
        } catch (e: Throwable) {
            false
        }
    }
}
