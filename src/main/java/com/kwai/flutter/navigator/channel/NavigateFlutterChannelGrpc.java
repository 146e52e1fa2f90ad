/*
 * Defines the gRPC contract for one unary call, navigateFromNative, which sends a NavigateRequest
 * and gets back the empty Void message. The call's MethodDescriptor and the ServiceDescriptor are
 * each built on first use under the class lock and cached in volatile fields, so every stub and
 * the server binding share one instance. Clients pick an async, blocking or future stub, and each
 * opens a call on the given Channel with that descriptor. Servers subclass
 * NavigateFlutterChannelImplBase, whose bindService wires the descriptor to a MethodHandlers
 * object that dispatches by method id back to the subclass's override.
 */
package com.kwai.flutter.navigator.channel;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.BindableService;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.stub.annotations.RpcMethod;

public final class NavigateFlutterChannelGrpc {
    private NavigateFlutterChannelGrpc() {}

    /**
     * Serves as the prefix of the full method name, giving
     * "oscar.NavigateFlutterChannel/navigateFromNative", and as the ServiceDescriptor name; the
     * literal passed to generateFullMethodName must stay equal to it.
     */
    public static final String SERVICE_NAME = "oscar.NavigateFlutterChannel";

    // Static method descriptors that strictly reflect the proto.
    private static volatile MethodDescriptor<NavigateRequest,
            Void> getNavigateFromNativeMethod;

    /**
     * Returns the cached descriptor, creating it once with double-checked locking; the marshallers
     * use the default instances of NavigateRequest and Void as parsing prototypes.
     */
    @RpcMethod(
            fullMethodName = SERVICE_NAME + '/' + "navigateFromNative",
            requestType = NavigateRequest.class,
            responseType = Void.class,
            methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<NavigateRequest,
            Void> getNavigateFromNativeMethod() {
        // Local copy, so the volatile field is read only once on the fast path after
        // initialization.
        MethodDescriptor<NavigateRequest, Void> getNavigateFromNativeMethod;
        if ((getNavigateFromNativeMethod = NavigateFlutterChannelGrpc.getNavigateFromNativeMethod) == null) {
            synchronized (NavigateFlutterChannelGrpc.class) {
                // Checked again inside the lock because another thread may have built the
                // descriptor between the first check and taking the lock.
                if ((getNavigateFromNativeMethod = NavigateFlutterChannelGrpc.getNavigateFromNativeMethod) == null) {
                    // Writes the field and the local together; because the field is volatile, a
                    // thread that sees it non-null also sees a fully built descriptor.
                    NavigateFlutterChannelGrpc.getNavigateFromNativeMethod = getNavigateFromNativeMethod =
                            MethodDescriptor.<NavigateRequest, Void>newBuilder()
                                    .setType(MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(MethodDescriptor.generateFullMethodName(
                                            "oscar.NavigateFlutterChannel", "navigateFromNative"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(ProtoLiteUtils.marshaller(
                                            NavigateRequest.getDefaultInstance()))
                                    .setResponseMarshaller(ProtoLiteUtils.marshaller(
                                            Void.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getNavigateFromNativeMethod;
    }

    /**
     * Creates a new async stub that supports all call types for the service
     */
    public static NavigateFlutterChannelStub newStub(Channel channel) {
        return new NavigateFlutterChannelStub(channel);
    }

    /**
     * Creates a new blocking-style stub that supports unary and streaming output calls on the service
     */
    public static NavigateFlutterChannelBlockingStub newBlockingStub(
            Channel channel) {
        return new NavigateFlutterChannelBlockingStub(channel);
    }

    /**
     * Creates a new ListenableFuture-style stub that supports unary calls on the service
     */
    public static NavigateFlutterChannelFutureStub newFutureStub(
            Channel channel) {
        return new NavigateFlutterChannelFutureStub(channel);
    }

    /**
     * Without an override, navigateFromNative answers every call with an UNIMPLEMENTED status.
     */
    public static abstract class NavigateFlutterChannelImplBase implements BindableService {

        public void navigateFromNative(NavigateRequest request,
                StreamObserver<Void> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getNavigateFromNativeMethod(), responseObserver);
        }

        /**
         * Final, so the routing cannot diverge from the descriptor; the handler carries
         * METHODID_NAVIGATE_FROM_NATIVE, so incoming calls reach this instance's
         * navigateFromNative.
         */
        @Override public final ServerServiceDefinition bindService() {
            return ServerServiceDefinition.builder(getServiceDescriptor())
                    .addMethod(
                            getNavigateFromNativeMethod(),
                            ServerCalls.asyncUnaryCall(
                                    new MethodHandlers<
                                            NavigateRequest,
                                            Void>(
                                            this, METHODID_NAVIGATE_FROM_NATIVE)))
                    .build();
        }
    }

    public static final class NavigateFlutterChannelStub extends AbstractStub<NavigateFlutterChannelStub> {
        private NavigateFlutterChannelStub(Channel channel) {
            super(channel);
        }

        private NavigateFlutterChannelStub(Channel channel,
                CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls build when a with... option method is used, returning a new stub on
         * the same channel with the changed CallOptions while this one stays unchanged.
         */
        @Override
        protected NavigateFlutterChannelStub build(Channel channel,
                CallOptions callOptions) {
            return new NavigateFlutterChannelStub(channel, callOptions);
        }

        public void navigateFromNative(NavigateRequest request,
                StreamObserver<Void> responseObserver) {
            // A new ClientCall is created for each invocation; the single response, or the failure
            // status, is delivered to responseObserver.
            ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getNavigateFromNativeMethod(), getCallOptions()), request, responseObserver);
        }
    }

    public static final class NavigateFlutterChannelBlockingStub extends AbstractStub<NavigateFlutterChannelBlockingStub> {
        private NavigateFlutterChannelBlockingStub(Channel channel) {
            super(channel);
        }

        private NavigateFlutterChannelBlockingStub(Channel channel,
                CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected NavigateFlutterChannelBlockingStub build(Channel channel,
                CallOptions callOptions) {
            return new NavigateFlutterChannelBlockingStub(channel, callOptions);
        }

        public Void navigateFromNative(NavigateRequest request) {
            // Blocks the calling thread until the response arrives; a failed call surfaces as a
            // StatusRuntimeException rather than as a return value.
            return ClientCalls.blockingUnaryCall(
                    getChannel(), getNavigateFromNativeMethod(), getCallOptions(), request);
        }
    }

    public static final class NavigateFlutterChannelFutureStub extends AbstractStub<NavigateFlutterChannelFutureStub> {
        private NavigateFlutterChannelFutureStub(Channel channel) {
            super(channel);
        }

        private NavigateFlutterChannelFutureStub(Channel channel,
                CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected NavigateFlutterChannelFutureStub build(Channel channel,
                CallOptions callOptions) {
            return new NavigateFlutterChannelFutureStub(channel, callOptions);
        }

        public ListenableFuture<Void> navigateFromNative(
                NavigateRequest request) {
            // Returns at once; the future completes with the response or fails with the call's
            // status.
            return ClientCalls.futureUnaryCall(
                    getChannel().newCall(getNavigateFromNativeMethod(), getCallOptions()), request);
        }
    }

    /**
     * The id registered in bindService must match a case in MethodHandlers.invoke, or the call
     * ends in AssertionError.
     */
    private static final int METHODID_NAVIGATE_FROM_NATIVE = 0;

    /**
     * Implements all four gRPC handler shapes, but only a unary method is registered, so only the
     * unary invoke is reached.
     */
    private static final class MethodHandlers<Req, Resp> implements
            ServerCalls.UnaryMethod<Req, Resp>,
            ServerCalls.ServerStreamingMethod<Req, Resp>,
            ServerCalls.ClientStreamingMethod<Req, Resp>,
            ServerCalls.BidiStreamingMethod<Req, Resp> {
        private final NavigateFlutterChannelImplBase serviceImpl;
        private final int methodId;

        MethodHandlers(NavigateFlutterChannelImplBase serviceImpl, int methodId) {
            this.serviceImpl = serviceImpl;
            this.methodId = methodId;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void invoke(Req request, StreamObserver<Resp> responseObserver) {
            // Any id without a case here throws AssertionError instead of being ignored.
            switch (methodId) {
                case METHODID_NAVIGATE_FROM_NATIVE:
                    serviceImpl.navigateFromNative((NavigateRequest) request,
                            (StreamObserver<Void>) responseObserver);
                    break;
                default:
                    throw new AssertionError();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public StreamObserver<Req> invoke(
                StreamObserver<Resp> responseObserver) {
            // Streaming entry point; no streaming methods exist, so every id ends in
            // AssertionError.
            switch (methodId) {
                default:
                    throw new AssertionError();
            }
        }
    }

    /**
     * Cached descriptor built by getServiceDescriptor; it stays null until the first call.
     */
    private static volatile ServiceDescriptor serviceDescriptor;

    public static ServiceDescriptor getServiceDescriptor() {
        // Reads the volatile field once into a local, so the returned value cannot change between
        // the check and the return.
        ServiceDescriptor result = serviceDescriptor;
        if (result == null) {
            synchronized (NavigateFlutterChannelGrpc.class) {
                result = serviceDescriptor;
                if (result == null) {
                    // Calling getNavigateFromNativeMethod here takes the same class lock again,
                    // which Java's reentrant monitors allow for the thread already holding it.
                    serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
                            .addMethod(getNavigateFromNativeMethod())
                            .build();
                }
            }
        }
        return result;
    }
}
