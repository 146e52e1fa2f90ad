/*
 * Defines a two-string message, with contactName as field 1 and phoneHash as field 2, serialized
 * with the nano runtime. Empty strings are omitted when writing and remain "" when reading.
 * UserAddressBook nests instances of this message as its repeated field 1.
 */
package com.kuaishou.protobuf.contact.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class UserContact extends MessageNano {
    private static volatile UserContact[] _emptyArray;
    public String contactName;
    public String phoneHash;

    /**
     * Supplies UserAddressBook.clear with its default empty list. It is created once under the
     * shared lock and then reused.
     */
    public static UserContact[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UserContact[0];
                }
            }
        }
        return _emptyArray;
    }

    public UserContact() {
        this.clear();
    }

    /**
     * Both strings must remain non-null, because writeTo and computeSerializedSize call equals on
     * them.
     */
    public UserContact clear() {
        this.contactName = "";
        this.phoneHash = "";
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.contactName.equals("")) {
            output.writeString(1, this.contactName);
        }
        if (!this.phoneHash.equals("")) {
            output.writeString(2, this.phoneHash);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
        // This must apply the same empty-string tests as writeTo, so that the size prefix written
        // for a nested instance matches its bytes.
        int size = super.computeSerializedSize();
        if (!this.contactName.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.contactName);
        }
        if (!this.phoneHash.equals("")) {
            return size + CodedOutputByteBufferNano.computeStringSize(2, this.phoneHash);
        }
        return size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public UserContact mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                this.contactName = input.readString();
            } else if (tag != 18) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.phoneHash = input.readString();
            }
        }
    }

    /**
     * Parses a complete byte array into a new, cleared contact.
     */
    public static UserContact parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UserContact(), data);
    }

    public static UserContact parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UserContact().mergeFrom(input);
    }
}
