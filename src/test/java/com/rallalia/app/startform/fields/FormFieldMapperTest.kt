/*
 * Checks how toUiFormField turns domain FormField values into the start form's field models, one
 * branch per field type, and how MyRequestStartFormMapper builds the read-only start-form tab from
 * a card's fields and a set of hidden ids. field() fixes every constructor argument except the
 * ones a branch depends on: id, label, read-only flag, repo type and content, with options A, B
 * and C always present. ui() maps for card card-1 in English, so the card ids in the assertions
 * come from there.
 */
package com.rallalia.app.startform.fields

import com.rallalia.app.domain.form.ConnectedCard
import com.rallalia.app.domain.form.ConnectedRecord
import com.rallalia.app.domain.form.FormField
import com.rallalia.app.domain.form.FormFieldContent
import com.rallalia.app.domain.form.FormFieldType
import com.rallalia.app.domain.request.model.MyRequestStartForm
import com.rallalia.app.domain.user.Language
import com.rallalia.app.requests.mapping.MyRequestStartFormMapper
import com.rallalia.app.startform.fields.checkbox.CheckboxField
import com.rallalia.app.startform.fields.connector.database.DbConnectionField
import com.rallalia.app.startform.fields.connector.pipe.PipeConnectionField
import com.rallalia.app.startform.fields.dynamic.DynamicField
import com.rallalia.app.startform.fields.mapper.toFilledFormField
import com.rallalia.app.startform.fields.mapper.toUiFormField
import com.rallalia.app.startform.fields.radiobutton.RadioButtonField
import com.rallalia.app.startform.fields.statement.StatementField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** FormFieldMapper's branches and the start-form tab's rule: hidden fields dropped, the rest read-only. */
@RunWith(RobolectricTestRunner::class)
class FormFieldMapperTest {

    /**
     * The uuid is "u-" plus the id, which lets the toFilledFormField check below tell uuid from
     * id.
     */
    private fun field(type: FormFieldType, id: String = "f", label: String = "Label", readOnly: Boolean = false,
                      repoType: String? = null, content: FormFieldContent = FormFieldContent()) =
        FormField(id, "u-$id", type, label, "help", null, true, readOnly, listOf("A", "B", "C"), repoType, "7", "t-7",
            true, false, true, content)

    private fun FormField.ui() = toUiFormField("card-1", Language.ENGLISH)

    @Test
    fun radioButtonsOfBothOrientationsKeepTheirTypeValueAndOptions() {
        listOf(FormFieldType.RADIO_HORIZONTAL, FormFieldType.RADIO_VERTICAL).forEach { type ->
            val radio = field(type, readOnly = true, content = FormFieldContent(singleValue = "B")).ui() as RadioButtonField
            // Both orientations keep their own typeName, the single value, and the card id as
            // sourceId.
            assertEquals(listOf(type.typeName, "B", "card-1"), listOf(radio.type, radio.value, radio.sourceId))
            assertEquals(listOf("A", "B", "C"), radio.options)
            // Read-only comes from the field, and required holds too.
            assertTrue(radio.formComponentModel.readOnly && radio.formComponentModel.required)
            // The component description comes out empty.
            assertEquals("", radio.formComponentModel.description)
        }
    }

    @Test
    fun checkboxesOfferOnlyThePickedOptionsWhenReadOnly() {
        val picked = FormFieldContent(checkboxes = listOf("B"))
        // Read-only narrows the offered options to the picked ones: only B.
        assertEquals(listOf("B"), (field(FormFieldType.CHECKBOX_GROUP, readOnly = true, content = picked).ui() as CheckboxField).options)
        val editable = field(FormFieldType.CHECKBOX, content = picked).ui() as CheckboxField
        // An editable checkbox offers every option, with the picked one selected.
        assertEquals(listOf("A", "B", "C") to listOf("B"), editable.options to editable.selectedOptions)
        // No checkbox content gives an empty selection, not null.
        assertEquals(emptyList<String>(), (field(FormFieldType.CHECKBOX).ui() as CheckboxField).selectedOptions)
    }

    @Test
    fun connectorsFollowTheRepoTypeAndTheFieldsReadOnly() {
        val items = FormFieldContent(pipeConnections = listOf(ConnectedCard("1", "c-1", "Card")),
            dbConnections = listOf(ConnectedRecord("2", "r-2", "Record")))
        // Repo type "Pipe" gives a pipe connection whose entries take the field's read-only flag.
        val pipe = field(FormFieldType.CONNECTOR, readOnly = true, repoType = "Pipe", content = items).ui() as PipeConnectionField
        assertEquals(listOf("Card"), pipe.connectionList.map { it.title })
        assertTrue(pipe.connectionList.single().readOnly)
        // a database, or a repo type the app doesn't know, gives a database connection
        listOf("Table", "database", null).forEach { repo ->
            val db = field(FormFieldType.CONNECTOR, repoType = repo, content = items).ui() as DbConnectionField
            // The field is editable here, so each entry is editable too.
            assertEquals(listOf("Record" to false), db.connectionList.map { it.title to it.readOnly })
        }
        // No connections give an empty list.
        assertEquals(emptyList<Any>(), (field(FormFieldType.CONNECTOR, repoType = "Pipe").ui() as PipeConnectionField).connectionList)
    }

    @Test
    fun statementsNamedForDynamicContentBecomeDynamicAndUsersIdIsLeftOut() {
        // A label whose suffix after "Statement-" has the form of a UUID gives a dynamic field
        // without a bottom divider; any other statement keeps its type and the divider.
        val dynamic = field(FormFieldType.STATEMENT, label = "Intro Statement-0f8fad5b-d9cb-469f-a165-70867728950e").ui() as DynamicField
        assertEquals("dynamic_content", dynamic.fieldType)
        assertTrue(!dynamic.componentModel.showBottomDivider)
        val statement = field(FormFieldType.STATEMENT, label = "Statement-not-a-uuid").ui() as StatementField
        assertEquals("statement", statement.fieldType)
        assertTrue(statement.componentModel.showBottomDivider)
        // USERS_ID maps to null, so callers have to leave it out.
        assertNull(field(FormFieldType.USERS_ID).ui())
    }

    @Test
    fun startFormDropsHiddenFieldsAndShowsTheRestReadOnly() {
        // Four fields on card card-9: a short text with a value, a long text, a users-id field and
        // a radio.
        val form = MyRequestStartForm("card-9", "401", listOf(
            field(FormFieldType.SHORT_TEXT, id = "device", content = FormFieldContent(singleValue = "Laptop")),
            field(FormFieldType.LONG_TEXT, id = "reason"),
            field(FormFieldType.USERS_ID, id = "users"),
            field(FormFieldType.RADIO_VERTICAL, id = "urgent")))
        // "reason" is hidden, "other" matches no field and changes nothing, and "users" drops out
        // because it maps to null; the rest keep their order.
        val shown = MyRequestStartFormMapper()(form, sequenceOf("reason", "other"), Language.ENGLISH)
        assertEquals(listOf("device", "urgent"), shown.map { it.fieldId })
        val device = shown[0] as ComponentFormField
        assertEquals(listOf("card-9", "Laptop"), listOf(device.cardUuid, device.value))
        // Both remaining fields are read-only, though they were built as editable.
        assertTrue(device.componentModel.readOnly && (shown[1] as RadioButtonField).formComponentModel.readOnly)
        // Mapping back keeps the field id, its uuid and the value.
        assertEquals(listOf("device", "u-device", "Laptop"), device.toFilledFormField().run { listOf(fieldId, fieldUuid, value) })
    }
}
