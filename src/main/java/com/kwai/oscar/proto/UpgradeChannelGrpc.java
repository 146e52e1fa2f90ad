/*
 * Describes the gRPC service oscar.UpgradeChannel, which has two unary calls that both take Void:
 * getCheckUpgradeResult returns an UpgradeResultInfo and showUpgradeDialog returns Void. Method
 * descriptors and the service descriptor are built lazily under the class lock and shared by the
 * client stubs and the server side. Clients pick an async, blocking or future stub over a Channel,
 * and each call opens with one of these descriptors plus the stub's CallOptions. Servers extend
 * UpgradeChannelImplBase, whose bindService routes incoming calls through MethodHandlers by
 * integer method id to the overridden methods.
 */
package com.kwai.oscar.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

public final class UpgradeChannelGrpc {

  private UpgradeChannelGrpc() {}

  /**
   * The same service name also appears as a literal inside both descriptor builders, so a rename
   * has to change all three places.
   */
  public static final String SERVICE_NAME = "oscar.UpgradeChannel";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<Void,
      com.kwai.oscar.proto.UpgradeResultInfo> getGetCheckUpgradeResultMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getCheckUpgradeResult",
      requestType = Void.class,
      responseType = com.kwai.oscar.proto.UpgradeResultInfo.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Void,
          com.kwai.oscar.proto.UpgradeResultInfo> getGetCheckUpgradeResultMethod() {
    io.grpc.MethodDescriptor<Void, com.kwai.oscar.proto.UpgradeResultInfo> getGetCheckUpgradeResultMethod;
    // Double-checked locking on the volatile field: the local copy means the common path reads the
    // volatile only once, and the second check inside the lock stops two threads from building
    // separate descriptors.
    if ((getGetCheckUpgradeResultMethod = UpgradeChannelGrpc.getGetCheckUpgradeResultMethod) == null) {
      synchronized (UpgradeChannelGrpc.class) {
        if ((getGetCheckUpgradeResultMethod = UpgradeChannelGrpc.getGetCheckUpgradeResultMethod) == null) {
          // generateFullMethodName joins service and method with a slash, giving
          // "oscar.UpgradeChannel/getCheckUpgradeResult", which client and server must agree on
          // for calls to route. The marshallers parse with the default instances as prototypes, so
          // Void here is a protobuf-lite message type of this package.
          UpgradeChannelGrpc.getGetCheckUpgradeResultMethod = getGetCheckUpgradeResultMethod =
              io.grpc.MethodDescriptor.<Void, com.kwai.oscar.proto.UpgradeResultInfo>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "oscar.UpgradeChannel", "getCheckUpgradeResult"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Void.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.kwai.oscar.proto.UpgradeResultInfo.getDefaultInstance()))
                  .build();
          }
        }
     }
     return getGetCheckUpgradeResultMethod;
  }

  private static volatile io.grpc.MethodDescriptor<Void,
      Void> getShowUpgradeDialogMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "showUpgradeDialog",
      requestType = Void.class,
      responseType = Void.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Void,
          Void> getShowUpgradeDialogMethod() {
    io.grpc.MethodDescriptor<Void, Void> getShowUpgradeDialogMethod;
    if ((getShowUpgradeDialogMethod = UpgradeChannelGrpc.getShowUpgradeDialogMethod) == null) {
      synchronized (UpgradeChannelGrpc.class) {
        if ((getShowUpgradeDialogMethod = UpgradeChannelGrpc.getShowUpgradeDialogMethod) == null) {
          // Same lazy pattern as above; both request and response are marshalled through Void's
          // default instance.
          UpgradeChannelGrpc.getShowUpgradeDialogMethod = getShowUpgradeDialogMethod =
              io.grpc.MethodDescriptor.<Void, Void>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "oscar.UpgradeChannel", "showUpgradeDialog"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Void.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Void.getDefaultInstance()))
                  .build();
          }
        }
     }
     return getShowUpgradeDialogMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static UpgradeChannelStub newStub(io.grpc.Channel channel) {
    // Async stub: responses and errors arrive on the caller's StreamObserver rather than as return
    // values.
    return new UpgradeChannelStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static UpgradeChannelBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Blocking stub: each call waits for the single response and reports a failed status as a
    // StatusRuntimeException.
    return new UpgradeChannelBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static UpgradeChannelFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Future stub: each call returns at once with a ListenableFuture that completes with the
    // response or fails with the call's status.
    return new UpgradeChannelFutureStub(channel);
  }

  public static abstract class UpgradeChannelImplBase implements io.grpc.BindableService {

    public void getCheckUpgradeResult(Void request,
        io.grpc.stub.StreamObserver<com.kwai.oscar.proto.UpgradeResultInfo> responseObserver) {
      // The default body replies with an UNIMPLEMENTED status, so a subclass that does not
      // override this method still answers its clients.
      asyncUnimplementedUnaryCall(getGetCheckUpgradeResultMethod(), responseObserver);
    }

    public void showUpgradeDialog(Void request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      asyncUnimplementedUnaryCall(getShowUpgradeDialogMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // Built from getServiceDescriptor so the server definition lists the same two descriptors;
      // each handler's method id selects its branch in MethodHandlers.invoke, and asyncUnaryCall
      // adapts the handler to a server call handler.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetCheckUpgradeResultMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                Void,
                com.kwai.oscar.proto.UpgradeResultInfo>(
                  this, METHODID_GET_CHECK_UPGRADE_RESULT)))
          .addMethod(
            getShowUpgradeDialogMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                Void,
                Void>(
                  this, METHODID_SHOW_UPGRADE_DIALOG)))
          .build();
    }
  }

  public static final class UpgradeChannelStub extends io.grpc.stub.AbstractStub<UpgradeChannelStub> {
    private UpgradeChannelStub(io.grpc.Channel channel) {
      super(channel);
    }

    private UpgradeChannelStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build whenever options such as a deadline are changed, so each such
     * change returns a new stub on the same channel with the new CallOptions.
     */
    @java.lang.Override
    protected UpgradeChannelStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new UpgradeChannelStub(channel, callOptions);
    }

    public void getCheckUpgradeResult(Void request,
        io.grpc.stub.StreamObserver<com.kwai.oscar.proto.UpgradeResultInfo> responseObserver) {
      // A new call is opened for every invocation; the descriptor fixes the method name and the
      // current CallOptions fix settings such as the deadline.
      asyncUnaryCall(
          getChannel().newCall(getGetCheckUpgradeResultMethod(), getCallOptions()), request, responseObserver);
    }

    public void showUpgradeDialog(Void request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getShowUpgradeDialogMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class UpgradeChannelBlockingStub extends io.grpc.stub.AbstractStub<UpgradeChannelBlockingStub> {
    private UpgradeChannelBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private UpgradeChannelBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected UpgradeChannelBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new UpgradeChannelBlockingStub(channel, callOptions);
    }

    public com.kwai.oscar.proto.UpgradeResultInfo getCheckUpgradeResult(Void request) {
      // blockingUnaryCall creates the call from the channel itself and waits on the calling thread
      // until the call completes.
      return blockingUnaryCall(
          getChannel(), getGetCheckUpgradeResultMethod(), getCallOptions(), request);
    }

    public Void showUpgradeDialog(Void request) {
      return blockingUnaryCall(
          getChannel(), getShowUpgradeDialogMethod(), getCallOptions(), request);
    }
  }

  public static final class UpgradeChannelFutureStub extends io.grpc.stub.AbstractStub<UpgradeChannelFutureStub> {
    private UpgradeChannelFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private UpgradeChannelFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected UpgradeChannelFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new UpgradeChannelFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.kwai.oscar.proto.UpgradeResultInfo> getCheckUpgradeResult(
        Void request) {
      return futureUnaryCall(
          getChannel().newCall(getGetCheckUpgradeResultMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Void> showUpgradeDialog(
        Void request) {
      return futureUnaryCall(
          getChannel().newCall(getShowUpgradeDialogMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids tie bindService to the switch in invoke; each must be distinct and appear in both
   * places, or dispatch hits the AssertionError.
   */
  private static final int METHODID_GET_CHECK_UPGRADE_RESULT = 0;
  private static final int METHODID_SHOW_UPGRADE_DIALOG = 1;

  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final UpgradeChannelImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(UpgradeChannelImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The casts are unchecked but hold because bindService pairs each id with the descriptor
      // whose request and response types match.
      switch (methodId) {
        case METHODID_GET_CHECK_UPGRADE_RESULT:
          serviceImpl.getCheckUpgradeResult((Void) request,
              (io.grpc.stub.StreamObserver<com.kwai.oscar.proto.UpgradeResultInfo>) responseObserver);
          break;
        case METHODID_SHOW_UPGRADE_DIALOG:
          serviceImpl.showUpgradeDialog((Void) request,
              (io.grpc.stub.StreamObserver<Void>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Both methods of this service are unary, so the streaming entry point has no valid id and
      // always throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Same double-checked pattern as the method descriptors; the descriptor lists both methods and
   * is what bindService registers.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (UpgradeChannelGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetCheckUpgradeResultMethod())
              .addMethod(getShowUpgradeDialogMethod())
              .build();
        }
      }
    }
    return result;
  }
}
