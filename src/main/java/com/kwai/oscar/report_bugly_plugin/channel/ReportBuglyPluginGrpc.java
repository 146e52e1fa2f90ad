/*
 * Client and server bindings for one unary gRPC call, oscar.ReportBuglyPlugin/reportCrash, which
 * takes a ReportData and replies with a Boolean message. The method descriptor and the service
 * descriptor are each built lazily, once, and then shared; their marshallers are protobuf-lite
 * ones made from the messages' default instances. Clients choose an async, blocking or future stub
 * over a Channel, and each stub opens calls with that same descriptor. Servers subclass
 * ReportBuglyPluginImplBase, override reportCrash and register it through bindService, which
 * routes incoming calls through MethodHandlers by method id.
 */
package com.kwai.oscar.report_bugly_plugin.channel;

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

public final class ReportBuglyPluginGrpc {
    private ReportBuglyPluginGrpc() {}

    /**
     * This constant must match the service name written out literally in getReportCrashMethod. If
     * one changes, the other must change too, or the bound method will not belong to the service.
     */
    public static final String SERVICE_NAME = "oscar.ReportBuglyPlugin";

    // Static method descriptors that strictly reflect the proto.
    private static volatile MethodDescriptor<ReportData,
            Boolean> getReportCrashMethod;

    @RpcMethod(
            fullMethodName = SERVICE_NAME + '/' + "reportCrash",
            requestType = ReportData.class,
            responseType = Boolean.class,
            methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<ReportData,
            Boolean> getReportCrashMethod() {
        // Double-checked locking: the local copy avoids reading the volatile field twice, and the
        // lock ensures only one descriptor is ever built and published.
        MethodDescriptor<ReportData, Boolean> getReportCrashMethod;
        if ((getReportCrashMethod = ReportBuglyPluginGrpc.getReportCrashMethod) == null) {
            synchronized (ReportBuglyPluginGrpc.class) {
                if ((getReportCrashMethod = ReportBuglyPluginGrpc.getReportCrashMethod) == null) {
                    // The full name becomes oscar.ReportBuglyPlugin/reportCrash. The call is
                    // marked as sampled to local tracing, and both directions are marshalled with
                    // protobuf-lite, using the default instances as parsing prototypes.
                    ReportBuglyPluginGrpc.getReportCrashMethod = getReportCrashMethod =
                            MethodDescriptor.<ReportData, Boolean>newBuilder()
                                    .setType(MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(MethodDescriptor.generateFullMethodName(
                                            "oscar.ReportBuglyPlugin", "reportCrash"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(ProtoLiteUtils.marshaller(
                                            ReportData.getDefaultInstance()))
                                    .setResponseMarshaller(ProtoLiteUtils.marshaller(
                                            Boolean.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getReportCrashMethod;
    }

    /**
     * Creates a new async stub that supports all call types for the service
     */
    public static ReportBuglyPluginStub newStub(Channel channel) {
        return new ReportBuglyPluginStub(channel);
    }

    /**
     * Creates a new blocking-style stub that supports unary and streaming output calls on the service
     */
    public static ReportBuglyPluginBlockingStub newBlockingStub(
            Channel channel) {
        return new ReportBuglyPluginBlockingStub(channel);
    }

    /**
     * Creates a new ListenableFuture-style stub that supports unary calls on the service
     */
    public static ReportBuglyPluginFutureStub newFutureStub(
            Channel channel) {
        return new ReportBuglyPluginFutureStub(channel);
    }

    public static abstract class ReportBuglyPluginImplBase implements BindableService {

        public void reportCrash(ReportData request,
                                StreamObserver<Boolean> responseObserver) {
            // By default the call answers UNIMPLEMENTED. A subclass that does not override
            // reportCrash therefore still binds, but every call to it fails.
            ServerCalls.asyncUnimplementedUnaryCall(getReportCrashMethod(), responseObserver);
        }

        /**
         * Declared final, so every implementation registers exactly this one method, with its
         * handler keyed by METHODID_REPORT_CRASH.
         */
        @Override public final ServerServiceDefinition bindService() {
            return ServerServiceDefinition.builder(getServiceDescriptor())
                    .addMethod(
                            getReportCrashMethod(),
                            ServerCalls.asyncUnaryCall(
                                    new MethodHandlers<
                                            ReportData,
                                            Boolean>(
                                            this, METHODID_REPORT_CRASH)))
                    .build();
        }
    }

    public static final class ReportBuglyPluginStub extends AbstractStub<ReportBuglyPluginStub> {
        private ReportBuglyPluginStub(Channel channel) {
            super(channel);
        }

        private ReportBuglyPluginStub(Channel channel,
                                      CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls this from its with* methods to produce a copy with new CallOptions on
         * the same channel; the original stub is left unchanged.
         */
        @Override
        protected ReportBuglyPluginStub build(Channel channel,
                                              CallOptions callOptions) {
            return new ReportBuglyPluginStub(channel, callOptions);
        }

        public void reportCrash(ReportData request,
                                StreamObserver<Boolean> responseObserver) {
            // Starts the call without blocking. The reply, or the error status, arrives later on
            // responseObserver.
            ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getReportCrashMethod(), getCallOptions()), request, responseObserver);
        }
    }

    public static final class ReportBuglyPluginBlockingStub extends AbstractStub<ReportBuglyPluginBlockingStub> {
        private ReportBuglyPluginBlockingStub(Channel channel) {
            super(channel);
        }

        private ReportBuglyPluginBlockingStub(Channel channel,
                                              CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected ReportBuglyPluginBlockingStub build(Channel channel,
                                                      CallOptions callOptions) {
            return new ReportBuglyPluginBlockingStub(channel, callOptions);
        }

        public Boolean reportCrash(ReportData request) {
            // Blocks the calling thread until the server replies. A failed call is thrown as a
            // StatusRuntimeException.
            return ClientCalls.blockingUnaryCall(
                    getChannel(), getReportCrashMethod(), getCallOptions(), request);
        }
    }

    public static final class ReportBuglyPluginFutureStub extends AbstractStub<ReportBuglyPluginFutureStub> {
        private ReportBuglyPluginFutureStub(Channel channel) {
            super(channel);
        }

        private ReportBuglyPluginFutureStub(Channel channel,
                                            CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected ReportBuglyPluginFutureStub build(Channel channel,
                                                    CallOptions callOptions) {
            return new ReportBuglyPluginFutureStub(channel, callOptions);
        }

        public ListenableFuture<Boolean> reportCrash(
                ReportData request) {
            // Returns at once. The future completes with the Boolean reply or fails with the
            // call's status.
            return ClientCalls.futureUnaryCall(
                    getChannel().newCall(getReportCrashMethod(), getCallOptions()), request);
        }
    }

    /**
     * MethodHandlers uses this index to dispatch. The service has one method, so 0 is the only id
     * that any handler is given.
     */
    private static final int METHODID_REPORT_CRASH = 0;

    /**
     * One handler class implements every call shape, but only the unary invoke has a real case.
     * The streaming invoke throws for any id because the service has no streaming methods.
     */
    private static final class MethodHandlers<Req, Resp> implements
            ServerCalls.UnaryMethod<Req, Resp>,
            ServerCalls.ServerStreamingMethod<Req, Resp>,
            ServerCalls.ClientStreamingMethod<Req, Resp>,
            ServerCalls.BidiStreamingMethod<Req, Resp> {
        private final ReportBuglyPluginImplBase serviceImpl;
        private final int methodId;

        MethodHandlers(ReportBuglyPluginImplBase serviceImpl, int methodId) {
            this.serviceImpl = serviceImpl;
            this.methodId = methodId;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void invoke(Req request, StreamObserver<Resp> responseObserver) {
            switch (methodId) {
                case METHODID_REPORT_CRASH:
                    serviceImpl.reportCrash((ReportData) request,
                            (StreamObserver<Boolean>) responseObserver);
                    break;
                default:
                    // Reached only if a handler was built with an id other than
                    // METHODID_REPORT_CRASH.
                    throw new AssertionError();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public StreamObserver<Req> invoke(
                StreamObserver<Resp> responseObserver) {
            switch (methodId) {
                default:
                    throw new AssertionError();
            }
        }
    }

    private static volatile ServiceDescriptor serviceDescriptor;

    public static ServiceDescriptor getServiceDescriptor() {
        // Built lazily with the same double-checked pattern. It reuses getReportCrashMethod, so
        // bindService and this descriptor refer to the same MethodDescriptor instance.
        ServiceDescriptor result = serviceDescriptor;
        if (result == null) {
            synchronized (ReportBuglyPluginGrpc.class) {
                result = serviceDescriptor;
                if (result == null) {
                    serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
                            .addMethod(getReportCrashMethod())
                            .build();
                }
            }
        }
        return result;
    }
}
