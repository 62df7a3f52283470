package com.veltalin.layeredimageview

import android.content.Context
import android.widget.ImageView

/** A control drawn over the roles; a touch on it is captured before the roles under it. */
class ControlImageView(context: Context) : ImageView(context)
