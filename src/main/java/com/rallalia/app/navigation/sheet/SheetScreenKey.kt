package com.rallalia.app.navigation.sheet

import com.rallalia.app.R
import com.rallalia.app.navigation.changehandler.BottomSheetViewChangeHandler
import com.rallalia.app.navigation.core.ScreenKey
import com.zhuinden.simplestack.navigator.ViewChangeHandler

/**
 * A screen shown as a bottom sheet over a dim.
 */
interface SheetScreenKey : ScreenKey {

    override fun viewChangeHandler(): ViewChangeHandler = BottomSheetViewChangeHandler()

    override fun getStatusBarColor(): Int = R.color.default_color_bottom_sheet_dim
}
