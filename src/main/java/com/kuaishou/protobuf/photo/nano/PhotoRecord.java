/*
 * Encodes and decodes a family of protobuf nano messages. A top-level Record holds scalar
 * settings, two optional nested messages (SystemInfo and PhotoMusic.Music) and seven repeated
 * message lists, and Makeup and MagicEmoji nest Part and SwapInfo in turn. Every class follows the
 * same cycle: the constructor calls clear() to set defaults and mark the cached size unknown,
 * writeTo emits each non-default field in field-number order, computeSerializedSize sums the same
 * fields under the same conditions, and mergeFrom reads tags until 0 and dispatches on each tag
 * value. Nested entries get a length prefix taken from the child's computed size, so each class's
 * writeTo and computeSerializedSize must stay in step. Three source-retained annotation types list
 * the int values Record's parser accepts for camera, beautyType and faceDetector.
 */
package com.kuaishou.protobuf.photo.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Groups the message classes and int-constant annotation types as nested members; the interface
 * declares no methods of its own, so every member is reached as PhotoRecord.Name.
 */
public interface PhotoRecord {
    /**
     * Message with a string at field 1 and a repeated Part message at field 2; an unset suiteId is
     * the empty string and an unset part list is Part's shared zero-length array, so neither is
     * null after clear().
     */
    public static final class Makeup extends MessageNano {
        /**
         * Lazily created zero-length array returned by emptyArray(); volatile, so a thread that
         * reads it as non-null also sees the fully built array.
         */
        private static volatile Makeup[] _emptyArray;
        /**
         * May contain null slots, which writeTo and computeSerializedSize skip; mergeFrom appends
         * new parts after the existing ones instead of replacing the array's contents.
         */
        public Part[] part;
        public String suiteId;

        /**
         * Leaf message with two strings (fields 1 and 2) and a float (field 3); all three default
         * to empty or zero, and writeTo treats a default value as absent.
         */
        public static final class Part extends MessageNano {
            private static volatile Part[] _emptyArray;
            public float intensity;
            public String materialId;
            public String partId;

            /**
             * Uses double-checked locking on the library-wide InternalNano.LAZY_INIT_LOCK: the
             * first unsynchronized read skips the lock once the array exists, and the second check
             * inside the lock keeps two racing threads from each building one. A zero-length array
             * has no slots to change, so every caller can share the same instance.
             */
            public static Part[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new Part[0];
                        }
                    }
                }
                return _emptyArray;
            }

            /**
             * Starts from the defaults set by clear(), so a new Part has empty strings, zero
             * intensity and no cached size.
             */
            public Part() {
                clear();
            }

            /**
             * Resets every field to its default and sets cachedSize to -1, so the next size query
             * recomputes instead of reusing a length from before the reset; returns this so calls
             * can be chained.
             */
            public Part clear() {
                this.partId = "";
                this.materialId = "";
                this.intensity = 0.0f;
                this.cachedSize = -1;
                return this;
            }

            /**
             * Writes only fields that differ from their defaults, in field-number order, so an
             * all-default Part adds no bytes of its own. String fields must be non-null, because
             * the equals("") test on a null field throws NullPointerException.
             */
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (!this.partId.equals("")) {
                    output.writeString(1, this.partId);
                }
                if (!this.materialId.equals("")) {
                    output.writeString(2, this.materialId);
                }
                // Compares bit patterns rather than values: -0.0f and NaN have bits that differ
                // from those of 0.0f, so they are still written, while +0.0f is dropped.
                if (Float.floatToIntBits(this.intensity) != Float.floatToIntBits(0.0f)) {
                    output.writeFloat(3, this.intensity);
                }
                // Lets the base class add whatever it writes after the known fields.
                super.writeTo(output);
            }

            /**
             * Must test exactly the same conditions as writeTo. The parent Makeup uses this size
             * as the length prefix in front of each Part entry, so a mismatch would make the
             * prefix disagree with the bytes that follow it.
             */
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (!this.partId.equals("")) {
                    // computeStringSize counts the one-byte key, the varint length and the UTF-8
                    // bytes; for a partId of "ab" that is 1 + 1 + 2 = 4 bytes.
                    size += CodedOutputByteBufferNano.computeStringSize(1, this.partId);
                }
                if (!this.materialId.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(2, this.materialId);
                }
                if (Float.floatToIntBits(this.intensity) != Float.floatToIntBits(0.0f)) {
                    // The last field returns directly. A set float always costs five bytes here:
                    // one for key 29 and four for the fixed 32-bit value.
                    return size + CodedOutputByteBufferNano.computeFloatSize(3, this.intensity);
                }
                return size;
            }

            /**
             * Reads tags until readTag returns 0, which happens at the end of the input or of the
             * enclosing length limit, and overwrites each matching field, so a field that appears
             * twice keeps its last value. Fields not matched below are skipped and dropped, not
             * kept for rewriting.
             */
            public Part mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    // A tag is (field << 3) | wireType: 10 is field 1 with type 2
                    // (length-delimited), 18 is field 2 with type 2, and 29 is field 3 with type 5
                    // (fixed 32-bit).
                    if (tag == 10) {
                        this.partId = input.readString();
                    } else if (tag == 18) {
                        this.materialId = input.readString();
                    } else if (tag != 29) {
                        // parseUnknownField skips the bytes of a field this class does not know; a
                        // false result means an end-group tag, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.intensity = input.readFloat();
                    }
                }
            }

            /**
             * Parses a whole byte array into a fresh Part; MessageNano.mergeFrom wraps the array
             * and reports malformed bytes as InvalidProtocolBufferNanoException.
             */
            public static Part parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return (Part) MessageNano.mergeFrom(new Part(), data);
            }

            /**
             * Consumes the stream until readTag returns 0, so on a shared stream it reads up to
             * the current limit rather than a single field.
             */
            public static Part parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new Part().mergeFrom(input);
            }
        }

        /**
         * Same lazily shared empty array as Part.emptyArray, here for Makeup; Record.clear() uses
         * it as the default makeup list.
         */
        public static Makeup[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Makeup[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Calls clear() so a new Makeup starts with an empty suiteId and Part's shared empty
         * array.
         */
        public Makeup() {
            clear();
        }

        /**
         * Sets part to the shared empty array rather than null, so writers and mergeFrom see a
         * length of 0; a cachedSize of -1 forces the next size query to recompute.
         */
        public Makeup clear() {
            this.suiteId = "";
            this.part = Part.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes suiteId as field 1, then each non-null Part as its own field-2 entry with a
         * length prefix, keeping array order; a null array or null element writes nothing.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.suiteId.equals("")) {
                output.writeString(1, this.suiteId);
            }
            // The length check only skips the loop for an empty array; the output is the same with
            // or without it.
            if (this.part != null && this.part.length > 0) {
                for (int i = 0; i < this.part.length; i++) {
                    Part element = this.part[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * Adds each non-null Part's full entry size (key, length varint and body), matching what
         * writeTo emits element by element.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.suiteId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.suiteId);
            }
            if (this.part != null && this.part.length > 0) {
                for (int i = 0; i < this.part.length; i++) {
                    Part element = this.part[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        /**
         * Overwrites suiteId on each field-1 tag and appends Part messages on each run of field-2
         * tags; parts already held, including those left from an earlier merge, stay in front.
         */
        public Makeup mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    this.suiteId = input.readString();
                } else if (tag != 18) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // Counts how many field-2 entries follow back to back, including the one whose
                    // tag was just read, without consuming them, so the new array is sized once.
                    // The count is at least 1. Example: two parts already held and three
                    // consecutive field-2 entries on the wire give arrayLength 3 and a new array
                    // of length 5.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = 0;
                    int i2 = this.part == null ? 0 : this.part.length;
                    Part[] newArray = new Part[(arrayLength + i2)];
                    if (i2 != 0) {
                        // Copies the existing parts to the front so the merged list keeps old
                        // entries before new ones.
                        System.arraycopy(this.part, 0, newArray, 0, i2);
                    }
                    // Fills every new slot but the last: after each readMessage it calls readTag
                    // to consume the next field-2 tag, which the count guaranteed is there. In the
                    // example, slots 2 and 3 are read this way, each followed by a consumed tag.
                    while (true) {
                        i = i2;
                        if (i >= newArray.length - 1) {
                            break;
                        }
                        newArray[i] = new Part();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i2 = i + 1;
                    }
                    // The last slot is read without consuming a following tag, so the outer loop's
                    // readTag sees whatever comes after the run; in the example this fills slot 4.
                    newArray[i] = new Part();
                    input.readMessage(newArray[i]);
                    // The field is replaced only after every read succeeds; if readMessage throws
                    // part-way, part still points to the old array.
                    this.part = newArray;
                }
            }
        }

        /**
         * Parses a complete byte array as one Makeup, including any nested Part entries.
         */
        public static Makeup parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (Makeup) MessageNano.mergeFrom(new Makeup(), data);
        }

        /**
         * Reads a Makeup from the stream up to its current limit or a 0 tag.
         */
        public static Makeup parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Makeup().mergeFrom(input);
        }
    }

    /**
     * Flat message of ten scalars: four doubles (fields 1 to 4), four int32 values (5 to 8) and
     * two booleans (9 and 10), each left off the wire while it holds 0, 0.0 or false.
     */
    public static final class SystemInfo extends MessageNano {
        private static volatile SystemInfo[] _emptyArray;
        public int recordFinishBatteryLevel;
        public int recordFinishBatteryTemperature;
        public double recordFinishCpuUtilization;
        public boolean recordFinishIsCharging;
        public double recordFinishUsedMem;
        public int recordStartBatteryLevel;
        public int recordStartBatteryTemperature;
        public double recordStartCpuUtilization;
        public boolean recordStartIsCharging;
        public double recordStartUsedMem;

        /**
         * Lazily shared zero-length SystemInfo array, built once under
         * InternalNano.LAZY_INIT_LOCK.
         */
        public static SystemInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SystemInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Calls clear() so every field starts at zero or false.
         */
        public SystemInfo() {
            clear();
        }

        /**
         * Zeroes all ten fields; because writeTo skips defaults, a cleared SystemInfo adds no
         * bytes of its own.
         */
        public SystemInfo clear() {
            this.recordStartCpuUtilization = 0.0d;
            this.recordFinishCpuUtilization = 0.0d;
            this.recordStartUsedMem = 0.0d;
            this.recordFinishUsedMem = 0.0d;
            this.recordStartBatteryTemperature = 0;
            this.recordFinishBatteryTemperature = 0;
            this.recordStartBatteryLevel = 0;
            this.recordFinishBatteryLevel = 0;
            this.recordStartIsCharging = false;
            this.recordFinishIsCharging = false;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Each double is tested through doubleToLongBits, so -0.0 and NaN count as set and are
         * written, while +0.0 is left out.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (Double.doubleToLongBits(this.recordStartCpuUtilization) != Double.doubleToLongBits(0.0d)) {
                output.writeDouble(1, this.recordStartCpuUtilization);
            }
            if (Double.doubleToLongBits(this.recordFinishCpuUtilization) != Double.doubleToLongBits(0.0d)) {
                output.writeDouble(2, this.recordFinishCpuUtilization);
            }
            if (Double.doubleToLongBits(this.recordStartUsedMem) != Double.doubleToLongBits(0.0d)) {
                output.writeDouble(3, this.recordStartUsedMem);
            }
            if (Double.doubleToLongBits(this.recordFinishUsedMem) != Double.doubleToLongBits(0.0d)) {
                output.writeDouble(4, this.recordFinishUsedMem);
            }
            if (this.recordStartBatteryTemperature != 0) {
                // writeInt32 sign-extends negatives to ten-byte varints, so a negative temperature
                // costs far more bytes than a small positive one.
                output.writeInt32(5, this.recordStartBatteryTemperature);
            }
            if (this.recordFinishBatteryTemperature != 0) {
                output.writeInt32(6, this.recordFinishBatteryTemperature);
            }
            if (this.recordStartBatteryLevel != 0) {
                output.writeInt32(7, this.recordStartBatteryLevel);
            }
            if (this.recordFinishBatteryLevel != 0) {
                output.writeInt32(8, this.recordFinishBatteryLevel);
            }
            if (this.recordStartIsCharging) {
                // Booleans are written only when true, so a false value and an absent one read
                // back the same.
                output.writeBool(9, this.recordStartIsCharging);
            }
            if (this.recordFinishIsCharging) {
                output.writeBool(10, this.recordFinishIsCharging);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo field by field; Record uses this value as the length prefix of its field
         * 10.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (Double.doubleToLongBits(this.recordStartCpuUtilization) != Double.doubleToLongBits(0.0d)) {
                // Each set double adds nine bytes: a one-byte key and eight value bytes.
                size += CodedOutputByteBufferNano.computeDoubleSize(1, this.recordStartCpuUtilization);
            }
            if (Double.doubleToLongBits(this.recordFinishCpuUtilization) != Double.doubleToLongBits(0.0d)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(2, this.recordFinishCpuUtilization);
            }
            if (Double.doubleToLongBits(this.recordStartUsedMem) != Double.doubleToLongBits(0.0d)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(3, this.recordStartUsedMem);
            }
            if (Double.doubleToLongBits(this.recordFinishUsedMem) != Double.doubleToLongBits(0.0d)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(4, this.recordFinishUsedMem);
            }
            if (this.recordStartBatteryTemperature != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.recordStartBatteryTemperature);
            }
            if (this.recordFinishBatteryTemperature != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.recordFinishBatteryTemperature);
            }
            if (this.recordStartBatteryLevel != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.recordStartBatteryLevel);
            }
            if (this.recordFinishBatteryLevel != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.recordFinishBatteryLevel);
            }
            if (this.recordStartIsCharging) {
                size += CodedOutputByteBufferNano.computeBoolSize(9, this.recordStartIsCharging);
            }
            if (this.recordFinishIsCharging) {
                // Returns early for the last field; a true boolean adds two bytes, key 80 and
                // value 1.
                return size + CodedOutputByteBufferNano.computeBoolSize(10, this.recordFinishIsCharging);
            }
            return size;
        }

        /**
         * Dispatches on the full tag, so a field that arrives with an unexpected wire type matches
         * no case and goes to the default skip path.
         */
        public SystemInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tags 9 to 33 step by 8 because fields 1 to 4 use wire type 1 (fixed 64-bit):
                    // (1 << 3) | 1 = 9 and (4 << 3) | 1 = 33. Fields 5 to 10 use varint type 0,
                    // giving 40 to 80.
                    case 9:
                        this.recordStartCpuUtilization = input.readDouble();
                        break;
                    case 17:
                        this.recordFinishCpuUtilization = input.readDouble();
                        break;
                    case 25:
                        this.recordStartUsedMem = input.readDouble();
                        break;
                    case 33:
                        this.recordFinishUsedMem = input.readDouble();
                        break;
                    case 40:
                        this.recordStartBatteryTemperature = input.readInt32();
                        break;
                    case 48:
                        this.recordFinishBatteryTemperature = input.readInt32();
                        break;
                    case 56:
                        this.recordStartBatteryLevel = input.readInt32();
                        break;
                    case 64:
                        this.recordFinishBatteryLevel = input.readInt32();
                        break;
                    case 72:
                        this.recordStartIsCharging = input.readBool();
                        break;
                    case 80:
                        this.recordFinishIsCharging = input.readBool();
                        break;
                    default:
                        // Skipped unknown fields are not stored, so they are lost if this object
                        // is written back out.
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        /**
         * Parses a whole byte array into a fresh SystemInfo, failing with
         * InvalidProtocolBufferNanoException on malformed data.
         */
        public static SystemInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (SystemInfo) MessageNano.mergeFrom(new SystemInfo(), data);
        }

        /**
         * Reads a SystemInfo from the stream until its current limit or a 0 tag.
         */
        public static SystemInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SystemInfo().mergeFrom(input);
        }
    }

    /**
     * Two int64 fields, location (1) and stop (2), each written as a varint only when non-zero.
     */
    public static final class TimingStop extends MessageNano {
        private static volatile TimingStop[] _emptyArray;
        public long location;
        public long stop;

        /**
         * Lazily shared zero-length TimingStop array, used by Record.clear() for the timingStop
         * list.
         */
        public static TimingStop[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TimingStop[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Calls clear() so both fields start at 0.
         */
        public TimingStop() {
            clear();
        }

        /**
         * Zeroes both fields and marks the cached size unknown with -1.
         */
        public TimingStop clear() {
            this.location = 0;
            this.stop = 0;
            this.cachedSize = -1;
            return this;
        }

        /**
         * A zero location or stop is left out, so a reader cannot tell 0 apart from unset.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.location != 0) {
                output.writeInt64(1, this.location);
            }
            if (this.stop != 0) {
                output.writeInt64(2, this.stop);
            }
            super.writeTo(output);
        }

        /**
         * For an int64 varint, values 0 to 127 take one byte plus the key, so a location of 100
         * adds 2 bytes; negatives take 10 value bytes plus the key.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.location != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.location);
            }
            if (this.stop != 0) {
                return size + CodedOutputByteBufferNano.computeInt64Size(2, this.stop);
            }
            return size;
        }

        /**
         * Nested form of the usual dispatch: a 0 tag returns, tag 8 (field 1, varint) sets
         * location, tag 16 (field 2, varint) sets stop, and any other tag is skipped or ends the
         * message.
         */
        public TimingStop mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag != 8) {
                        if (tag != 16) {
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            this.stop = input.readInt64();
                        }
                    } else {
                        this.location = input.readInt64();
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * Parses a whole byte array into a fresh TimingStop.
         */
        public static TimingStop parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (TimingStop) MessageNano.mergeFrom(new TimingStop(), data);
        }

        /**
         * Reads a TimingStop from the stream until its limit or a 0 tag.
         */
        public static TimingStop parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TimingStop().mergeFrom(input);
        }
    }

    /**
     * Five fields: int32 lookupId (1), float intensity (2), int32 position (3), int32 segmentIndex
     * (4) and string name (5).
     */
    public static final class RecordFilter extends MessageNano {
        private static volatile RecordFilter[] _emptyArray;
        public float intensity;
        public int lookupId;
        public String name;
        public int position;
        public int segmentIndex;

        /**
         * Lazily shared zero-length RecordFilter array, used by Record.clear() for the
         * recordFilter list.
         */
        public static RecordFilter[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RecordFilter[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Calls clear() so numbers start at zero and name is empty rather than null.
         */
        public RecordFilter() {
            clear();
        }

        /**
         * Resets all five fields; name must end up non-null here because writeTo calls equals on
         * it.
         */
        public RecordFilter clear() {
            this.lookupId = 0;
            this.intensity = 0.0f;
            this.position = 0;
            this.segmentIndex = 0;
            this.name = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields in number order 1 to 5, each only when it differs from its default; name
         * must be non-null or writeTo throws NullPointerException.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.lookupId != 0) {
                output.writeInt32(1, this.lookupId);
            }
            if (Float.floatToIntBits(this.intensity) != Float.floatToIntBits(0.0f)) {
                output.writeFloat(2, this.intensity);
            }
            if (this.position != 0) {
                output.writeInt32(3, this.position);
            }
            if (this.segmentIndex != 0) {
                output.writeInt32(4, this.segmentIndex);
            }
            if (!this.name.equals("")) {
                output.writeString(5, this.name);
            }
            super.writeTo(output);
        }

        /**
         * Keeps the same five conditions as writeTo, so the length prefix Record writes for each
         * filter matches its body.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.lookupId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.lookupId);
            }
            if (Float.floatToIntBits(this.intensity) != Float.floatToIntBits(0.0f)) {
                size += CodedOutputByteBufferNano.computeFloatSize(2, this.intensity);
            }
            if (this.position != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.position);
            }
            if (this.segmentIndex != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.segmentIndex);
            }
            if (!this.name.equals("")) {
                return size + CodedOutputByteBufferNano.computeStringSize(5, this.name);
            }
            return size;
        }

        /**
         * Tag 21 is field 2 with wire type 5: (2 << 3) | 5 = 21, the float intensity. Tag 42 is
         * field 5 length-delimited: (5 << 3) | 2 = 42, the string name.
         */
        public RecordFilter mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.lookupId = input.readInt32();
                } else if (tag == 21) {
                    this.intensity = input.readFloat();
                } else if (tag == 24) {
                    this.position = input.readInt32();
                } else if (tag == 32) {
                    this.segmentIndex = input.readInt32();
                } else if (tag != 42) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.name = input.readString();
                }
            }
        }

        /**
         * Parses a whole byte array into a fresh RecordFilter.
         */
        public static RecordFilter parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (RecordFilter) MessageNano.mergeFrom(new RecordFilter(), data);
        }

        /**
         * Reads a RecordFilter from the stream until its limit or a 0 tag.
         */
        public static RecordFilter parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RecordFilter().mergeFrom(input);
        }
    }

    /**
     * Three fields: int64 start (1), int64 duration (2) and float scale (3), each written only
     * when it differs from zero.
     */
    public static final class SpeedPart extends MessageNano {
        private static volatile SpeedPart[] _emptyArray;
        public long duration;
        public float scale;
        public long start;

        /**
         * Lazily shared zero-length SpeedPart array, used by Record.clear() for the speedPart
         * list.
         */
        public static SpeedPart[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SpeedPart[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SpeedPart() {
            clear();
        }

        /**
         * Zeroes start, duration and scale and marks the cached size unknown.
         */
        public SpeedPart clear() {
            this.start = 0;
            this.duration = 0;
            this.scale = 0.0f;
            this.cachedSize = -1;
            return this;
        }

        /**
         * A scale of 0.0f is omitted like an unset one, so a reader gets 0.0f back either way;
         * -0.0f differs in bits and is written.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.start != 0) {
                output.writeInt64(1, this.start);
            }
            if (this.duration != 0) {
                output.writeInt64(2, this.duration);
            }
            if (Float.floatToIntBits(this.scale) != Float.floatToIntBits(0.0f)) {
                output.writeFloat(3, this.scale);
            }
            super.writeTo(output);
        }

        /**
         * Sums the same three fields under the same conditions as writeTo.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.start != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.start);
            }
            if (this.duration != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.duration);
            }
            if (Float.floatToIntBits(this.scale) != Float.floatToIntBits(0.0f)) {
                return size + CodedOutputByteBufferNano.computeFloatSize(3, this.scale);
            }
            return size;
        }

        /**
         * Tag 29 is (3 << 3) | 5, the float scale; tags 8 and 16 are the varint fields start and
         * duration.
         */
        public SpeedPart mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag != 8) {
                        if (tag != 16) {
                            if (tag != 29) {
                                if (!WireFormatNano.parseUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                this.scale = input.readFloat();
                            }
                        } else {
                            this.duration = input.readInt64();
                        }
                    } else {
                        this.start = input.readInt64();
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * Parses a whole byte array into a fresh SpeedPart.
         */
        public static SpeedPart parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (SpeedPart) MessageNano.mergeFrom(new SpeedPart(), data);
        }

        /**
         * Reads a SpeedPart from the stream until its limit or a 0 tag.
         */
        public static SpeedPart parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SpeedPart().mergeFrom(input);
        }
    }

    /**
     * Fourteen fields: nine strings, two int64 values, one int32, one float and an optional nested
     * SwapInfo at field 12, which stays null until assigned or parsed.
     */
    public static final class MagicEmoji extends MessageNano {
        private static volatile MagicEmoji[] _emptyArray;
        public long duration;
        public int groupId;
        public String image;
        public String imageUrls;
        public String kmojiSettings;
        public long location;
        public String magicEmojiId;
        public String magicFaceTag;
        public String name;
        public String resource;
        public String resourceUrls;
        public float slimmingIntensity;
        /**
         * Null means field 12 is absent; mergeFrom creates it on the first field-12 entry and
         * merges later entries into the same instance.
         */
        public SwapInfo swapInfo;
        public String type;

        /**
         * Nested message with a string name (1) and a boolean embed (2).
         */
        public static final class SwapInfo extends MessageNano {
            private static volatile SwapInfo[] _emptyArray;
            public boolean embed;
            public String name;

            /**
             * Lazily shared zero-length SwapInfo array, built once under the library lock.
             */
            public static SwapInfo[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new SwapInfo[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public SwapInfo() {
                clear();
            }

            /**
             * Empties name, clears embed and marks the cached size unknown.
             */
            public SwapInfo clear() {
                this.name = "";
                this.embed = false;
                this.cachedSize = -1;
                return this;
            }

            /**
             * Writes name only when non-empty and embed only when true; an all-default SwapInfo
             * has an empty body.
             */
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (!this.name.equals("")) {
                    output.writeString(1, this.name);
                }
                if (this.embed) {
                    output.writeBool(2, this.embed);
                }
                super.writeTo(output);
            }

            /**
             * Matches writeTo; MagicEmoji uses this size as the length prefix of its field 12.
             */
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (!this.name.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
                }
                if (this.embed) {
                    return size + CodedOutputByteBufferNano.computeBoolSize(2, this.embed);
                }
                return size;
            }

            /**
             * Tag 10 is field 1 length-delimited and tag 16 is field 2 as a varint; readBool
             * treats any nonzero varint as true.
             */
            public SwapInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 10) {
                            this.name = input.readString();
                        } else if (tag != 16) {
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            this.embed = input.readBool();
                        }
                    } else {
                        return this;
                    }
                }
            }

            /**
             * Parses a whole byte array into a fresh SwapInfo.
             */
            public static SwapInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return (SwapInfo) MessageNano.mergeFrom(new SwapInfo(), data);
            }

            /**
             * Reads a SwapInfo from the stream until its limit or a 0 tag.
             */
            public static SwapInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new SwapInfo().mergeFrom(input);
            }
        }

        /**
         * Lazily shared zero-length MagicEmoji array, used by Record.clear() for the magicEmoji
         * list.
         */
        public static MagicEmoji[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MagicEmoji[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Calls clear() so strings start empty, numbers at zero and swapInfo at null.
         */
        public MagicEmoji() {
            clear();
        }

        /**
         * Sets swapInfo to null rather than to a new instance, so a cleared MagicEmoji leaves
         * field 12 out entirely; the nine strings become empty and the numbers zero.
         */
        public MagicEmoji clear() {
            this.name = "";
            this.magicEmojiId = "";
            this.type = "";
            this.magicFaceTag = "";
            this.image = "";
            this.imageUrls = "";
            this.resource = "";
            this.resourceUrls = "";
            this.location = 0;
            this.duration = 0;
            this.slimmingIntensity = 0.0f;
            this.swapInfo = null;
            this.kmojiSettings = "";
            this.groupId = 0;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields in number order, which differs from the order the Java fields are declared
         * in: slimmingIntensity is field 5, between magicFaceTag and image.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.name.equals("")) {
                output.writeString(1, this.name);
            }
            if (!this.magicEmojiId.equals("")) {
                output.writeString(2, this.magicEmojiId);
            }
            if (!this.type.equals("")) {
                output.writeString(3, this.type);
            }
            if (!this.magicFaceTag.equals("")) {
                output.writeString(4, this.magicFaceTag);
            }
            if (Float.floatToIntBits(this.slimmingIntensity) != Float.floatToIntBits(0.0f)) {
                output.writeFloat(5, this.slimmingIntensity);
            }
            if (!this.image.equals("")) {
                output.writeString(6, this.image);
            }
            if (!this.imageUrls.equals("")) {
                output.writeString(7, this.imageUrls);
            }
            if (!this.resource.equals("")) {
                output.writeString(8, this.resource);
            }
            if (!this.resourceUrls.equals("")) {
                output.writeString(9, this.resourceUrls);
            }
            if (this.location != 0) {
                output.writeInt64(10, this.location);
            }
            if (this.duration != 0) {
                output.writeInt64(11, this.duration);
            }
            // A present swapInfo is written even when all its own fields are default, as a
            // two-byte entry: key 98 and a length of 0.
            if (this.swapInfo != null) {
                output.writeMessage(12, this.swapInfo);
            }
            if (!this.kmojiSettings.equals("")) {
                output.writeString(13, this.kmojiSettings);
            }
            if (this.groupId != 0) {
                output.writeInt32(14, this.groupId);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo condition by condition; a mismatch would give Record a wrong length
         * prefix for this entry.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
            }
            if (!this.magicEmojiId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.magicEmojiId);
            }
            if (!this.type.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.type);
            }
            if (!this.magicFaceTag.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.magicFaceTag);
            }
            if (Float.floatToIntBits(this.slimmingIntensity) != Float.floatToIntBits(0.0f)) {
                size += CodedOutputByteBufferNano.computeFloatSize(5, this.slimmingIntensity);
            }
            if (!this.image.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.image);
            }
            if (!this.imageUrls.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.imageUrls);
            }
            if (!this.resource.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.resource);
            }
            if (!this.resourceUrls.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9, this.resourceUrls);
            }
            if (this.location != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(10, this.location);
            }
            if (this.duration != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(11, this.duration);
            }
            if (this.swapInfo != null) {
                // computeMessageSize asks SwapInfo for its size and adds the key and the length
                // varint.
                size += CodedOutputByteBufferNano.computeMessageSize(12, this.swapInfo);
            }
            if (!this.kmojiSettings.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(13, this.kmojiSettings);
            }
            if (this.groupId != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(14, this.groupId);
            }
            return size;
        }

        /**
         * String and scalar fields take the last value seen; field 12 merges into any existing
         * SwapInfo instead of replacing it.
         */
        public MagicEmoji mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.name = input.readString();
                        break;
                    case 18:
                        this.magicEmojiId = input.readString();
                        break;
                    case 26:
                        this.type = input.readString();
                        break;
                    case 34:
                        this.magicFaceTag = input.readString();
                        break;
                    // Tag 45 is (5 << 3) | 5, the float slimmingIntensity; tags 80 and 88 are the
                    // int64 varint fields 10 and 11.
                    case 45:
                        this.slimmingIntensity = input.readFloat();
                        break;
                    case 50:
                        this.image = input.readString();
                        break;
                    case 58:
                        this.imageUrls = input.readString();
                        break;
                    case 66:
                        this.resource = input.readString();
                        break;
                    case 74:
                        this.resourceUrls = input.readString();
                        break;
                    case 80:
                        this.location = input.readInt64();
                        break;
                    case 88:
                        this.duration = input.readInt64();
                        break;
                    case 98:
                        // Creating SwapInfo only when null lets repeated field-12 entries combine:
                        // a later entry overwrites only the SwapInfo fields it carries.
                        if (this.swapInfo == null) {
                            this.swapInfo = new SwapInfo();
                        }
                        input.readMessage(this.swapInfo);
                        break;
                    case 106:
                        this.kmojiSettings = input.readString();
                        break;
                    // Tag 112 is field 14 as a varint: 14 << 3 = 112.
                    case 112:
                        this.groupId = input.readInt32();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        /**
         * Parses a whole byte array into a fresh MagicEmoji.
         */
        public static MagicEmoji parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (MagicEmoji) MessageNano.mergeFrom(new MagicEmoji(), data);
        }

        /**
         * Reads a MagicEmoji from the stream until its limit or a 0 tag.
         */
        public static MagicEmoji parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MagicEmoji().mergeFrom(input);
        }
    }

    /**
     * Three fields: int64 start (1), int64 duration (2) and double avgFps (3).
     */
    public static final class RecordPart extends MessageNano {
        private static volatile RecordPart[] _emptyArray;
        public double avgFps;
        public long duration;
        public long start;

        /**
         * Lazily shared zero-length RecordPart array, used by Record.clear() for the recordPart
         * list.
         */
        public static RecordPart[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RecordPart[0];
                    }
                }
            }
            return _emptyArray;
        }

        public RecordPart() {
            clear();
        }

        /**
         * Zeroes all three fields and marks the cached size unknown.
         */
        public RecordPart clear() {
            this.start = 0;
            this.duration = 0;
            this.avgFps = 0.0d;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Omits zero values; avgFps is tested by its bits, so -0.0 and NaN are still written.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.start != 0) {
                output.writeInt64(1, this.start);
            }
            if (this.duration != 0) {
                output.writeInt64(2, this.duration);
            }
            if (Double.doubleToLongBits(this.avgFps) != Double.doubleToLongBits(0.0d)) {
                output.writeDouble(3, this.avgFps);
            }
            super.writeTo(output);
        }

        /**
         * Matches writeTo; a set avgFps adds nine bytes, one for key 25 and eight for the value.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.start != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.start);
            }
            if (this.duration != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.duration);
            }
            if (Double.doubleToLongBits(this.avgFps) != Double.doubleToLongBits(0.0d)) {
                return size + CodedOutputByteBufferNano.computeDoubleSize(3, this.avgFps);
            }
            return size;
        }

        /**
         * Tag 25 is (3 << 3) | 1, field 3 as a fixed 64-bit double; tags 8 and 16 are the varint
         * fields start and duration.
         */
        public RecordPart mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag != 8) {
                        if (tag != 16) {
                            if (tag != 25) {
                                if (!WireFormatNano.parseUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                this.avgFps = input.readDouble();
                            }
                        } else {
                            this.duration = input.readInt64();
                        }
                    } else {
                        this.start = input.readInt64();
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * Parses a whole byte array into a fresh RecordPart.
         */
        public static RecordPart parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (RecordPart) MessageNano.mergeFrom(new RecordPart(), data);
        }

        /**
         * Reads a RecordPart from the stream until its limit or a 0 tag.
         */
        public static RecordPart parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RecordPart().mergeFrom(input);
        }
    }

    /**
     * Thirteen fields: twelve doubles at fields 1 to 12, grouped as X, Y, Z triples, and an int64
     * focus at field 13.
     */
    public static final class Motion extends MessageNano {
        private static volatile Motion[] _emptyArray;
        public double accelerationX;
        public double accelerationY;
        public double accelerationZ;
        public double attitudeX;
        public double attitudeY;
        public double attitudeZ;
        public long focus;
        public double gravityX;
        public double gravityY;
        public double gravityZ;
        public double rateX;
        public double rateY;
        public double rateZ;

        /**
         * Lazily shared zero-length Motion array, used by Record.clear() for the motion list.
         */
        public static Motion[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Motion[0];
                    }
                }
            }
            return _emptyArray;
        }

        public Motion() {
            clear();
        }

        /**
         * Zeroes all thirteen fields, so a cleared Motion adds no bytes of its own.
         */
        public Motion clear() {
            this.accelerationX = 0.0d;
            this.accelerationY = 0.0d;
            this.accelerationZ = 0.0d;
            this.attitudeX = 0.0d;
            this.attitudeY = 0.0d;
            this.attitudeZ = 0.0d;
            this.gravityX = 0.0d;
            this.gravityY = 0.0d;
            this.gravityZ = 0.0d;
            this.rateX = 0.0d;
            this.rateY = 0.0d;
            this.rateZ = 0.0d;
            this.focus = 0;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Each nonzero double costs nine bytes, so a Motion with all twelve doubles set and a
         * focus of 0 writes 108 bytes of its own.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (Double.doubleToLongBits(this.accelerationX) != Double.doubleToLongBits(0.0d)) {
                output.writeDouble(1, this.accelerationX);
            }
            if (Double.doubleToLongBits(this.accelerationY) != Double.doubleToLongBits(0.0d)) {
                output.writeDouble(2, this.accelerationY);
            }
            if (Double.doubleToLongBits(this.accelerationZ) != Double.doubleToLongBits(0.0d)) {
                output.writeDouble(3, this.accelerationZ);
            }
            if (Double.doubleToLongBits(this.attitudeX) != Double.doubleToLongBits(0.0d)) {
                output.writeDouble(4, this.attitudeX);
            }
            if (Double.doubleToLongBits(this.attitudeY) != Double.doubleToLongBits(0.0d)) {
                output.writeDouble(5, this.attitudeY);
            }
            if (Double.doubleToLongBits(this.attitudeZ) != Double.doubleToLongBits(0.0d)) {
                output.writeDouble(6, this.attitudeZ);
            }
            if (Double.doubleToLongBits(this.gravityX) != Double.doubleToLongBits(0.0d)) {
                output.writeDouble(7, this.gravityX);
            }
            if (Double.doubleToLongBits(this.gravityY) != Double.doubleToLongBits(0.0d)) {
                output.writeDouble(8, this.gravityY);
            }
            if (Double.doubleToLongBits(this.gravityZ) != Double.doubleToLongBits(0.0d)) {
                output.writeDouble(9, this.gravityZ);
            }
            if (Double.doubleToLongBits(this.rateX) != Double.doubleToLongBits(0.0d)) {
                output.writeDouble(10, this.rateX);
            }
            if (Double.doubleToLongBits(this.rateY) != Double.doubleToLongBits(0.0d)) {
                output.writeDouble(11, this.rateY);
            }
            if (Double.doubleToLongBits(this.rateZ) != Double.doubleToLongBits(0.0d)) {
                output.writeDouble(12, this.rateZ);
            }
            if (this.focus != 0) {
                output.writeInt64(13, this.focus);
            }
            super.writeTo(output);
        }

        /**
         * Adds the same twelve double sizes and the focus varint under the same conditions as
         * writeTo.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (Double.doubleToLongBits(this.accelerationX) != Double.doubleToLongBits(0.0d)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(1, this.accelerationX);
            }
            if (Double.doubleToLongBits(this.accelerationY) != Double.doubleToLongBits(0.0d)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(2, this.accelerationY);
            }
            if (Double.doubleToLongBits(this.accelerationZ) != Double.doubleToLongBits(0.0d)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(3, this.accelerationZ);
            }
            if (Double.doubleToLongBits(this.attitudeX) != Double.doubleToLongBits(0.0d)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(4, this.attitudeX);
            }
            if (Double.doubleToLongBits(this.attitudeY) != Double.doubleToLongBits(0.0d)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(5, this.attitudeY);
            }
            if (Double.doubleToLongBits(this.attitudeZ) != Double.doubleToLongBits(0.0d)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(6, this.attitudeZ);
            }
            if (Double.doubleToLongBits(this.gravityX) != Double.doubleToLongBits(0.0d)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(7, this.gravityX);
            }
            if (Double.doubleToLongBits(this.gravityY) != Double.doubleToLongBits(0.0d)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(8, this.gravityY);
            }
            if (Double.doubleToLongBits(this.gravityZ) != Double.doubleToLongBits(0.0d)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(9, this.gravityZ);
            }
            if (Double.doubleToLongBits(this.rateX) != Double.doubleToLongBits(0.0d)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(10, this.rateX);
            }
            if (Double.doubleToLongBits(this.rateY) != Double.doubleToLongBits(0.0d)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(11, this.rateY);
            }
            if (Double.doubleToLongBits(this.rateZ) != Double.doubleToLongBits(0.0d)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(12, this.rateZ);
            }
            if (this.focus != 0) {
                return size + CodedOutputByteBufferNano.computeInt64Size(13, this.focus);
            }
            return size;
        }

        /**
         * Double tags run 9, 17, up to 97, stepping by 8 because each is (n << 3) | 1 for fields 1
         * to 12; focus arrives as tag 104, field 13 as a varint.
         */
        public Motion mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 9:
                        this.accelerationX = input.readDouble();
                        break;
                    case 17:
                        this.accelerationY = input.readDouble();
                        break;
                    case 25:
                        this.accelerationZ = input.readDouble();
                        break;
                    case 33:
                        this.attitudeX = input.readDouble();
                        break;
                    case 41:
                        this.attitudeY = input.readDouble();
                        break;
                    case 49:
                        this.attitudeZ = input.readDouble();
                        break;
                    case 57:
                        this.gravityX = input.readDouble();
                        break;
                    case 65:
                        this.gravityY = input.readDouble();
                        break;
                    case 73:
                        this.gravityZ = input.readDouble();
                        break;
                    case 81:
                        this.rateX = input.readDouble();
                        break;
                    case 89:
                        this.rateY = input.readDouble();
                        break;
                    case 97:
                        this.rateZ = input.readDouble();
                        break;
                    case 104:
                        this.focus = input.readInt64();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        /**
         * Parses a whole byte array into a fresh Motion.
         */
        public static Motion parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (Motion) MessageNano.mergeFrom(new Motion(), data);
        }

        /**
         * Reads a Motion from the stream until its limit or a 0 tag.
         */
        public static Motion parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Motion().mergeFrom(input);
        }
    }

    /**
     * Source-retained, so it exists only for compile-time checking and leaves nothing at run time;
     * its constants 0, 1 and 2 are the only values Record.mergeFrom stores into beautyType.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BeautyType {
        public static final int ARCSOFT = 2;
        public static final int KUAISHOW = 1;
        public static final int UNKNOWN3 = 0;
    }

    /**
     * Source-retained constant set for the camera field; Record.mergeFrom keeps only wire values
     * 0, 1 and 2, the three listed here.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Camera {
        public static final int BACK = 2;
        public static final int FRONT = 1;
        public static final int UNKNOWN2 = 0;
    }

    /**
     * Source-retained constant set for the faceDetector field; Record.mergeFrom accepts the same
     * three values, 0 to 2.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FaceDetector {
        public static final int FACEPP = 1;
        public static final int UNKNOWN8 = 0;
        public static final int YCNN = 2;
    }

    /**
     * Top-level message of 27 fields: scalars and strings, two optional nested messages at fields
     * 10 and 15, and seven repeated message lists at fields 18 to 24.
     */
    public static final class Record extends MessageNano {
        private static volatile Record[] _emptyArray;
        public boolean audioDriverEnabled;
        public boolean beatsEnabled;
        public String beautyConfig;
        /**
         * Meant to hold a BeautyType value; mergeFrom drops wire values outside 0 to 2, but direct
         * assignment is not checked, and writeTo writes any nonzero value.
         */
        public int beautyType;
        /**
         * Meant to hold a Camera value; the same 0 to 2 filter applies only when parsing.
         */
        public int camera;
        public float cameraFocus;
        public int discardedSegmentCount;
        public boolean earphoneEnabled;
        /**
         * Meant to hold a FaceDetector value; it is filtered on parse only, like camera.
         */
        public int faceDetector;
        public int hardwareBitrate;
        public MagicEmoji[] magicEmoji;
        public boolean magicHasMusic;
        public Makeup[] makeup;
        public Motion[] motion;
        public boolean openLight;
        public double proportionFaceDetected;
        public double realFps;
        public boolean recordBeautyEnabled;
        public RecordFilter[] recordFilter;
        /**
         * Optional nested message; null means field 15 is not written.
         */
        public PhotoMusic.Music recordMusic;
        public RecordPart[] recordPart;
        public String recorderName;
        public int segmentCount;
        public int softwareBitrate;
        public SpeedPart[] speedPart;
        /**
         * Optional nested message; null leaves field 10 out, and mergeFrom merges repeated
         * field-10 entries into one instance.
         */
        public SystemInfo systemInfo;
        public TimingStop[] timingStop;

        /**
         * Lazily shared zero-length Record array, built once under the library lock.
         */
        public static Record[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Record[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Calls clear() so every list starts as its type's shared empty array and both nested
         * messages start null.
         */
        public Record() {
            clear();
        }

        /**
         * Nested messages go back to null and every repeated list to its type's shared empty
         * array, so nothing is allocated here and writeTo sees zero-length lists.
         */
        public Record clear() {
            this.camera = 0;
            this.openLight = false;
            this.segmentCount = 0;
            this.discardedSegmentCount = 0;
            this.cameraFocus = 0.0f;
            this.recorderName = "";
            this.hardwareBitrate = 0;
            this.softwareBitrate = 0;
            this.realFps = 0.0d;
            this.systemInfo = null;
            this.beatsEnabled = false;
            this.proportionFaceDetected = 0.0d;
            this.recordBeautyEnabled = false;
            this.magicHasMusic = false;
            this.recordMusic = null;
            this.beautyType = 0;
            this.beautyConfig = "";
            this.motion = Motion.emptyArray();
            this.speedPart = SpeedPart.emptyArray();
            this.recordPart = RecordPart.emptyArray();
            this.magicEmoji = MagicEmoji.emptyArray();
            this.recordFilter = RecordFilter.emptyArray();
            this.makeup = Makeup.emptyArray();
            this.timingStop = TimingStop.emptyArray();
            this.earphoneEnabled = false;
            this.audioDriverEnabled = false;
            this.faceDetector = 0;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Emits fields 1 to 27 in order; each repeated list is written as one keyed,
         * length-prefixed entry per non-null element, with all entries of a list together.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // One loop index reused by every repeated-field loop below.
            int i;
            if (this.camera != 0) {
                output.writeInt32(1, this.camera);
            }
            if (this.openLight) {
                output.writeBool(2, this.openLight);
            }
            if (this.segmentCount != 0) {
                output.writeInt32(3, this.segmentCount);
            }
            if (this.discardedSegmentCount != 0) {
                output.writeInt32(4, this.discardedSegmentCount);
            }
            if (Float.floatToIntBits(this.cameraFocus) != Float.floatToIntBits(0.0f)) {
                output.writeFloat(5, this.cameraFocus);
            }
            if (!this.recorderName.equals("")) {
                output.writeString(6, this.recorderName);
            }
            if (this.hardwareBitrate != 0) {
                output.writeInt32(7, this.hardwareBitrate);
            }
            if (this.softwareBitrate != 0) {
                output.writeInt32(8, this.softwareBitrate);
            }
            if (Double.doubleToLongBits(this.realFps) != Double.doubleToLongBits(0.0d)) {
                output.writeDouble(9, this.realFps);
            }
            if (this.systemInfo != null) {
                output.writeMessage(10, this.systemInfo);
            }
            if (this.beatsEnabled) {
                output.writeBool(11, this.beatsEnabled);
            }
            if (Double.doubleToLongBits(this.proportionFaceDetected) != Double.doubleToLongBits(0.0d)) {
                output.writeDouble(12, this.proportionFaceDetected);
            }
            if (this.recordBeautyEnabled) {
                output.writeBool(13, this.recordBeautyEnabled);
            }
            if (this.magicHasMusic) {
                output.writeBool(14, this.magicHasMusic);
            }
            // Written through writeMessage, so the length prefix comes from recordMusic's own size
            // computation.
            if (this.recordMusic != null) {
                output.writeMessage(15, this.recordMusic);
            }
            if (this.beautyType != 0) {
                output.writeInt32(16, this.beautyType);
            }
            if (!this.beautyConfig.equals("")) {
                output.writeString(17, this.beautyConfig);
            }
            // Null lists and null elements are skipped, so an array with gaps writes only its
            // filled slots.
            if (this.motion != null && this.motion.length > 0) {
                for (i = 0; i < this.motion.length; i++) {
                    Motion element = this.motion[i];
                    if (element != null) {
                        output.writeMessage(18, element);
                    }
                }
            }
            if (this.speedPart != null && this.speedPart.length > 0) {
                for (i = 0; i < this.speedPart.length; i++) {
                    SpeedPart element2 = this.speedPart[i];
                    if (element2 != null) {
                        output.writeMessage(19, element2);
                    }
                }
            }
            if (this.recordPart != null && this.recordPart.length > 0) {
                for (i = 0; i < this.recordPart.length; i++) {
                    RecordPart element3 = this.recordPart[i];
                    if (element3 != null) {
                        output.writeMessage(20, element3);
                    }
                }
            }
            if (this.magicEmoji != null && this.magicEmoji.length > 0) {
                for (i = 0; i < this.magicEmoji.length; i++) {
                    MagicEmoji element4 = this.magicEmoji[i];
                    if (element4 != null) {
                        output.writeMessage(21, element4);
                    }
                }
            }
            if (this.recordFilter != null && this.recordFilter.length > 0) {
                for (i = 0; i < this.recordFilter.length; i++) {
                    RecordFilter element5 = this.recordFilter[i];
                    if (element5 != null) {
                        output.writeMessage(22, element5);
                    }
                }
            }
            if (this.makeup != null && this.makeup.length > 0) {
                for (i = 0; i < this.makeup.length; i++) {
                    Makeup element6 = this.makeup[i];
                    if (element6 != null) {
                        output.writeMessage(23, element6);
                    }
                }
            }
            if (this.timingStop != null && this.timingStop.length > 0) {
                for (i = 0; i < this.timingStop.length; i++) {
                    TimingStop element7 = this.timingStop[i];
                    if (element7 != null) {
                        output.writeMessage(24, element7);
                    }
                }
            }
            if (this.earphoneEnabled) {
                output.writeBool(25, this.earphoneEnabled);
            }
            if (this.audioDriverEnabled) {
                output.writeBool(26, this.audioDriverEnabled);
            }
            if (this.faceDetector != 0) {
                output.writeInt32(27, this.faceDetector);
            }
            super.writeTo(output);
        }

        /**
         * Must keep the same conditions and order as writeTo; when a Record is nested or
         * length-prefixed elsewhere, this sum becomes that prefix.
         */
        protected int computeSerializedSize() {
            int i;
            int size = super.computeSerializedSize();
            if (this.camera != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.camera);
            }
            if (this.openLight) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, this.openLight);
            }
            if (this.segmentCount != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.segmentCount);
            }
            if (this.discardedSegmentCount != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.discardedSegmentCount);
            }
            if (Float.floatToIntBits(this.cameraFocus) != Float.floatToIntBits(0.0f)) {
                size += CodedOutputByteBufferNano.computeFloatSize(5, this.cameraFocus);
            }
            if (!this.recorderName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.recorderName);
            }
            if (this.hardwareBitrate != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.hardwareBitrate);
            }
            if (this.softwareBitrate != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.softwareBitrate);
            }
            if (Double.doubleToLongBits(this.realFps) != Double.doubleToLongBits(0.0d)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(9, this.realFps);
            }
            if (this.systemInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(10, this.systemInfo);
            }
            if (this.beatsEnabled) {
                size += CodedOutputByteBufferNano.computeBoolSize(11, this.beatsEnabled);
            }
            if (Double.doubleToLongBits(this.proportionFaceDetected) != Double.doubleToLongBits(0.0d)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(12, this.proportionFaceDetected);
            }
            if (this.recordBeautyEnabled) {
                size += CodedOutputByteBufferNano.computeBoolSize(13, this.recordBeautyEnabled);
            }
            if (this.magicHasMusic) {
                size += CodedOutputByteBufferNano.computeBoolSize(14, this.magicHasMusic);
            }
            if (this.recordMusic != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(15, this.recordMusic);
            }
            if (this.beautyType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(16, this.beautyType);
            }
            if (!this.beautyConfig.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(17, this.beautyConfig);
            }
            if (this.motion != null && this.motion.length > 0) {
                for (i = 0; i < this.motion.length; i++) {
                    Motion element = this.motion[i];
                    if (element != null) {
                        // computeMessageSize adds the key, the varint of the child's size and the
                        // child's bytes; keys for fields 16 and up need two bytes, so each Motion
                        // entry costs 2 + length varint + body.
                        size += CodedOutputByteBufferNano.computeMessageSize(18, element);
                    }
                }
            }
            if (this.speedPart != null && this.speedPart.length > 0) {
                for (i = 0; i < this.speedPart.length; i++) {
                    SpeedPart element2 = this.speedPart[i];
                    if (element2 != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(19, element2);
                    }
                }
            }
            if (this.recordPart != null && this.recordPart.length > 0) {
                for (i = 0; i < this.recordPart.length; i++) {
                    RecordPart element3 = this.recordPart[i];
                    if (element3 != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(20, element3);
                    }
                }
            }
            if (this.magicEmoji != null && this.magicEmoji.length > 0) {
                for (i = 0; i < this.magicEmoji.length; i++) {
                    MagicEmoji element4 = this.magicEmoji[i];
                    if (element4 != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(21, element4);
                    }
                }
            }
            if (this.recordFilter != null && this.recordFilter.length > 0) {
                for (i = 0; i < this.recordFilter.length; i++) {
                    RecordFilter element5 = this.recordFilter[i];
                    if (element5 != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(22, element5);
                    }
                }
            }
            if (this.makeup != null && this.makeup.length > 0) {
                for (i = 0; i < this.makeup.length; i++) {
                    Makeup element6 = this.makeup[i];
                    if (element6 != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(23, element6);
                    }
                }
            }
            if (this.timingStop != null && this.timingStop.length > 0) {
                for (i = 0; i < this.timingStop.length; i++) {
                    TimingStop element7 = this.timingStop[i];
                    if (element7 != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(24, element7);
                    }
                }
            }
            if (this.earphoneEnabled) {
                size += CodedOutputByteBufferNano.computeBoolSize(25, this.earphoneEnabled);
            }
            if (this.audioDriverEnabled) {
                size += CodedOutputByteBufferNano.computeBoolSize(26, this.audioDriverEnabled);
            }
            if (this.faceDetector != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(27, this.faceDetector);
            }
            return size;
        }

        /**
         * Dispatches on tags up to 216; tags from 128 upward belong to fields 16 to 27 and take
         * two bytes on the wire, but readTag returns them as plain int values.
         */
        public Record mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        // Values outside 0 to 2 are consumed and dropped, leaving camera as it
                        // was; for example, a wire value of 5 is read but camera stays 0 on a
                        // fresh Record.
                        int tempValue = input.readInt32();
                        switch (tempValue) {
                            case 0:
                            case 1:
                            case 2:
                                this.camera = tempValue;
                                break;
                            default:
                                break;
                        }
                        break;
                    case 16:
                        this.openLight = input.readBool();
                        break;
                    case 24:
                        this.segmentCount = input.readInt32();
                        break;
                    case 32:
                        this.discardedSegmentCount = input.readInt32();
                        break;
                    case 45:
                        this.cameraFocus = input.readFloat();
                        break;
                    case 50:
                        this.recorderName = input.readString();
                        break;
                    case 56:
                        this.hardwareBitrate = input.readInt32();
                        break;
                    case 64:
                        this.softwareBitrate = input.readInt32();
                        break;
                    case 73:
                        this.realFps = input.readDouble();
                        break;
                    case 82:
                        // Created only when absent, so several field-10 entries merge into one
                        // SystemInfo.
                        if (this.systemInfo == null) {
                            this.systemInfo = new SystemInfo();
                        }
                        input.readMessage(this.systemInfo);
                        break;
                    case 88:
                        this.beatsEnabled = input.readBool();
                        break;
                    case 97:
                        this.proportionFaceDetected = input.readDouble();
                        break;
                    case 104:
                        this.recordBeautyEnabled = input.readBool();
                        break;
                    case 112:
                        this.magicHasMusic = input.readBool();
                        break;
                    case 122:
                        // Created only when absent, so repeated field-15 entries merge into the
                        // same music message.
                        if (this.recordMusic == null) {
                            this.recordMusic = new PhotoMusic.Music();
                        }
                        input.readMessage(this.recordMusic);
                        break;
                    // Tag 128 is field 16 as a varint (16 << 3 = 128); as with camera, only 0 to 2
                    // are kept.
                    case 128:
                        int tempValue2 = input.readInt32();
                        switch (tempValue2) {
                            case 0:
                            case 1:
                            case 2:
                                this.beautyType = tempValue2;
                                break;
                            default:
                                break;
                        }
                        break;
                    case 138:
                        this.beautyConfig = input.readString();
                        break;
                    case 146:
                        int i;
                        // Same append scheme as Makeup.mergeFrom: count the consecutive tag-146
                        // entries, size the new array once, and copy the old motions to the front.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 146);
                        int i2 = this.motion == null ? 0 : this.motion.length;
                        Motion[] newArray = new Motion[(arrayLength + i2)];
                        if (i2 != 0) {
                            System.arraycopy(this.motion, 0, newArray, 0, i2);
                        }
                        i = i2;
                        // Reads every new Motion but the last, consuming the following tag after
                        // each. Example with 0 held and 3 on the wire: slots 0 and 1 are filled
                        // here and slot 2 below.
                        for (i2 = i; i2 < newArray.length - 1; i2++) {
                            newArray[i2] = new Motion();
                            input.readMessage(newArray[i2]);
                            input.readTag();
                        }
                        // The last entry's following tag is left for the outer readTag.
                        newArray[i2] = new Motion();
                        input.readMessage(newArray[i2]);
                        // The field is swapped only after every element has been read.
                        this.motion = newArray;
                        break;
                    case 154:
                        // Reuses arrayLength, i2 and i declared in the motion case; all cases of a
                        // Java switch share one scope, so later cases assign these names rather
                        // than declare them, and the declarations must stay in the earlier case.
                        arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 154);
                        i2 = this.speedPart == null ? 0 : this.speedPart.length;
                        SpeedPart[] newArray2 = new SpeedPart[(arrayLength + i2)];
                        if (i2 != 0) {
                            System.arraycopy(this.speedPart, 0, newArray2, 0, i2);
                        }
                        i = i2;
                        for (i2 = i; i2 < newArray2.length - 1; i2++) {
                            newArray2[i2] = new SpeedPart();
                            input.readMessage(newArray2[i2]);
                            input.readTag();
                        }
                        newArray2[i2] = new SpeedPart();
                        input.readMessage(newArray2[i2]);
                        this.speedPart = newArray2;
                        break;
                    case 162:
                        // Same append scheme for recordPart, tag 162 being field 20
                        // length-delimited.
                        arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 162);
                        i2 = this.recordPart == null ? 0 : this.recordPart.length;
                        RecordPart[] newArray3 = new RecordPart[(arrayLength + i2)];
                        if (i2 != 0) {
                            System.arraycopy(this.recordPart, 0, newArray3, 0, i2);
                        }
                        i = i2;
                        for (i2 = i; i2 < newArray3.length - 1; i2++) {
                            newArray3[i2] = new RecordPart();
                            input.readMessage(newArray3[i2]);
                            input.readTag();
                        }
                        newArray3[i2] = new RecordPart();
                        input.readMessage(newArray3[i2]);
                        this.recordPart = newArray3;
                        break;
                    case 170:
                        // Same append scheme for magicEmoji at tag 170, field 21.
                        arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 170);
                        i2 = this.magicEmoji == null ? 0 : this.magicEmoji.length;
                        MagicEmoji[] newArray4 = new MagicEmoji[(arrayLength + i2)];
                        if (i2 != 0) {
                            System.arraycopy(this.magicEmoji, 0, newArray4, 0, i2);
                        }
                        i = i2;
                        for (i2 = i; i2 < newArray4.length - 1; i2++) {
                            newArray4[i2] = new MagicEmoji();
                            input.readMessage(newArray4[i2]);
                            input.readTag();
                        }
                        newArray4[i2] = new MagicEmoji();
                        input.readMessage(newArray4[i2]);
                        this.magicEmoji = newArray4;
                        break;
                    case 178:
                        // Same append scheme for recordFilter at tag 178, field 22.
                        arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 178);
                        i2 = this.recordFilter == null ? 0 : this.recordFilter.length;
                        RecordFilter[] newArray5 = new RecordFilter[(arrayLength + i2)];
                        if (i2 != 0) {
                            System.arraycopy(this.recordFilter, 0, newArray5, 0, i2);
                        }
                        i = i2;
                        for (i2 = i; i2 < newArray5.length - 1; i2++) {
                            newArray5[i2] = new RecordFilter();
                            input.readMessage(newArray5[i2]);
                            input.readTag();
                        }
                        newArray5[i2] = new RecordFilter();
                        input.readMessage(newArray5[i2]);
                        this.recordFilter = newArray5;
                        break;
                    case 186:
                        // Same append scheme for makeup at tag 186, field 23; each Makeup entry
                        // may carry its own nested parts.
                        arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 186);
                        i2 = this.makeup == null ? 0 : this.makeup.length;
                        Makeup[] newArray6 = new Makeup[(arrayLength + i2)];
                        if (i2 != 0) {
                            System.arraycopy(this.makeup, 0, newArray6, 0, i2);
                        }
                        i = i2;
                        for (i2 = i; i2 < newArray6.length - 1; i2++) {
                            newArray6[i2] = new Makeup();
                            input.readMessage(newArray6[i2]);
                            input.readTag();
                        }
                        newArray6[i2] = new Makeup();
                        input.readMessage(newArray6[i2]);
                        this.makeup = newArray6;
                        break;
                    case 194:
                        // Same append scheme for timingStop at tag 194, field 24.
                        arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 194);
                        i2 = this.timingStop == null ? 0 : this.timingStop.length;
                        TimingStop[] newArray7 = new TimingStop[(arrayLength + i2)];
                        if (i2 != 0) {
                            System.arraycopy(this.timingStop, 0, newArray7, 0, i2);
                        }
                        i = i2;
                        for (i2 = i; i2 < newArray7.length - 1; i2++) {
                            newArray7[i2] = new TimingStop();
                            input.readMessage(newArray7[i2]);
                            input.readTag();
                        }
                        newArray7[i2] = new TimingStop();
                        input.readMessage(newArray7[i2]);
                        this.timingStop = newArray7;
                        break;
                    case 200:
                        this.earphoneEnabled = input.readBool();
                        break;
                    case 208:
                        this.audioDriverEnabled = input.readBool();
                        break;
                    case 216:
                        // Tag 216 is field 27 as a varint; only 0 to 2, the values FaceDetector
                        // lists, are stored.
                        int tempValue3 = input.readInt32();
                        switch (tempValue3) {
                            case 0:
                            case 1:
                            case 2:
                                this.faceDetector = tempValue3;
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        // Unknown fields are skipped and discarded; a false return ends parsing at
                        // an end-group tag.
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        /**
         * Parses a whole byte array into a fresh Record, including all nested and repeated
         * messages.
         */
        public static Record parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (Record) MessageNano.mergeFrom(new Record(), data);
        }

        /**
         * Reads a Record from the stream until its current limit or a 0 tag.
         */
        public static Record parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Record().mergeFrom(input);
        }
    }
}
