/*
 * Holds a protobuf-style message whose only known field is a repeated Item under field number 1;
 * any other fields are kept as raw unknown bytes. The parsing constructor reads tags until the
 * input ends and collects items into a list. That list is frozen when parsing stops, even on
 * failure, so a partial message can travel with the thrown exception. The Builder merges messages
 * or streams into its own list and copies that list only when it must append to one it does not
 * own. buildPartial freezes the list and hands it to a new message. The serialized size is
 * computed once and cached for writeTo.
 */
package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import protobuf.AbstractProtoMessage;
import protobuf.AbstractProtoParser;
import protobuf.BaseMessage;
import protobuf.InvalidProtoException;
import protobuf.ProtoBytes;
import protobuf.ProtoExtensionRegistry;
import protobuf.ProtoInput;
import protobuf.ProtoMessage;
import protobuf.ProtoMessageOrBuilder;
import protobuf.ProtoOutput;
import protobuf.UninitializedProtoException;

public final class ItemList extends BaseMessage implements ProtoMessageOrBuilder {

    /**
     * Shared empty message. Its list is set here because the no-argument constructor leaves items_
     * null. Builder.mergeFrom returns at once when given this instance.
     */
    public static final ItemList DEFAULT_INSTANCE;

    public static final AbstractProtoParser PARSER = new AbstractProtoParser() {
        @Override
        public final Object parsePartialFrom(ProtoInput input, ProtoExtensionRegistry registry) throws InvalidProtoException {
            return new ItemList(input, registry);
        }
    };

    /**
     * -1 means not yet checked, 1 means initialized and 0 means not initialized.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * -1 means not yet computed. Nothing here clears the cache, so items_ must not change after
     * the first size call.
     */
    public int memoizedSerializedSize = -1;

    public final ProtoBytes unknownFields;

    public List<Item> items_;

    static {
        DEFAULT_INSTANCE = new ItemList();
        DEFAULT_INSTANCE.items_ = Collections.emptyList();
    }

    public ItemList(BaseMessage.Builder builder) {
        super(0);
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final ProtoMessage.Builder newBuilderForType() {
        return new Builder();
    }

    @Override
    public final int getSerializedSize() {
        // Each item costs computeMessageSize for field 1, which counts its tag and length prefix
        // as well as its bytes. Under the standard wire format, two items of 3 bytes each cost 5
        // bytes apiece, giving 10 plus the unknown bytes.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.items_.size(); ++i) {
            size += ProtoOutput.computeMessageSize(1, this.items_.get(i));
        }
        size += this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final void writeTo(ProtoOutput output) {
        // Fills the size cache before any bytes are written; the returned value is not needed
        // here.
        getSerializedSize();
        // Items are written first and the unknown fields last as raw bytes, so fields read as
        // unknown survive on output but move after the items.
        for (int i = 0; i < this.items_.size();  i++) {
            output.writeMessage(1, this.items_.get(i));
        }
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final ProtoMessage.Builder toBuilder() {
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        else if (initialized == 0) {
            return false;
        }
        // No required fields are checked, so an unset cache becomes 1 and the result is true.
        this.memoizedIsInitialized = 1;
        return true;
    }

    public ItemList() {
        this.unknownFields = ProtoBytes.EMPTY;
    }

    public ItemList(ProtoInput input, ProtoExtensionRegistry registry) throws InvalidProtoException {
        // Bit 1 marks that items_ was replaced by a fresh ArrayList during this parse. The first
        // item allocates the list, and the finally block knows it must freeze it.
        int mutableBits = 0;
        this.items_ = Collections.emptyList();
        ProtoBytes.Output bytesOutput = new ProtoBytes.Output();
        ProtoOutput unknownFieldsOutput = ProtoOutput.newInstance(bytesOutput, 1);
        boolean done = false;
        try {
            while (!done) {
                try {
                    int tag = input.readTag();
                    // Tag 0 marks the end of input. Tag 10 is field 1 with the length-delimited
                    // wire type (1 << 3 | 2).
                    if (tag == 0) {
                        done = true;
                    } else if (tag != 10) {
                        // Other tags are copied into the unknown-field output. A false return from
                        // skipField stops parsing.
                        if (!input.skipField(tag, unknownFieldsOutput)) {
                            done = true;
                        }
                    } else {
                        if ((mutableBits & 1) != 1) {
                            mutableBits |= 1;
                            this.items_ = new ArrayList<>();
                        }
                        this.items_.add(input.readMessage(Item.PARSER, registry));
                    }
                }
                catch (InvalidProtoException e) {
                    // The partly filled message travels with the exception, so
                    // Builder.mergeFromStream can still merge what was read.
                    e.unfinishedMessage = this;
                    throw e;
                }
                catch (IOException e) {
                    InvalidProtoException wrapped = new InvalidProtoException(e.getMessage());
                    wrapped.unfinishedMessage = this;
                    throw wrapped;
                }
            }
        }
        finally {
            // Runs on success and failure alike, so the list is made unmodifiable and
            // unknownFields receives whatever was copied before parsing stopped.
            if ((mutableBits & 1) == 1) {
                this.items_ = Collections.unmodifiableList(this.items_);
            }
            try {
                unknownFieldsOutput.flush();
            }
            catch (IOException e) {
                // ignored
            }
            finally {
                this.unknownFields = bytesOutput.toBytes();
            }
        }
    }

    public static final class Builder extends BaseMessage.Builder implements ProtoMessageOrBuilder {
        /**
         * Bit 1 set means items_ is a mutable ArrayList this builder made and may append to. Clear
         * means the list may be shared or unmodifiable and must be copied before any append.
         */
        public int bitField0;

        public List<Item> items_;

        public Builder() {
            super();
            this.items_ = Collections.emptyList();
        }

        @Override
        public final ProtoMessage.Builder mergeFrom(ProtoInput input, ProtoExtensionRegistry registry) throws InvalidProtoException {
            this.mergeFromStream(input, registry);
            return this;
        }

        @Override
        public final ProtoMessage build() {
            ItemList itemList = this.buildPartial();
            if (itemList.isInitialized()) {
                return itemList;
            }
            throw new UninitializedProtoException();
        }

        @Override
        public final Object clone() {
            Builder builder = new Builder();
            // buildPartial freezes this builder's list as a side effect, so after a clone the
            // original builder copies its list again on its next append.
            builder.mergeFrom(this.buildPartial());
            return builder;
        }

        @Override
        public final AbstractProtoMessage.Builder mergeFromInput(ProtoInput input, ProtoExtensionRegistry registry) throws InvalidProtoException {
            this.mergeFromStream(input, registry);
            return this;
        }

        @Override
        public final BaseMessage.Builder copy() {
            Builder builder = new Builder();
            builder.mergeFrom(this.buildPartial());
            return builder;
        }

        @Override
        public final BaseMessage.Builder mergeFrom(BaseMessage message) {
            this.mergeFrom((ItemList) message);
            return this;
        }

        public final ItemList buildPartial() {
            ItemList itemList = new ItemList(this);
            if ((this.bitField0 & 1) == 1) {
                // Freezing the list and clearing bit 1 (& -2) lets the message and the builder
                // share one list. A later merge into this builder then copies the list instead of
                // changing the built message.
                this.items_ = Collections.unmodifiableList(this.items_);
                this.bitField0 &= -2;
            }
            itemList.items_ = this.items_;
            return itemList;
        }

        public final void mergeFrom(ItemList itemList) {
            if (itemList == DEFAULT_INSTANCE) {
                return;
            }
            if (!itemList.items_.isEmpty()) {
                // An empty builder adopts the other message's list as it is, with bit 1 cleared so
                // a later append copies it first.
                if (this.items_.isEmpty()) {
                    this.items_ = itemList.items_;
                    this.bitField0 &= -2;
                } else {
                    if ((this.bitField0 & 1) != 1) {
                        this.items_ = new ArrayList<>(this.items_);
                        this.bitField0 |= 1;
                    }
                    this.items_.addAll(itemList.items_);
                }
            }
            // The unknown bytes of each merged message are appended in merge order.
            this.unknownFields = this.unknownFields.concat(itemList.unknownFields);
        }

        public final void mergeFromStream(ProtoInput input, ProtoExtensionRegistry registry) throws InvalidProtoException {
            ItemList itemList = null;
            try {
                itemList = (ItemList) PARSER.parsePartialFrom(input, registry);
            }
            catch (InvalidProtoException e) {
                // On a parse error, the partial message carried by the exception is merged in the
                // finally block before the exception propagates to the caller.
                itemList = (ItemList) e.unfinishedMessage;
                throw e;
            }
            finally {
                if (itemList != null) {
                    this.mergeFrom(itemList);
                }
            }
        }
    }
}
