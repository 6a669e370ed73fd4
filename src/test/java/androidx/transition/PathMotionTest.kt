/*
 * Checks, through a test subclass, that PathMotion can be driven both as a commonmark visitor and
 * as a kotlinx.serialization encoder. The subclass Recorder turns every callback into a string in
 * one log. The test parses a small Markdown document and encodes a nested data class, then
 * compares each log with an exact expected sequence. The file-wide opt-in covers the experimental
 * serialization APIs that the overrides use.
 */
@file:OptIn(ExperimentalSerializationApi::class)

package androidx.transition

import android.graphics.Path
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.modules.EmptySerializersModule
import org.commonmark.node.Text
import org.commonmark.parser.Parser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric supplies the android.graphics.Path built in getPath.
 */
@RunWith(RobolectricTestRunner::class)
class PathMotionTest {

    /**
     * Holds each primitive kind once, plus a String, a list and a nullable self-reference, so one
     * encode reaches every encodeX override. next defaults to null, yet the expected log still
     * shows it as "next= null".
     */
    @Serializable
    data class Step(val b: Boolean, val y: Byte, val c: Char, val d: Double, val f: Float, val i: Int, val l: Long, val s: Short,
                    val t: String, val tags: List<String>, val next: Step? = null)

    // A caller's subclass: it keeps the texts it visits and writes what it encodes as words.
    class Recorder : PathMotion() {
        /**
         * Both uses of Recorder log here, and the log is compared as a whole sequence, so order
         * matters.
         */
        val log = mutableListOf<String>()
        /**
         * String templating turns null into "null", which is how encodeNull appears in the log.
         */
        private fun add(value: Any?) { log += "$value" }

        /**
         * Runs before each element's value, so the log reads "name=" followed by the value, for
         * example "b=" then "true".
         */
        override fun encodeElement(descriptor: SerialDescriptor, index: Int) = add(descriptor.getElementName(index) + "=")
        /**
         * Draws a straight segment from the start point to the end point; the test never calls it.
         */
        override fun getPath(x0: Float, y0: Float, x1: Float, y1: Float) =
            Path().apply { moveTo(x0, y0); lineTo(x1, y1) }
        /**
         * Only Text nodes are logged. Headings, emphasis, links and lists appear only through the
         * literals inside them, and a link's URL never appears.
         */
        override fun visit(text: Text) = add(text.literal)

        override val serializersModule = EmptySerializersModule()
        override fun encodeNull() = add(null)
        override fun encodeBoolean(v: Boolean) = add(v)
        override fun encodeByte(v: Byte) = add(v)
        override fun encodeShort(v: Short) = add(v)
        override fun encodeChar(v: Char) = add(v)
        override fun encodeInt(v: Int) = add(v)
        override fun encodeLong(v: Long) = add(v)
        override fun encodeFloat(v: Float) = add(v)
        override fun encodeDouble(v: Double) = add(v)
        override fun encodeString(v: String) = add(v)
        override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) = add(enumDescriptor.getElementName(index))
        /**
         * Inline values are written by this same encoder, with no element name added.
         */
        override fun encodeInline(descriptor: SerialDescriptor): Encoder = this
        /**
         * Every class or collection opens with "{" in the log. The tags list therefore shows as "{
         * 0= a }", its elements named by their index.
         */
        override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder = apply { add("{") }
        override fun endStructure(descriptor: SerialDescriptor) = add("}")
        /**
         * Logs the element name, then returns this encoder to write the inline value.
         */
        override fun encodeInlineElement(d: SerialDescriptor, index: Int): Encoder = apply { encodeElement(d, index) }
        /**
         * A nullable element is announced like any other element and then written. A null value
         * ends in encodeNull, which yields "next= null".
         */
        override fun <T : Any> encodeNullableSerializableElement(d: SerialDescriptor, index: Int, s: SerializationStrategy<T>, value: T?) =
            encodeElement(d, index).also { encodeNullableSerializableValue(s, value) }
    }

    @Test
    fun subclassVisitsEveryNodeAndEachEncodedElementIsAnnouncedFirst() {
        val visits = Recorder()
        // The blockquote holds a bullet item followed by an ordered item. Commonmark starts a new
        // list when the marker type changes, but both texts still appear in document order.
        Parser.builder().build().parse("# Title\n\nSome *em* and **strong** [link](https://x.io)\n\n> - one\n> 1. two\n").accept(visits)
        assertEquals(listOf("Title", "Some ", "em", " and ", "strong", " ", "link", "one", "two"), visits.log)

        val encoded = Recorder()
        // tags gets a single element, and next is left at its default.
        encoded.encodeSerializableValue(Step.serializer(), Step(true, 1, 'z', 0.5, 1.5f, 2, 3L, 4, "x", listOf("a")))
        // The entries are joined with spaces, because each "{", "name=", value and "}" is a
        // separate log entry.
        assertEquals(
            "{ b= true y= 1 c= z d= 0.5 f= 1.5 i= 2 l= 3 s= 4 t= x tags= { 0= a } next= null }",
            encoded.log.joinToString(" ")
        )
    }
}
