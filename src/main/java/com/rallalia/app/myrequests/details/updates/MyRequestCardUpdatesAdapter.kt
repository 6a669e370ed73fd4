/*
 * Shows a request's updates in a RecyclerView through a diffing list adapter. Each holder sets an
 * icon chosen by update type, the description, and a relative time computed from happenedAt. The
 * row at adapter position 0 gets a highlighted text style and an uncolored title. DiffUtil matches
 * rows by id and rebinds them when phaseTitle, type or happenedAt change.
 */
package com.rallalia.app.myrequests.details.updates

import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.rallalia.app.R
import com.rallalia.app.design_system.binding.BindableViewHolder
import com.rallalia.app.design_system.databinding.MyRequestUpdateItemBinding
import com.rallalia.app.design_system.ext.inflater
import com.rallalia.app.design_system.ext.toPastDifference
import com.rallalia.app.design_system.recyclerview.PfyListAdapter
import com.rallalia.app.domain.request.model.MyRequestCardUpdateTypes

class MyRequestCardUpdatesAdapter : PfyListAdapter<MyRequestCardUpdateUiModel>(
    DIFF_ITEM_CALLBACK
) {
    class ViewHolder(val binding: MyRequestUpdateItemBinding) : BindableViewHolder<Any>(binding.root) {
        /**
         * Row 0 gets the emphasized text style and the unwrapped title; every other row gets the
         * normal style and the font-wrapped description.
         */
        override fun bind(model: Any) {
            model.let {
                // The holder is typed BindableViewHolder<Any>, so a model of any other class fails
                // here with ClassCastException.
                it as MyRequestCardUpdateUiModel

                binding.myRequestUpdateIcon.setImageResource(
                    when (it.type) {
                        MyRequestCardUpdateTypes.RECEIVED -> R.drawable.ic_update_received
                        MyRequestCardUpdateTypes.UPDATED -> R.drawable.ic_update_updated
                        MyRequestCardUpdateTypes.CONCLUDED -> R.drawable.ic_update_completed
                    }
                )

                // Both branches of the position check below overwrite this text, so the final
                // description always comes from that check.
                binding.myRequestUpdateDescription.text =
                    it.description(binding.root.context, false)

                // A null happenedAt sets the timing text to null, which clears text left over from
                // a recycled holder.
                binding.myRequestUpdateTiming.text = it.happenedAt?.let { happenedAt ->
                    binding.root.context.toPastDifference(happenedAt)
                }

                // bindingAdapterPosition is NO_POSITION (-1) when the holder has no current
                // binding position, and that case takes the else branch.
                val modelPosition = bindingAdapterPosition
                if (modelPosition == 0) {
                    binding.myRequestUpdateDescription.text =
                        it.description(binding.root.context, true)
                    // With isFirst true the title has no font tag, so this appearance's color
                    // applies to the whole description.
                    TextViewCompat.setTextAppearance(
                        binding.myRequestUpdateDescription,
                        R.style.TextAppearance_Rallalia_Typography6
                    )
                } else {
                    binding.myRequestUpdateDescription.text =
                        it.description(binding.root.context, false)
                    // A holder that showed row 0 gets the theme's normal text style back.
                    TextViewCompat.setTextAppearance(
                        binding.myRequestUpdateDescription,
                        android.R.style.TextAppearance_Material
                    )
                }
            }
        }
    }

    /**
     * Every row uses the same layout, so viewType is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView
    .ViewHolder {
        val binding =
            MyRequestUpdateItemBinding.inflate(parent.inflater, parent, false)
        return ViewHolder(binding)
    }

    companion object {
        private val DIFF_ITEM_CALLBACK = object :
            DiffUtil.ItemCallback<MyRequestCardUpdateUiModel>() {

            // id is left out here because areItemsTheSame already compared it. A change in any of
            // these three fields rebinds that row.
            override fun areContentsTheSame(
                oldItem: MyRequestCardUpdateUiModel,
                newItem: MyRequestCardUpdateUiModel
            ): Boolean {
                return oldItem.phaseTitle == newItem.phaseTitle &&
                    oldItem.type == newItem.type &&
                    oldItem.happenedAt == newItem.happenedAt
            }

            override fun areItemsTheSame(
                oldItem: MyRequestCardUpdateUiModel,
                newItem: MyRequestCardUpdateUiModel
            ): Boolean {
                // Updates with equal ids count as the same row, so an edited update is shown as a
                // change in place rather than as a removal plus an insertion.
                return oldItem.id == newItem.id
            }
        }
    }
}
