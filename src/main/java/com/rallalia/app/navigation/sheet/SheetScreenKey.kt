package com.rallalia.app.navigation.sheet

import com.rallalia.app.navigation.core.ScreenKey

// A screen shown as a bottom sheet over a dim.
interface SheetScreenKey : ScreenKey
