// Renamed protobuf-lite runtime (the old generated-message API the first commit's ItemList is written against),
// handing the wire format on to com.google.protobuf: MessageLite as ProtoMessage, AbstractMessageLite as
// AbstractProtoMessage, GeneratedMessageLite as BaseMessage, AbstractParser as AbstractProtoParser, ByteString as
// ProtoBytes, CodedOutputStream as ProtoOutput, CodedInputStream as ProtoInput, ExtensionRegistryLite as
// ProtoExtensionRegistry (no extensions are registered), UninitializedMessageException as UninitializedProtoException.
package protobuf

import com.google.protobuf.ByteString
import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.WireFormat
import java.io.IOException
import java.io.OutputStream

interface ProtoMessageOrBuilder

/**
 * Only these five members exist here; MessageLite's toByteArray, toByteString, getParserForType
 * and stream writeTo are absent.
 */
interface ProtoMessage : ProtoMessageOrBuilder {
    fun getSerializedSize(): Int
    fun writeTo(output: ProtoOutput)
    fun isInitialized(): Boolean
    fun newBuilderForType(): Builder
    fun toBuilder(): Builder

    interface Builder : ProtoMessageOrBuilder {
        fun build(): ProtoMessage
        @Throws(IOException::class)
        fun mergeFrom(input: ProtoInput, registry: ProtoExtensionRegistry?): Builder
    }
}

abstract class AbstractProtoMessage : ProtoMessage {
    abstract class Builder : ProtoMessage.Builder {
        @Throws(IOException::class)
        abstract fun mergeFromInput(input: ProtoInput, registry: ProtoExtensionRegistry?): Builder
    }
}

abstract class BaseMessage() : AbstractProtoMessage() {
    /** The generated constructor's argument carries nothing the base keeps. */
    constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this()

    abstract class Builder : AbstractProtoMessage.Builder() {
        @JvmField var unknownFields: ProtoBytes = ProtoBytes.EMPTY
        abstract fun copy(): Builder
        abstract fun mergeFrom(message: BaseMessage): Builder
    }
}

abstract class AbstractProtoParser<T> {
    @Throws(InvalidProtoException::class)
    abstract fun parsePartialFrom(input: ProtoInput, registry: ProtoExtensionRegistry?): T
}

class ProtoExtensionRegistry

class UninitializedProtoException : RuntimeException("Message was missing required fields.")

class ProtoBytes(@JvmField val bytes: ByteString) {
    fun size() = bytes.size()
    fun concat(other: ProtoBytes) = ProtoBytes(bytes.concat(other.bytes))

    class Output : OutputStream() {
        private val out = ByteString.newOutput()
        override fun write(b: Int) = out.write(b)
        override fun write(b: ByteArray, off: Int, len: Int) = out.write(b, off, len)
        fun toBytes() = ProtoBytes(out.toByteString())
    }

    companion object {
        @JvmField val EMPTY = ProtoBytes(ByteString.EMPTY)
    }
}

class ProtoOutput(@JvmField val out: CodedOutputStream) {
    /** Field tag, length prefix, then the message. */
    fun writeMessage(field: Int, message: ProtoMessage) {
        out.writeTag(field, WireFormat.WIRETYPE_LENGTH_DELIMITED)
        out.writeUInt32NoTag(message.getSerializedSize())
        message.writeTo(this)
    }

    fun writeRawBytes(bytes: ProtoBytes) = out.writeRawBytes(bytes.bytes)

    @Throws(IOException::class)
    fun flush() = out.flush()

    companion object {
        @JvmStatic fun newInstance(stream: OutputStream, bufferSize: Int) = ProtoOutput(CodedOutputStream.newInstance(stream, bufferSize))

        @JvmStatic fun computeMessageSize(field: Int, message: ProtoMessage): Int {
            val size = message.getSerializedSize()
            return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeUInt32SizeNoTag(size) + size
        }
    }
}

class ProtoInput(@JvmField val input: CodedInputStream) {
    @Throws(IOException::class)
    fun readTag() = input.readTag()

    @Throws(IOException::class)
    fun skipField(tag: Int, output: ProtoOutput) = input.skipField(tag, output.out)

    /** Reads a length-prefixed message with the parser, within that length. */
    @Throws(IOException::class)
    fun <T> readMessage(parser: AbstractProtoParser<T>, registry: ProtoExtensionRegistry?): T {
        // No recursion-depth check is made here, unlike CodedInputStream.readMessage, which throws
        // past its recursion limit, so deeply nested input is not cut off.
        val limit = input.pushLimit(input.readRawVarint32())
        val message = parser.parsePartialFrom(this, registry)
        input.checkLastTagWas(0)
        input.popLimit(limit)
        return message
    }
}
