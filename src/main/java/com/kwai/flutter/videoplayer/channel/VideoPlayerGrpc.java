/*
 * Defines the unary RPC contract of the service "oscar.VideoPlayer" and provides both ends of it:
 * descriptors built on first use, a server base class whose methods a service overrides, and three
 * client stub styles (callback, blocking and future) over an io.grpc.Channel. Every client call
 * and every server binding gets its descriptor from the same static getters, so both sides share
 * one descriptor object and one wire name per RPC. On the server side, bindService pairs each
 * descriptor with a MethodHandlers object whose integer id routes the incoming request to the
 * matching overridable method. The class has no instance state; the only shared state is the set
 * of volatile descriptor caches, each guarded by the class lock.
 */
package com.kwai.flutter.videoplayer.channel;

/**
 * Holds only static factories, descriptors and nested stub classes.
 */
public final class VideoPlayerGrpc {

  /**
   * Private so the class cannot be instantiated.
   */
  private VideoPlayerGrpc() {}

  /**
   * Prefix of every full method name, because generateFullMethodName joins the service name and
   * the method name with a slash; for example, setup is sent as "oscar.VideoPlayer/setup".
   * Changing it changes what every client sends and what the server accepts, so both ends must
   * agree on it.
   */
  public static final String SERVICE_NAME = "oscar.VideoPlayer";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<Void,
      Void> getSetupMethod;

  /**
   * The annotation repeats the descriptor's name, types and kind as metadata. Its fullMethodName
   * expression must keep producing the same string as the builder below, or anything that reads
   * the annotation will disagree with the runtime descriptor.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "setup",
      requestType = Void.class,
      responseType = Void.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Void,
      Void> getSetupMethod() {
    // The local copy lets the fast path read the volatile field once and return that value,
    // instead of reading the field again after the null check.
    io.grpc.MethodDescriptor<Void, Void> getSetupMethod;
    // Fast path: once the descriptor is published, callers return without taking the class lock.
    if ((getSetupMethod = VideoPlayerGrpc.getSetupMethod) == null) {
      // Locks the class object, which is the same monitor that every other descriptor getter and
      // getServiceDescriptor use, so concurrent first calls are serialized.
      synchronized (VideoPlayerGrpc.class) {
        // Second check inside the lock: a thread that waited may find that another thread already
        // built the descriptor. Because of this check only one instance is ever stored, and every
        // caller gets that same object.
        if ((getSetupMethod = VideoPlayerGrpc.getSetupMethod) == null) {
          // Builds a unary descriptor whose marshallers serialize and parse using protobuf-lite
          // default instances as prototypes. Both directions here use this package's own Void
          // message, which shadows java.lang.Void because same-package types take priority over
          // java.lang. The volatile write publishes the fully built object to other threads. Local
          // tracing sampling is switched on for this method.
          VideoPlayerGrpc.getSetupMethod = getSetupMethod =
              io.grpc.MethodDescriptor.<Void, Void>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "setup"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Void.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Void.getDefaultInstance()))
              .build();
        }
      }
    }
    // Holds the value from either the fast path or the locked build, so it is never null here.
    return getSetupMethod;
  }

  /**
   * Cached create descriptor, null until getCreateMethod first runs. Along with position and the
   * two stat calls, create is one of the RPCs whose reply is a payload other than Void.
   */
  private static volatile io.grpc.MethodDescriptor<CreateRequest,
      CreateResult> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = CreateRequest.class,
      responseType = CreateResult.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<CreateRequest,
      CreateResult> getCreateMethod() {
    // Same double-checked lazy build as getSetupMethod, but guarding the create field.
    io.grpc.MethodDescriptor<CreateRequest, CreateResult> getCreateMethod;
    if ((getCreateMethod = VideoPlayerGrpc.getCreateMethod) == null) {
      synchronized (VideoPlayerGrpc.class) {
        if ((getCreateMethod = VideoPlayerGrpc.getCreateMethod) == null) {
          // The CreateRequest and CreateResult prototypes decide which message classes the request
          // and response bytes are parsed into on each side.
          VideoPlayerGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<CreateRequest, CreateResult>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CreateRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CreateResult.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Cached prepare descriptor: a PrepareRequest in, the package Void message out.
   */
  private static volatile io.grpc.MethodDescriptor<PrepareRequest,
      Void> getPrepareMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "prepare",
      requestType = PrepareRequest.class,
      responseType = Void.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<PrepareRequest,
      Void> getPrepareMethod() {
    io.grpc.MethodDescriptor<PrepareRequest, Void> getPrepareMethod;
    if ((getPrepareMethod = VideoPlayerGrpc.getPrepareMethod) == null) {
      synchronized (VideoPlayerGrpc.class) {
        if ((getPrepareMethod = VideoPlayerGrpc.getPrepareMethod) == null) {
          // Only the request prototype differs from setup; the reply is still parsed as Void.
          VideoPlayerGrpc.getPrepareMethod = getPrepareMethod =
              io.grpc.MethodDescriptor.<PrepareRequest, Void>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "prepare"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  PrepareRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Void.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPrepareMethod;
  }

  /**
   * Cached setLooping descriptor, filled on first call under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<SetLoopingRequest,
      Void> getSetLoopingMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "setLooping",
      requestType = SetLoopingRequest.class,
      responseType = Void.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<SetLoopingRequest,
      Void> getSetLoopingMethod() {
    io.grpc.MethodDescriptor<SetLoopingRequest, Void> getSetLoopingMethod;
    if ((getSetLoopingMethod = VideoPlayerGrpc.getSetLoopingMethod) == null) {
      synchronized (VideoPlayerGrpc.class) {
        if ((getSetLoopingMethod = VideoPlayerGrpc.getSetLoopingMethod) == null) {
          VideoPlayerGrpc.getSetLoopingMethod = getSetLoopingMethod =
              io.grpc.MethodDescriptor.<SetLoopingRequest, Void>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "setLooping"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  SetLoopingRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Void.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSetLoopingMethod;
  }

  /**
   * Cached setVolume descriptor; like the others it is written once and only read afterwards.
   */
  private static volatile io.grpc.MethodDescriptor<SetVolumeRequest,
      Void> getSetVolumeMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "setVolume",
      requestType = SetVolumeRequest.class,
      responseType = Void.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<SetVolumeRequest,
      Void> getSetVolumeMethod() {
    io.grpc.MethodDescriptor<SetVolumeRequest, Void> getSetVolumeMethod;
    if ((getSetVolumeMethod = VideoPlayerGrpc.getSetVolumeMethod) == null) {
      synchronized (VideoPlayerGrpc.class) {
        if ((getSetVolumeMethod = VideoPlayerGrpc.getSetVolumeMethod) == null) {
          VideoPlayerGrpc.getSetVolumeMethod = getSetVolumeMethod =
              io.grpc.MethodDescriptor.<SetVolumeRequest, Void>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "setVolume"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  SetVolumeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Void.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSetVolumeMethod;
  }

  /**
   * Cached play descriptor, paired with id 5 in bindService.
   */
  private static volatile io.grpc.MethodDescriptor<PlayRequest,
      Void> getPlayMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "play",
      requestType = PlayRequest.class,
      responseType = Void.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<PlayRequest,
      Void> getPlayMethod() {
    io.grpc.MethodDescriptor<PlayRequest, Void> getPlayMethod;
    if ((getPlayMethod = VideoPlayerGrpc.getPlayMethod) == null) {
      synchronized (VideoPlayerGrpc.class) {
        if ((getPlayMethod = VideoPlayerGrpc.getPlayMethod) == null) {
          VideoPlayerGrpc.getPlayMethod = getPlayMethod =
              io.grpc.MethodDescriptor.<PlayRequest, Void>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "play"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  PlayRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Void.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPlayMethod;
  }

  /**
   * Cached pause descriptor, paired with id 6 in bindService.
   */
  private static volatile io.grpc.MethodDescriptor<PauseRequest,
      Void> getPauseMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "pause",
      requestType = PauseRequest.class,
      responseType = Void.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<PauseRequest,
      Void> getPauseMethod() {
    io.grpc.MethodDescriptor<PauseRequest, Void> getPauseMethod;
    if ((getPauseMethod = VideoPlayerGrpc.getPauseMethod) == null) {
      synchronized (VideoPlayerGrpc.class) {
        if ((getPauseMethod = VideoPlayerGrpc.getPauseMethod) == null) {
          VideoPlayerGrpc.getPauseMethod = getPauseMethod =
              io.grpc.MethodDescriptor.<PauseRequest, Void>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "pause"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  PauseRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Void.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPauseMethod;
  }

  /**
   * Cached seekTo descriptor, paired with id 7 in bindService.
   */
  private static volatile io.grpc.MethodDescriptor<SeekToRequest,
      Void> getSeekToMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "seekTo",
      requestType = SeekToRequest.class,
      responseType = Void.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<SeekToRequest,
      Void> getSeekToMethod() {
    io.grpc.MethodDescriptor<SeekToRequest, Void> getSeekToMethod;
    if ((getSeekToMethod = VideoPlayerGrpc.getSeekToMethod) == null) {
      synchronized (VideoPlayerGrpc.class) {
        if ((getSeekToMethod = VideoPlayerGrpc.getSeekToMethod) == null) {
          VideoPlayerGrpc.getSeekToMethod = getSeekToMethod =
              io.grpc.MethodDescriptor.<SeekToRequest, Void>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "seekTo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  SeekToRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Void.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSeekToMethod;
  }

  /**
   * Cached position descriptor. position is the only playback RPC here that answers with data (a
   * PositionResult) rather than Void.
   */
  private static volatile io.grpc.MethodDescriptor<PositionRequest,
      PositionResult> getPositionMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "position",
      requestType = PositionRequest.class,
      responseType = PositionResult.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<PositionRequest,
      PositionResult> getPositionMethod() {
    io.grpc.MethodDescriptor<PositionRequest, PositionResult> getPositionMethod;
    if ((getPositionMethod = VideoPlayerGrpc.getPositionMethod) == null) {
      synchronized (VideoPlayerGrpc.class) {
        if ((getPositionMethod = VideoPlayerGrpc.getPositionMethod) == null) {
          // The response marshaller uses PositionResult, so clients receive a parsed
          // PositionResult rather than an empty reply.
          VideoPlayerGrpc.getPositionMethod = getPositionMethod =
              io.grpc.MethodDescriptor.<PositionRequest, PositionResult>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "position"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  PositionRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  PositionResult.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPositionMethod;
  }

  /**
   * Cached dispose descriptor, paired with id 9 in bindService.
   */
  private static volatile io.grpc.MethodDescriptor<DisposeRequest,
      Void> getDisposeMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "dispose",
      requestType = DisposeRequest.class,
      responseType = Void.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<DisposeRequest,
      Void> getDisposeMethod() {
    io.grpc.MethodDescriptor<DisposeRequest, Void> getDisposeMethod;
    if ((getDisposeMethod = VideoPlayerGrpc.getDisposeMethod) == null) {
      synchronized (VideoPlayerGrpc.class) {
        if ((getDisposeMethod = VideoPlayerGrpc.getDisposeMethod) == null) {
          VideoPlayerGrpc.getDisposeMethod = getDisposeMethod =
              io.grpc.MethodDescriptor.<DisposeRequest, Void>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "dispose"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  DisposeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Void.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDisposeMethod;
  }

  /**
   * getVodStatJson and getCdnStatJson share GetStatJsonRequest and GetStatJsonResult. They are
   * told apart only by their method names, their separate cached descriptors and their method ids.
   */
  private static volatile io.grpc.MethodDescriptor<GetStatJsonRequest,
      GetStatJsonResult> getGetVodStatJsonMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getVodStatJson",
      requestType = GetStatJsonRequest.class,
      responseType = GetStatJsonResult.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetStatJsonRequest,
      GetStatJsonResult> getGetVodStatJsonMethod() {
    io.grpc.MethodDescriptor<GetStatJsonRequest, GetStatJsonResult> getGetVodStatJsonMethod;
    if ((getGetVodStatJsonMethod = VideoPlayerGrpc.getGetVodStatJsonMethod) == null) {
      synchronized (VideoPlayerGrpc.class) {
        if ((getGetVodStatJsonMethod = VideoPlayerGrpc.getGetVodStatJsonMethod) == null) {
          // Same request and response prototypes as the CDN variant below; only the method name
          // passed to generateFullMethodName differs.
          VideoPlayerGrpc.getGetVodStatJsonMethod = getGetVodStatJsonMethod =
              io.grpc.MethodDescriptor.<GetStatJsonRequest, GetStatJsonResult>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getVodStatJson"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetStatJsonRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetStatJsonResult.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetVodStatJsonMethod;
  }

  /**
   * Cached descriptor for the second stat RPC, sent on the wire as
   * "oscar.VideoPlayer/getCdnStatJson".
   */
  private static volatile io.grpc.MethodDescriptor<GetStatJsonRequest,
      GetStatJsonResult> getGetCdnStatJsonMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getCdnStatJson",
      requestType = GetStatJsonRequest.class,
      responseType = GetStatJsonResult.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetStatJsonRequest,
      GetStatJsonResult> getGetCdnStatJsonMethod() {
    io.grpc.MethodDescriptor<GetStatJsonRequest, GetStatJsonResult> getGetCdnStatJsonMethod;
    if ((getGetCdnStatJsonMethod = VideoPlayerGrpc.getGetCdnStatJsonMethod) == null) {
      synchronized (VideoPlayerGrpc.class) {
        if ((getGetCdnStatJsonMethod = VideoPlayerGrpc.getGetCdnStatJsonMethod) == null) {
          VideoPlayerGrpc.getGetCdnStatJsonMethod = getGetCdnStatJsonMethod =
              io.grpc.MethodDescriptor.<GetStatJsonRequest, GetStatJsonResult>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getCdnStatJson"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetStatJsonRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetStatJsonResult.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetCdnStatJsonMethod;
  }

  /**
   * Cached setCacheDir descriptor, the last of the thirteen that getServiceDescriptor lists.
   */
  private static volatile io.grpc.MethodDescriptor<SetCacheDirRequest,
      Void> getSetCacheDirMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "setCacheDir",
      requestType = SetCacheDirRequest.class,
      responseType = Void.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<SetCacheDirRequest,
      Void> getSetCacheDirMethod() {
    io.grpc.MethodDescriptor<SetCacheDirRequest, Void> getSetCacheDirMethod;
    if ((getSetCacheDirMethod = VideoPlayerGrpc.getSetCacheDirMethod) == null) {
      synchronized (VideoPlayerGrpc.class) {
        if ((getSetCacheDirMethod = VideoPlayerGrpc.getSetCacheDirMethod) == null) {
          VideoPlayerGrpc.getSetCacheDirMethod = getSetCacheDirMethod =
              io.grpc.MethodDescriptor.<SetCacheDirRequest, Void>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "setCacheDir"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  SetCacheDirRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Void.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSetCacheDirMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static VideoPlayerStub newStub(io.grpc.Channel channel) {
    // Builds a stub with default CallOptions over the given channel. The stub keeps the channel
    // reference, and nothing here shuts the channel down.
    return new VideoPlayerStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static VideoPlayerBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Calls made through this stub block the calling thread until their reply arrives.
    return new VideoPlayerBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
   */
  public static VideoPlayerFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Calls made through this stub return a future immediately instead of blocking or taking an
    // observer.
    return new VideoPlayerFutureStub(channel);
  }

  /**
   * Descriptor listing all thirteen RPCs, built lazily and guarded by the same class lock as the
   * per-method descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Same double-checked publication as the method getters, with the volatile field read once into
   * result.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Calling the per-method getters while holding this lock works because Java monitors are
      // reentrant, and those getters lock the same class object.
      synchronized (VideoPlayerGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The methods are added in METHODID order from 0 to 12. ServiceDescriptor rejects
          // duplicate full names and methods whose service part differs from SERVICE_NAME, so
          // every RPC must keep a distinct name under the "oscar.VideoPlayer" prefix.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getSetupMethod())
              .addMethod(getCreateMethod())
              .addMethod(getPrepareMethod())
              .addMethod(getSetLoopingMethod())
              .addMethod(getSetVolumeMethod())
              .addMethod(getPlayMethod())
              .addMethod(getPauseMethod())
              .addMethod(getSeekToMethod())
              .addMethod(getPositionMethod())
              .addMethod(getDisposeMethod())
              .addMethod(getGetVodStatJsonMethod())
              .addMethod(getGetCdnStatJsonMethod())
              .addMethod(getSetCacheDirMethod())
              .build();
        }
      }
    }
    // Never null here: it is either the published descriptor or the one just built.
    return result;
  }

  /**
   * Server-side base: a subclass overrides the RPCs it supports, and bindService turns the
   * instance into a ServerServiceDefinition for registration. Any method that is not overridden
   * answers with an UNIMPLEMENTED status rather than leaving the call open.
   */
  public static abstract class VideoPlayerImplBase implements io.grpc.BindableService {

    /**
     * Each override receives the decoded request and must finish the call through
     * responseObserver: onNext with the reply then onCompleted, or onError with a status.
     */
    public void setup(Void request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      // Default behaviour: asyncUnimplementedUnaryCall closes the call with UNIMPLEMENTED, naming
      // this method's full name.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSetupMethod(), responseObserver);
    }

    public void create(CreateRequest request,
        io.grpc.stub.StreamObserver<CreateResult> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    public void prepare(PrepareRequest request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPrepareMethod(), responseObserver);
    }

    public void setLooping(SetLoopingRequest request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSetLoopingMethod(), responseObserver);
    }

    public void setVolume(SetVolumeRequest request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSetVolumeMethod(), responseObserver);
    }

    public void play(PlayRequest request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPlayMethod(), responseObserver);
    }

    public void pause(PauseRequest request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPauseMethod(), responseObserver);
    }

    public void seekTo(SeekToRequest request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSeekToMethod(), responseObserver);
    }

    public void position(PositionRequest request,
        io.grpc.stub.StreamObserver<PositionResult> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPositionMethod(), responseObserver);
    }

    public void dispose(DisposeRequest request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDisposeMethod(), responseObserver);
    }

    public void getVodStatJson(GetStatJsonRequest request,
        io.grpc.stub.StreamObserver<GetStatJsonResult> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetVodStatJsonMethod(), responseObserver);
    }

    public void getCdnStatJson(GetStatJsonRequest request,
        io.grpc.stub.StreamObserver<GetStatJsonResult> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetCdnStatJsonMethod(), responseObserver);
    }

    public void setCacheDir(SetCacheDirRequest request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSetCacheDirMethod(), responseObserver);
    }

    /**
     * Final so subclasses cannot change the routing. Each entry wraps a MethodHandlers tagged with
     * that RPC's id in asyncUnaryCall. The descriptor and the id in one entry must refer to the
     * same RPC, because invoke casts the request according to the id.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // Built against getServiceDescriptor, so the set of added methods must match that
      // descriptor's thirteen entries exactly. ServerServiceDefinition's builder checks this when
      // build runs and throws if a method is missing or extra.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getSetupMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Void,
                Void>(
                  this, METHODID_SETUP)))
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                CreateRequest,
                CreateResult>(
                  this, METHODID_CREATE)))
          .addMethod(
            getPrepareMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                PrepareRequest,
                Void>(
                  this, METHODID_PREPARE)))
          .addMethod(
            getSetLoopingMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                SetLoopingRequest,
                Void>(
                  this, METHODID_SET_LOOPING)))
          .addMethod(
            getSetVolumeMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                SetVolumeRequest,
                Void>(
                  this, METHODID_SET_VOLUME)))
          .addMethod(
            getPlayMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                PlayRequest,
                Void>(
                  this, METHODID_PLAY)))
          .addMethod(
            getPauseMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                PauseRequest,
                Void>(
                  this, METHODID_PAUSE)))
          .addMethod(
            getSeekToMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                SeekToRequest,
                Void>(
                  this, METHODID_SEEK_TO)))
          .addMethod(
            getPositionMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                PositionRequest,
                PositionResult>(
                  this, METHODID_POSITION)))
          .addMethod(
            getDisposeMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                DisposeRequest,
                Void>(
                  this, METHODID_DISPOSE)))
          .addMethod(
            getGetVodStatJsonMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GetStatJsonRequest,
                GetStatJsonResult>(
                  this, METHODID_GET_VOD_STAT_JSON)))
          .addMethod(
            getGetCdnStatJsonMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GetStatJsonRequest,
                GetStatJsonResult>(
                  this, METHODID_GET_CDN_STAT_JSON)))
          .addMethod(
            getSetCacheDirMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                SetCacheDirRequest,
                Void>(
                  this, METHODID_SET_CACHE_DIR)))
          .build();
    }
  }

  /**
   * Callback-style client: each call starts at once and later reports the single reply and
   * completion, or an error, to the given StreamObserver. The method itself returns before the
   * reply arrives.
   */
  public static final class VideoPlayerStub extends io.grpc.stub.AbstractStub<VideoPlayerStub> {
    /**
     * Private; instances come only from VideoPlayerGrpc.newStub or from build.
     */
    private VideoPlayerStub(io.grpc.Channel channel) {
      super(channel);
    }

    /**
     * Used by build to carry changed CallOptions into a new stub over the same channel.
     */
    private VideoPlayerStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build whenever a with... method, such as withDeadline, needs a copy with
     * different CallOptions. Returning the concrete type keeps the RPC methods available on the
     * copy.
     */
    @java.lang.Override
    protected VideoPlayerStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new VideoPlayerStub(channel, callOptions);
    }

    /**
     * Each call opens a fresh ClientCall with the stub's current CallOptions, so options set on
     * this stub instance apply to every call it makes.
     */
    public void setup(Void request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetupMethod(), getCallOptions()), request, responseObserver);
    }

    public void create(CreateRequest request,
        io.grpc.stub.StreamObserver<CreateResult> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }

    public void prepare(PrepareRequest request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPrepareMethod(), getCallOptions()), request, responseObserver);
    }

    public void setLooping(SetLoopingRequest request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetLoopingMethod(), getCallOptions()), request, responseObserver);
    }

    public void setVolume(SetVolumeRequest request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetVolumeMethod(), getCallOptions()), request, responseObserver);
    }

    public void play(PlayRequest request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPlayMethod(), getCallOptions()), request, responseObserver);
    }

    public void pause(PauseRequest request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPauseMethod(), getCallOptions()), request, responseObserver);
    }

    public void seekTo(SeekToRequest request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSeekToMethod(), getCallOptions()), request, responseObserver);
    }

    public void position(PositionRequest request,
        io.grpc.stub.StreamObserver<PositionResult> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPositionMethod(), getCallOptions()), request, responseObserver);
    }

    public void dispose(DisposeRequest request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDisposeMethod(), getCallOptions()), request, responseObserver);
    }

    public void getVodStatJson(GetStatJsonRequest request,
        io.grpc.stub.StreamObserver<GetStatJsonResult> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetVodStatJsonMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * The same GetStatJsonRequest is accepted as for getVodStatJson; only the descriptor decides
     * which server method receives it.
     */
    public void getCdnStatJson(GetStatJsonRequest request,
        io.grpc.stub.StreamObserver<GetStatJsonResult> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetCdnStatJsonMethod(), getCallOptions()), request, responseObserver);
    }

    public void setCacheDir(SetCacheDirRequest request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetCacheDirMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client: each method waits on the calling thread for the unary reply and returns it. A
   * non-OK status is thrown as a StatusRuntimeException rather than returned.
   */
  public static final class VideoPlayerBlockingStub extends io.grpc.stub.AbstractStub<VideoPlayerBlockingStub> {
    private VideoPlayerBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private VideoPlayerBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets with... calls on this blocking stub return a blocking stub again.
     */
    @java.lang.Override
    protected VideoPlayerBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new VideoPlayerBlockingStub(channel, callOptions);
    }

    /**
     * On success it returns this package's Void message rather than null.
     */
    public Void setup(Void request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSetupMethod(), getCallOptions(), request);
    }

    public CreateResult create(CreateRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }

    public Void prepare(PrepareRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPrepareMethod(), getCallOptions(), request);
    }

    public Void setLooping(SetLoopingRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSetLoopingMethod(), getCallOptions(), request);
    }

    public Void setVolume(SetVolumeRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSetVolumeMethod(), getCallOptions(), request);
    }

    public Void play(PlayRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPlayMethod(), getCallOptions(), request);
    }

    public Void pause(PauseRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPauseMethod(), getCallOptions(), request);
    }

    public Void seekTo(SeekToRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSeekToMethod(), getCallOptions(), request);
    }

    /**
     * Returns the parsed PositionResult, or throws if the call ends with an error status.
     */
    public PositionResult position(PositionRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPositionMethod(), getCallOptions(), request);
    }

    public Void dispose(DisposeRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDisposeMethod(), getCallOptions(), request);
    }

    public GetStatJsonResult getVodStatJson(GetStatJsonRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetVodStatJsonMethod(), getCallOptions(), request);
    }

    public GetStatJsonResult getCdnStatJson(GetStatJsonRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetCdnStatJsonMethod(), getCallOptions(), request);
    }

    public Void setCacheDir(SetCacheDirRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSetCacheDirMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future-style client: each method returns at once with a Guava ListenableFuture that completes
   * with the reply or fails with the call's status exception.
   */
  public static final class VideoPlayerFutureStub extends io.grpc.stub.AbstractStub<VideoPlayerFutureStub> {
    private VideoPlayerFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private VideoPlayerFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Keeps the future style when callers derive copies with new CallOptions.
     */
    @java.lang.Override
    protected VideoPlayerFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new VideoPlayerFutureStub(channel, callOptions);
    }

    /**
     * Cancelling the returned future also cancels the underlying call.
     */
    public com.google.common.util.concurrent.ListenableFuture<Void> setup(
        Void request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetupMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<CreateResult> create(
        CreateRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Void> prepare(
        PrepareRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPrepareMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Void> setLooping(
        SetLoopingRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetLoopingMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Void> setVolume(
        SetVolumeRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetVolumeMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Void> play(
        PlayRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPlayMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Void> pause(
        PauseRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPauseMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Void> seekTo(
        SeekToRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSeekToMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<PositionResult> position(
        PositionRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPositionMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Void> dispose(
        DisposeRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDisposeMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<GetStatJsonResult> getVodStatJson(
        GetStatJsonRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetVodStatJsonMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<GetStatJsonResult> getCdnStatJson(
        GetStatJsonRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetCdnStatJsonMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Void> setCacheDir(
        SetCacheDirRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetCacheDirMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dispatch ids shared by bindService and MethodHandlers.invoke. Each value must be unique and
   * must appear both in exactly one bindService entry and in one switch case, or calls for that
   * RPC reach the wrong method or the AssertionError.
   */
  private static final int METHODID_SETUP = 0;
  private static final int METHODID_CREATE = 1;
  private static final int METHODID_PREPARE = 2;
  private static final int METHODID_SET_LOOPING = 3;
  private static final int METHODID_SET_VOLUME = 4;
  private static final int METHODID_PLAY = 5;
  private static final int METHODID_PAUSE = 6;
  private static final int METHODID_SEEK_TO = 7;
  private static final int METHODID_POSITION = 8;
  private static final int METHODID_DISPOSE = 9;
  /**
   * The two stat RPCs take ids 10 and 11; with identical message types, these ids are the only
   * thing that separates them inside invoke.
   */
  private static final int METHODID_GET_VOD_STAT_JSON = 10;
  private static final int METHODID_GET_CDN_STAT_JSON = 11;
  private static final int METHODID_SET_CACHE_DIR = 12;

  /**
   * One adapter per bound RPC: it stores the service instance and an id, and when gRPC invokes it,
   * switches on the id to call the matching base-class method. It implements all four server
   * method interfaces, but bindService wraps it only in asyncUnaryCall, so only the unary invoke
   * is reached.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * Service whose overridable methods receive every call routed through this handler.
     */
    private final VideoPlayerImplBase serviceImpl;
    /**
     * Fixed at construction; selects the case in either invoke.
     */
    private final int methodId;

    /**
     * Package-private and created only in bindService, once per RPC, with this as the service.
     */
    MethodHandlers(VideoPlayerImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary entry point. The unchecked casts hold because bindService paired this id with a
     * descriptor of the matching request and response types; for example, id 1 goes with
     * CreateRequest and CreateResult.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Example: a create call arrives with methodId 1, matches METHODID_CREATE, and its request
      // is cast to CreateRequest before serviceImpl.create runs.
      switch (methodId) {
        case METHODID_SETUP:
          serviceImpl.setup((Void) request,
              (io.grpc.stub.StreamObserver<Void>) responseObserver);
          break;
        case METHODID_CREATE:
          serviceImpl.create((CreateRequest) request,
              (io.grpc.stub.StreamObserver<CreateResult>) responseObserver);
          break;
        case METHODID_PREPARE:
          serviceImpl.prepare((PrepareRequest) request,
              (io.grpc.stub.StreamObserver<Void>) responseObserver);
          break;
        case METHODID_SET_LOOPING:
          serviceImpl.setLooping((SetLoopingRequest) request,
              (io.grpc.stub.StreamObserver<Void>) responseObserver);
          break;
        case METHODID_SET_VOLUME:
          serviceImpl.setVolume((SetVolumeRequest) request,
              (io.grpc.stub.StreamObserver<Void>) responseObserver);
          break;
        case METHODID_PLAY:
          serviceImpl.play((PlayRequest) request,
              (io.grpc.stub.StreamObserver<Void>) responseObserver);
          break;
        case METHODID_PAUSE:
          serviceImpl.pause((PauseRequest) request,
              (io.grpc.stub.StreamObserver<Void>) responseObserver);
          break;
        case METHODID_SEEK_TO:
          serviceImpl.seekTo((SeekToRequest) request,
              (io.grpc.stub.StreamObserver<Void>) responseObserver);
          break;
        case METHODID_POSITION:
          serviceImpl.position((PositionRequest) request,
              (io.grpc.stub.StreamObserver<PositionResult>) responseObserver);
          break;
        case METHODID_DISPOSE:
          serviceImpl.dispose((DisposeRequest) request,
              (io.grpc.stub.StreamObserver<Void>) responseObserver);
          break;
        case METHODID_GET_VOD_STAT_JSON:
          serviceImpl.getVodStatJson((GetStatJsonRequest) request,
              (io.grpc.stub.StreamObserver<GetStatJsonResult>) responseObserver);
          break;
        case METHODID_GET_CDN_STAT_JSON:
          serviceImpl.getCdnStatJson((GetStatJsonRequest) request,
              (io.grpc.stub.StreamObserver<GetStatJsonResult>) responseObserver);
          break;
        case METHODID_SET_CACHE_DIR:
          serviceImpl.setCacheDir((SetCacheDirRequest) request,
              (io.grpc.stub.StreamObserver<Void>) responseObserver);
          break;
        // Reached only by an id with no case; each id that bindService assigns has one.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point required by the streaming interfaces. It would receive only the
     * response observer and return an observer for incoming requests.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // No RPC in this service streams, so the switch has no cases and every call ends in the
      // AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

}
