/*
 * Defines a message that pairs an unsigned 64-bit userId with a repeated list of UserContact
 * messages. writeTo emits one length-delimited field-1 entry for each non-null contact, then
 * userId as field 2. mergeFrom appends the contacts it parses to any already held, growing the
 * array once for each run of consecutive field-1 entries.
 */
package com.kuaishou.protobuf.contact.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class UserAddressBook extends MessageNano {
    private static volatile UserAddressBook[] _emptyArray;
    public UserContact[] userContact;
    public long userId;

    public static UserAddressBook[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UserAddressBook[0];
                }
            }
        }
        return _emptyArray;
    }

    public UserAddressBook() {
        this.clear();
    }

    public UserAddressBook clear() {
        // Starts from the shared zero-length array, so writeTo, computeSerializedSize and
        // mergeFrom all see an empty list instead of null.
        this.userContact = UserContact.emptyArray();
        this.userId = 0L;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // A null array or null elements are skipped, so a null slot produces no entry and is gone
        // after a round trip.
        UserContact[] contacts = this.userContact;
        if (contacts != null && contacts.length > 0) {
            int i = 0;
            while (true) {
                UserContact[] currentContacts = this.userContact;
                if (i >= currentContacts.length) {
                    break;
                }
                UserContact element = currentContacts[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
                i++;
            }
        }
        // userId is encoded as unsigned, so a negative value is written as a ten-byte varint.
        if (this.userId != 0) {
            output.writeUInt64(2, this.userId);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // This must skip the same null elements as writeTo, or the reported size will not match
        // the bytes written.
        UserContact[] contacts = this.userContact;
        if (contacts != null && contacts.length > 0) {
            int i = 0;
            while (true) {
                UserContact[] currentContacts = this.userContact;
                if (i >= currentContacts.length) {
                    break;
                }
                UserContact element = currentContacts[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
                i++;
            }
        }
        if (this.userId != 0) {
            return size + CodedOutputByteBufferNano.computeUInt64Size(2, this.userId);
        }
        return size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public UserAddressBook mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                // Counts how many field-1 entries follow back to back, starting with the one whose
                // tag was just read. The count is taken without consuming the entries, so the
                // array grows only once per run.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                UserContact[] contacts = this.userContact;
                int length = contacts == null ? 0 : contacts.length;
                // New contacts are appended to the existing ones. For example, 2 contacts already
                // held plus a run of 3 gives a new array of 5, with the old two copied to the
                // front.
                UserContact[] newArray = new UserContact[(arrayLength + length)];
                if (length != 0) {
                    System.arraycopy(this.userContact, 0, newArray, 0, length);
                }
                // Every element except the last is followed by another field-1 tag that is known
                // to be there, so readTag simply discards it. In the example above, indices 2 and
                // 3 are read this way.
                while (length < newArray.length - 1) {
                    UserContact contact = new UserContact();
                    newArray[length] = contact;
                    input.readMessage(contact);
                    input.readTag();
                    length++;
                }
                // The run's final element is read without consuming the tag after it, which leaves
                // that tag for the outer loop. A run of one contact comes straight here.
                UserContact lastContact = new UserContact();
                newArray[length] = lastContact;
                input.readMessage(lastContact);
                // The field is replaced only after every element in the run has been parsed.
                this.userContact = newArray;
            } else if (tag != 16) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.userId = input.readUInt64();
            }
        }
    }

    public static UserAddressBook parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UserAddressBook(), data);
    }

    public static UserAddressBook parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UserAddressBook().mergeFrom(input);
    }
}
