package com.rallalia.app.design_system.widget.search

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import com.rallalia.app.R
import com.rallalia.app.design_system.ext.inflater

/**
 * A one-line search field: reports each change of the text and the word entered with the
 * keyboard's search (or enter) key.
 */
class SearchComponent(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val editText: EditText

    init {
        inflater.inflate(R.layout.component_search, this, true)
        editText = findViewById(R.id.edit_search)
    }

    fun onEnter(block: (String) -> Unit) {
        editText.setOnEditorActionListener { view, actionId, event ->
            val isEnter = actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            val word = view.text.toString().trim()
            // An empty field has nothing to search for.
            if (isEnter && word.isNotEmpty()) block(word)
            isEnter
        }
    }

    fun onAfterTextChanged(block: (String) -> Unit) {
        editText.doAfterTextChanged { block(it?.toString().orEmpty()) }
    }
}
