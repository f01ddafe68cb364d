package protobuf;

import com.google.protobuf.InvalidProtocolBufferException;

/** Renamed protobuf type: InvalidProtocolBufferException, with the partly parsed message as a field. */
public class InvalidProtoException extends InvalidProtocolBufferException {
	public Object unfinishedMessage;

	public InvalidProtoException(String description) {
		super(description);
	}
}
