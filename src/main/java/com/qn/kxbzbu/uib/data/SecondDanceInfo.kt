package com.qn.kxbzbu.uib.data

/** A row of the dance play list: its title, video path and image url. */
typealias SecondDanceInfo = com.qn.dance.ui.model.ImageItem
