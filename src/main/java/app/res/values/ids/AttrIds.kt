package app.res.values.ids

import com.qn.kxbzbu.R

/** The views of Web2Fragment's layout. */
object AttrIds {
    val webview = R.id.webview
    val errorView = R.id.error_view
    val progressView = R.id.progress_view
}
