/*
 * Lists the user-facing error messages, each tied to a string resource id, and makes them
 * Parcelable so they can be put into a Parcel. A value is written as its constant name and read
 * back through valueOf, so parceling depends on the names, not on the order. Renaming a constant
 * makes a parcel that holds the old name fail to read.
 */
package com.rallalia.app.design_system.widget.error

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.rallalia.app.R

/**
 * resource is the string id to resolve with getString when showing the message.
 */
enum class MessageError(@StringRes val resource: Int) : Parcelable {

    NETWORK_ERROR(R.string.error_network_message),
    DELETE_CARD_ERROR(R.string.error_delete_card),
    MOVE_CARD_ERROR(R.string.error_move_card),
    UPDATE_CARD_ERROR(R.string.error_update_card),
    CREATE_CARD_ERROR(R.string.error_create_card),
    CREATE_RECORD_ERROR(R.string.error_create_record),
    UPLOAD_FILE_ERROR(R.string.error_upload_file),
    DELETE_FILE_ERROR(R.string.error_delete_file),
    CREATE_COMMENT_ERROR(R.string.error_create_comment),
    UPDATE_FIELD_ERROR(R.string.error_update_field),
    AUTH_UNKNOWN_ERROR(R.string.error_auth_unknown),
    AUTH_CREDENTIALS_ERROR(R.string.error_auth_credentials),
    AUTH_MULTI_FACTOR_ERROR(R.string.error_auth_multi_factor),
    AUTH_UNSUPPORTED_COMPANY_ERROR(R.string.error_auth_unsupported_company),
    AUTH_COMPANY_NOT_FOUND_ERROR(R.string.error_auth_company_not_found),
    AUTH_UNAUTHORIZED_ERROR(R.string.error_session_expired),
    UNABLE_OPEN_PIPE_ERROR(R.string.error_unable_open_pipe),
    UNABLE_SAVE_CHANGES_ERROR(R.string.error_unable_save_changes),
    UNABLE_SAVE_SOME_FIELDS(R.string.unable_save_some_fields),
    NO_VALID_BROWSER_ERROR(R.string.error_no_valid_browser),
    NOT_SAVED_RECENT_SUBMIT_REQUEST_ERROR(R.string.error_save_recent_submit_request),
    NOT_DELETED_RECENT_SUBMIT_REQUEST_ERROR(R.string.error_delete_recent_submit_request);

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the name is written, because valueOf restores the whole constant, including its
        // resource.
        out.writeString(name)
    }

    /**
     * Named CREATOR so the companion is reachable as the static CREATOR field that Parcelable
     * reading looks up.
     */
    companion object CREATOR : Parcelable.Creator<MessageError> {
        /**
         * !! throws NullPointerException if the string read is null, and valueOf throws
         * IllegalArgumentException for a name that is not a constant; either one reaches the
         * caller that is unparceling.
         */
        override fun createFromParcel(parcel: Parcel): MessageError = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<MessageError?> = arrayOfNulls(size)
    }

}
