package com.rallalia.app.design_system.widget.button

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.rallalia.app.R

/**
 * A text button without background or border, for secondary actions.
 */
class BorderlessButton(context: Context, attrs: AttributeSet?) :
    MaterialButton(context, attrs, R.attr.borderlessButtonStyle)
