package com.kuaishou.client.log.packages.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface ClientCommon {
  final class CommonPackage extends MessageNano {
    private static volatile CommonPackage[] _emptyArray;

    public static CommonPackage[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CommonPackage[0];
          }
        }
      }
      return _emptyArray;
    }

    public ClientBase.IdentityPackage identityPackage;

    public AppPackage appPackage;

    public ClientBase.DevicePackage devicePackage;

    public ClientBase.NetworkPackage networkPackage;

    public ClientBase.LocationPackage locationPackage;

    public ClientBase.Experiment[] experiment;

    public String sdkVersion;

    public String safetyId;

    public String styleType;

    public String serviceName;

    public String subBiz;

    public boolean needEncrypt;

    public CommonPackage() {
      clear();
    }

    public CommonPackage clear() {
      identityPackage = null;
      appPackage = null;
      devicePackage = null;
      networkPackage = null;
      locationPackage = null;
      experiment = ClientBase.Experiment.emptyArray();
      sdkVersion = "";
      safetyId = "";
      styleType = "";
      serviceName = "";
      subBiz = "";
      needEncrypt = false;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.identityPackage != null) {
        output.writeMessage(1, this.identityPackage);
      }
      if (this.appPackage != null) {
        output.writeMessage(2, this.appPackage);
      }
      if (this.devicePackage != null) {
        output.writeMessage(3, this.devicePackage);
      }
      if (this.networkPackage != null) {
        output.writeMessage(4, this.networkPackage);
      }
      if (this.locationPackage != null) {
        output.writeMessage(5, this.locationPackage);
      }
      if (this.experiment != null && this.experiment.length > 0) {
        for (int i = 0; i < this.experiment.length; i++) {
          ClientBase.Experiment element = this.experiment[i];
          if (element != null) {
            output.writeMessage(6, element);
          }
        }
      }
      if (!this.sdkVersion.equals("")) {
        output.writeString(7, this.sdkVersion);
      }
      if (!this.safetyId.equals("")) {
        output.writeString(8, this.safetyId);
      }
      if (!this.styleType.equals("")) {
        output.writeString(9, this.styleType);
      }
      if (!this.serviceName.equals("")) {
        output.writeString(10, this.serviceName);
      }
      if (!this.subBiz.equals("")) {
        output.writeString(11, this.subBiz);
      }
      if (this.needEncrypt != false) {
        output.writeBool(12, this.needEncrypt);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.identityPackage != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.identityPackage);
      }
      if (this.appPackage != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.appPackage);
      }
      if (this.devicePackage != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.devicePackage);
      }
      if (this.networkPackage != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, this.networkPackage);
      }
      if (this.locationPackage != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, this.locationPackage);
      }
      if (this.experiment != null && this.experiment.length > 0) {
        for (int i = 0; i < this.experiment.length; i++) {
          ClientBase.Experiment element = this.experiment[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, element);
          }
        }
      }
      if (!this.sdkVersion.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(7, this.sdkVersion);
      }
      if (!this.safetyId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(8, this.safetyId);
      }
      if (!this.styleType.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(9, this.styleType);
      }
      if (!this.serviceName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(10, this.serviceName);
      }
      if (!this.subBiz.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(11, this.subBiz);
      }
      if (this.needEncrypt != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(12, this.needEncrypt);
      }
      return size;
    }

    @Override
    public CommonPackage mergeFrom(
        CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (this.identityPackage == null) {
              this.identityPackage = new ClientBase.IdentityPackage();
            }
            input.readMessage(this.identityPackage);
            break;
          }
          case 18: {
            if (this.appPackage == null) {
              this.appPackage = new AppPackage();
            }
            input.readMessage(this.appPackage);
            break;
          }
          case 26: {
            if (this.devicePackage == null) {
              this.devicePackage = new ClientBase.DevicePackage();
            }
            input.readMessage(this.devicePackage);
            break;
          }
          case 34: {
            if (this.networkPackage == null) {
              this.networkPackage = new ClientBase.NetworkPackage();
            }
            input.readMessage(this.networkPackage);
            break;
          }
          case 42: {
            if (this.locationPackage == null) {
              this.locationPackage = new ClientBase.LocationPackage();
            }
            input.readMessage(this.locationPackage);
            break;
          }
          case 50: {
            int arrayLength = WireFormatNano
                .getRepeatedFieldArrayLength(input, 50);
            int i = this.experiment == null ? 0 : this.experiment.length;
            ClientBase.Experiment[] newArray =
                new ClientBase.Experiment[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.experiment, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ClientBase.Experiment();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new ClientBase.Experiment();
            input.readMessage(newArray[i]);
            this.experiment = newArray;
            break;
          }
          case 58: {
            this.sdkVersion = input.readString();
            break;
          }
          case 66: {
            this.safetyId = input.readString();
            break;
          }
          case 74: {
            this.styleType = input.readString();
            break;
          }
          case 82: {
            this.serviceName = input.readString();
            break;
          }
          case 90: {
            this.subBiz = input.readString();
            break;
          }
          case 96: {
            this.needEncrypt = input.readBool();
            break;
          }
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static CommonPackage parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CommonPackage(), data);
    }

    public static CommonPackage parseFrom(
        CodedInputByteBufferNano input) throws IOException {
      return new CommonPackage().mergeFrom(input);
    }
  }

  final class AppPackage extends MessageNano {
    private static volatile AppPackage[] _emptyArray;

    public static AppPackage[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AppPackage[0];
          }
        }
      }
      return _emptyArray;
    }

    public String versionName;

    public int versionCode;

    public String channel;

    public String language;

    public int platform;

    public int product;

    public String productName;

    public String packageName;

    public AppPackage() {
      clear();
    }

    public AppPackage clear() {
      versionName = "";
      versionCode = 0;
      channel = "";
      language = "";
      platform = 0;
      product = 0;
      productName = "";
      packageName = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.versionName.equals("")) {
        output.writeString(1, this.versionName);
      }
      if (this.versionCode != 0) {
        output.writeInt32(2, this.versionCode);
      }
      if (!this.channel.equals("")) {
        output.writeString(3, this.channel);
      }
      if (!this.language.equals("")) {
        output.writeString(4, this.language);
      }
      if (this.platform != 0) {
        output.writeInt32(5, this.platform);
      }
      if (this.product != 0) {
        output.writeInt32(6, this.product);
      }
      if (!this.productName.equals("")) {
        output.writeString(7, this.productName);
      }
      if (!this.packageName.equals("")) {
        output.writeString(8, this.packageName);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.versionName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.versionName);
      }
      if (this.versionCode != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.versionCode);
      }
      if (!this.channel.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.channel);
      }
      if (!this.language.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.language);
      }
      if (this.platform != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.platform);
      }
      if (this.product != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, this.product);
      }
      if (!this.productName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(7, this.productName);
      }
      if (!this.packageName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(8, this.packageName);
      }
      return size;
    }

    @Override
    public AppPackage mergeFrom(
        CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            this.versionName = input.readString();
            break;
          }
          case 16: {
            this.versionCode = input.readInt32();
            break;
          }
          case 26: {
            this.channel = input.readString();
            break;
          }
          case 34: {
            this.language = input.readString();
            break;
          }
          case 40: {
            this.platform = input.readInt32();
            break;
          }
          case 48: {
            this.product = input.readInt32();
            break;
          }
          case 58: {
            this.productName = input.readString();
            break;
          }
          case 66: {
            this.packageName = input.readString();
            break;
          }
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static AppPackage parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AppPackage(), data);
    }

    public static AppPackage parseFrom(
        CodedInputByteBufferNano input) throws IOException {
      return new AppPackage().mergeFrom(input);
    }
  }
}
