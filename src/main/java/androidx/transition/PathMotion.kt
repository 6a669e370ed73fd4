/*
 * Lets one subclass act both as a commonmark tree walker and as a kotlinx.serialization encoder.
 * Every visit overload forwards to visitChildren, which calls accept on each child and so
 * re-enters the matching overload, giving a depth-first walk in document order. A subclass
 * overrides only the node types it handles. On the encoding side, each typed element method first
 * hands the element's position to the abstract encodeElement, then passes the value to the
 * encoder's own single-value method; the value methods and structure handling are left to
 * subclasses. getPath is a separate abstract hook that nothing here calls.
 */
package androidx.transition

import android.graphics.Path

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder

import org.commonmark.node.BlockQuote
import org.commonmark.node.BulletList
import org.commonmark.node.Code
import org.commonmark.node.CustomBlock
import org.commonmark.node.CustomNode
import org.commonmark.node.Document
import org.commonmark.node.Emphasis
import org.commonmark.node.FencedCodeBlock
import org.commonmark.node.HardLineBreak
import org.commonmark.node.Heading
import org.commonmark.node.HtmlBlock
import org.commonmark.node.HtmlInline
import org.commonmark.node.Image
import org.commonmark.node.IndentedCodeBlock
import org.commonmark.node.Link
import org.commonmark.node.LinkReferenceDefinition
import org.commonmark.node.ListItem
import org.commonmark.node.Node
import org.commonmark.node.OrderedList
import org.commonmark.node.Paragraph
import org.commonmark.node.SoftLineBreak
import org.commonmark.node.StrongEmphasis
import org.commonmark.node.Text
import org.commonmark.node.ThematicBreak
import org.commonmark.node.Visitor

/**
 * Base that visits every commonmark node by walking its children, and that
 * encodes each serialization element by writing the element through
 * [encodeElement] before its value.
 */
abstract class PathMotion :
    Visitor,
    Encoder,
    CompositeEncoder {

    /**
     * Hook that every typed element method below calls first, with the descriptor and the
     * element's index, so a subclass can write whatever must come before the value, for example a
     * key it reads from the descriptor.
     */
    abstract fun encodeElement(
        descriptor: SerialDescriptor,
        index: Int
    )

    /**
     * Abstract: turns a start point and an end point into a Path, and no method in this class
     * calls it.
     */
    abstract fun getPath(
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float
    ): Path

    // The next sibling is read before visiting, so a visited child may be unlinked.
    open fun visitChildren(node: Node) {
        // A node with no children gives null here, so the loop body never runs and the call
        // returns at once.
        var n = node.firstChild

        while (n != null) {
            val next = n.next
            // accept dispatches to the visit overload for the child's type, and each overload here
            // calls visitChildren again, so the walk goes depth-first; an override that skips that
            // call stops descent into that subtree.
            n.accept(this)
            n = next
        }
    }

    /**
     * Like every overload below, this only descends, so override just the overloads whose nodes
     * need handling.
     */
    override fun visit(list: BulletList) {
        visitChildren(list)
    }

    override fun visit(code: Code) {
        visitChildren(code)
    }

    override fun visit(document: Document) {
        visitChildren(document)
    }

    override fun visit(emphasis: Emphasis) {
        visitChildren(emphasis)
    }

    override fun visit(block: FencedCodeBlock) {
        visitChildren(block)
    }

    override fun visit(hlb: HardLineBreak) {
        visitChildren(hlb)
    }

    override fun visit(heading: Heading) {
        visitChildren(heading)
    }

    override fun visit(tb: ThematicBreak) {
        visitChildren(tb)
    }

    override fun visit(inline: HtmlInline) {
        visitChildren(inline)
    }

    override fun visit(block: HtmlBlock) {
        visitChildren(block)
    }

    override fun visit(quote: BlockQuote) {
        visitChildren(quote)
    }

    override fun visit(image: Image) {
        visitChildren(image)
    }

    override fun visit(block: IndentedCodeBlock) {
        visitChildren(block)
    }

    override fun visit(link: Link) {
        visitChildren(link)
    }

    override fun visit(listItem: ListItem) {
        visitChildren(listItem)
    }

    override fun visit(list: OrderedList) {
        visitChildren(list)
    }

    override fun visit(paragraph: Paragraph) {
        visitChildren(paragraph)
    }

    override fun visit(slb: SoftLineBreak) {
        visitChildren(slb)
    }

    override fun visit(emphasis: StrongEmphasis) {
        visitChildren(emphasis)
    }

    override fun visit(text: Text) {
        visitChildren(text)
    }

    override fun visit(definition: LinkReferenceDefinition) {
        visitChildren(definition)
    }

    /**
     * Extension block and inline nodes are also descended into, so their children are still
     * reached.
     */
    override fun visit(block: CustomBlock) {
        visitChildren(block)
    }

    override fun visit(node: CustomNode) {
        visitChildren(node)
    }

    /**
     * Writes nothing, so a non-null value of a nullable type is encoded the same way as a value of
     * a non-nullable type.
     */
    @ExperimentalSerializationApi
    override fun encodeNotNullMark() {
    }

    /**
     * A collection is opened exactly as a structure would be.
     */
    override fun beginCollection(
        descriptor: SerialDescriptor,
        collectionSize: Int
    ): CompositeEncoder {
        // collectionSize is dropped here, so beginStructure receives only the descriptor and not
        // the element count.
        return beginStructure(descriptor)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun encodeBooleanElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: Boolean
    ) {
        // The hook must run before the value so that its output precedes the value's output; every
        // element method below keeps this same order.
        encodeElement(descriptor, index)
        encodeBoolean(value)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun encodeByteElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: Byte
    ) {
        encodeElement(descriptor, index)
        encodeByte(value)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun encodeCharElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: Char
    ) {
        encodeElement(descriptor, index)
        encodeChar(value)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun encodeDoubleElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: Double
    ) {
        encodeElement(descriptor, index)
        encodeDouble(value)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun encodeFloatElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: Float
    ) {
        encodeElement(descriptor, index)
        encodeFloat(value)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun encodeIntElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: Int
    ) {
        encodeElement(descriptor, index)
        encodeInt(value)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun encodeLongElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: Long
    ) {
        encodeElement(descriptor, index)
        encodeLong(value)
    }

    override fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T
    ) {
        encodeElement(descriptor, index)
        // The serializer receives this same encoder, so nested objects open their own structures
        // through beginStructure and come back through these element methods, each again preceded
        // by encodeElement.
        encodeSerializableValue(serializer, value)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun encodeShortElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: Short
    ) {
        encodeElement(descriptor, index)
        encodeShort(value)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun encodeStringElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: String
    ) {
        encodeElement(descriptor, index)
        encodeString(value)
    }
}
