package app.config.remote.web.page.url

import com.app.ui.utils.AppHolder
import com.qn.kxbzbu.R

/**
 * The web addresses of the app, kept as string settings.
 */
class UrlProvider {
    /**
     * Each call reads the current resources through AppHolder, so it works only after the
     * Application has started.
     */
    companion object Holder {
        fun getUrl(): String = AppHolder.getApplication().getString(R.string.web_url)

        fun getAgreementUrl(): String = AppHolder.getApplication().getString(R.string.agreement_url)

        fun getPolicyUrl(): String = AppHolder.getApplication().getString(R.string.policy_url)
    }
}
