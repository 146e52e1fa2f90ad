/*
 * Defines the client and server plumbing for a remote service named oscar.ShareChannel, which has
 * three unary calls: share, shareMore and isAppInstalled. Each call has a method descriptor that
 * is built on first use, cached in a volatile static field and given protobuf-lite marshallers for
 * its request and response types. On the client side, each of the three stub classes takes a
 * descriptor, opens a call on its channel with the stub's call options and delivers the single
 * reply in its own style. On the server side, bindService pairs each descriptor with a
 * MethodHandlers instance that holds an integer id, and invoke switches on that id to reach the
 * matching ShareChannelImplBase method. getServiceDescriptor reads all three descriptor getters,
 * so the service name, the method list and the ids must stay in step.
 */
package com.kwai.oscar.share_plugin.channel;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

public final class ShareChannelGrpc {

  private ShareChannelGrpc() {}

  /**
   * The descriptor builders below spell this name out again as the literal "oscar.ShareChannel".
   * Both must change together, so that full names such as oscar.ShareChannel/share match the
   * annotations and the service descriptor.
   */
  public static final String SERVICE_NAME = "oscar.ShareChannel";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.kwai.oscar.share_plugin.channel.ShareRequest,
      com.kwai.oscar.share_plugin.channel.ShareResult> getShareMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "share",
      requestType = com.kwai.oscar.share_plugin.channel.ShareRequest.class,
      responseType = com.kwai.oscar.share_plugin.channel.ShareResult.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.kwai.oscar.share_plugin.channel.ShareRequest,
      com.kwai.oscar.share_plugin.channel.ShareResult> getShareMethod() {
    // Reads the volatile field only once into a local. The fast path then returns without taking
    // the lock, and the return value never needs a second volatile read.
    io.grpc.MethodDescriptor<com.kwai.oscar.share_plugin.channel.ShareRequest, com.kwai.oscar.share_plugin.channel.ShareResult> getShareMethod;
    if ((getShareMethod = ShareChannelGrpc.getShareMethod) == null) {
      synchronized (ShareChannelGrpc.class) {
        // A second check under the class lock is needed because two threads can both see null
        // above. Without it, each would build and publish its own descriptor instance.
        if ((getShareMethod = ShareChannelGrpc.getShareMethod) == null) {
          // Builds a descriptor whose full name is "oscar.ShareChannel/share". The marshallers
          // come from the default instances and serialize and parse the lite messages, and local
          // trace sampling is switched on for the call.
          ShareChannelGrpc.getShareMethod = getShareMethod = 
              io.grpc.MethodDescriptor.<com.kwai.oscar.share_plugin.channel.ShareRequest, com.kwai.oscar.share_plugin.channel.ShareResult>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "oscar.ShareChannel", "share"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.kwai.oscar.share_plugin.channel.ShareRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.kwai.oscar.share_plugin.channel.ShareResult.getDefaultInstance()))
              .build();
        }
      }
    }
    return getShareMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.kwai.oscar.share_plugin.channel.ShareRequest,
      com.kwai.oscar.share_plugin.channel.ShareResult> getShareMoreMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "shareMore",
      requestType = com.kwai.oscar.share_plugin.channel.ShareRequest.class,
      responseType = com.kwai.oscar.share_plugin.channel.ShareResult.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.kwai.oscar.share_plugin.channel.ShareRequest,
      com.kwai.oscar.share_plugin.channel.ShareResult> getShareMoreMethod() {
    io.grpc.MethodDescriptor<com.kwai.oscar.share_plugin.channel.ShareRequest, com.kwai.oscar.share_plugin.channel.ShareResult> getShareMoreMethod;
    if ((getShareMoreMethod = ShareChannelGrpc.getShareMoreMethod) == null) {
      synchronized (ShareChannelGrpc.class) {
        // This uses the same double-checked build as getShareMethod. shareMore takes the same
        // request and result types as share, so only the full name "oscar.ShareChannel/shareMore"
        // tells the two calls apart on the wire.
        if ((getShareMoreMethod = ShareChannelGrpc.getShareMoreMethod) == null) {
          ShareChannelGrpc.getShareMoreMethod = getShareMoreMethod = 
              io.grpc.MethodDescriptor.<com.kwai.oscar.share_plugin.channel.ShareRequest, com.kwai.oscar.share_plugin.channel.ShareResult>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "oscar.ShareChannel", "shareMore"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.kwai.oscar.share_plugin.channel.ShareRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.kwai.oscar.share_plugin.channel.ShareResult.getDefaultInstance()))
              .build();
        }
      }
    }
    return getShareMoreMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.kwai.oscar.share_plugin.channel.InstallCheckRequest,
      com.kwai.oscar.share_plugin.channel.InstallCheckResult> getIsAppInstalledMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "isAppInstalled",
      requestType = com.kwai.oscar.share_plugin.channel.InstallCheckRequest.class,
      responseType = com.kwai.oscar.share_plugin.channel.InstallCheckResult.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.kwai.oscar.share_plugin.channel.InstallCheckRequest,
      com.kwai.oscar.share_plugin.channel.InstallCheckResult> getIsAppInstalledMethod() {
    io.grpc.MethodDescriptor<com.kwai.oscar.share_plugin.channel.InstallCheckRequest, com.kwai.oscar.share_plugin.channel.InstallCheckResult> getIsAppInstalledMethod;
    if ((getIsAppInstalledMethod = ShareChannelGrpc.getIsAppInstalledMethod) == null) {
      synchronized (ShareChannelGrpc.class) {
        // This uses the same double-checked build, but with InstallCheckRequest and
        // InstallCheckResult as its message types, under the name
        // "oscar.ShareChannel/isAppInstalled".
        if ((getIsAppInstalledMethod = ShareChannelGrpc.getIsAppInstalledMethod) == null) {
          ShareChannelGrpc.getIsAppInstalledMethod = getIsAppInstalledMethod = 
              io.grpc.MethodDescriptor.<com.kwai.oscar.share_plugin.channel.InstallCheckRequest, com.kwai.oscar.share_plugin.channel.InstallCheckResult>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "oscar.ShareChannel", "isAppInstalled"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.kwai.oscar.share_plugin.channel.InstallCheckRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.kwai.oscar.share_plugin.channel.InstallCheckResult.getDefaultInstance()))
              .build();
        }
      }
    }
    return getIsAppInstalledMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ShareChannelStub newStub(io.grpc.Channel channel) {
    // The stub starts with default call options. Deadlines or other options are added later
    // through the AbstractStub with-methods, which return new stubs built through build().
    return new ShareChannelStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ShareChannelBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    return new ShareChannelBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ShareChannelFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return new ShareChannelFutureStub(channel);
  }

  /**
   * <pre>
   **
   * 分享相关 channel
   * </pre>
   */
  public static abstract class ShareChannelImplBase implements io.grpc.BindableService {

    /**
     * <pre>
     * 默认分享（唤起接口）
     * </pre>
     */
    public void share(com.kwai.oscar.share_plugin.channel.ShareRequest request,
        io.grpc.stub.StreamObserver<com.kwai.oscar.share_plugin.channel.ShareResult> responseObserver) {
      // Unless a subclass overrides this method, the client gets an UNIMPLEMENTED status and the
      // request is ignored. The same holds for the other two base methods.
      asyncUnimplementedUnaryCall(getShareMethod(), responseObserver);
    }

    /**
     * <pre>
     * 系统分享面板
     * </pre>
     */
    public void shareMore(com.kwai.oscar.share_plugin.channel.ShareRequest request,
        io.grpc.stub.StreamObserver<com.kwai.oscar.share_plugin.channel.ShareResult> responseObserver) {
      asyncUnimplementedUnaryCall(getShareMoreMethod(), responseObserver);
    }

    /**
     * <pre>
     * 第三方应用是否安装
     * </pre>
     */
    public void isAppInstalled(com.kwai.oscar.share_plugin.channel.InstallCheckRequest request,
        io.grpc.stub.StreamObserver<com.kwai.oscar.share_plugin.channel.InstallCheckResult> responseObserver) {
      asyncUnimplementedUnaryCall(getIsAppInstalledMethod(), responseObserver);
    }

    /**
     * The method is final so that every subclass registers the same three handlers. Each handler's
     * id must match the case that invoke uses for it, and the descriptors added here must be the
     * same set that getServiceDescriptor lists, or building the definition fails.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getShareMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.kwai.oscar.share_plugin.channel.ShareRequest,
                com.kwai.oscar.share_plugin.channel.ShareResult>(
                  this, METHODID_SHARE)))
          .addMethod(
            getShareMoreMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.kwai.oscar.share_plugin.channel.ShareRequest,
                com.kwai.oscar.share_plugin.channel.ShareResult>(
                  this, METHODID_SHARE_MORE)))
          .addMethod(
            getIsAppInstalledMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.kwai.oscar.share_plugin.channel.InstallCheckRequest,
                com.kwai.oscar.share_plugin.channel.InstallCheckResult>(
                  this, METHODID_IS_APP_INSTALLED)))
          .build();
    }
  }

  /**
   * <pre>
   **
   * 分享相关 channel
   * </pre>
   */
  public static final class ShareChannelStub extends io.grpc.stub.AbstractStub<ShareChannelStub> {
    /**
     * The constructors are private, so callers get stubs only through the newStub factories.
     * Derived stubs are made through build().
     */
    private ShareChannelStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ShareChannelStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this whenever a with-method changes the options. It returns a new stub on
     * the same channel and leaves this stub unchanged.
     */
    @java.lang.Override
    protected ShareChannelStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ShareChannelStub(channel, callOptions);
    }

    /**
     * <pre>
     * 默认分享（唤起接口）
     * </pre>
     */
    public void share(com.kwai.oscar.share_plugin.channel.ShareRequest request,
        io.grpc.stub.StreamObserver<com.kwai.oscar.share_plugin.channel.ShareResult> responseObserver) {
      // Each call opens a fresh ClientCall with this stub's current options and returns at once.
      // The reply or the failure reaches responseObserver later, through onNext and onCompleted or
      // through onError.
      asyncUnaryCall(
          getChannel().newCall(getShareMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 系统分享面板
     * </pre>
     */
    public void shareMore(com.kwai.oscar.share_plugin.channel.ShareRequest request,
        io.grpc.stub.StreamObserver<com.kwai.oscar.share_plugin.channel.ShareResult> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getShareMoreMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 第三方应用是否安装
     * </pre>
     */
    public void isAppInstalled(com.kwai.oscar.share_plugin.channel.InstallCheckRequest request,
        io.grpc.stub.StreamObserver<com.kwai.oscar.share_plugin.channel.InstallCheckResult> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getIsAppInstalledMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * <pre>
   **
   * 分享相关 channel
   * </pre>
   */
  public static final class ShareChannelBlockingStub extends io.grpc.stub.AbstractStub<ShareChannelBlockingStub> {
    private ShareChannelBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ShareChannelBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ShareChannelBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ShareChannelBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * 默认分享（唤起接口）
     * </pre>
     */
    public com.kwai.oscar.share_plugin.channel.ShareResult share(com.kwai.oscar.share_plugin.channel.ShareRequest request) {
      // Blocks the calling thread until the single reply arrives. A non-OK status is thrown as a
      // StatusRuntimeException rather than returned.
      return blockingUnaryCall(
          getChannel(), getShareMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 系统分享面板
     * </pre>
     */
    public com.kwai.oscar.share_plugin.channel.ShareResult shareMore(com.kwai.oscar.share_plugin.channel.ShareRequest request) {
      return blockingUnaryCall(
          getChannel(), getShareMoreMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 第三方应用是否安装
     * </pre>
     */
    public com.kwai.oscar.share_plugin.channel.InstallCheckResult isAppInstalled(com.kwai.oscar.share_plugin.channel.InstallCheckRequest request) {
      return blockingUnaryCall(
          getChannel(), getIsAppInstalledMethod(), getCallOptions(), request);
    }
  }

  /**
   * <pre>
   **
   * 分享相关 channel
   * </pre>
   */
  public static final class ShareChannelFutureStub extends io.grpc.stub.AbstractStub<ShareChannelFutureStub> {
    private ShareChannelFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ShareChannelFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ShareChannelFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ShareChannelFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * 默认分享（唤起接口）
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.kwai.oscar.share_plugin.channel.ShareResult> share(
        com.kwai.oscar.share_plugin.channel.ShareRequest request) {
      // Returns without waiting. The future completes with the reply or fails with the call's
      // status, and cancelling the future cancels the underlying call.
      return futureUnaryCall(
          getChannel().newCall(getShareMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * 系统分享面板
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.kwai.oscar.share_plugin.channel.ShareResult> shareMore(
        com.kwai.oscar.share_plugin.channel.ShareRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getShareMoreMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * 第三方应用是否安装
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.kwai.oscar.share_plugin.channel.InstallCheckResult> isAppInstalled(
        com.kwai.oscar.share_plugin.channel.InstallCheckRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getIsAppInstalledMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids link bindService to the switch in MethodHandlers.invoke, so each must be unique and
   * handled by a case there. For example, METHODID_IS_APP_INSTALLED = 2 is routed to
   * isAppInstalled.
   */
  private static final int METHODID_SHARE = 0;
  private static final int METHODID_SHARE_MORE = 1;
  private static final int METHODID_IS_APP_INSTALLED = 2;

  /**
   * One class implements all four handler shapes, so any call type can be bound with it.
   * bindService wraps it only with the unary asyncUnaryCall.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final ShareChannelImplBase serviceImpl;
    private final int methodId;

    /**
     * The handler keeps the service object it was given, so every call on a bound method reaches
     * that same instance.
     */
    MethodHandlers(ShareChannelImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Req and Resp are erased, so the casts are unchecked. They hold because bindService pairs
      // each id with the descriptor of matching types. For example, id 1 gets the ShareRequest and
      // ShareResult descriptor and goes to shareMore.
      switch (methodId) {
        case METHODID_SHARE:
          serviceImpl.share((com.kwai.oscar.share_plugin.channel.ShareRequest) request,
              (io.grpc.stub.StreamObserver<com.kwai.oscar.share_plugin.channel.ShareResult>) responseObserver);
          break;
        case METHODID_SHARE_MORE:
          serviceImpl.shareMore((com.kwai.oscar.share_plugin.channel.ShareRequest) request,
              (io.grpc.stub.StreamObserver<com.kwai.oscar.share_plugin.channel.ShareResult>) responseObserver);
          break;
        case METHODID_IS_APP_INSTALLED:
          serviceImpl.isAppInstalled((com.kwai.oscar.share_plugin.channel.InstallCheckRequest) request,
              (io.grpc.stub.StreamObserver<com.kwai.oscar.share_plugin.channel.InstallCheckResult>) responseObserver);
          break;
        default:
          // Reached only if a handler was made with an id that has no case above.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The service has no streaming methods, so every id falls through to the default and throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * This holds the cached service descriptor, which is filled once under the class lock in the
   * same way as the method descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ShareChannelGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The service descriptor is built from the three method getters, so calling it also
          // triggers their lazy construction. It lists share, shareMore and isAppInstalled under
          // SERVICE_NAME.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getShareMethod())
              .addMethod(getShareMoreMethod())
              .addMethod(getIsAppInstalledMethod())
              .build();
        }
      }
    }
    return result;
  }
}
