package app.proto;

import java.io.IOException;

import protobuf.AbstractProtoParser;
import protobuf.BaseMessage;
import protobuf.InvalidProtoException;
import protobuf.ProtoBytes;
import protobuf.ProtoExtensionRegistry;
import protobuf.ProtoInput;
import protobuf.ProtoMessage;
import protobuf.ProtoOutput;

/**
 * Stand-in for the app's Item message (its class is missing from the first commit; its fields are unknown): every
 * field is kept as read and written back unchanged.
 */
public final class Item extends BaseMessage {
	public static final AbstractProtoParser<Item> PARSER = new AbstractProtoParser<Item>() {
		@Override
		public Item parsePartialFrom(ProtoInput input, ProtoExtensionRegistry registry) throws InvalidProtoException {
			return new Item(input);
		}
	};

	public final ProtoBytes unknownFields;

	private Item(ProtoInput input) throws InvalidProtoException {
		ProtoBytes.Output bytes = new ProtoBytes.Output();
		ProtoOutput fields = ProtoOutput.newInstance(bytes, 1);
		try {
			int tag;
			while ((tag = input.readTag()) != 0 && input.skipField(tag, fields)) {
			}
			fields.flush();
		} catch (IOException e) {
			throw new InvalidProtoException(e.getMessage());
		}
		unknownFields = bytes.toBytes();
	}

	@Override
	public int getSerializedSize() {
		return unknownFields.size();
	}

	@Override
	public void writeTo(ProtoOutput output) {
		output.writeRawBytes(unknownFields);
	}

	@Override
	public boolean isInitialized() {
		return true;
	}

	/**
	 * A generated protobuf message returns a new builder here; this stub throws
	 * UnsupportedOperationException instead, and toBuilder does the same.
	 */
	@Override
	public ProtoMessage.Builder newBuilderForType() {
		throw new UnsupportedOperationException("Item has no builder");
	}

	@Override
	public ProtoMessage.Builder toBuilder() {
		throw new UnsupportedOperationException("Item has no builder");
	}
}
