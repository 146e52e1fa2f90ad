/*
 * Declares the client and server bindings for one unary RPC, fileUpload, under the service name
 * oscar.FileUploadChannel, which sends a FileUploadRequest and returns an UploadResult. The method
 * descriptor and the service descriptor are each built lazily once and then shared by every stub
 * and by the server binding. Clients choose one of three stubs over a Channel: callback, blocking
 * or ListenableFuture. Each stub opens calls with the shared descriptor and its own CallOptions.
 * On the server, a subclass of FileUploadChannelImplBase overrides fileUpload, and bindService
 * routes incoming calls to it through MethodHandlers, which dispatch on an integer method id.
 */
package com.kwai.oscar.image_upload_plugin.channel;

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

public final class FileUploadChannelGrpc {
    private FileUploadChannelGrpc() {}

    public static final String SERVICE_NAME = "oscar.FileUploadChannel";

    // Static method descriptors that strictly reflect the proto.
    private static volatile MethodDescriptor<FileUploadRequest,
            UploadResult> getFileUploadMethod;

    @RpcMethod(
            fullMethodName = SERVICE_NAME + '/' + "fileUpload",
            requestType = FileUploadRequest.class,
            responseType = UploadResult.class,
            methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<FileUploadRequest,
            UploadResult> getFileUploadMethod() {
        MethodDescriptor<FileUploadRequest, UploadResult> getFileUploadMethod;
        // Double-checked locking: the volatile field is read once without a lock. Only while it is
        // still null does a thread take the class lock and check again, so concurrent first
        // callers build a single descriptor and later calls skip synchronization.
        if ((getFileUploadMethod = FileUploadChannelGrpc.getFileUploadMethod) == null) {
            synchronized (FileUploadChannelGrpc.class) {
                if ((getFileUploadMethod = FileUploadChannelGrpc.getFileUploadMethod) == null) {
                    // Requests and responses are serialized with protobuf-lite marshallers seeded
                    // from each message's default instance. setSampledToLocalTracing(true)
                    // includes this method in locally sampled traces.
                    FileUploadChannelGrpc.getFileUploadMethod = getFileUploadMethod =
                            MethodDescriptor.<FileUploadRequest, UploadResult>newBuilder()
                                    .setType(MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(MethodDescriptor.generateFullMethodName(
                                            "oscar.FileUploadChannel", "fileUpload"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(ProtoLiteUtils.marshaller(
                                            FileUploadRequest.getDefaultInstance()))
                                    .setResponseMarshaller(ProtoLiteUtils.marshaller(
                                            UploadResult.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getFileUploadMethod;
    }

    /**
     * Creates a new async stub that supports all call types for the service
     */
    public static FileUploadChannelStub newStub(Channel channel) {
        // The async stub delivers the single response, or the failure, to the StreamObserver
        // passed on each call.
        return new FileUploadChannelStub(channel);
    }

    /**
     * Creates a new blocking-style stub that supports unary and streaming output calls on the service
     */
    public static FileUploadChannelBlockingStub newBlockingStub(
            Channel channel) {
        // The blocking stub holds the calling thread until the server replies. A failed call
        // surfaces as a StatusRuntimeException thrown from fileUpload.
        return new FileUploadChannelBlockingStub(channel);
    }

    /**
     * Creates a new ListenableFuture-style stub that supports unary calls on the service
     */
    public static FileUploadChannelFutureStub newFutureStub(
            Channel channel) {
        return new FileUploadChannelFutureStub(channel);
    }

    public static abstract class FileUploadChannelImplBase implements BindableService {

        public void fileUpload(FileUploadRequest request,
                StreamObserver<UploadResult> responseObserver) {
            // This default runs when a subclass does not override fileUpload. It answers the call
            // with an UNIMPLEMENTED status, so the client gets an error rather than no reply.
            ServerCalls.asyncUnimplementedUnaryCall(getFileUploadMethod(), responseObserver);
        }

        @Override public final ServerServiceDefinition bindService() {
            // Final, so subclasses cannot change the wiring. The single method is registered with
            // the shared descriptor and an asyncUnaryCall handler that reaches this object's
            // fileUpload through METHODID_FILE_UPLOAD.
            return ServerServiceDefinition.builder(getServiceDescriptor())
                    .addMethod(
                            getFileUploadMethod(),
                            ServerCalls.asyncUnaryCall(
                                    new MethodHandlers<
                                            FileUploadRequest,
                                            UploadResult>(
                                            this, METHODID_FILE_UPLOAD)))
                    .build();
        }
    }

    public static final class FileUploadChannelStub extends AbstractStub<FileUploadChannelStub> {
        private FileUploadChannelStub(Channel channel) {
            super(channel);
        }

        private FileUploadChannelStub(Channel channel,
                CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls build whenever a with... method derives a copy, such as one with a
         * deadline. The copy keeps the same Channel and takes the new CallOptions.
         */
        @Override
        protected FileUploadChannelStub build(Channel channel,
                CallOptions callOptions) {
            return new FileUploadChannelStub(channel, callOptions);
        }

        public void fileUpload(FileUploadRequest request,
                StreamObserver<UploadResult> responseObserver) {
            // Returns at once. The reply arrives later as onNext followed by onCompleted on
            // responseObserver, or as onError if the call fails.
            ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getFileUploadMethod(), getCallOptions()), request, responseObserver);
        }
    }

    public static final class FileUploadChannelBlockingStub extends AbstractStub<FileUploadChannelBlockingStub> {
        private FileUploadChannelBlockingStub(Channel channel) {
            super(channel);
        }

        private FileUploadChannelBlockingStub(Channel channel,
                CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Plays the same role as the async stub's build, for the blocking variant.
         */
        @Override
        protected FileUploadChannelBlockingStub build(Channel channel,
                CallOptions callOptions) {
            return new FileUploadChannelBlockingStub(channel, callOptions);
        }

        public UploadResult fileUpload(FileUploadRequest request) {
            // Waits for the single response and returns it directly.
            return ClientCalls.blockingUnaryCall(
                    getChannel(), getFileUploadMethod(), getCallOptions(), request);
        }
    }

    public static final class FileUploadChannelFutureStub extends AbstractStub<FileUploadChannelFutureStub> {
        private FileUploadChannelFutureStub(Channel channel) {
            super(channel);
        }

        private FileUploadChannelFutureStub(Channel channel,
                CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Plays the same role as the async stub's build, for the future variant.
         */
        @Override
        protected FileUploadChannelFutureStub build(Channel channel,
                CallOptions callOptions) {
            return new FileUploadChannelFutureStub(channel, callOptions);
        }

        public ListenableFuture<UploadResult> fileUpload(
                FileUploadRequest request) {
            // The returned future completes with the UploadResult, or fails with the call's error
            // status.
            return ClientCalls.futureUnaryCall(
                    getChannel().newCall(getFileUploadMethod(), getCallOptions()), request);
        }
    }

    /**
     * MethodHandlers uses this index to pick the target method. With a single RPC, 0 is the only
     * valid id, and any other value reaches the AssertionError branch.
     */
    private static final int METHODID_FILE_UPLOAD = 0;

    /**
     * One class implements all four ServerCalls handler shapes, so a single dispatcher can serve
     * any method kind. bindService registers only the unary shape.
     */
    private static final class MethodHandlers<Req, Resp> implements
            ServerCalls.UnaryMethod<Req, Resp>,
            ServerCalls.ServerStreamingMethod<Req, Resp>,
            ServerCalls.ClientStreamingMethod<Req, Resp>,
            ServerCalls.BidiStreamingMethod<Req, Resp> {
        private final FileUploadChannelImplBase serviceImpl;
        private final int methodId;

        MethodHandlers(FileUploadChannelImplBase serviceImpl, int methodId) {
            this.serviceImpl = serviceImpl;
            this.methodId = methodId;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void invoke(Req request, StreamObserver<Resp> responseObserver) {
            switch (methodId) {
                case METHODID_FILE_UPLOAD:
                    // These unchecked casts hold because bindService pairs this id only with the
                    // FileUploadRequest/UploadResult descriptor.
                    serviceImpl.fileUpload((FileUploadRequest) request,
                            (StreamObserver<UploadResult>) responseObserver);
                    break;
                default:
                    throw new AssertionError();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public StreamObserver<Req> invoke(
                StreamObserver<Resp> responseObserver) {
            // This overload serves client-streaming and bidi-streaming calls. The service declares
            // none, so every id falls to the default and throws.
            switch (methodId) {
                default:
                    throw new AssertionError();
            }
        }
    }

    private static volatile ServiceDescriptor serviceDescriptor;

    public static ServiceDescriptor getServiceDescriptor() {
        // Uses the same lazy double-checked locking as the method descriptor. bindService reuses
        // the result, so the server always registers one descriptor that lists fileUpload.
        ServiceDescriptor result = serviceDescriptor;
        if (result == null) {
            synchronized (FileUploadChannelGrpc.class) {
                result = serviceDescriptor;
                if (result == null) {
                    serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
                            .addMethod(getFileUploadMethod())
                            .build();
                }
            }
        }
        return result;
    }
}
