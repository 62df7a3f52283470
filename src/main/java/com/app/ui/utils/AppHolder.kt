package com.app.ui.utils

import android.app.Application
import android.content.Context

/**
 * Holds the running Application, set once by the Application itself when it starts.
 */
object AppHolder {
    /**
     * Reading this before KxbzApp.onCreate sets it throws UninitializedPropertyAccessException.
     */
    lateinit var app: Application

    val instance: AppHolder
        get() = this

    fun getApplication(): Application = app

    fun getContext(): Context = app
}
