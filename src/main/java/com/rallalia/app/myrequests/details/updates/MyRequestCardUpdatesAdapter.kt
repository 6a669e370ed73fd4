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
    class ViewHolder(val view: MyRequestUpdateItemBinding) : BindableViewHolder<Any>(view.root) {
        /**
         * Row 0 gets the emphasized text style and the unwrapped title; every other row gets the
         * normal style and the font-wrapped description.
         */
        override fun bind(model: Any) {
            model.let {
                it as MyRequestCardUpdateUiModel

                view.myRequestUpdateIcon.setImageResource(
                    when (it.type) {
                        MyRequestCardUpdateTypes.RECEIVED -> R.drawable.ic_update_received
                        MyRequestCardUpdateTypes.UPDATED -> R.drawable.ic_update_updated
                        MyRequestCardUpdateTypes.CONCLUDED -> R.drawable.ic_update_completed
                    }
                )

                view.myRequestUpdateDescription.text =
                    it.description(view.root.context, false)

                // A null happenedAt leaves the timing text empty.
                view.myRequestUpdateTiming.text = it.happenedAt?.let { happenedAt ->
                    view.root.context.toPastDifference(happenedAt)
                }

                // bindingAdapterPosition is NO_POSITION (-1) when the holder is detached from the
                // adapter, which falls into the else branch.
                val modelPosition = bindingAdapterPosition
                if (modelPosition == 0) {
                    view.myRequestUpdateDescription.text =
                        it.description(view.root.context, true)
                    TextViewCompat.setTextAppearance(
                        view.myRequestUpdateDescription,
                        R.style.TextAppearance_Rallalia_Typography6
                    )
                } else {
                    view.myRequestUpdateDescription.text =
                        it.description(view.root.context, false)
                    // A holder that showed row 0 gets the theme's normal text style back.
                    TextViewCompat.setTextAppearance(
                        view.myRequestUpdateDescription,
                        android.R.style.TextAppearance_Material
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView
    .ViewHolder {
        val binding =
            MyRequestUpdateItemBinding.inflate(parent.inflater, parent, false)
        return ViewHolder(binding)
    }

    companion object {
        private val DIFF_ITEM_CALLBACK = object :
            DiffUtil.ItemCallback<MyRequestCardUpdateUiModel>() {

            // Only displayed fields are compared; id is already matched by areItemsTheSame.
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
                // Identity is the id alone, so a changed title or type on the same id is handled
                // as an in-place change, not a remove and insert.
                return oldItem.id == newItem.id
            }
        }
    }
}
