/*
 * Holds one request update as a parcelable value and turns it into a localized, HTML-styled
 * description. description picks a format string and a phase title from the update type, wraps the
 * title in a font color tag unless isFirst is set, inserts it into the format, and parses the
 * result with HtmlCompat. writeToParcel and CREATOR handle the fields in one fixed order:
 * phaseTitle, type name, happenedAt, id.
 */
package com.rallalia.app.myrequests.details.updates

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.rallalia.app.R
import com.rallalia.app.domain.request.model.MyRequestCardUpdateTypes
import java.time.ZonedDateTime

data class MyRequestCardUpdateUiModel(
    val phaseTitle: String,
    val type: MyRequestCardUpdateTypes,
    val happenedAt: ZonedDateTime?,
    val id: String
) : Parcelable {
    /**
     * Only UPDATED shows the stored phaseTitle. RECEIVED and CONCLUDED substitute fixed resource
     * strings, so their stored title never appears.
     */
    fun description(context: Context, isFirst: Boolean): Spanned {
        val typeDescription = when (type) {
            MyRequestCardUpdateTypes.RECEIVED -> R.string.update_request_received
            MyRequestCardUpdateTypes.UPDATED -> R.string.update_status_updated
            MyRequestCardUpdateTypes.CONCLUDED -> R.string.update_request_concluded
        }

        val phaseTitle = when (type) {
            MyRequestCardUpdateTypes.RECEIVED -> context.getString(R.string.update_received)
            MyRequestCardUpdateTypes.UPDATED -> this.phaseTitle
            MyRequestCardUpdateTypes.CONCLUDED -> context.getString(R.string.update_completed)
        }

        // The color is interpolated as the decimal form of the ARGB int that getColor returns.
        val completeDescription = if (!isFirst) {
            "<font color=${ContextCompat.getColor(context, R.color.color_text_primary)}>" +
                phaseTitle + "</font>"
        } else {
            phaseTitle
        }.let { context.getString(typeDescription, it) }

        return HtmlCompat.fromHtml(completeDescription, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyRequestCardUpdateUiModel> {
            override fun createFromParcel(parcel: Parcel): MyRequestCardUpdateUiModel {
                // Reads must follow the write order exactly. A null string throws on !!, and
                // valueOf throws IllegalArgumentException for a name that no constant matches.
                return MyRequestCardUpdateUiModel(
                    parcel.readString()!!,
                    MyRequestCardUpdateTypes.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as ZonedDateTime?,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MyRequestCardUpdateUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phaseTitle)
        // The type is stored by constant name, so renaming a constant breaks restoring parcels
        // written before the rename.
        parcel.writeString(type.name)
        // happenedAt may be null; writeSerializable accepts null and readSerializable returns it
        // as null.
        parcel.writeSerializable(happenedAt)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }
}
