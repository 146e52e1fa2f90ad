/*
 * Declares the gRPC contract for the oscar.SystemChannel service, which has three unary calls,
 * getImei, getMacAddress and getCommitId; each takes a Void message and returns its own result
 * type. Client code gets an async, blocking or future stub from the static factories, and every
 * stub method opens a call on its channel using one of the three cached method descriptors. Server
 * code extends SystemChannelImplBase and overrides the calls it supports; bindService wraps the
 * object in MethodHandlers, one per method, and each dispatches on a numeric id. Method
 * descriptors and the service descriptor are created lazily on first use, behind the class lock,
 * and then shared through volatile static fields.
 */
package com.kwai.oscar.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

/**
 * <pre>
 * 系统通道
 * </pre>
 */
public final class SystemChannelGrpc {

  /**
   * Only static members live here, so no instance can be made.
   */
  private SystemChannelGrpc() {}

  /**
   * Read by getServiceDescriptor and the RpcMethod annotations; the literal passed to each
   * generateFullMethodName call must match it.
   */
  public static final String SERVICE_NAME = "oscar.SystemChannel";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.kwai.oscar.proto.Void,
      com.kwai.oscar.proto.ImeiResult> getGetImeiMethod;

  /**
   * Gives the shared getImei descriptor, creating it the first time; its full name is
   * "oscar.SystemChannel/getImei".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getImei",
      requestType = com.kwai.oscar.proto.Void.class,
      responseType = com.kwai.oscar.proto.ImeiResult.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.kwai.oscar.proto.Void,
      com.kwai.oscar.proto.ImeiResult> getGetImeiMethod() {
    // A local copy lets the usual, already-built path read the volatile field just once.
    io.grpc.MethodDescriptor<com.kwai.oscar.proto.Void, com.kwai.oscar.proto.ImeiResult> getGetImeiMethod;
    if ((getGetImeiMethod = SystemChannelGrpc.getGetImeiMethod) == null) {
      // The lock and second check make sure concurrent first calls end up with one descriptor, and
      // the volatile write publishes it only once it is fully built.
      synchronized (SystemChannelGrpc.class) {
        if ((getGetImeiMethod = SystemChannelGrpc.getGetImeiMethod) == null) {
          // Marshallers parse with the default instance of each message as prototype, so they must
          // match the descriptor's request and response types.
          SystemChannelGrpc.getGetImeiMethod = getGetImeiMethod = 
              io.grpc.MethodDescriptor.<com.kwai.oscar.proto.Void, com.kwai.oscar.proto.ImeiResult>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "oscar.SystemChannel", "getImei"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.kwai.oscar.proto.Void.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.kwai.oscar.proto.ImeiResult.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetImeiMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.kwai.oscar.proto.Void,
      com.kwai.oscar.proto.MacAddressResult> getGetMacAddressMethod;

  /**
   * Shared getMacAddress descriptor, full name "oscar.SystemChannel/getMacAddress", built on first
   * call with the same lock-and-recheck steps.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getMacAddress",
      requestType = com.kwai.oscar.proto.Void.class,
      responseType = com.kwai.oscar.proto.MacAddressResult.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.kwai.oscar.proto.Void,
      com.kwai.oscar.proto.MacAddressResult> getGetMacAddressMethod() {
    // Read the volatile field once into a local for the fast path.
    io.grpc.MethodDescriptor<com.kwai.oscar.proto.Void, com.kwai.oscar.proto.MacAddressResult> getGetMacAddressMethod;
    if ((getGetMacAddressMethod = SystemChannelGrpc.getGetMacAddressMethod) == null) {
      synchronized (SystemChannelGrpc.class) {
        if ((getGetMacAddressMethod = SystemChannelGrpc.getGetMacAddressMethod) == null) {
          // The response marshaller is tied to MacAddressResult, so any reply is parsed as that
          // type.
          SystemChannelGrpc.getGetMacAddressMethod = getGetMacAddressMethod = 
              io.grpc.MethodDescriptor.<com.kwai.oscar.proto.Void, com.kwai.oscar.proto.MacAddressResult>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "oscar.SystemChannel", "getMacAddress"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.kwai.oscar.proto.Void.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.kwai.oscar.proto.MacAddressResult.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetMacAddressMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.kwai.oscar.proto.Void,
      com.kwai.oscar.proto.CommitIdResult> getGetCommitIdMethod;

  /**
   * Shared getCommitId descriptor, full name "oscar.SystemChannel/getCommitId", built once and
   * then reused by stubs, bindService and getServiceDescriptor.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getCommitId",
      requestType = com.kwai.oscar.proto.Void.class,
      responseType = com.kwai.oscar.proto.CommitIdResult.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.kwai.oscar.proto.Void,
      com.kwai.oscar.proto.CommitIdResult> getGetCommitIdMethod() {
    // Local copy of the volatile field, as in the other two getters.
    io.grpc.MethodDescriptor<com.kwai.oscar.proto.Void, com.kwai.oscar.proto.CommitIdResult> getGetCommitIdMethod;
    if ((getGetCommitIdMethod = SystemChannelGrpc.getGetCommitIdMethod) == null) {
      synchronized (SystemChannelGrpc.class) {
        if ((getGetCommitIdMethod = SystemChannelGrpc.getGetCommitIdMethod) == null) {
          // Assigning both the static field and the local inside the lock means the value returned
          // is the one that was published.
          SystemChannelGrpc.getGetCommitIdMethod = getGetCommitIdMethod = 
              io.grpc.MethodDescriptor.<com.kwai.oscar.proto.Void, com.kwai.oscar.proto.CommitIdResult>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "oscar.SystemChannel", "getCommitId"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.kwai.oscar.proto.Void.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.kwai.oscar.proto.CommitIdResult.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetCommitIdMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static SystemChannelStub newStub(io.grpc.Channel channel) {
    // Async stub: methods return at once and report through a StreamObserver.
    return new SystemChannelStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static SystemChannelBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Blocking stub: each method holds the calling thread until the reply comes.
    return new SystemChannelBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static SystemChannelFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Future stub: each method returns a ListenableFuture for its reply.
    return new SystemChannelFutureStub(channel);
  }

  /**
   * <pre>
   * 系统通道
   * </pre>
   */
  public static abstract class SystemChannelImplBase implements io.grpc.BindableService {

    /**
     * <pre>
     * 获取Imei
     * </pre>
     */
    public void getImei(com.kwai.oscar.proto.Void request,
        io.grpc.stub.StreamObserver<com.kwai.oscar.proto.ImeiResult> responseObserver) {
      // Without an override, callers get an UNIMPLEMENTED status back.
      asyncUnimplementedUnaryCall(getGetImeiMethod(), responseObserver);
    }

    /**
     * <pre>
     * 获取MacAddress
     * </pre>
     */
    public void getMacAddress(com.kwai.oscar.proto.Void request,
        io.grpc.stub.StreamObserver<com.kwai.oscar.proto.MacAddressResult> responseObserver) {
      // Default reply is UNIMPLEMENTED; subclasses override to answer with a MacAddressResult.
      asyncUnimplementedUnaryCall(getGetMacAddressMethod(), responseObserver);
    }

    /**
     * <pre>
     * 获取CommitId
     * </pre>
     */
    public void getCommitId(com.kwai.oscar.proto.Void request,
        io.grpc.stub.StreamObserver<com.kwai.oscar.proto.CommitIdResult> responseObserver) {
      // Default reply is UNIMPLEMENTED; subclasses override to answer with a CommitIdResult.
      asyncUnimplementedUnaryCall(getGetCommitIdMethod(), responseObserver);
    }

    /**
     * Registers all three methods, each with a handler carrying its own id; the resulting
     * definition is built against getServiceDescriptor, so the methods added here and the ones
     * listed there must be the same set.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetImeiMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.kwai.oscar.proto.Void,
                com.kwai.oscar.proto.ImeiResult>(
                  this, METHODID_GET_IMEI)))
          .addMethod(
            getGetMacAddressMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.kwai.oscar.proto.Void,
                com.kwai.oscar.proto.MacAddressResult>(
                  this, METHODID_GET_MAC_ADDRESS)))
          .addMethod(
            getGetCommitIdMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.kwai.oscar.proto.Void,
                com.kwai.oscar.proto.CommitIdResult>(
                  this, METHODID_GET_COMMIT_ID)))
          .build();
    }
  }

  /**
   * <pre>
   * 系统通道
   * </pre>
   */
  public static final class SystemChannelStub extends io.grpc.stub.AbstractStub<SystemChannelStub> {
    private SystemChannelStub(io.grpc.Channel channel) {
      super(channel);
    }

    private SystemChannelStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by AbstractStub when making a copy with changed CallOptions, such as a deadline, so the
     * copy stays a SystemChannelStub on the same channel.
     */
    @java.lang.Override
    protected SystemChannelStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new SystemChannelStub(channel, callOptions);
    }

    /**
     * <pre>
     * 获取Imei
     * </pre>
     */
    public void getImei(com.kwai.oscar.proto.Void request,
        io.grpc.stub.StreamObserver<com.kwai.oscar.proto.ImeiResult> responseObserver) {
      // Each call builds a new ClientCall with this stub's current options, sends the request, and
      // gives the observer one value or an error.
      asyncUnaryCall(
          getChannel().newCall(getGetImeiMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 获取MacAddress
     * </pre>
     */
    public void getMacAddress(com.kwai.oscar.proto.Void request,
        io.grpc.stub.StreamObserver<com.kwai.oscar.proto.MacAddressResult> responseObserver) {
      // Same flow as getImei, but with the MAC address descriptor and result type.
      asyncUnaryCall(
          getChannel().newCall(getGetMacAddressMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 获取CommitId
     * </pre>
     */
    public void getCommitId(com.kwai.oscar.proto.Void request,
        io.grpc.stub.StreamObserver<com.kwai.oscar.proto.CommitIdResult> responseObserver) {
      // Same flow again, with the commit id descriptor.
      asyncUnaryCall(
          getChannel().newCall(getGetCommitIdMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * <pre>
   * 系统通道
   * </pre>
   */
  public static final class SystemChannelBlockingStub extends io.grpc.stub.AbstractStub<SystemChannelBlockingStub> {
    private SystemChannelBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private SystemChannelBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Keeps the blocking type when options are changed through AbstractStub.
     */
    @java.lang.Override
    protected SystemChannelBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new SystemChannelBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * 获取Imei
     * </pre>
     */
    public com.kwai.oscar.proto.ImeiResult getImei(com.kwai.oscar.proto.Void request) {
      // A failed call is thrown to the caller as a StatusRuntimeException instead of returning a
      // result.
      return blockingUnaryCall(
          getChannel(), getGetImeiMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 获取MacAddress
     * </pre>
     */
    public com.kwai.oscar.proto.MacAddressResult getMacAddress(com.kwai.oscar.proto.Void request) {
      // Blocks like getImei; only the descriptor and result type differ.
      return blockingUnaryCall(
          getChannel(), getGetMacAddressMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 获取CommitId
     * </pre>
     */
    public com.kwai.oscar.proto.CommitIdResult getCommitId(com.kwai.oscar.proto.Void request) {
      // Blocks like getImei, using the commit id descriptor.
      return blockingUnaryCall(
          getChannel(), getGetCommitIdMethod(), getCallOptions(), request);
    }
  }

  /**
   * <pre>
   * 系统通道
   * </pre>
   */
  public static final class SystemChannelFutureStub extends io.grpc.stub.AbstractStub<SystemChannelFutureStub> {
    private SystemChannelFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private SystemChannelFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Keeps the future type when options are changed through AbstractStub.
     */
    @java.lang.Override
    protected SystemChannelFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new SystemChannelFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * 获取Imei
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.kwai.oscar.proto.ImeiResult> getImei(
        com.kwai.oscar.proto.Void request) {
      // The future either completes with the ImeiResult or fails with the call's status.
      return futureUnaryCall(
          getChannel().newCall(getGetImeiMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * 获取MacAddress
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.kwai.oscar.proto.MacAddressResult> getMacAddress(
        com.kwai.oscar.proto.Void request) {
      // Same as getImei, for the MAC address call.
      return futureUnaryCall(
          getChannel().newCall(getGetMacAddressMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * 获取CommitId
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.kwai.oscar.proto.CommitIdResult> getCommitId(
        com.kwai.oscar.proto.Void request) {
      // Same as getImei, for the commit id call.
      return futureUnaryCall(
          getChannel().newCall(getGetCommitIdMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids 0 to 2 match the handlers created in bindService to the cases in MethodHandlers.invoke;
   * adding a method means a new id here, a case there, and an addMethod in both bindService and
   * getServiceDescriptor.
   */
  private static final int METHODID_GET_IMEI = 0;
  private static final int METHODID_GET_MAC_ADDRESS = 1;
  private static final int METHODID_GET_COMMIT_ID = 2;

  /**
   * One handler per bound method; it holds the service object and the id that selects which method
   * to call.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final SystemChannelImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(SystemChannelImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // For example, the handler built with METHODID_GET_MAC_ADDRESS (1) always takes the second
      // case and calls getMacAddress.
      switch (methodId) {
        case METHODID_GET_IMEI:
          // The casts hold because gRPC hands this handler only messages parsed with the matching
          // descriptor's marshallers.
          serviceImpl.getImei((com.kwai.oscar.proto.Void) request,
              (io.grpc.stub.StreamObserver<com.kwai.oscar.proto.ImeiResult>) responseObserver);
          break;
        case METHODID_GET_MAC_ADDRESS:
          serviceImpl.getMacAddress((com.kwai.oscar.proto.Void) request,
              (io.grpc.stub.StreamObserver<com.kwai.oscar.proto.MacAddressResult>) responseObserver);
          break;
        case METHODID_GET_COMMIT_ID:
          serviceImpl.getCommitId((com.kwai.oscar.proto.Void) request,
              (io.grpc.stub.StreamObserver<com.kwai.oscar.proto.CommitIdResult>) responseObserver);
          break;
        default:
          // Reached only for an id with no case, which bindService never creates.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // There are no streaming methods, and bindService wraps every handler with asyncUnaryCall,
      // so this variant has no case and always throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached descriptor listing the service and its three methods, set once by getServiceDescriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Lazy, lock-and-recheck setup, as for the method descriptors; building it also forces all
    // three method descriptors to be built.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (SystemChannelGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetImeiMethod())
              .addMethod(getGetMacAddressMethod())
              .addMethod(getGetCommitIdMethod())
              .build();
        }
      }
    }
    return result;
  }
}
