/*
 * Describes a bottom-sheet screen for creating a database connection, carrying the field, table,
 * repository and source identifiers it was opened with. Its window settings pick the bottom-sheet
 * change handler, a dimmed status bar and adjust-pan input, and bindServices registers three
 * services from the activity-retained component.
 */
package com.rallalia.app.connector.database.create

import android.view.WindowManager
import com.rallalia.app.R
import com.rallalia.app.main.injection.getActivityRetainedComponent
import com.rallalia.app.navigation.changehandler.BottomSheetViewChangeHandler
import com.rallalia.app.navigation.core.ServiceProvider
import com.rallalia.app.navigation.sheet.SheetScreenKey
import com.rallalia.app.startform.fields.FieldsListDiffItemCallback
import com.rallalia.app.startform.fields.StartFormFieldsViewHolderTypeFactory
import com.zhuinden.simplestack.ServiceBinder
import com.zhuinden.simplestack.navigator.ViewChangeHandler
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
class CreateDbConnectionScreenKey(
    val fieldUuid: String?,
    val tableId: String,
    val connectedRepoUuid: String,
    val sourceId: String,
    val screenId: String
) : SheetScreenKey, ServiceProvider.HasServices {

    /**
     * Assigns a fresh random screenId, so two keys for the same table still get distinct scope
     * tags and thus separate service scopes.
     */
    constructor(
        fieldUuid: String?,
        tableId: String,
        connectedRepoUuid: String,
        sourceId: String
    ) : this(fieldUuid, tableId, connectedRepoUuid, sourceId, screenId = UUID.randomUUID().toString())

    /**
     * With screenId "abc" and tableId "t1" this gives "CreateDbConnectionScreenKey.abc.t1".
     */
    override fun getScopeTag(): String = "CreateDbConnectionScreenKey.$screenId.$tableId"

    override fun getWindowBackgroundColor() = null

    override fun getWindowSoftInputMode() = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN

    override fun getOrientationFlags() = null

    override fun viewChangeHandler(): ViewChangeHandler = BottomSheetViewChangeHandler()

    override fun getStatusBarColor(): Int = R.color.default_color_bottom_sheet_dim

    override fun getLightStatusEnabled() = null

    override fun layout(): Int = R.layout.create_db_connection_screen

    override fun bindServices(serviceBinder: ServiceBinder) {
        with(serviceBinder) {
            val component = getActivityRetainedComponent()
            // Each service is keyed by its class's fully qualified name, so a lookup must use that
            // same class to find it.
            addService(component.createDbConnectionViewModel(), CreateDbConnectionViewModel::class.java.name)
            addService(component.formViewHolderTypeFactory(), StartFormFieldsViewHolderTypeFactory::class.java.name)
            addService(component.fieldsListDiffItemCallback(), FieldsListDiffItemCallback::class.java.name)
        }
    }
}
