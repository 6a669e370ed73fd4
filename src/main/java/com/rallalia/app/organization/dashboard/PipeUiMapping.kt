package com.rallalia.app.organization.dashboard

import android.view.View
import com.rallalia.app.R
import com.rallalia.app.design_system.widget.pipe.PipeUiModel
import com.rallalia.app.domain.pipe.Pipe

/** The card of a pipe in one of the dashboard lists. */
fun Pipe.asViewModel(view: View, type: PipeUiModel.Type) = PipeUiModel(
    id = id,
    name = name,
    description = view.context.getString(R.string.text_pipe_cards_count, cardsCount),
    type = type
)
