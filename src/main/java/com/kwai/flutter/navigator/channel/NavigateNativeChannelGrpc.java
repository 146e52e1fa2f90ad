/*
 * Client and server bindings for a gRPC service with three unary calls, isNativeUri,
 * navigateToNative and initialize; the first two take a NavigateRequest and the last takes a Void
 * message. Each call's MethodDescriptor is built lazily once and then shared by every stub and by
 * the server binding, so clients and servers agree on paths and marshallers. Clients wrap an
 * io.grpc.Channel in one of three stub styles: async, blocking or future. Servers subclass
 * NavigateNativeChannelImplBase and register it. Its bindService routes each incoming call through
 * a MethodHandlers instance, chosen by numeric id, to the matching override.
 */
package com.kwai.flutter.navigator.channel;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

/**
 * Navigator Service.
 */
public final class NavigateNativeChannelGrpc {

  /**
   * Private so the class serves only as a holder of static descriptors, stub factories and nested
   * types.
   */
  private NavigateNativeChannelGrpc() {}

  /**
   * Service name that prefixes every method path and names the service descriptor; the same text
   * is repeated as a literal in each generateFullMethodName call, so both must change together for
   * clients and servers to keep matching.
   */
  public static final String SERVICE_NAME = "oscar.NavigateNativeChannel";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<NavigateRequest,
      IsNativeUriResult> getIsNativeUriMethod;

  /**
   * The annotation records the path, the request and response types and the call type; the getter
   * below returns the isNativeUri descriptor and creates it on first use.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "isNativeUri",
      requestType = NavigateRequest.class,
      responseType = IsNativeUriResult.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<NavigateRequest,
      IsNativeUriResult> getIsNativeUriMethod() {
    // Reads the volatile field once into a local, so the fast path taken after the first call
    // costs a single volatile read.
    io.grpc.MethodDescriptor<NavigateRequest, IsNativeUriResult> getIsNativeUriMethod;
    if ((getIsNativeUriMethod = NavigateNativeChannelGrpc.getIsNativeUriMethod) == null) {
      // Double-checked locking on the class object: the second null check inside the lock stops
      // two racing threads from each building a descriptor, and the volatile field makes the fully
      // built one visible to other threads.
      synchronized (NavigateNativeChannelGrpc.class) {
        if ((getIsNativeUriMethod = NavigateNativeChannelGrpc.getIsNativeUriMethod) == null) {
          // A unary call whose request and response are encoded by protobuf-lite marshallers built
          // from each type's default instance; the full name is the service name, a slash and the
          // method name.
          NavigateNativeChannelGrpc.getIsNativeUriMethod = getIsNativeUriMethod =
              io.grpc.MethodDescriptor.<NavigateRequest, IsNativeUriResult>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "oscar.NavigateNativeChannel", "isNativeUri"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  NavigateRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  IsNativeUriResult.getDefaultInstance()))
              .build();
        }
      }
    }
    return getIsNativeUriMethod;
  }

  /**
   * Cached descriptor for navigateToNative, null until its getter first runs, and initialized with
   * the same lazy, locked pattern as the isNativeUri descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<NavigateRequest,
      Void> getNavigateToNativeMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "navigateToNative",
      requestType = NavigateRequest.class,
      responseType = Void.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<NavigateRequest,
      Void> getNavigateToNativeMethod() {
    io.grpc.MethodDescriptor<NavigateRequest, Void> getNavigateToNativeMethod;
    if ((getNavigateToNativeMethod = NavigateNativeChannelGrpc.getNavigateToNativeMethod) == null) {
      synchronized (NavigateNativeChannelGrpc.class) {
        if ((getNavigateToNativeMethod = NavigateNativeChannelGrpc.getNavigateToNativeMethod) == null) {
          NavigateNativeChannelGrpc.getNavigateToNativeMethod = getNavigateToNativeMethod =
              io.grpc.MethodDescriptor.<NavigateRequest, Void>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "oscar.NavigateNativeChannel", "navigateToNative"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  NavigateRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Void.getDefaultInstance()))
              .build();
        }
      }
    }
    return getNavigateToNativeMethod;
  }

  /**
   * Cached descriptor for initialize, whose request and response types are both Void; null until
   * first requested.
   */
  private static volatile io.grpc.MethodDescriptor<Void,
      Void> getInitializeMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "initialize",
      requestType = Void.class,
      responseType = Void.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Void,
      Void> getInitializeMethod() {
    io.grpc.MethodDescriptor<Void, Void> getInitializeMethod;
    if ((getInitializeMethod = NavigateNativeChannelGrpc.getInitializeMethod) == null) {
      synchronized (NavigateNativeChannelGrpc.class) {
        if ((getInitializeMethod = NavigateNativeChannelGrpc.getInitializeMethod) == null) {
          NavigateNativeChannelGrpc.getInitializeMethod = getInitializeMethod =
              io.grpc.MethodDescriptor.<Void, Void>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "oscar.NavigateNativeChannel", "initialize"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Void.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Void.getDefaultInstance()))
              .build();
        }
      }
    }
    return getInitializeMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static NavigateNativeChannelStub newStub(io.grpc.Channel channel) {
    // Each factory wraps the channel with default call options; deadlines and other options are
    // added later through the stub's inherited with-methods, which call build to make a copy.
    return new NavigateNativeChannelStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static NavigateNativeChannelBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    return new NavigateNativeChannelBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static NavigateNativeChannelFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return new NavigateNativeChannelFutureStub(channel);
  }

  /**
   * Lazily built descriptor of the whole service, read by bindService, using the same
   * double-checked locking as the method descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (NavigateNativeChannelGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Registers the three method descriptors under SERVICE_NAME; calling their getters here
          // builds any that are still null while the class lock is held, which works because Java
          // monitors are reentrant.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getIsNativeUriMethod())
              .addMethod(getNavigateToNativeMethod())
              .addMethod(getInitializeMethod())
              .build();
        }
      }
    }
    return result;
  }

  /**
   * <pre>
   * Navigator Service.
   * </pre>
   */
  public static abstract class NavigateNativeChannelImplBase implements io.grpc.BindableService {

    /**
     * <pre>
     * Check whether the uri is native uri
     * </pre>
     */
    public void isNativeUri(NavigateRequest request,
        io.grpc.stub.StreamObserver<IsNativeUriResult> responseObserver) {
      // Default server behaviour for a call that is not overridden: the call is closed with an
      // UNIMPLEMENTED status rather than throwing, so a subclass need only override the calls it
      // serves.
      asyncUnimplementedUnaryCall(getIsNativeUriMethod(), responseObserver);
    }

    /**
     * <pre>
     * Navigates to native.
     * </pre>
     */
    public void navigateToNative(NavigateRequest request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      asyncUnimplementedUnaryCall(getNavigateToNativeMethod(), responseObserver);
    }

    /**
     * <pre>
     * Initializes.
     * </pre>
     */
    public void initialize(Void request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      asyncUnimplementedUnaryCall(getInitializeMethod(), responseObserver);
    }

    /**
     * Final so every subclass exposes the same table: each of the three descriptors is paired with
     * a unary handler that carries that method's id, and a call for it is dispatched back to this
     * object's override.
     */
    @Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getIsNativeUriMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                NavigateRequest,
                IsNativeUriResult>(
                  this, METHODID_IS_NATIVE_URI)))
          .addMethod(
            getNavigateToNativeMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                NavigateRequest,
                Void>(
                  this, METHODID_NAVIGATE_TO_NATIVE)))
          .addMethod(
            getInitializeMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                Void,
                Void>(
                  this, METHODID_INITIALIZE)))
          .build();
    }
  }

  /**
   * <pre>
   * Navigator Service.
   * </pre>
   */
  public static final class NavigateNativeChannelStub extends io.grpc.stub.AbstractStub<NavigateNativeChannelStub> {
    private NavigateNativeChannelStub(io.grpc.Channel channel) {
      super(channel);
    }

    private NavigateNativeChannelStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when it needs a copy with changed call options, so the copy keeps
     * this stub's concrete type.
     */
    @Override
    protected NavigateNativeChannelStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new NavigateNativeChannelStub(channel, callOptions);
    }

    /**
     * <pre>
     * Check whether the uri is native uri
     * </pre>
     */
    public void isNativeUri(NavigateRequest request,
        io.grpc.stub.StreamObserver<IsNativeUriResult> responseObserver) {
      // Starts a new call on the channel with this stub's options and returns at once; the single
      // response or the error arrives later on responseObserver.
      asyncUnaryCall(
          getChannel().newCall(getIsNativeUriMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Navigates to native.
     * </pre>
     */
    public void navigateToNative(NavigateRequest request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getNavigateToNativeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Initializes.
     * </pre>
     */
    public void initialize(Void request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getInitializeMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * <pre>
   * Navigator Service.
   * </pre>
   */
  public static final class NavigateNativeChannelBlockingStub extends io.grpc.stub.AbstractStub<NavigateNativeChannelBlockingStub> {
    private NavigateNativeChannelBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private NavigateNativeChannelBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected NavigateNativeChannelBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new NavigateNativeChannelBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * Check whether the uri is native uri
     * </pre>
     */
    public IsNativeUriResult isNativeUri(NavigateRequest request) {
      // Blocks the calling thread until the server answers and returns the decoded response; a
      // failed call surfaces as a StatusRuntimeException.
      return blockingUnaryCall(
          getChannel(), getIsNativeUriMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Navigates to native.
     * </pre>
     */
    public Void navigateToNative(NavigateRequest request) {
      return blockingUnaryCall(
          getChannel(), getNavigateToNativeMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Initializes.
     * </pre>
     */
    public Void initialize(Void request) {
      return blockingUnaryCall(
          getChannel(), getInitializeMethod(), getCallOptions(), request);
    }
  }

  /**
   * <pre>
   * Navigator Service.
   * </pre>
   */
  public static final class NavigateNativeChannelFutureStub extends io.grpc.stub.AbstractStub<NavigateNativeChannelFutureStub> {
    private NavigateNativeChannelFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private NavigateNativeChannelFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected NavigateNativeChannelFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new NavigateNativeChannelFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * Check whether the uri is native uri
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<IsNativeUriResult> isNativeUri(
        NavigateRequest request) {
      // Returns a ListenableFuture that completes with the response or fails with the call's
      // status, so callers can attach callbacks without blocking.
      return futureUnaryCall(
          getChannel().newCall(getIsNativeUriMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Navigates to native.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Void> navigateToNative(
        NavigateRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getNavigateToNativeMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Initializes.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Void> initialize(
        Void request) {
      return futureUnaryCall(
          getChannel().newCall(getInitializeMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids link the handlers registered in bindService to the cases in MethodHandlers.invoke
   * and must stay distinct; adding a call means adding an id, a handler registration and a switch
   * case.
   */
  private static final int METHODID_IS_NATIVE_URI = 0;
  private static final int METHODID_NAVIGATE_TO_NATIVE = 1;
  private static final int METHODID_INITIALIZE = 2;

  /**
   * One instance exists per registered method; it implements every server-call interface, but
   * bindService registers it only through the unary path.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final NavigateNativeChannelImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(NavigateNativeChannelImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Example: a call to initialize reaches the handler built with id 2, so the third case casts
      // the request to Void and calls serviceImpl.initialize; the casts hold because bindService
      // paired each id with the descriptor of matching types.
      switch (methodId) {
        case METHODID_IS_NATIVE_URI:
          serviceImpl.isNativeUri((NavigateRequest) request,
              (io.grpc.stub.StreamObserver<IsNativeUriResult>) responseObserver);
          break;
        case METHODID_NAVIGATE_TO_NATIVE:
          serviceImpl.navigateToNative((NavigateRequest) request,
              (io.grpc.stub.StreamObserver<Void>) responseObserver);
          break;
        case METHODID_INITIALIZE:
          serviceImpl.initialize((Void) request,
              (io.grpc.stub.StreamObserver<Void>) responseObserver);
          break;
        default:
          // Only an id other than the three registered ones reaches this case.
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // bindService registers only unary handlers, so this streaming entry point has no cases and
      // fails for any id.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

}
