/*
 * Gathers the views of the card_component layout into one object, so callers reach them without
 * repeated lookups. bind casts the root to CompactCardView, so any other root type throws
 * ClassCastException, and it looks up each child by id through requireChild. getRoot returns that
 * same root with its narrowed type.
 */
package com.rallalia.app.design_system.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.chip.ChipGroup
import com.rallalia.app.R
import com.rallalia.app.databinding.requireChild
import com.rallalia.app.design_system.widget.card.CompactCardView
import com.rallalia.app.design_system.widget.duedate.DueDateView

/** View binding of card_component.xml. */
class CardComponentBinding(
    private val rootView: CompactCardView,
    val assignee: LinearLayout,
    val assigneeContainer: LinearLayout,
    val clocksContainer: LinearLayout,
    val dueDateView: DueDateView,
    val imgDelete: ImageView,
    val imgFirstAvatar: ImageView,
    val imgMove: ImageView,
    val imgSecondAvatar: ImageView,
    val labels: ChipGroup,
    val lytCards: LinearLayout,
    val moreAvatars: TextView,
    val moreAvatarsContainer: FrameLayout,
    val moreInfosContainer: LinearLayout,
    val subtitlesRv: RecyclerView,
    val txtAttachments: TextView,
    val txtChecklist: TextView,
    val txtComments: TextView,
    val txtCreatedAt: TextView,
    val txtExpired: TextView,
    val txtLate: TextView,
    val txtStartCurrentPhase: TextView,
    val txtTitle: TextView,
    val txtUpdateAt: TextView
) : ViewBinding {
    /**
     * Declared as CompactCardView rather than View, so callers reach card-specific members without
     * casting.
     */
    override fun getRoot(): CompactCardView = rootView

    /**
     * Keeping bind in the companion lets callers write CardComponentBinding.bind(view) without an
     * instance.
     */
    companion object {
        /**
         * Each id fills the constructor parameter at its position, and requireChild's result type
         * is inferred from that parameter. An id moved out of step with the parameter list would
         * pair a view with the wrong field.
         */
        fun bind(view: View) = CardComponentBinding(
            view as CompactCardView,
            view.requireChild(R.id.assignee),
            view.requireChild(R.id.assignee_container),
            view.requireChild(R.id.clocks_container),
            view.requireChild(R.id.due_date_view),
            view.requireChild(R.id.img_delete),
            view.requireChild(R.id.img_first_avatar),
            view.requireChild(R.id.img_move),
            view.requireChild(R.id.img_second_avatar),
            view.requireChild(R.id.labels),
            view.requireChild(R.id.lyt_cards),
            view.requireChild(R.id.more_avatars),
            view.requireChild(R.id.more_avatars_container),
            view.requireChild(R.id.more_infos_container),
            view.requireChild(R.id.subtitles_rv),
            view.requireChild(R.id.txt_attachments),
            view.requireChild(R.id.txt_checklist),
            view.requireChild(R.id.txt_comments),
            view.requireChild(R.id.txt_created_at),
            view.requireChild(R.id.txt_expired),
            view.requireChild(R.id.txt_late),
            view.requireChild(R.id.txt_start_current_phase),
            view.requireChild(R.id.txt_title),
            view.requireChild(R.id.txt_update_at)
        )
    }
}
