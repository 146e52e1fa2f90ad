/*
 * Describes the client and server sides of the "oscar.KanasReportChannel" gRPC service, which has
 * six unary methods. Five of them send a report message and get back Void; getDeviceInfo sends
 * Void and receives DeviceInfo. Each method has a MethodDescriptor that is built on first use and
 * then cached, and both sides use it. The three client stubs open calls on a Channel with it. On
 * the server side, bindService pairs it with a MethodHandlers instance that routes by an integer
 * id to an overridable method of KanasReportChannelImplBase. Messages are marshalled with
 * protobuf-lite marshallers built from each message type's default instance.
 */
package com.kwai.oscar.kanas_report_plugin.channel;

import com.kuaishou.protobuf.reco.youth.CommonRecoClientLog;

public final class KanasReportChannelGrpc {

  /**
   * Private so the class cannot be instantiated; every member is static or a nested type.
   */
  private KanasReportChannelGrpc() {}

  /**
   * Every full method name starts with this prefix, for example
   * "oscar.KanasReportChannel/reportTask". Client and server must agree on it, or calls fail to
   * find their method.
   */
  public static final String SERVICE_NAME = "oscar.KanasReportChannel";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<Task,
      Void> getReportTaskMethod;

  /**
   * Returns the shared descriptor for reportTask (Task in, Void out) using double-checked locking.
   * The volatile field is read into a local so the common path needs one volatile read and no
   * lock. Only the first caller, or threads racing with it, enters the synchronized block.
   * setSampledToLocalTracing(true) marks the method for local trace sampling in gRPC.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "reportTask",
      requestType = Task.class,
      responseType = Void.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Task,
      Void> getReportTaskMethod() {
    io.grpc.MethodDescriptor<Task, Void> getReportTaskMethod;
    // Fast path: once the field is set, no lock is taken.
    if ((getReportTaskMethod = KanasReportChannelGrpc.getReportTaskMethod) == null) {
      synchronized (KanasReportChannelGrpc.class) {
        // Checked again under the lock because another thread may have built the descriptor
        // between the first check and acquiring the monitor. Without this check a second instance
        // could be created.
        if ((getReportTaskMethod = KanasReportChannelGrpc.getReportTaskMethod) == null) {
          // The volatile write publishes the fully built descriptor to other threads. The same
          // value goes into the local so the method returns exactly what it stored.
          KanasReportChannelGrpc.getReportTaskMethod = getReportTaskMethod =
              io.grpc.MethodDescriptor.<Task, Void>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "reportTask"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Task.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Void.getDefaultInstance()))
              .build();
        }
      }
    }
    return getReportTaskMethod;
  }

  /**
   * Cache for the reportCustomStat descriptor. It stays null until the getter below first runs.
   */
  private static volatile io.grpc.MethodDescriptor<CustomStat,
      Void> getReportCustomStatMethod;

  /**
   * Same lazy, lock-guarded construction as getReportTaskMethod, for CustomStat requests and Void
   * responses.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "reportCustomStat",
      requestType = CustomStat.class,
      responseType = Void.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<CustomStat,
      Void> getReportCustomStatMethod() {
    io.grpc.MethodDescriptor<CustomStat, Void> getReportCustomStatMethod;
    if ((getReportCustomStatMethod = KanasReportChannelGrpc.getReportCustomStatMethod) == null) {
      synchronized (KanasReportChannelGrpc.class) {
        if ((getReportCustomStatMethod = KanasReportChannelGrpc.getReportCustomStatMethod) == null) {
          KanasReportChannelGrpc.getReportCustomStatMethod = getReportCustomStatMethod =
              io.grpc.MethodDescriptor.<CustomStat, Void>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "reportCustomStat"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CustomStat.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Void.getDefaultInstance()))
              .build();
        }
      }
    }
    return getReportCustomStatMethod;
  }

  /**
   * Cache for the reportCurrentPage descriptor, filled on first call of its getter.
   */
  private static volatile io.grpc.MethodDescriptor<Page,
      Void> getReportCurrentPageMethod;

  /**
   * Same lazy construction as the other getters, for Page requests and Void responses.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "reportCurrentPage",
      requestType = Page.class,
      responseType = Void.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Page,
      Void> getReportCurrentPageMethod() {
    io.grpc.MethodDescriptor<Page, Void> getReportCurrentPageMethod;
    if ((getReportCurrentPageMethod = KanasReportChannelGrpc.getReportCurrentPageMethod) == null) {
      synchronized (KanasReportChannelGrpc.class) {
        if ((getReportCurrentPageMethod = KanasReportChannelGrpc.getReportCurrentPageMethod) == null) {
          KanasReportChannelGrpc.getReportCurrentPageMethod = getReportCurrentPageMethod =
              io.grpc.MethodDescriptor.<Page, Void>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "reportCurrentPage"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Page.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Void.getDefaultInstance()))
              .build();
        }
      }
    }
    return getReportCurrentPageMethod;
  }

  /**
   * Cache for the reportElementShow descriptor, filled on first call of its getter.
   */
  private static volatile io.grpc.MethodDescriptor<Element,
      Void> getReportElementShowMethod;

  /**
   * Same lazy construction as the other getters, for Element requests and Void responses.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "reportElementShow",
      requestType = Element.class,
      responseType = Void.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Element,
      Void> getReportElementShowMethod() {
    io.grpc.MethodDescriptor<Element, Void> getReportElementShowMethod;
    if ((getReportElementShowMethod = KanasReportChannelGrpc.getReportElementShowMethod) == null) {
      synchronized (KanasReportChannelGrpc.class) {
        if ((getReportElementShowMethod = KanasReportChannelGrpc.getReportElementShowMethod) == null) {
          KanasReportChannelGrpc.getReportElementShowMethod = getReportElementShowMethod =
              io.grpc.MethodDescriptor.<Element, Void>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "reportElementShow"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Element.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Void.getDefaultInstance()))
              .build();
        }
      }
    }
    return getReportElementShowMethod;
  }

  /**
   * Cache for the getDeviceInfo descriptor. Unlike the report methods, Void is its request type
   * here.
   */
  private static volatile io.grpc.MethodDescriptor<Void,
      DeviceInfo> getGetDeviceInfoMethod;

  /**
   * Same lazy construction, with the direction reversed: Void is marshalled as the request and
   * DeviceInfo as the response.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getDeviceInfo",
      requestType = Void.class,
      responseType = DeviceInfo.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Void,
      DeviceInfo> getGetDeviceInfoMethod() {
    io.grpc.MethodDescriptor<Void, DeviceInfo> getGetDeviceInfoMethod;
    if ((getGetDeviceInfoMethod = KanasReportChannelGrpc.getGetDeviceInfoMethod) == null) {
      synchronized (KanasReportChannelGrpc.class) {
        if ((getGetDeviceInfoMethod = KanasReportChannelGrpc.getGetDeviceInfoMethod) == null) {
          KanasReportChannelGrpc.getGetDeviceInfoMethod = getGetDeviceInfoMethod =
              io.grpc.MethodDescriptor.<Void, DeviceInfo>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getDeviceInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Void.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  DeviceInfo.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetDeviceInfoMethod;
  }

  /**
   * Cache for the reportCustomProtoEvent descriptor, whose request type comes from the imported
   * CommonRecoClientLog.
   */
  private static volatile io.grpc.MethodDescriptor<CommonRecoClientLog.RecoReportEvent,
      Void> getReportCustomProtoEventMethod;

  /**
   * Same lazy construction, with CommonRecoClientLog.RecoReportEvent as the request and Void as
   * the response.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "reportCustomProtoEvent",
      requestType = CommonRecoClientLog.RecoReportEvent.class,
      responseType = Void.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<CommonRecoClientLog.RecoReportEvent,
      Void> getReportCustomProtoEventMethod() {
    io.grpc.MethodDescriptor<CommonRecoClientLog.RecoReportEvent, Void> getReportCustomProtoEventMethod;
    if ((getReportCustomProtoEventMethod = KanasReportChannelGrpc.getReportCustomProtoEventMethod) == null) {
      synchronized (KanasReportChannelGrpc.class) {
        if ((getReportCustomProtoEventMethod = KanasReportChannelGrpc.getReportCustomProtoEventMethod) == null) {
          KanasReportChannelGrpc.getReportCustomProtoEventMethod = getReportCustomProtoEventMethod =
              io.grpc.MethodDescriptor.<CommonRecoClientLog.RecoReportEvent, Void>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "reportCustomProtoEvent"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonRecoClientLog.RecoReportEvent.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Void.getDefaultInstance()))
              .build();
        }
      }
    }
    return getReportCustomProtoEventMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static KanasReportChannelStub newStub(io.grpc.Channel channel) {
    // Each call on this stub returns at once, and the result or error is delivered later to the
    // StreamObserver passed in. The stub does not own the channel, so closing it is up to the
    // caller.
    return new KanasReportChannelStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static KanasReportChannelBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Each call on this stub waits on the calling thread until the server responds or the call
    // fails.
    return new KanasReportChannelBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static KanasReportChannelFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Each call on this stub returns a ListenableFuture that completes with the response or fails
    // with the call's error.
    return new KanasReportChannelFutureStub(channel);
  }

  /**
   * The ids 0 to 5 tie the handlers created in bindService to the cases in MethodHandlers.invoke.
   * Each id must stay unique and match both places, or a call is routed to the wrong method or
   * hits the AssertionError default.
   */
  private static final int METHODID_REPORT_TASK = 0;
  private static final int METHODID_REPORT_CUSTOM_STAT = 1;
  private static final int METHODID_REPORT_CURRENT_PAGE = 2;
  private static final int METHODID_REPORT_ELEMENT_SHOW = 3;
  private static final int METHODID_GET_DEVICE_INFO = 4;
  private static final int METHODID_REPORT_CUSTOM_PROTO_EVENT = 5;

  /**
   * Adapts one service method to gRPC's server call interfaces. It implements all four call
   * shapes, but bindService only registers it through asyncUnaryCall, so only the unary invoke is
   * reached.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final KanasReportChannelImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(KanasReportChannelImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Routes a unary request to the ImplBase method for this handler's id. The casts are unchecked
     * because of erasure. They hold because bindService creates each handler with type arguments
     * that match its id.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_REPORT_TASK:
          serviceImpl.reportTask((Task) request,
              (io.grpc.stub.StreamObserver<Void>) responseObserver);
          break;
        case METHODID_REPORT_CUSTOM_STAT:
          serviceImpl.reportCustomStat((CustomStat) request,
              (io.grpc.stub.StreamObserver<Void>) responseObserver);
          break;
        case METHODID_REPORT_CURRENT_PAGE:
          serviceImpl.reportCurrentPage((Page) request,
              (io.grpc.stub.StreamObserver<Void>) responseObserver);
          break;
        case METHODID_REPORT_ELEMENT_SHOW:
          serviceImpl.reportElementShow((Element) request,
              (io.grpc.stub.StreamObserver<Void>) responseObserver);
          break;
        case METHODID_GET_DEVICE_INFO:
          serviceImpl.getDeviceInfo((Void) request,
              (io.grpc.stub.StreamObserver<DeviceInfo>) responseObserver);
          break;
        case METHODID_REPORT_CUSTOM_PROTO_EVENT:
          serviceImpl.reportCustomProtoEvent((CommonRecoClientLog.RecoReportEvent) request,
              (io.grpc.stub.StreamObserver<Void>) responseObserver);
          break;
        default:
          // Only reachable if a handler were built with an id that has no case above.
          throw new AssertionError();
      }
    }

    /**
     * The streaming entry point. No method of this service streams, so every id falls to the
     * default and throws.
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

  /**
   * Cache for the descriptor that lists all six methods. It is built once by getServiceDescriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the service descriptor with the same double-checked locking as the method getters. It
   * calls those getters while holding the class monitor, which works because Java monitors are
   * reentrant for the same thread. A method added to the service must also be added here so that
   * bindService's definition stays consistent with this descriptor.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (KanasReportChannelGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getReportTaskMethod())
              .addMethod(getReportCustomStatMethod())
              .addMethod(getReportCurrentPageMethod())
              .addMethod(getReportElementShowMethod())
              .addMethod(getGetDeviceInfoMethod())
              .addMethod(getReportCustomProtoEventMethod())
              .build();
        }
      }
    }
    return result;
  }

  /**
   * Server-side base class. A subclass overrides the methods it serves and registers the result
   * with a gRPC server through bindService. Any method left as is answers callers with an
   * UNIMPLEMENTED status instead of hanging.
   */
  public static abstract class KanasReportChannelImplBase implements io.grpc.BindableService {

    public void reportTask(Task request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      // Closes the call with UNIMPLEMENTED using this method's descriptor. The same default is
      // used by each method below.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getReportTaskMethod(), responseObserver);
    }

    public void reportCustomStat(CustomStat request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getReportCustomStatMethod(), responseObserver);
    }

    public void reportCurrentPage(Page request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getReportCurrentPageMethod(), responseObserver);
    }

    public void reportElementShow(Element request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getReportElementShowMethod(), responseObserver);
    }

    public void getDeviceInfo(Void request,
        io.grpc.stub.StreamObserver<DeviceInfo> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetDeviceInfoMethod(), responseObserver);
    }

    public void reportCustomProtoEvent(CommonRecoClientLog.RecoReportEvent request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getReportCustomProtoEventMethod(), responseObserver);
    }

    /**
     * Final so that every subclass is bound the same way. It pairs each descriptor with a
     * MethodHandlers carrying the matching id and type arguments. The definition is built on
     * getServiceDescriptor(), so the six methods added here must match the six listed there.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
              .addMethod(
                getReportTaskMethod(),
                io.grpc.stub.ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    Task,
                    Void>(
                      this, METHODID_REPORT_TASK)))
              .addMethod(
                getReportCustomStatMethod(),
                io.grpc.stub.ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    CustomStat,
                    Void>(
                      this, METHODID_REPORT_CUSTOM_STAT)))
              .addMethod(
                getReportCurrentPageMethod(),
                io.grpc.stub.ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    Page,
                    Void>(
                      this, METHODID_REPORT_CURRENT_PAGE)))
              .addMethod(
                getReportElementShowMethod(),
                io.grpc.stub.ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    Element,
                    Void>(
                      this, METHODID_REPORT_ELEMENT_SHOW)))
              .addMethod(
                getGetDeviceInfoMethod(),
                io.grpc.stub.ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    Void,
                    DeviceInfo>(
                      this, METHODID_GET_DEVICE_INFO)))
              .addMethod(
                getReportCustomProtoEventMethod(),
                io.grpc.stub.ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    CommonRecoClientLog.RecoReportEvent,
                    Void>(
                      this, METHODID_REPORT_CUSTOM_PROTO_EVENT)))
              .build();
    }
  }

  /**
   * Asynchronous client stub. AbstractStub's with-methods (deadlines, call options) produce copies
   * through build, and those copies share the same channel.
   */
  public static final class KanasReportChannelStub extends io.grpc.stub.AbstractStub<KanasReportChannelStub> {
    private KanasReportChannelStub(io.grpc.Channel channel) {
      super(channel);
    }

    private KanasReportChannelStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub to create a reconfigured copy. It keeps the channel and applies the
     * new CallOptions.
     */
    @java.lang.Override
    protected KanasReportChannelStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new KanasReportChannelStub(channel, callOptions);
    }

    /**
     * Opens a fresh ClientCall with this stub's current options for each invocation and sends the
     * single request. The Void reply, or the failure status, reaches responseObserver.
     */
    public void reportTask(Task request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getReportTaskMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same asynchronous pattern, for the reportCustomStat descriptor.
     */
    public void reportCustomStat(CustomStat request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getReportCustomStatMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same asynchronous pattern, for the reportCurrentPage descriptor.
     */
    public void reportCurrentPage(Page request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getReportCurrentPageMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same asynchronous pattern, for the reportElementShow descriptor.
     */
    public void reportElementShow(Element request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getReportElementShowMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Sends Void and delivers the server's DeviceInfo to responseObserver's onNext, then
     * completes.
     */
    public void getDeviceInfo(Void request,
        io.grpc.stub.StreamObserver<DeviceInfo> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetDeviceInfoMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same asynchronous pattern, for RecoReportEvent requests.
     */
    public void reportCustomProtoEvent(CommonRecoClientLog.RecoReportEvent request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getReportCustomProtoEventMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub. Each method returns the response directly or throws when the call fails.
   */
  public static final class KanasReportChannelBlockingStub extends io.grpc.stub.AbstractStub<KanasReportChannelBlockingStub> {
    private KanasReportChannelBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private KanasReportChannelBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Creates the reconfigured copy for AbstractStub's with-methods, keeping the channel.
     */
    @java.lang.Override
    protected KanasReportChannelBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new KanasReportChannelBlockingStub(channel, callOptions);
    }

    /**
     * Blocks until the call finishes. A non-OK status is thrown as a StatusRuntimeException rather
     * than returned.
     */
    public Void reportTask(Task request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getReportTaskMethod(), getCallOptions(), request);
    }

    /**
     * Blocking send of a CustomStat, with the same failure behaviour as reportTask.
     */
    public Void reportCustomStat(CustomStat request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getReportCustomStatMethod(), getCallOptions(), request);
    }

    /**
     * Blocking send of a Page, with the same failure behaviour as reportTask.
     */
    public Void reportCurrentPage(Page request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getReportCurrentPageMethod(), getCallOptions(), request);
    }

    /**
     * Blocking send of an Element, with the same failure behaviour as reportTask.
     */
    public Void reportElementShow(Element request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getReportElementShowMethod(), getCallOptions(), request);
    }

    /**
     * The one blocking method that returns data: the DeviceInfo from the server.
     */
    public DeviceInfo getDeviceInfo(Void request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetDeviceInfoMethod(), getCallOptions(), request);
    }

    /**
     * Blocking send of a RecoReportEvent, with the same failure behaviour as reportTask.
     */
    public Void reportCustomProtoEvent(CommonRecoClientLog.RecoReportEvent request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getReportCustomProtoEventMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future-based client stub. Each call starts immediately and returns a ListenableFuture for its
   * single response.
   */
  public static final class KanasReportChannelFutureStub extends io.grpc.stub.AbstractStub<KanasReportChannelFutureStub> {
    private KanasReportChannelFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private KanasReportChannelFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Creates the reconfigured copy for AbstractStub's with-methods, keeping the channel.
     */
    @java.lang.Override
    protected KanasReportChannelFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new KanasReportChannelFutureStub(channel, callOptions);
    }

    /**
     * The returned future holds the Void reply or fails with the call's status exception.
     * Cancelling it cancels the underlying call.
     */
    public com.google.common.util.concurrent.ListenableFuture<Void> reportTask(
        Task request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getReportTaskMethod(), getCallOptions()), request);
    }

    /**
     * Future-based send of a CustomStat.
     */
    public com.google.common.util.concurrent.ListenableFuture<Void> reportCustomStat(
        CustomStat request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getReportCustomStatMethod(), getCallOptions()), request);
    }

    /**
     * Future-based send of a Page.
     */
    public com.google.common.util.concurrent.ListenableFuture<Void> reportCurrentPage(
        Page request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getReportCurrentPageMethod(), getCallOptions()), request);
    }

    /**
     * Future-based send of an Element.
     */
    public com.google.common.util.concurrent.ListenableFuture<Void> reportElementShow(
        Element request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getReportElementShowMethod(), getCallOptions()), request);
    }

    /**
     * The future completes with the DeviceInfo sent back by the server.
     */
    public com.google.common.util.concurrent.ListenableFuture<DeviceInfo> getDeviceInfo(
        Void request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetDeviceInfoMethod(), getCallOptions()), request);
    }

    /**
     * Future-based send of a RecoReportEvent.
     */
    public com.google.common.util.concurrent.ListenableFuture<Void> reportCustomProtoEvent(
        CommonRecoClientLog.RecoReportEvent request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getReportCustomProtoEventMethod(), getCallOptions()), request);
    }
  }

}
