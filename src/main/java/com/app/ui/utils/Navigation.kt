/*
 * Lets Kotlin route through a given RouterUtils, with params defaulting to null.
 */
package com.app.ui.utils

fun RouterUtils.navigate(path: String, params: Map<String, Any?>? = null) =
    NavigationHelper.navigate(this, path, params)
