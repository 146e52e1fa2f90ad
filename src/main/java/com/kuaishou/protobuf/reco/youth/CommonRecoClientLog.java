/*
 * Defines RecoReportEvent, a protobuf-lite message with no declared fields, nested in a holder
 * class that cannot be instantiated. Parsing stores every field it reads as unknown-field data
 * through parseUnknownField, and writeTo and getSerializedSize write and count only that stored
 * data, so any bytes that parse are written back out. The static parseFrom overloads pass
 * DEFAULT_INSTANCE to the base class, which then calls dynamicMethod to create, fill and freeze
 * instances. The Builder has no setters of its own; it can only start from the default instance or
 * merge in a prototype.
 */
package com.kuaishou.protobuf.reco.youth;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class CommonRecoClientLog {
  /**
   * Private, so the outer class only serves as a namespace for the message type.
   */
  private CommonRecoClientLog() {}
  /**
   * Empty because the message declares no extensions to register.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * No accessor methods are declared, because the message has no fields.
   */
  public static interface RecoReportEventOrBuilder extends
      // @@protoc_insertion_point(interface_extends:RecoReportEvent)
      MessageLiteOrBuilder {
  }

  public static final class RecoReportEvent extends
      GeneratedMessageLite<RecoReportEvent, RecoReportEvent.Builder> implements
      // @@protoc_insertion_point(message_implements:RecoReportEvent)
      RecoReportEventOrBuilder {
    /**
     * Private; instances come from DEFAULT_INSTANCE, from parsing through NEW_MUTABLE_INSTANCE, or
     * from the Builder.
     */
    private RecoReportEvent() {
    }
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Only unknown fields exist to write, so every byte kept during parsing goes back out as it
      // was stored.
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      // A value of -1 means the size has not been computed yet; any other value is the cached
      // result.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // The size is just the byte count of the stored unknown fields, so an event parsed from
      // empty input has size 0.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static RecoReportEvent parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Each parseFrom overload hands DEFAULT_INSTANCE to the base class, which supplies the
      // parser; malformed input throws InvalidProtocolBufferException.
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RecoReportEvent parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RecoReportEvent parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RecoReportEvent parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RecoReportEvent parseFrom(
        InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RecoReportEvent parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RecoReportEvent parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RecoReportEvent parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RecoReportEvent parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length prefix first and then exactly that many bytes, so several events can
      // be read one after another from a single stream.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RecoReportEvent parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(RecoReportEvent prototype) {
      // The builder starts empty, and mergeFrom then copies in the prototype's contents.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code RecoReportEvent}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          RecoReportEvent, Builder> implements
        // @@protoc_insertion_point(builder_implements:RecoReportEvent)
        RecoReportEventOrBuilder {
      // Construct using com.kuaishou.protobuf.reco.youth.CommonRecoClientLog.RecoReportEvent.newBuilder()
      private Builder() {
        // The builder wraps a mutable copy that starts from DEFAULT_INSTANCE.
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:RecoReportEvent)
    }
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RecoReportEvent();
        }
        case IS_INITIALIZED: {
          // Any non-null result means the message counts as initialized; it has no required fields
          // to check.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // There are no repeated or map fields, so there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // There are no declared fields to visit, so this case returns this without touching any
        // field.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          RecoReportEvent other = (RecoReportEvent) arg1;
          if (visitor == MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input =
              (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            // The loop ends on tag 0, which marks the end of input, or when parseUnknownField
            // returns false.
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Stores the field in unknownFields; an end-group tag makes it return false,
                  // which stops the loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The exception is wrapped in a RuntimeException with the partly filled message
            // attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // A plain IOException is converted into an InvalidProtocolBufferException that carries
            // the partial message.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM has no return, so control falls through to this case and returns
        // DEFAULT_INSTANCE; the "fallthrough" suppression covers this.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the class; the volatile PARSER field means that at most one
          // parser is ever published.
          if (PARSER == null) {    synchronized (CommonRecoClientLog.RecoReportEvent.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<RecoReportEvent>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached only for MethodToInvoke values that none of the cases above handle.
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:RecoReportEvent)
    private static final RecoReportEvent DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new RecoReportEvent();
      // The default instance is frozen when the class loads, before any parse or builder call can
      // use it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static RecoReportEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RecoReportEvent> PARSER;

    public static Parser<RecoReportEvent> parser() {
      // getParserForType goes through the GET_PARSER case, so this returns the single lazily
      // created PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
