/*
 * Describes a gRPC service named oscar.VideoPlayerCallback with five unary methods (prepared,
 * buffering update, completed, info and error). Each method carries one protobuf-lite request
 * message and is answered with the package's Void message. Each method descriptor is built on
 * first use and cached in a volatile static field. getServiceDescriptor gathers all five
 * descriptors. On the server, bindService maps each descriptor to a MethodHandlers instance keyed
 * by a METHODID constant, which routes the request back to the subclass's override. Clients choose
 * a callback, blocking or ListenableFuture stub built on a Channel, and every stub method fetches
 * the same cached descriptor.
 */
package com.kwai.flutter.videoplayer.channel;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

public final class VideoPlayerCallbackGrpc {

  /**
   * The constructor is private because the class only holds static descriptors, stub factories and
   * nested types.
   */
  private VideoPlayerCallbackGrpc() {}

  /**
   * Each descriptor builder below repeats this same service literal in generateFullMethodName, so
   * renaming the service means changing this constant and all five builders together.
   */
  public static final String SERVICE_NAME = "oscar.VideoPlayerCallback";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<OnPreparedRequest,
      Void> getOnPreparedMethod;

  /**
   * Builds and caches the unary descriptor for oscar.VideoPlayerCallback/onPrepared. Its
   * marshallers come from the default instances of OnPreparedRequest and Void. Void is this
   * package's message type rather than java.lang.Void, since getDefaultInstance is called on it.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "onPrepared",
      requestType = OnPreparedRequest.class,
      responseType = Void.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<OnPreparedRequest,
      Void> getOnPreparedMethod() {
    // The volatile field is read once into a local, so the fast path costs a single volatile read
    // and returns exactly the value it tested.
    io.grpc.MethodDescriptor<OnPreparedRequest, Void> getOnPreparedMethod;
    if ((getOnPreparedMethod = VideoPlayerCallbackGrpc.getOnPreparedMethod) == null) {
      // Locking on the class and testing again ensures that threads racing on first use all
      // receive one descriptor. The volatile write publishes the fully built object to other
      // threads.
      synchronized (VideoPlayerCallbackGrpc.class) {
        if ((getOnPreparedMethod = VideoPlayerCallbackGrpc.getOnPreparedMethod) == null) {
          // The chained assignment updates both the shared field and the local, so the return
          // below sees the new descriptor. setSampledToLocalTracing marks these calls for sampling
          // by local tracing.
          VideoPlayerCallbackGrpc.getOnPreparedMethod = getOnPreparedMethod =
              io.grpc.MethodDescriptor.<OnPreparedRequest, Void>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "oscar.VideoPlayerCallback", "onPrepared"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  OnPreparedRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Void.getDefaultInstance()))
                  .build();
          }
        }
     }
     // On every path this is non-null: it is either the cached descriptor or the one just built
     // under the lock.
     return getOnPreparedMethod;
  }

  private static volatile io.grpc.MethodDescriptor<OnBufferingUpdateRequest,
      Void> getOnBufferingUpdateMethod;

  /**
   * Uses the same double-checked caching as getOnPreparedMethod, for
   * oscar.VideoPlayerCallback/onBufferingUpdate with OnBufferingUpdateRequest as the request
   * marshaller.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "onBufferingUpdate",
      requestType = OnBufferingUpdateRequest.class,
      responseType = Void.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<OnBufferingUpdateRequest,
      Void> getOnBufferingUpdateMethod() {
    io.grpc.MethodDescriptor<OnBufferingUpdateRequest, Void> getOnBufferingUpdateMethod;
    if ((getOnBufferingUpdateMethod = VideoPlayerCallbackGrpc.getOnBufferingUpdateMethod) == null) {
      synchronized (VideoPlayerCallbackGrpc.class) {
        if ((getOnBufferingUpdateMethod = VideoPlayerCallbackGrpc.getOnBufferingUpdateMethod) == null) {
          VideoPlayerCallbackGrpc.getOnBufferingUpdateMethod = getOnBufferingUpdateMethod =
              io.grpc.MethodDescriptor.<OnBufferingUpdateRequest, Void>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "oscar.VideoPlayerCallback", "onBufferingUpdate"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  OnBufferingUpdateRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Void.getDefaultInstance()))
                  .build();
          }
        }
     }
     return getOnBufferingUpdateMethod;
  }

  private static volatile io.grpc.MethodDescriptor<OnCompletedRequest,
      Void> getOnCompletedMethod;

  /**
   * Uses the same double-checked caching as getOnPreparedMethod, for
   * oscar.VideoPlayerCallback/onCompleted with OnCompletedRequest as the request type.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "onCompleted",
      requestType = OnCompletedRequest.class,
      responseType = Void.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<OnCompletedRequest,
      Void> getOnCompletedMethod() {
    io.grpc.MethodDescriptor<OnCompletedRequest, Void> getOnCompletedMethod;
    if ((getOnCompletedMethod = VideoPlayerCallbackGrpc.getOnCompletedMethod) == null) {
      synchronized (VideoPlayerCallbackGrpc.class) {
        if ((getOnCompletedMethod = VideoPlayerCallbackGrpc.getOnCompletedMethod) == null) {
          VideoPlayerCallbackGrpc.getOnCompletedMethod = getOnCompletedMethod =
              io.grpc.MethodDescriptor.<OnCompletedRequest, Void>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "oscar.VideoPlayerCallback", "onCompleted"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  OnCompletedRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Void.getDefaultInstance()))
                  .build();
          }
        }
     }
     return getOnCompletedMethod;
  }

  private static volatile io.grpc.MethodDescriptor<OnInfoRequest,
      Void> getOnInfoMethod;

  /**
   * Uses the same double-checked caching as getOnPreparedMethod, for
   * oscar.VideoPlayerCallback/onInfo with OnInfoRequest as the request type.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "onInfo",
      requestType = OnInfoRequest.class,
      responseType = Void.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<OnInfoRequest,
      Void> getOnInfoMethod() {
    io.grpc.MethodDescriptor<OnInfoRequest, Void> getOnInfoMethod;
    if ((getOnInfoMethod = VideoPlayerCallbackGrpc.getOnInfoMethod) == null) {
      synchronized (VideoPlayerCallbackGrpc.class) {
        if ((getOnInfoMethod = VideoPlayerCallbackGrpc.getOnInfoMethod) == null) {
          VideoPlayerCallbackGrpc.getOnInfoMethod = getOnInfoMethod =
              io.grpc.MethodDescriptor.<OnInfoRequest, Void>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "oscar.VideoPlayerCallback", "onInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  OnInfoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Void.getDefaultInstance()))
                  .build();
          }
        }
     }
     return getOnInfoMethod;
  }

  private static volatile io.grpc.MethodDescriptor<OnErrorRequest,
      Void> getOnErrorMethod;

  /**
   * Uses the same double-checked caching as getOnPreparedMethod, for
   * oscar.VideoPlayerCallback/onError with OnErrorRequest as the request type.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "onError",
      requestType = OnErrorRequest.class,
      responseType = Void.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<OnErrorRequest,
      Void> getOnErrorMethod() {
    io.grpc.MethodDescriptor<OnErrorRequest, Void> getOnErrorMethod;
    if ((getOnErrorMethod = VideoPlayerCallbackGrpc.getOnErrorMethod) == null) {
      synchronized (VideoPlayerCallbackGrpc.class) {
        if ((getOnErrorMethod = VideoPlayerCallbackGrpc.getOnErrorMethod) == null) {
          VideoPlayerCallbackGrpc.getOnErrorMethod = getOnErrorMethod =
              io.grpc.MethodDescriptor.<OnErrorRequest, Void>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "oscar.VideoPlayerCallback", "onError"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  OnErrorRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Void.getDefaultInstance()))
                  .build();
          }
        }
     }
     return getOnErrorMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static VideoPlayerCallbackStub newStub(io.grpc.Channel channel) {
    // Each call makes a fresh stub with default CallOptions. AbstractStub's with-methods, such as
    // a deadline setter, return new stubs through build and leave this one unchanged.
    return new VideoPlayerCallbackStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static VideoPlayerCallbackBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // A blocking stub holds the calling thread until the server replies or the call fails.
    return new VideoPlayerCallbackBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static VideoPlayerCallbackFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // A future stub returns at once; the outcome arrives through the returned ListenableFuture.
    return new VideoPlayerCallbackFutureStub(channel);
  }

  /**
   * This field caches the service descriptor and shares the class lock with the method descriptor
   * fields.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns a descriptor listing the five methods in the order prepared, buffering update,
   * completed, info, error. It is built once and reused.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (VideoPlayerCallbackGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The getters called here build any method descriptor not yet cached. They take the same
          // class lock this thread already holds, and Java monitors are reentrant, so nesting them
          // does not deadlock.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getOnPreparedMethod())
              .addMethod(getOnBufferingUpdateMethod())
              .addMethod(getOnCompletedMethod())
              .addMethod(getOnInfoMethod())
              .addMethod(getOnErrorMethod())
              .build();
        }
      }
    }
    return result;
  }

  /**
   * Server-side base class: a subclass overrides the event methods it handles. Any method left
   * alone answers the client with UNIMPLEMENTED status.
   */
  public static abstract class VideoPlayerCallbackImplBase implements io.grpc.BindableService {

    /**
     * <pre>
     *called when the media file is ready for playback.
     * </pre>
     */
    public void onPrepared(OnPreparedRequest request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      // By default the call is closed with UNIMPLEMENTED status for onPrepared, and nothing is
      // sent through onNext. The four methods below behave the same way for their own descriptors.
      asyncUnimplementedUnaryCall(getOnPreparedMethod(), responseObserver);
    }

    /**
     * <pre>
     *called to update the buffering status.
     * </pre>
     */
    public void onBufferingUpdate(OnBufferingUpdateRequest request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      asyncUnimplementedUnaryCall(getOnBufferingUpdateMethod(), responseObserver);
    }

    /**
     * <pre>
     *called when the end of a media source has been reached during playback.
     * </pre>
     */
    public void onCompleted(OnCompletedRequest request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      asyncUnimplementedUnaryCall(getOnCompletedMethod(), responseObserver);
    }

    /**
     * <pre>
     *called to provide information about a media event.
     * </pre>
     */
    public void onInfo(OnInfoRequest request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      asyncUnimplementedUnaryCall(getOnInfoMethod(), responseObserver);
    }

    /**
     * <pre>
     *called to indicate an error condition.
     * </pre>
     */
    public void onError(OnErrorRequest request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      asyncUnimplementedUnaryCall(getOnErrorMethod(), responseObserver);
    }

    /**
     * This method is final, so every subclass is bound the same way. Each descriptor is paired
     * with a MethodHandlers holding this instance and a METHODID. Each id must match the case in
     * MethodHandlers.invoke that calls the method of the same name, or requests would be cast to
     * the wrong type and reach the wrong override.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getOnPreparedMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                OnPreparedRequest,
                Void>(
                  this, METHODID_ON_PREPARED)))
          .addMethod(
            getOnBufferingUpdateMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                OnBufferingUpdateRequest,
                Void>(
                  this, METHODID_ON_BUFFERING_UPDATE)))
          .addMethod(
            getOnCompletedMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                OnCompletedRequest,
                Void>(
                  this, METHODID_ON_COMPLETED)))
          .addMethod(
            getOnInfoMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                OnInfoRequest,
                Void>(
                  this, METHODID_ON_INFO)))
          .addMethod(
            getOnErrorMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                OnErrorRequest,
                Void>(
                  this, METHODID_ON_ERROR)))
          .build();
    }
  }

  /**
   * Callback-style client stub: each method starts the call and returns immediately. The Void
   * reply or the error is delivered later to the given StreamObserver.
   */
  public static final class VideoPlayerCallbackStub extends io.grpc.stub.AbstractStub<VideoPlayerCallbackStub> {
    private VideoPlayerCallbackStub(io.grpc.Channel channel) {
      super(channel);
    }

    private VideoPlayerCallbackStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this whenever options change, so that derived stubs keep this concrete
     * type and its methods.
     */
    @java.lang.Override
    protected VideoPlayerCallbackStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new VideoPlayerCallbackStub(channel, callOptions);
    }

    /**
     * <pre>
     *called when the media file is ready for playback.
     * </pre>
     */
    public void onPrepared(OnPreparedRequest request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      // A new ClientCall is created per invocation from the stub's channel and its current call
      // options, so stubs can be shared across calls.
      asyncUnaryCall(
          getChannel().newCall(getOnPreparedMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *called to update the buffering status.
     * </pre>
     */
    public void onBufferingUpdate(OnBufferingUpdateRequest request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getOnBufferingUpdateMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *called when the end of a media source has been reached during playback.
     * </pre>
     */
    public void onCompleted(OnCompletedRequest request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getOnCompletedMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *called to provide information about a media event.
     * </pre>
     */
    public void onInfo(OnInfoRequest request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getOnInfoMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *called to indicate an error condition.
     * </pre>
     */
    public void onError(OnErrorRequest request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getOnErrorMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub: each method waits for the Void reply and returns it. A failed call
   * surfaces as a StatusRuntimeException thrown to the caller.
   */
  public static final class VideoPlayerCallbackBlockingStub extends io.grpc.stub.AbstractStub<VideoPlayerCallbackBlockingStub> {
    private VideoPlayerCallbackBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private VideoPlayerCallbackBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected VideoPlayerCallbackBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new VideoPlayerCallbackBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     *called when the media file is ready for playback.
     * </pre>
     */
    public Void onPrepared(OnPreparedRequest request) {
      // blockingUnaryCall takes the channel itself rather than a ClientCall, because it creates
      // and runs the call internally.
      return blockingUnaryCall(
          getChannel(), getOnPreparedMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     *called to update the buffering status.
     * </pre>
     */
    public Void onBufferingUpdate(OnBufferingUpdateRequest request) {
      return blockingUnaryCall(
          getChannel(), getOnBufferingUpdateMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     *called when the end of a media source has been reached during playback.
     * </pre>
     */
    public Void onCompleted(OnCompletedRequest request) {
      return blockingUnaryCall(
          getChannel(), getOnCompletedMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     *called to provide information about a media event.
     * </pre>
     */
    public Void onInfo(OnInfoRequest request) {
      return blockingUnaryCall(
          getChannel(), getOnInfoMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     *called to indicate an error condition.
     * </pre>
     */
    public Void onError(OnErrorRequest request) {
      return blockingUnaryCall(
          getChannel(), getOnErrorMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future client stub: each method returns a ListenableFuture that completes with the Void reply
   * or fails with the call's status.
   */
  public static final class VideoPlayerCallbackFutureStub extends io.grpc.stub.AbstractStub<VideoPlayerCallbackFutureStub> {
    private VideoPlayerCallbackFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private VideoPlayerCallbackFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected VideoPlayerCallbackFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new VideoPlayerCallbackFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     *called when the media file is ready for playback.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Void> onPrepared(
        OnPreparedRequest request) {
      // Cancelling the returned future cancels the underlying call.
      return futureUnaryCall(
          getChannel().newCall(getOnPreparedMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     *called to update the buffering status.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Void> onBufferingUpdate(
        OnBufferingUpdateRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getOnBufferingUpdateMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     *called when the end of a media source has been reached during playback.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Void> onCompleted(
        OnCompletedRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getOnCompletedMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     *called to provide information about a media event.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Void> onInfo(
        OnInfoRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getOnInfoMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     *called to indicate an error condition.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Void> onError(
        OnErrorRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getOnErrorMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids tie each bound method to its case in MethodHandlers.invoke. They must stay distinct,
   * and each one must match the descriptor it is paired with in bindService.
   */
  private static final int METHODID_ON_PREPARED = 0;
  private static final int METHODID_ON_BUFFERING_UPDATE = 1;
  private static final int METHODID_ON_COMPLETED = 2;
  private static final int METHODID_ON_INFO = 3;
  private static final int METHODID_ON_ERROR = 4;

  /**
   * Handler that the server's call machinery invokes. It implements all four call-shape
   * interfaces, but only the unary invoke does any dispatch, because bindService wraps every
   * method with asyncUnaryCall.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * Holds the user's service implementation that receives the dispatched requests, together with
     * the id chosen at bind time.
     */
    private final VideoPlayerCallbackImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(VideoPlayerCallbackImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold because bindService pairs each id with the descriptor carrying
      // that exact request type. For example, id 2 always arrives with an OnCompletedRequest. An
      // id outside 0 to 4 throws AssertionError.
      switch (methodId) {
        case METHODID_ON_PREPARED:
          serviceImpl.onPrepared((OnPreparedRequest) request,
              (io.grpc.stub.StreamObserver<Void>) responseObserver);
          break;
        case METHODID_ON_BUFFERING_UPDATE:
          serviceImpl.onBufferingUpdate((OnBufferingUpdateRequest) request,
              (io.grpc.stub.StreamObserver<Void>) responseObserver);
          break;
        case METHODID_ON_COMPLETED:
          serviceImpl.onCompleted((OnCompletedRequest) request,
              (io.grpc.stub.StreamObserver<Void>) responseObserver);
          break;
        case METHODID_ON_INFO:
          serviceImpl.onInfo((OnInfoRequest) request,
              (io.grpc.stub.StreamObserver<Void>) responseObserver);
          break;
        case METHODID_ON_ERROR:
          serviceImpl.onError((OnErrorRequest) request,
              (io.grpc.stub.StreamObserver<Void>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    /**
     * This streaming form of invoke is used only for client-streaming or bidirectional methods.
     * None are bound, so the switch has no cases and any call throws AssertionError.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

}
