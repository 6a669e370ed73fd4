/*
 * Binds a compact card UI model into the views of an already inflated card layout: title, late and
 * expired flags, a subtitles list, label chips, up to two avatars with an overflow count, three
 * clocks, counters and the move, delete and open actions. setSubtitlesAdapter must be called once
 * before bindWith, because bindWith only submits lists to the adapter it creates. Chips, adapter
 * and listeners are reused or replaced on each bindWith call, so the same view can be bound again
 * for a different card.
 */
package com.rallalia.app.design_system.widget.card

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.core.graphics.luminance
import androidx.core.graphics.toColorInt
import androidx.core.view.children
import androidx.core.view.forEach
import androidx.core.view.isVisible
import coil.load
import com.google.android.material.chip.Chip
import com.rallalia.app.R
import com.rallalia.app.design_system.databinding.CardComponentBinding
import com.rallalia.app.design_system.ext.bindColor
import com.rallalia.app.design_system.ext.onClick
import com.rallalia.app.design_system.recyclerview.VerticalMarginDecoration
import com.rallalia.app.design_system.widget.card.subtitles.CompactCardSubtitlesAdapter

class CompactCardView(
    context: Context,
    attrs: AttributeSet?,
) : RelativeLayout(context, attrs) {

    /**
     * Not synchronized, so the binding is meant to be touched from the main thread; bind(this)
     * looks up the child views by id in this layout.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { CardComponentBinding.bind(this) }

    /**
     * Replaced with a fresh adapter every time setSubtitlesAdapter runs.
     */
    lateinit var subtitlesAdapter: CompactCardSubtitlesAdapter

    /**
     * Callbacks get the card id, plus phaseId for move and delete; hasMoveCardAction lets the
     * caller turn off moving for every card.
     */
    fun bindWith(
        card: CompactCardUiModel,
        phaseId: String,
        onDeleteCardClick: (String, String) -> Unit,
        onMoveCardClick: (String, String) -> Unit,
        onCardClick: (String) -> Unit,
        hasMoveCardAction: Boolean,
    ) = with(binding) {
        txtTitle.text = card.title
        txtLate.isVisible = card.late
        txtExpired.isVisible = card.expired
        // An empty subtitle list hides the list, so an earlier card's subtitles do not show.
        subtitlesRv.isVisible = card.subtitles.isNotEmpty()
        if (card.subtitles.isNotEmpty()) {
            // setSubtitlesAdapter must run before this, or the lateinit access throws.
            with(subtitlesAdapter) { submitList(card.subtitles) }
        }
        dueDateView.bindData(card.dueDate)

        labels.run {
            isVisible = card.labels.isNotEmpty()
            // A label with no chip yet empties the container, so the chips are made again for
            // this card's labels. Otherwise the existing chips are just shown or hidden by
            // matching their text to a label name.
            if (card.labels.any { label -> children.none { (it as Chip).text.toString() == label.name } }) {
                removeAllViews()
            }
            // Example: labels A and B with chips A and C leaves B without a chip, so all chips are
            // removed and A and B are rebuilt. Labels A only with chips A and C keeps both chips
            // and hides C below. Empty labels keep the chips, hide them all and hide the
            // container.
            if (childCount == 0) {
                card.labels.forEach { label ->
                    val colorInt = label.color.toColorInt()
                    Chip(context, null, R.attr.pipePhaseCardLabelStyle).apply {
                        text = label.name
                        setTextColor(
                            this@run.bindColor(
                                if (colorInt.luminance > .5)
                                    R.color.default_color_label_card
                                else
                                    R.color.default_color_white
                            ).value
                        )
                        setChipBackgroundColor(ColorStateList.valueOf(colorInt))
                    }.also(::addView)
                }
            } else {
                forEach { view ->
                    with(view as Chip) {
                        isVisible = card.labels.firstOrNull { label -> label.name == text.toString() } != null
                    }
                }
            }
        }

        assignee.run {
            val assignees = card.assignees
            if (assignees.isEmpty()) {
                binding.assigneeContainer.isVisible = false
            } else {
                binding.assigneeContainer.isVisible = true
                // Only the first two avatars are shown, the rest is summed up as a count
                val shownAssignees = if (assignees.size > 2) assignees.subList(0, 2) else assignees
                with(binding) {
                    // The placeholder shows while loading and the same drawable replaces an avatar
                    // that fails to load.
                    imgFirstAvatar.load(shownAssignees.first().avatar) {
                        crossfade(true)
                        placeholder(R.drawable.ic_avatar)
                        error(R.drawable.ic_avatar)
                    }
                    val secondAssignee = shownAssignees.getOrNull(1)
                    if (secondAssignee != null) {
                        imgSecondAvatar.load(secondAssignee.avatar) {
                            crossfade(true)
                            placeholder(R.drawable.ic_avatar)
                            error(R.drawable.ic_avatar)
                        }
                        imgSecondAvatar.isVisible = true
                    } else {
                        imgSecondAvatar.isVisible = false
                    }
                }
                // With one or two assignees this is zero or negative, so the overflow container is
                // hidden.
                val moreCount = assignees.size - 2
                if (moreCount > 0) {
                    binding.moreAvatarsContainer.isVisible = true
                    binding.moreAvatars.text =
                        context.resources.getString(R.string.more_avatars_text, moreCount)
                } else {
                    binding.moreAvatarsContainer.isVisible = false
                }
            }
        }

        with(clocksContainer) {
            bindClock(card.createdAt, binding.txtCreatedAt)
            bindClock(card.startCurrentPhaseAt, binding.txtStartCurrentPhase)
            bindClock(card.updatedAt, binding.txtUpdateAt)
        }

        with(moreInfosContainer) {
            // The whole row is hidden only when all three counts are zero or below; otherwise each
            // counter is shown or hidden on its own.
            if (card.commentsCount <= 0 && card.attachmentsCount <= 0 && card.checklistItemsCount <= 0) {
                isVisible = false
            } else {
                isVisible = true
                CompactCardTopButtonsView.addDataOrHide(binding.txtComments, card.commentsCount)
                CompactCardTopButtonsView.addDataOrHide(binding.txtAttachments, card.attachmentsCount)
                CompactCardTopButtonsView.addDataOrHide(binding.txtChecklist, card.checklistItemsCount)
            }
        }

        imgMove.run {
            // Active only when the card allows moving and the caller offers the action; the click
            // listener is still set either way.
            isActivated = card.canMove && hasMoveCardAction
            onClick { onMoveCardClick(card.id, phaseId) }
        }

        imgDelete.run {
            // The delete listener is likewise set whatever canDelete is.
            isActivated = card.canDelete
            onClick { onDeleteCardClick(card.id, phaseId) }
        }

        // Tapping anywhere on the card body opens it by id.
        lytCards.onClick { onCardClick(card.id) }
    }

    fun setSubtitlesAdapter() {
        with(binding) {
            subtitlesRv.apply {
                // A new adapter drops whatever list the previous one held until the next bindWith.
                subtitlesAdapter = CompactCardSubtitlesAdapter()
                // The decoration is added only once, so calling this again does not stack extra
                // margins between subtitles.
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        VerticalMarginDecoration(resources.getDimensionPixelSize(R.dimen.default_margin))
                    )
                }
                adapter = subtitlesAdapter
            }
        }
    }
}
