/*
 * Holds one user and device record as a protobuf nano message. It carries two timestamps, a user
 * id, a device id string, and app, network, location, device and repeated Wi-Fi sub-messages.
 * clear() resets every field to its default. writeTo and computeSerializedSize walk the fields in
 * the same order under the same skip rules, and mergeFrom reads tags back into those fields,
 * creating sub-messages on demand. The parseFrom helpers build a fresh instance and merge their
 * input into it.
 */
package com.kuaishou.proto.reco.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.kuaishou.client.log.packages.nano.ClientBase;
import com.kuaishou.protobuf.log.nano.ClientCommon;
import com.kuaishou.protobuf.log.stat.nano.ClientStat;

import java.io.IOException;

public final class UserDeviceStat extends MessageNano {
    /**
     * Shared zero-length array, built lazily by emptyArray(); it is volatile so that a thread
     * which sees it non-null also sees the finished array.
     */
    private static volatile UserDeviceStat[] _emptyArray;
    public ClientCommon.AppPackage app;
    public long clientTimsMs;
    public ClientBase.DevicePackage device;
    public String deviceId;
    public ClientBase.LocationPackage location;
    public ClientBase.NetworkPackage network;
    public long serverTimeMs;
    public long userId;
    /**
     * Repeated field 8. clear() sets it to a shared empty array rather than null, and mergeFrom
     * replaces it with a longer copy instead of growing it in place.
     */
    public ClientStat.WiFiPackage[] wifi;

    public static UserDeviceStat[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                // Second check inside the lock, so two threads that both pass the first check
                // still create only one array.
                if (_emptyArray == null) {
                    _emptyArray = new UserDeviceStat[0];
                }
            }
        }
        return _emptyArray;
    }

    public UserDeviceStat() {
        clear();
    }

    public UserDeviceStat clear() {
        this.serverTimeMs = 0L;
        this.clientTimsMs = 0L;
        this.userId = 0L;
        // Empty string rather than null, because writeTo and computeSerializedSize call
        // deviceId.equals and would throw NullPointerException on null.
        this.deviceId = "";
        this.app = null;
        this.network = null;
        this.location = null;
        this.wifi = ClientStat.WiFiPackage.emptyArray();
        this.device = null;
        // -1 marks the cached size as unknown, so the next size request recomputes it through
        // computeSerializedSize.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // A field equal to its default (0, empty string, null or empty array) is not written, so a
        // cleared message adds nothing for these fields; fields go out in ascending field number,
        // 1 to 9.
        long serverTime = this.serverTimeMs;
        if (serverTime != 0) {
            output.writeInt64(1, serverTime);
        }
        long clientTime = this.clientTimsMs;
        if (clientTime != 0) {
            output.writeInt64(2, clientTime);
        }
        long uid = this.userId;
        if (uid != 0) {
            output.writeUInt64(3, uid);
        }
        if (!this.deviceId.equals("")) {
            output.writeString(4, this.deviceId);
        }
        ClientCommon.AppPackage appPackage = this.app;
        if (appPackage != null) {
            output.writeMessage(5, appPackage);
        }
        ClientBase.NetworkPackage networkPackage = this.network;
        if (networkPackage != null) {
            output.writeMessage(6, networkPackage);
        }
        ClientBase.LocationPackage locationPackage = this.location;
        if (locationPackage != null) {
            output.writeMessage(7, locationPackage);
        }
        ClientStat.WiFiPackage[] wifiArray = this.wifi;
        // Each non-null element becomes its own field-8 entry and null elements are skipped, so
        // fewer entries than wifi.length can be written.
        if (wifiArray != null && wifiArray.length > 0) {
            int i = 0;
            while (true) {
                ClientStat.WiFiPackage[] currentWifi = this.wifi;
                if (i >= currentWifi.length) {
                    break;
                }
                ClientStat.WiFiPackage wiFiPackage = currentWifi[i];
                if (wiFiPackage != null) {
                    output.writeMessage(8, wiFiPackage);
                }
                i++;
            }
        }
        ClientBase.DevicePackage devicePackage = this.device;
        if (devicePackage != null) {
            output.writeMessage(9, devicePackage);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
        // Must apply exactly the same skip conditions as writeTo; if the two disagree, the cached
        // size no longer matches the bytes actually written.
        int size = super.computeSerializedSize();
        long serverTime = this.serverTimeMs;
        if (serverTime != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, serverTime);
        }
        long clientTime = this.clientTimsMs;
        if (clientTime != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, clientTime);
        }
        long uid = this.userId;
        if (uid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(3, uid);
        }
        if (!this.deviceId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.deviceId);
        }
        ClientCommon.AppPackage appPackage = this.app;
        if (appPackage != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, appPackage);
        }
        ClientBase.NetworkPackage networkPackage = this.network;
        if (networkPackage != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, networkPackage);
        }
        ClientBase.LocationPackage locationPackage = this.location;
        if (locationPackage != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, locationPackage);
        }
        ClientStat.WiFiPackage[] wifiArray = this.wifi;
        if (wifiArray != null && wifiArray.length > 0) {
            int i = 0;
            while (true) {
                ClientStat.WiFiPackage[] currentWifi = this.wifi;
                if (i >= currentWifi.length) {
                    break;
                }
                ClientStat.WiFiPackage wiFiPackage = currentWifi[i];
                if (wiFiPackage != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(8, wiFiPackage);
                }
                i++;
            }
        }
        ClientBase.DevicePackage devicePackage = this.device;
        return devicePackage != null ? size + CodedOutputByteBufferNano.computeMessageSize(9, devicePackage) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public UserDeviceStat mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each tag packs field number and wire type as (field << 3) | type, so 8 is field 1 as
            // a varint and 34 is field 4 as length-delimited; a tag of 0 marks the end of input.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.serverTimeMs = input.readInt64();
            } else if (tag == 16) {
                this.clientTimsMs = input.readInt64();
            } else if (tag == 24) {
                this.userId = input.readUInt64();
            } else if (tag == 34) {
                this.deviceId = input.readString();
            } else if (tag == 42) {
                // A sub-message that is already set is merged into rather than replaced, so a
                // field seen twice combines both occurrences; scalars such as deviceId are simply
                // overwritten.
                if (this.app == null) {
                    this.app = new ClientCommon.AppPackage();
                }
                input.readMessage(this.app);
            } else if (tag == 50) {
                if (this.network == null) {
                    this.network = new ClientBase.NetworkPackage();
                }
                input.readMessage(this.network);
            } else if (tag == 58) {
                if (this.location == null) {
                    this.location = new ClientBase.LocationPackage();
                }
                input.readMessage(this.location);
            } else if (tag == 66) {
                // Counts the consecutive field-8 entries starting here, so the array is
                // reallocated once per run rather than once per element.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
                ClientStat.WiFiPackage[] oldWifi = this.wifi;
                int length = oldWifi == null ? 0 : oldWifi.length;
                ClientStat.WiFiPackage[] newWifi = new ClientStat.WiFiPackage[arrayLength + length];
                if (length != 0) {
                    System.arraycopy(oldWifi, 0, newWifi, 0, length);
                }
                // Every entry but the last is followed by a readTag that consumes the next tag 66,
                // while the last is read without one, so the outer loop's readTag sees the
                // following field. For example, 2 existing entries and a run of 3 give length 5:
                // indices 2 and 3 are read in the loop and index 4 after it.
                while (length < newWifi.length - 1) {
                    newWifi[length] = new ClientStat.WiFiPackage();
                    input.readMessage(newWifi[length]);
                    input.readTag();
                    length++;
                }
                newWifi[length] = new ClientStat.WiFiPackage();
                input.readMessage(newWifi[length]);
                this.wifi = newWifi;
            } else if (tag != 74) {
                // Unknown fields are skipped; parseUnknownField returns false on an end-group tag,
                // which ends this message.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // Tag 74 is field 9, handled with the same merge-or-create rule as the other
                // sub-messages.
                if (this.device == null) {
                    this.device = new ClientBase.DevicePackage();
                }
                input.readMessage(this.device);
            }
        }
    }

    public static UserDeviceStat parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Builds a fresh message and merges the whole array into it; malformed bytes surface as
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new UserDeviceStat(), data);
    }

    public static UserDeviceStat parseFrom(CodedInputByteBufferNano input) throws IOException {
        // Consumes tags until the input ends or an end-group tag appears, so the caller's input
        // bounds decide where the message stops.
        return new UserDeviceStat().mergeFrom(input);
    }
}
