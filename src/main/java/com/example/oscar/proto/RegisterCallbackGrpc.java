/*
 * Gives clients and servers the plumbing for a gRPC service with one unary method,
 * registerCallback, which sends and returns an Empty message. One MethodDescriptor is built
 * lazily, cached, and used by the service descriptor, by all three client stubs and by the server
 * base class. It names the method and supplies protobuf-lite marshallers. A client wraps a Channel
 * in an async, blocking or ListenableFuture stub. A server subclasses the base class, overrides
 * registerCallback and registers the result of bindService, which routes incoming calls through
 * MethodHandlers by a numeric method id.
 */
package com.example.oscar.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

public final class RegisterCallbackGrpc {

  private RegisterCallbackGrpc() {}

  /**
   * The method descriptor builder below spells out this same service name as a literal, so both
   * must stay equal for the full method name to match the service descriptor.
   */
  public static final String SERVICE_NAME = "unitTest.RegisterCallback";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.example.oscar.proto.Empty,
      com.example.oscar.proto.Empty> getRegisterCallbackMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "RegisterCallback",
      requestType = com.example.oscar.proto.Empty.class,
      responseType = com.example.oscar.proto.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.example.oscar.proto.Empty,
      com.example.oscar.proto.Empty> getRegisterCallbackMethod() {
    // Double-checked locking: the volatile field is read once into a local, and only on null does
    // a thread take the class lock and read it again, so at most one thread builds the descriptor
    // and later calls return the cached one without locking.
    io.grpc.MethodDescriptor<com.example.oscar.proto.Empty, com.example.oscar.proto.Empty> getRegisterCallbackMethod;
    if ((getRegisterCallbackMethod = RegisterCallbackGrpc.getRegisterCallbackMethod) == null) {
      synchronized (RegisterCallbackGrpc.class) {
        if ((getRegisterCallbackMethod = RegisterCallbackGrpc.getRegisterCallbackMethod) == null) {
          // Assigning the field and the local together lets the return use the local with no
          // second volatile read, and the volatile write publishes the fully built descriptor to
          // other threads.
          RegisterCallbackGrpc.getRegisterCallbackMethod = getRegisterCallbackMethod = 
              io.grpc.MethodDescriptor.<com.example.oscar.proto.Empty, com.example.oscar.proto.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "unitTest.RegisterCallback", "RegisterCallback"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.example.oscar.proto.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.example.oscar.proto.Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRegisterCallbackMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static RegisterCallbackStub newStub(io.grpc.Channel channel) {
    // Each factory starts from default CallOptions; AbstractStub's with-methods derive copies with
    // changed options through each stub's build method.
    return new RegisterCallbackStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static RegisterCallbackBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    return new RegisterCallbackBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static RegisterCallbackFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return new RegisterCallbackFutureStub(channel);
  }

  /**
   * A server implementation extends this class and overrides registerCallback; any method left as
   * is answers callers with an UNIMPLEMENTED status.
   */
  public static abstract class RegisterCallbackImplBase implements io.grpc.BindableService {

    public void registerCallback(com.example.oscar.proto.Empty request,
        io.grpc.stub.StreamObserver<com.example.oscar.proto.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRegisterCallbackMethod(), responseObserver);
    }

    /**
     * Final so the method-to-handler wiring can't be altered: the shared service descriptor gets
     * the one method, bound to a MethodHandlers that holds this instance and id 0.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getRegisterCallbackMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.example.oscar.proto.Empty,
                com.example.oscar.proto.Empty>(
                  this, METHODID_REGISTER_CALLBACK)))
          .build();
    }
  }

  public static final class RegisterCallbackStub extends io.grpc.stub.AbstractStub<RegisterCallbackStub> {
    private RegisterCallbackStub(io.grpc.Channel channel) {
      super(channel);
    }

    private RegisterCallbackStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected RegisterCallbackStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // Called by AbstractStub when options change, for example by withDeadline, so the copy keeps
      // this stub's type.
      return new RegisterCallbackStub(channel, callOptions);
    }

    public void registerCallback(com.example.oscar.proto.Empty request,
        io.grpc.stub.StreamObserver<com.example.oscar.proto.Empty> responseObserver) {
      // Starts the call and returns at once; the response, or an error status, arrives later on
      // responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRegisterCallbackMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class RegisterCallbackBlockingStub extends io.grpc.stub.AbstractStub<RegisterCallbackBlockingStub> {
    private RegisterCallbackBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private RegisterCallbackBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected RegisterCallbackBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new RegisterCallbackBlockingStub(channel, callOptions);
    }

    public com.example.oscar.proto.Empty registerCallback(com.example.oscar.proto.Empty request) {
      // Blocks the calling thread until the server answers; a failed call surfaces as a
      // StatusRuntimeException, not as a return value.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRegisterCallbackMethod(), getCallOptions(), request);
    }
  }

  public static final class RegisterCallbackFutureStub extends io.grpc.stub.AbstractStub<RegisterCallbackFutureStub> {
    private RegisterCallbackFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private RegisterCallbackFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected RegisterCallbackFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new RegisterCallbackFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.example.oscar.proto.Empty> registerCallback(
        com.example.oscar.proto.Empty request) {
      // The returned future completes with the response or fails with the call's status, and
      // cancelling it cancels the call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRegisterCallbackMethod(), getCallOptions()), request);
    }
  }

  /**
   * The case label in MethodHandlers.invoke matches this id, so any added method needs its own
   * distinct id and case.
   */
  private static final int METHODID_REGISTER_CALLBACK = 0;

  /**
   * Implementing all four handler interfaces lets one class serve any kind of method, though this
   * service only wires the unary one.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final RegisterCallbackImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(RegisterCallbackImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_REGISTER_CALLBACK:
          // These unchecked casts hold because bindService pairs this id only with the Empty
          // request and response types.
          serviceImpl.registerCallback((com.example.oscar.proto.Empty) request,
              (io.grpc.stub.StreamObserver<com.example.oscar.proto.Empty>) responseObserver);
          break;
        default:
          // An id with no case is a wiring error, so it fails loudly.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The streaming-style entry has no cases, so it throws whenever it is reached; the unary
      // method never calls it.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Follows the same double-checked, volatile-cached pattern as getRegisterCallbackMethod and
    // holds the one method under SERVICE_NAME.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (RegisterCallbackGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getRegisterCallbackMethod())
              .build();
        }
      }
    }
    return result;
  }
}
