/*
 * Describes one unary RPC, clipImage, which takes an ImageClipRequest and returns a Boolean, and
 * supplies the client and server plumbing for it. The method descriptor and the service descriptor
 * are each built lazily, once. Every stub and the server binding go through getClipImageMethod, so
 * both ends share the same full name and protobuf-lite marshallers. Clients choose an async,
 * blocking or future stub over a Channel. Servers subclass ImageClipChannelImplBase, override
 * clipImage and register the result of bindService, which routes calls through MethodHandlers by
 * method id.
 */
package com.kwai.oscar.image_clip_plugin.channel;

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

public final class ImageClipChannelGrpc {
    private ImageClipChannelGrpc() {}

    /**
     * Joined with the method name this gives the full name oscar.ImageClipChannel/clipImage, which
     * client and server must agree on.
     */
    public static final String SERVICE_NAME = "oscar.ImageClipChannel";

    // Static method descriptors that strictly reflect the proto.
    private static volatile MethodDescriptor<ImageClipRequest,
            Boolean> getClipImageMethod;

    @RpcMethod(
            fullMethodName = SERVICE_NAME + '/' + "clipImage",
            requestType = ImageClipRequest.class,
            responseType = Boolean.class,
            methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<ImageClipRequest,
            Boolean> getClipImageMethod() {
        MethodDescriptor<ImageClipRequest, Boolean> getClipImageMethod;
        // Double-checked locking on the volatile field. Reading it into the local first keeps the
        // fast path to one volatile read, and the lock ensures the descriptor is built once.
        if ((getClipImageMethod = ImageClipChannelGrpc.getClipImageMethod) == null) {
            synchronized (ImageClipChannelGrpc.class) {
                if ((getClipImageMethod = ImageClipChannelGrpc.getClipImageMethod) == null) {
                    ImageClipChannelGrpc.getClipImageMethod = getClipImageMethod =
                            MethodDescriptor.<ImageClipRequest, Boolean>newBuilder()
                                    .setType(MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(MethodDescriptor.generateFullMethodName(
                                            "oscar.ImageClipChannel", "clipImage"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(ProtoLiteUtils.marshaller(
                                            ImageClipRequest.getDefaultInstance()))
                                    .setResponseMarshaller(ProtoLiteUtils.marshaller(
                                            Boolean.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getClipImageMethod;
    }

    /**
     * Creates a new async stub that supports all call types for the service
     */
    public static ImageClipChannelStub newStub(Channel channel) {
        return new ImageClipChannelStub(channel);
    }

    /**
     * Creates a new blocking-style stub that supports unary and streaming output calls on the service
     */
    public static ImageClipChannelBlockingStub newBlockingStub(
            Channel channel) {
        return new ImageClipChannelBlockingStub(channel);
    }

    /**
     * Creates a new ListenableFuture-style stub that supports unary calls on the service
     */
    public static ImageClipChannelFutureStub newFutureStub(
            Channel channel) {
        return new ImageClipChannelFutureStub(channel);
    }

    public static abstract class ImageClipChannelImplBase implements BindableService {

        public void clipImage(ImageClipRequest request,
                StreamObserver<Boolean> responseObserver) {
            // This is the reply when a server does not override clipImage: the call ends with gRPC
            // status UNIMPLEMENTED.
            ServerCalls.asyncUnimplementedUnaryCall(getClipImageMethod(), responseObserver);
        }

        @Override public final ServerServiceDefinition bindService() {
            // Registers clipImage under the shared descriptor. Incoming calls reach the overridden
            // clipImage through a MethodHandlers created with METHODID_CLIP_IMAGE.
            return ServerServiceDefinition.builder(getServiceDescriptor())
                    .addMethod(
                            getClipImageMethod(),
                            ServerCalls.asyncUnaryCall(
                                    new MethodHandlers<
                                            ImageClipRequest,
                                            Boolean>(
                                            this, METHODID_CLIP_IMAGE)))
                    .build();
        }
    }

    public static final class ImageClipChannelStub extends AbstractStub<ImageClipChannelStub> {
        private ImageClipChannelStub(Channel channel) {
            super(channel);
        }

        private ImageClipChannelStub(Channel channel,
                CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls build to make copies that keep the channel but carry changed
         * CallOptions, such as a deadline.
         */
        @Override
        protected ImageClipChannelStub build(Channel channel,
                CallOptions callOptions) {
            return new ImageClipChannelStub(channel, callOptions);
        }

        public void clipImage(ImageClipRequest request,
                StreamObserver<Boolean> responseObserver) {
            // Returns at once, and the response or error arrives later on responseObserver.
            ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getClipImageMethod(), getCallOptions()), request, responseObserver);
        }
    }

    public static final class ImageClipChannelBlockingStub extends AbstractStub<ImageClipChannelBlockingStub> {
        private ImageClipChannelBlockingStub(Channel channel) {
            super(channel);
        }

        private ImageClipChannelBlockingStub(Channel channel,
                CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected ImageClipChannelBlockingStub build(Channel channel,
                CallOptions callOptions) {
            return new ImageClipChannelBlockingStub(channel, callOptions);
        }

        /**
         * Blocks the calling thread until the reply arrives; a failed call is thrown as a
         * StatusRuntimeException.
         */
        public Boolean clipImage(ImageClipRequest request) {
            return ClientCalls.blockingUnaryCall(
                    getChannel(), getClipImageMethod(), getCallOptions(), request);
        }
    }

    public static final class ImageClipChannelFutureStub extends AbstractStub<ImageClipChannelFutureStub> {
        private ImageClipChannelFutureStub(Channel channel) {
            super(channel);
        }

        private ImageClipChannelFutureStub(Channel channel,
                CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected ImageClipChannelFutureStub build(Channel channel,
                CallOptions callOptions) {
            return new ImageClipChannelFutureStub(channel, callOptions);
        }

        public ListenableFuture<Boolean> clipImage(
                ImageClipRequest request) {
            // The future completes with the Boolean or fails with the call's error, and cancelling
            // it cancels the call.
            return ClientCalls.futureUnaryCall(
                    getChannel().newCall(getClipImageMethod(), getCallOptions()), request);
        }
    }

    /**
     * Must match the case label in MethodHandlers.invoke, since bindService passes this id to
     * select the handler.
     */
    private static final int METHODID_CLIP_IMAGE = 0;

    /**
     * One handler type covers every call shape, but only the unary case for METHODID_CLIP_IMAGE is
     * wired.
     */
    private static final class MethodHandlers<Req, Resp> implements
            ServerCalls.UnaryMethod<Req, Resp>,
            ServerCalls.ServerStreamingMethod<Req, Resp>,
            ServerCalls.ClientStreamingMethod<Req, Resp>,
            ServerCalls.BidiStreamingMethod<Req, Resp> {
        private final ImageClipChannelImplBase serviceImpl;
        private final int methodId;

        MethodHandlers(ImageClipChannelImplBase serviceImpl, int methodId) {
            this.serviceImpl = serviceImpl;
            this.methodId = methodId;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void invoke(Req request, StreamObserver<Resp> responseObserver) {
            switch (methodId) {
                case METHODID_CLIP_IMAGE:
                    serviceImpl.clipImage((ImageClipRequest) request,
                            (StreamObserver<Boolean>) responseObserver);
                    break;
                default:
                    // Reached only if a handler was created with an id other than
                    // METHODID_CLIP_IMAGE.
                    throw new AssertionError();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public StreamObserver<Req> invoke(
                StreamObserver<Resp> responseObserver) {
            // No streaming methods exist, so every id ends in AssertionError.
            switch (methodId) {
                default:
                    throw new AssertionError();
            }
        }
    }

    private static volatile ServiceDescriptor serviceDescriptor;

    public static ServiceDescriptor getServiceDescriptor() {
        // Same double-checked pattern as getClipImageMethod. The descriptor lists clipImage and is
        // what bindService builds on.
        ServiceDescriptor result = serviceDescriptor;
        if (result == null) {
            synchronized (ImageClipChannelGrpc.class) {
                result = serviceDescriptor;
                if (result == null) {
                    serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
                            .addMethod(getClipImageMethod())
                            .build();
                }
            }
        }
        return result;
    }
}
