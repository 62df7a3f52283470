/*
 * Base fragment that adds a lazy first load, visibility callbacks, notch padding for an "app_bar"
 * view, router lookup, toasts and click throttling. onCreate resets state so a first load is
 * pending. onViewCreated keeps the first root view and runs lazyLoad at once if userVisibleHint is
 * already true. Otherwise setUserVisibleHint runs it when the fragment becomes visible. Visibility
 * changes from setUserVisibleHint and onHiddenChanged end in onVisible or onInvisible, and
 * onInvisible hides the keyboard. onDestroyView resets the same state, so a newly created view
 * loads again.
 */
package com.app.ui.utils

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

abstract class BaseFragment : Fragment() {
    /**
     * Set only when the hosting context is a BaseActivity whose router is non-null; reading it
     * otherwise throws UninitializedPropertyAccessException.
     */
    protected lateinit var router: RouterUtils
    /**
     * True from resetState until lazyLoad has run once for the current view.
     */
    private var pendingFirstLoad = false
    /**
     * Lets an invisible dispatch happen only after a visible one.
     */
    private var isVisibleToUser = false
    /**
     * While null, setUserVisibleHint does nothing beyond storing the hint.
     */
    private var rootView: View? = null
    private var reuseRootView = false
    private var lastClickTime = 0L
    fun toast(msg: String?, duration: Int = Toast.LENGTH_SHORT) {
        // A null message shows nothing.
        msg?.let { Toast.makeText(activity, it, duration).show() }
    }

    open fun lazyLoad() {}
    val viewCache = mutableMapOf<Int, View>()

    open fun clearViewCache() {
        viewCache.clear()
    }

    open fun needStatusBarPadding(): Boolean = true
    open fun onCreated() {}
    open fun onBackPressed(): Boolean = false
    open fun onVisible() {}
    protected open fun onInvisible() {
        hideKeyboard()
    }

    // 移除键盘
    protected open fun hideKeyboard() {
        val imm = ContextCompat.getSystemService(
            AppHolder.instance.getApplication(), InputMethodManager::class.java
        )
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    open fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    open fun onShown() {}
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Push the "app_bar" view down by the notch height
        super.onActivityCreated(savedInstanceState)
        if (needStatusBarPadding()) {
            // The id is resolved by name at runtime, and getIdentifier returns 0 when the package
            // defines no such id.
            val barId = resources.getIdentifier("app_bar", "id", context?.packageName)
            val barView = view?.findViewById<View>(barId)
            if (barView != null) {
                val top = NotchHelper.notchHeight
                // Only a positive notch height changes the top padding; the other three sides keep
                // their values.
                if (top > 0) {
                    barView.setPadding(
                        barView.paddingLeft,
                        top,
                        barView.paddingRight,
                        barView.paddingBottom
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Take the router from the hosting BaseActivity
        val activityInstance = context
        // During onCreate the context is the hosting activity.
        if (activityInstance is BaseActivity) {
            val nav = activityInstance.getRouter()
            if (nav != null) {
                router = nav
            }
        }
        ARouter.getInstance().inject(this)
        resetState()
    }

    private fun resetState() {
        pendingFirstLoad = true
        isVisibleToUser = false
        rootView = null
        reuseRootView = true
    }

    override fun onDestroyView() {
        hideKeyboard()
        super.onDestroyView()
        // Runs after the view is torn down, so rootView is null again and the next onViewCreated
        // takes the new view and schedules a fresh lazyLoad.
        resetState()
        clearViewCache()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Being hidden dispatches onInvisible; being shown calls onVisible and then onShown.
        if (hidden) {
            onInvisible()
        } else {
            onVisible()
            onShown()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Keep the first root view and load lazily once it is visible
        if (rootView == null) {
            rootView = view
            // For a fragment that is visible from the start, the load happens here, and
            // setUserVisibleHint later skips it because pendingFirstLoad is already false.
            if (userVisibleHint) {
                if (pendingFirstLoad) {
                    lazyLoad()
                    pendingFirstLoad = false
                }
                dispatchVisibility(true)
                isVisibleToUser = true
            }
        }
        val v = if (reuseRootView) rootView else view
        super.onViewCreated(v ?: view, savedInstanceState)
    }

    open fun dispatchVisibility(visible: Boolean) {
        if (visible) {
            onVisible()
        } else {
            onInvisible()
        }
    }

    override fun setUserVisibleHint(visible: Boolean) {
        super.setUserVisibleHint(visible)
        if (rootView == null) return
        if (pendingFirstLoad && visible) {
            lazyLoad()
            pendingFirstLoad = false
        }
        if (visible) {
            dispatchVisibility(true)
            isVisibleToUser = true
        } else {
            // Every true hint dispatches visible, but a false hint dispatches invisible only once
            // after a visible state, so repeated false calls don't hide the keyboard again.
            if (isVisibleToUser) {
                isVisibleToUser = false
                dispatchVisibility(false)
            }
        }
    }

    companion object {
        /**
         * Volatile, so a value set on one thread is seen by reads on any other.
         */
        @Volatile
        private var globalFlag = false

        fun setGlobalFlag(value: Boolean) {
            globalFlag = value
        }

        fun getGlobalFlag(): Boolean = globalFlag
    }

    protected fun shouldProceedClick(): Boolean {
        // Allows at most one click every 3 seconds
        if (System.currentTimeMillis() - lastClickTime < 3000) {
            return false
        }
        lastClickTime = System.currentTimeMillis()
        return true
    }

    fun toastRes(resId: Int) {
        // getString throws Resources.NotFoundException for an unknown id.
        toast(resources.getString(resId))
    }
}
