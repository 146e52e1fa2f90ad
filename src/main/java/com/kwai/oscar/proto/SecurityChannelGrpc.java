/*
 * Declares the gRPC contract for the oscar.SecurityChannel service and gives both the client and
 * server sides of its single unary call, getGlobalId, which takes a Void message and answers with
 * a GlobalIdResult. Clients pick one of three stub styles from the static factories, and each stub
 * builds a call from the shared method descriptor. Servers subclass SecurityChannelImplBase, whose
 * bindService routes incoming calls through MethodHandlers by a numeric method id. The method
 * descriptor and the service descriptor are each built lazily on first use and then cached in
 * volatile static fields, so every stub and server shares one instance of each.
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
 * 安全通道
 * </pre>
 */
public final class SecurityChannelGrpc {

  /**
   * The class only holds static members, so it cannot be instantiated.
   */
  private SecurityChannelGrpc() {}

  /**
   * Used by getServiceDescriptor and the RpcMethod annotation; it must stay equal to the literal
   * passed to generateFullMethodName, or the descriptor would name a method outside its own
   * service.
   */
  public static final String SERVICE_NAME = "oscar.SecurityChannel";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.kwai.oscar.proto.Void,
      com.kwai.oscar.proto.GlobalIdResult> getGetGlobalIdMethod;

  /**
   * Returns the shared descriptor for getGlobalId, building it on first call; its full name comes
   * out as "oscar.SecurityChannel/getGlobalId", the service name and method name joined by a
   * slash.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getGlobalId",
      requestType = com.kwai.oscar.proto.Void.class,
      responseType = com.kwai.oscar.proto.GlobalIdResult.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.kwai.oscar.proto.Void,
      com.kwai.oscar.proto.GlobalIdResult> getGetGlobalIdMethod() {
    // Copying the volatile field into a local means the common, already-built path reads it only
    // once.
    io.grpc.MethodDescriptor<com.kwai.oscar.proto.Void, com.kwai.oscar.proto.GlobalIdResult> getGetGlobalIdMethod;
    if ((getGetGlobalIdMethod = SecurityChannelGrpc.getGetGlobalIdMethod) == null) {
      // Taking the class lock and checking again ensures that racing threads publish a single
      // descriptor, and the volatile write lets other threads see it only fully built.
      synchronized (SecurityChannelGrpc.class) {
        if ((getGetGlobalIdMethod = SecurityChannelGrpc.getGetGlobalIdMethod) == null) {
          // The marshallers use each message's default instance as the prototype for parsing wire
          // bytes, so request and response types here must match the generic parameters.
          SecurityChannelGrpc.getGetGlobalIdMethod = getGetGlobalIdMethod = 
              io.grpc.MethodDescriptor.<com.kwai.oscar.proto.Void, com.kwai.oscar.proto.GlobalIdResult>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "oscar.SecurityChannel", "getGlobalId"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.kwai.oscar.proto.Void.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.kwai.oscar.proto.GlobalIdResult.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetGlobalIdMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static SecurityChannelStub newStub(io.grpc.Channel channel) {
    // The async stub returns at once and delivers the result or error to a StreamObserver.
    return new SecurityChannelStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static SecurityChannelBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // The blocking stub holds the calling thread until the unary response arrives.
    return new SecurityChannelBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static SecurityChannelFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // The future stub returns a ListenableFuture that completes with the response or fails with
    // the call's status.
    return new SecurityChannelFutureStub(channel);
  }

  /**
   * <pre>
   * 安全通道
   * </pre>
   */
  public static abstract class SecurityChannelImplBase implements io.grpc.BindableService {

    /**
     * <pre>
     * 获取Global Id
     * </pre>
     */
    public void getGlobalId(com.kwai.oscar.proto.Void request,
        io.grpc.stub.StreamObserver<com.kwai.oscar.proto.GlobalIdResult> responseObserver) {
      // Unless a subclass overrides this, the client receives an UNIMPLEMENTED status.
      asyncUnimplementedUnaryCall(getGetGlobalIdMethod(), responseObserver);
    }

    /**
     * Pairs the descriptor with a handler tagged METHODID_GET_GLOBAL_ID; the definition is built
     * against getServiceDescriptor, so each method added here must also be listed there.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetGlobalIdMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.kwai.oscar.proto.Void,
                com.kwai.oscar.proto.GlobalIdResult>(
                  this, METHODID_GET_GLOBAL_ID)))
          .build();
    }
  }

  /**
   * <pre>
   * 安全通道
   * </pre>
   */
  public static final class SecurityChannelStub extends io.grpc.stub.AbstractStub<SecurityChannelStub> {
    private SecurityChannelStub(io.grpc.Channel channel) {
      super(channel);
    }

    private SecurityChannelStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when deriving a copy with new CallOptions (deadline, executor and so
     * on), so such copies keep this stub type and the same channel.
     */
    @java.lang.Override
    protected SecurityChannelStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new SecurityChannelStub(channel, callOptions);
    }

    /**
     * <pre>
     * 获取Global Id
     * </pre>
     */
    public void getGlobalId(com.kwai.oscar.proto.Void request,
        io.grpc.stub.StreamObserver<com.kwai.oscar.proto.GlobalIdResult> responseObserver) {
      // A fresh ClientCall is created per invocation with this stub's current options; the request
      // is sent and the observer gets exactly one value or an error.
      asyncUnaryCall(
          getChannel().newCall(getGetGlobalIdMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * <pre>
   * 安全通道
   * </pre>
   */
  public static final class SecurityChannelBlockingStub extends io.grpc.stub.AbstractStub<SecurityChannelBlockingStub> {
    private SecurityChannelBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private SecurityChannelBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected SecurityChannelBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new SecurityChannelBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * 获取Global Id
     * </pre>
     */
    public com.kwai.oscar.proto.GlobalIdResult getGlobalId(com.kwai.oscar.proto.Void request) {
      // Failures surface as a StatusRuntimeException thrown from this call.
      return blockingUnaryCall(
          getChannel(), getGetGlobalIdMethod(), getCallOptions(), request);
    }
  }

  /**
   * <pre>
   * 安全通道
   * </pre>
   */
  public static final class SecurityChannelFutureStub extends io.grpc.stub.AbstractStub<SecurityChannelFutureStub> {
    private SecurityChannelFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private SecurityChannelFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected SecurityChannelFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new SecurityChannelFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * 获取Global Id
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.kwai.oscar.proto.GlobalIdResult> getGlobalId(
        com.kwai.oscar.proto.Void request) {
      return futureUnaryCall(
          getChannel().newCall(getGetGlobalIdMethod(), getCallOptions()), request);
    }
  }

  /**
   * Links the handler created in bindService to its case in MethodHandlers.invoke; the two must
   * agree.
   */
  private static final int METHODID_GET_GLOBAL_ID = 0;

  /**
   * One instance is made per bound method; it keeps the service object and the id that picks which
   * service method to run.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final SecurityChannelImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(SecurityChannelImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The id was fixed in bindService, so each handler always takes the same branch.
      switch (methodId) {
        case METHODID_GET_GLOBAL_ID:
          serviceImpl.getGlobalId((com.kwai.oscar.proto.Void) request,
              (io.grpc.stub.StreamObserver<com.kwai.oscar.proto.GlobalIdResult>) responseObserver);
          break;
        default:
          // Reached only if an id is passed that has no case, which bindService never does.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The service has no streaming methods and bindService registers only unary handlers, so
      // this variant has no case and always throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached descriptor naming the service and its method, set once by getServiceDescriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Same lazy, lock-and-recheck pattern as the method descriptor; building it also builds the
    // getGlobalId descriptor if needed.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (SecurityChannelGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetGlobalIdMethod())
              .build();
        }
      }
    }
    return result;
  }
}
