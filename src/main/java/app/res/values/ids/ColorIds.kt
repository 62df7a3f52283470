package app.res.values.ids

import com.qn.kxbzbu.R

/** The layout of Web2Fragment. */
object ColorIds {
    val webLayout = R.layout.web2_fragment
}
