/*
 * Defines the client and server bindings for a unary RPC service named oscar.LoginChannel. Its
 * nine calls cover third-party and phone login, phone message sending, phone binding, an
 * app-install query, logout, user-info sync and token refresh. Each call has a lazily built
 * MethodDescriptor with its full name and protobuf-lite marshallers, and the rest of the code
 * reads descriptors only through those getters. Clients pick an async, blocking or future stub
 * over a Channel, and each stub sends requests with the matching descriptor and its current
 * CallOptions. On the server, a LoginChannelImplBase subclass overrides handlers, and bindService
 * routes each call through MethodHandlers, which switches on an integer method id.
 */
package com.kwai.oscar.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

/**
 * Used as a namespace: every member is static or a nested type, and every lazily built descriptor
 * below is guarded by one lock, this class object.
 */
public final class LoginChannelGrpc {

  /**
   * Blocks instantiation, so the class is used only through its static getters and stub factories.
   */
  private LoginChannelGrpc() {}

  /**
   * Prefix of every full method name, in the form service/method. The descriptor builders below
   * pass the literal "oscar.LoginChannel" rather than this constant, so the two must change
   * together or the annotations and the wire names will disagree.
   */
  public static final String SERVICE_NAME = "oscar.LoginChannel";

  /**
   * Cached thirdLogin descriptor, null until its getter first runs. Volatile so a descriptor
   * stored by one thread is seen fully built by every other thread.
   */
  private static volatile io.grpc.MethodDescriptor<ThirdLoingRequest,
      LoginResult> getThirdLoginMethod;

  /**
   * The annotation records the same name, types and UNARY kind that the builder below encodes. The
   * getter uses double-checked locking: a lock-free read on the fast path, and a second read under
   * the class lock, so only one descriptor is ever stored even when several threads race on first
   * use.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "thirdLogin",
      requestType = ThirdLoingRequest.class,
      responseType = LoginResult.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ThirdLoingRequest,
      LoginResult> getThirdLoginMethod() {
    // Local copy, so the volatile field is read once on the fast path and the returned value can't
    // change between the null check and the return.
    io.grpc.MethodDescriptor<ThirdLoingRequest, LoginResult> getThirdLoginMethod;
    // Fast path: once the field is set, no thread takes the lock again.
    if ((getThirdLoginMethod = LoginChannelGrpc.getThirdLoginMethod) == null) {
      // The lock is the class object, shared with every other descriptor getter and with
      // getServiceDescriptor.
      synchronized (LoginChannelGrpc.class) {
        // Re-read under the lock, because another thread may have built and stored the descriptor
        // while this one waited.
        if ((getThirdLoginMethod = LoginChannelGrpc.getThirdLoginMethod) == null) {
          // Sets the field and the local together. Each marshaller is built from a default
          // instance, whose parser decodes incoming bytes: ThirdLoingRequest for requests and
          // LoginResult for replies. setSampledToLocalTracing marks the method for local trace
          // sampling.
          LoginChannelGrpc.getThirdLoginMethod = getThirdLoginMethod = 
              io.grpc.MethodDescriptor.<ThirdLoingRequest, LoginResult>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "oscar.LoginChannel", "thirdLogin"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ThirdLoingRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  LoginResult.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getThirdLoginMethod;
  }

  /**
   * Cached phoneLogin descriptor, published the same way as the thirdLogin one.
   */
  private static volatile io.grpc.MethodDescriptor<PhoneLoginRequest,
      LoginResult> getPhoneLoginMethod;

  /**
   * Same double-checked pattern as getThirdLoginMethod, with PhoneLoginRequest in and LoginResult
   * out.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "phoneLogin",
      requestType = PhoneLoginRequest.class,
      responseType = LoginResult.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<PhoneLoginRequest,
      LoginResult> getPhoneLoginMethod() {
    io.grpc.MethodDescriptor<PhoneLoginRequest, LoginResult> getPhoneLoginMethod;
    if ((getPhoneLoginMethod = LoginChannelGrpc.getPhoneLoginMethod) == null) {
      synchronized (LoginChannelGrpc.class) {
        if ((getPhoneLoginMethod = LoginChannelGrpc.getPhoneLoginMethod) == null) {
          // The method name given to generateFullMethodName is what travels on the wire, so it
          // must stay equal to the one in the annotation above.
          LoginChannelGrpc.getPhoneLoginMethod = getPhoneLoginMethod = 
              io.grpc.MethodDescriptor.<PhoneLoginRequest, LoginResult>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "oscar.LoginChannel", "phoneLogin"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  PhoneLoginRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  LoginResult.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getPhoneLoginMethod;
  }

  /**
   * Cached phoneSendMessage descriptor. This call takes a PhoneNum and replies with the same
   * LoginResult type the login calls use.
   */
  private static volatile io.grpc.MethodDescriptor<PhoneNum,
      LoginResult> getPhoneSendMessageMethod;

  /**
   * Same lazy, locked construction as the other getters; only the types and the method name
   * differ.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "phoneSendMessage",
      requestType = PhoneNum.class,
      responseType = LoginResult.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<PhoneNum,
      LoginResult> getPhoneSendMessageMethod() {
    io.grpc.MethodDescriptor<PhoneNum, LoginResult> getPhoneSendMessageMethod;
    if ((getPhoneSendMessageMethod = LoginChannelGrpc.getPhoneSendMessageMethod) == null) {
      synchronized (LoginChannelGrpc.class) {
        if ((getPhoneSendMessageMethod = LoginChannelGrpc.getPhoneSendMessageMethod) == null) {
          // Both marshallers come from default instances, so a reply that is not a valid
          // LoginResult fails to decode and the call ends with an error status.
          LoginChannelGrpc.getPhoneSendMessageMethod = getPhoneSendMessageMethod = 
              io.grpc.MethodDescriptor.<PhoneNum, LoginResult>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "oscar.LoginChannel", "phoneSendMessage"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  PhoneNum.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  LoginResult.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getPhoneSendMessageMethod;
  }

  /**
   * Cached bindPhone descriptor. bindPhone and forceBindPhone share both request and response
   * types.
   */
  private static volatile io.grpc.MethodDescriptor<BindPhoneRequest,
      BindPhoneResult> getBindPhoneMethod;

  /**
   * Same double-checked pattern; BindPhoneRequest in, BindPhoneResult out.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "bindPhone",
      requestType = BindPhoneRequest.class,
      responseType = BindPhoneResult.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<BindPhoneRequest,
      BindPhoneResult> getBindPhoneMethod() {
    io.grpc.MethodDescriptor<BindPhoneRequest, BindPhoneResult> getBindPhoneMethod;
    if ((getBindPhoneMethod = LoginChannelGrpc.getBindPhoneMethod) == null) {
      synchronized (LoginChannelGrpc.class) {
        if ((getBindPhoneMethod = LoginChannelGrpc.getBindPhoneMethod) == null) {
          // The name bindPhone is the only thing on the wire that tells this call apart from
          // forceBindPhone.
          LoginChannelGrpc.getBindPhoneMethod = getBindPhoneMethod = 
              io.grpc.MethodDescriptor.<BindPhoneRequest, BindPhoneResult>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "oscar.LoginChannel", "bindPhone"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  BindPhoneRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  BindPhoneResult.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getBindPhoneMethod;
  }

  /**
   * Cached forceBindPhone descriptor, with the same message types as bindPhone.
   */
  private static volatile io.grpc.MethodDescriptor<BindPhoneRequest,
      BindPhoneResult> getForceBindPhoneMethod;

  /**
   * Because the types match bindPhone's, a mistake in the name or in the method id would route
   * calls silently to the other handler rather than fail a type check.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "forceBindPhone",
      requestType = BindPhoneRequest.class,
      responseType = BindPhoneResult.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<BindPhoneRequest,
      BindPhoneResult> getForceBindPhoneMethod() {
    io.grpc.MethodDescriptor<BindPhoneRequest, BindPhoneResult> getForceBindPhoneMethod;
    if ((getForceBindPhoneMethod = LoginChannelGrpc.getForceBindPhoneMethod) == null) {
      synchronized (LoginChannelGrpc.class) {
        if ((getForceBindPhoneMethod = LoginChannelGrpc.getForceBindPhoneMethod) == null) {
          // Identical to the bindPhone builder except for the method name forceBindPhone.
          LoginChannelGrpc.getForceBindPhoneMethod = getForceBindPhoneMethod = 
              io.grpc.MethodDescriptor.<BindPhoneRequest, BindPhoneResult>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "oscar.LoginChannel", "forceBindPhone"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  BindPhoneRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  BindPhoneResult.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getForceBindPhoneMethod;
  }

  /**
   * Boolean here resolves to the message type in this package, not java.lang.Boolean: types in the
   * same package shadow java.lang, and only a message type offers the getDefaultInstance used
   * below.
   */
  private static volatile io.grpc.MethodDescriptor<IsAppInstallReq,
      Boolean> getIsAppInstallMethod;

  /**
   * Same double-checked pattern; IsAppInstallReq in, the package Boolean message out.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "isAppInstall",
      requestType = IsAppInstallReq.class,
      responseType = Boolean.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<IsAppInstallReq,
      Boolean> getIsAppInstallMethod() {
    io.grpc.MethodDescriptor<IsAppInstallReq, Boolean> getIsAppInstallMethod;
    if ((getIsAppInstallMethod = LoginChannelGrpc.getIsAppInstallMethod) == null) {
      synchronized (LoginChannelGrpc.class) {
        if ((getIsAppInstallMethod = LoginChannelGrpc.getIsAppInstallMethod) == null) {
          // The response marshaller is built from the package Boolean message, so replies are
          // decoded as a protobuf message, not as a bare Java boolean.
          LoginChannelGrpc.getIsAppInstallMethod = getIsAppInstallMethod = 
              io.grpc.MethodDescriptor.<IsAppInstallReq, Boolean>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "oscar.LoginChannel", "isAppInstall"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  IsAppInstallReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Boolean.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getIsAppInstallMethod;
  }

  /**
   * Void likewise names this package's message type, so loginOut sends and receives a message
   * object rather than nothing.
   */
  private static volatile io.grpc.MethodDescriptor<Void,
      Void> getLoginOutMethod;

  /**
   * Same double-checked pattern, with the package Void message on both sides.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "loginOut",
      requestType = Void.class,
      responseType = Void.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Void,
      Void> getLoginOutMethod() {
    io.grpc.MethodDescriptor<Void, Void> getLoginOutMethod;
    if ((getLoginOutMethod = LoginChannelGrpc.getLoginOutMethod) == null) {
      synchronized (LoginChannelGrpc.class) {
        if ((getLoginOutMethod = LoginChannelGrpc.getLoginOutMethod) == null) {
          // Both marshallers use Void's default instance, because request and response share one
          // type.
          LoginChannelGrpc.getLoginOutMethod = getLoginOutMethod = 
              io.grpc.MethodDescriptor.<Void, Void>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "oscar.LoginChannel", "loginOut"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Void.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Void.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getLoginOutMethod;
  }

  /**
   * Cached userInfoSync descriptor: a Userinfo message goes out and the package Void message comes
   * back.
   */
  private static volatile io.grpc.MethodDescriptor<Userinfo,
      Void> getUserInfoSyncMethod;

  /**
   * Same lazy, locked construction; the reply carries no data the call's signature makes use of
   * beyond its type.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "userInfoSync",
      requestType = Userinfo.class,
      responseType = Void.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Userinfo,
      Void> getUserInfoSyncMethod() {
    io.grpc.MethodDescriptor<Userinfo, Void> getUserInfoSyncMethod;
    if ((getUserInfoSyncMethod = LoginChannelGrpc.getUserInfoSyncMethod) == null) {
      synchronized (LoginChannelGrpc.class) {
        if ((getUserInfoSyncMethod = LoginChannelGrpc.getUserInfoSyncMethod) == null) {
          // The request marshaller is built from Userinfo and the response marshaller from the
          // package Void message.
          LoginChannelGrpc.getUserInfoSyncMethod = getUserInfoSyncMethod = 
              io.grpc.MethodDescriptor.<Userinfo, Void>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "oscar.LoginChannel", "userInfoSync"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Userinfo.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Void.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getUserInfoSyncMethod;
  }

  /**
   * Cached tokenRefresh descriptor, built on first use like the others.
   */
  private static volatile io.grpc.MethodDescriptor<TokenRequest,
      TokenResult> getTokenRefreshMethod;

  /**
   * Same double-checked pattern; TokenRequest in, TokenResult out.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "tokenRefresh",
      requestType = TokenRequest.class,
      responseType = TokenResult.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<TokenRequest,
      TokenResult> getTokenRefreshMethod() {
    io.grpc.MethodDescriptor<TokenRequest, TokenResult> getTokenRefreshMethod;
    if ((getTokenRefreshMethod = LoginChannelGrpc.getTokenRefreshMethod) == null) {
      synchronized (LoginChannelGrpc.class) {
        if ((getTokenRefreshMethod = LoginChannelGrpc.getTokenRefreshMethod) == null) {
          // Last of the nine descriptors; getServiceDescriptor and bindService each list this one
          // last.
          LoginChannelGrpc.getTokenRefreshMethod = getTokenRefreshMethod = 
              io.grpc.MethodDescriptor.<TokenRequest, TokenResult>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "oscar.LoginChannel", "tokenRefresh"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TokenRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TokenResult.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getTokenRefreshMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static LoginChannelStub newStub(io.grpc.Channel channel) {
    // Each call makes a new stub bound to the channel with default CallOptions; the stub does not
    // shut the channel down, so closing it stays with the caller.
    return new LoginChannelStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary calls on the service
   */
  public static LoginChannelBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Calls on the returned stub hold the calling thread until the reply or an error arrives.
    return new LoginChannelBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static LoginChannelFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Returned futures complete with the reply or fail with the call's status error.
    return new LoginChannelFutureStub(channel);
  }

  /**
   * Server base: subclasses override the calls they serve. Any call left as is answers with an
   * UNIMPLEMENTED status instead of throwing, so a partial implementation still binds all nine
   * methods.
   */
  public static abstract class LoginChannelImplBase implements io.grpc.BindableService {

    /**
     * Overrides must end the observer with onNext then onCompleted, or with onError, once per
     * call, or the client's call does not finish.
     */
    public void thirdLogin(ThirdLoingRequest request,
        io.grpc.stub.StreamObserver<LoginResult> responseObserver) {
      // Reports UNIMPLEMENTED for thirdLogin through the observer; the request is ignored.
      asyncUnimplementedUnaryCall(getThirdLoginMethod(), responseObserver);
    }

    public void phoneLogin(PhoneLoginRequest request,
        io.grpc.stub.StreamObserver<LoginResult> responseObserver) {
      asyncUnimplementedUnaryCall(getPhoneLoginMethod(), responseObserver);
    }

    public void phoneSendMessage(PhoneNum request,
        io.grpc.stub.StreamObserver<LoginResult> responseObserver) {
      asyncUnimplementedUnaryCall(getPhoneSendMessageMethod(), responseObserver);
    }

    public void bindPhone(BindPhoneRequest request,
        io.grpc.stub.StreamObserver<BindPhoneResult> responseObserver) {
      asyncUnimplementedUnaryCall(getBindPhoneMethod(), responseObserver);
    }

    public void forceBindPhone(BindPhoneRequest request,
        io.grpc.stub.StreamObserver<BindPhoneResult> responseObserver) {
      asyncUnimplementedUnaryCall(getForceBindPhoneMethod(), responseObserver);
    }

    public void isAppInstall(IsAppInstallReq request,
        io.grpc.stub.StreamObserver<Boolean> responseObserver) {
      asyncUnimplementedUnaryCall(getIsAppInstallMethod(), responseObserver);
    }

    /**
     * The default for loginOut behaves like the others: UNIMPLEMENTED, request ignored.
     */
    public void loginOut(Void request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      asyncUnimplementedUnaryCall(getLoginOutMethod(), responseObserver);
    }

    public void userInfoSync(Userinfo request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      asyncUnimplementedUnaryCall(getUserInfoSyncMethod(), responseObserver);
    }

    public void tokenRefresh(TokenRequest request,
        io.grpc.stub.StreamObserver<TokenResult> responseObserver) {
      asyncUnimplementedUnaryCall(getTokenRefreshMethod(), responseObserver);
    }

    /**
     * Final, so subclasses can't change the routing. Each addMethod pairs a descriptor with a
     * handler holding this instance and the method's id; the ids must match the cases in
     * MethodHandlers.invoke, or calls reach the wrong handler or its AssertionError.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // The builder starts from the shared service descriptor, and gRPC checks the added methods
      // against it when build runs, so a call added here but not in getServiceDescriptor, or the
      // reverse, fails when the service is bound.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getThirdLoginMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                ThirdLoingRequest,
                LoginResult>(
                  this, METHODID_THIRD_LOGIN)))
          .addMethod(
            getPhoneLoginMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                PhoneLoginRequest,
                LoginResult>(
                  this, METHODID_PHONE_LOGIN)))
          .addMethod(
            getPhoneSendMessageMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                PhoneNum,
                LoginResult>(
                  this, METHODID_PHONE_SEND_MESSAGE)))
          .addMethod(
            getBindPhoneMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                BindPhoneRequest,
                BindPhoneResult>(
                  this, METHODID_BIND_PHONE)))
          .addMethod(
            getForceBindPhoneMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                BindPhoneRequest,
                BindPhoneResult>(
                  this, METHODID_FORCE_BIND_PHONE)))
          .addMethod(
            getIsAppInstallMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                IsAppInstallReq,
                Boolean>(
                  this, METHODID_IS_APP_INSTALL)))
          .addMethod(
            getLoginOutMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                Void,
                Void>(
                  this, METHODID_LOGIN_OUT)))
          .addMethod(
            getUserInfoSyncMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                Userinfo,
                Void>(
                  this, METHODID_USER_INFO_SYNC)))
          .addMethod(
            getTokenRefreshMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                TokenRequest,
                TokenResult>(
                  this, METHODID_TOKEN_REFRESH)))
          .build();
    }
  }

  /**
   * Async stub: each call returns at once, and the reply is delivered later to the given observer.
   */
  public static final class LoginChannelStub extends io.grpc.stub.AbstractStub<LoginChannelStub> {
    /**
     * Private, so instances come only from newStub or from build when an option such as a deadline
     * is changed.
     */
    private LoginChannelStub(io.grpc.Channel channel) {
      super(channel);
    }

    private LoginChannelStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this to make the copy returned by its with-methods, so the copy keeps
     * this stub type and channel but carries the new options.
     */
    @java.lang.Override
    protected LoginChannelStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new LoginChannelStub(channel, callOptions);
    }

    public void thirdLogin(ThirdLoingRequest request,
        io.grpc.stub.StreamObserver<LoginResult> responseObserver) {
      // Opens a new ClientCall for each invocation with the stub's current options; the observer
      // gets onNext and onCompleted on success, or onError with the failing status.
      asyncUnaryCall(
          getChannel().newCall(getThirdLoginMethod(), getCallOptions()), request, responseObserver);
    }

    public void phoneLogin(PhoneLoginRequest request,
        io.grpc.stub.StreamObserver<LoginResult> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getPhoneLoginMethod(), getCallOptions()), request, responseObserver);
    }

    public void phoneSendMessage(PhoneNum request,
        io.grpc.stub.StreamObserver<LoginResult> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getPhoneSendMessageMethod(), getCallOptions()), request, responseObserver);
    }

    public void bindPhone(BindPhoneRequest request,
        io.grpc.stub.StreamObserver<BindPhoneResult> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getBindPhoneMethod(), getCallOptions()), request, responseObserver);
    }

    public void forceBindPhone(BindPhoneRequest request,
        io.grpc.stub.StreamObserver<BindPhoneResult> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getForceBindPhoneMethod(), getCallOptions()), request, responseObserver);
    }

    public void isAppInstall(IsAppInstallReq request,
        io.grpc.stub.StreamObserver<Boolean> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getIsAppInstallMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Takes a package Void message as the request; the observer then gets a Void reply.
     */
    public void loginOut(Void request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getLoginOutMethod(), getCallOptions()), request, responseObserver);
    }

    public void userInfoSync(Userinfo request,
        io.grpc.stub.StreamObserver<Void> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getUserInfoSyncMethod(), getCallOptions()), request, responseObserver);
    }

    public void tokenRefresh(TokenRequest request,
        io.grpc.stub.StreamObserver<TokenResult> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getTokenRefreshMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking stub: each method sends one request and waits for the one reply.
   */
  public static final class LoginChannelBlockingStub extends io.grpc.stub.AbstractStub<LoginChannelBlockingStub> {
    private LoginChannelBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private LoginChannelBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected LoginChannelBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new LoginChannelBlockingStub(channel, callOptions);
    }

    /**
     * Failures come back as a StatusRuntimeException thrown from this call, not as a return value.
     */
    public LoginResult thirdLogin(ThirdLoingRequest request) {
      return blockingUnaryCall(
          getChannel(), getThirdLoginMethod(), getCallOptions(), request);
    }

    public LoginResult phoneLogin(PhoneLoginRequest request) {
      return blockingUnaryCall(
          getChannel(), getPhoneLoginMethod(), getCallOptions(), request);
    }

    public LoginResult phoneSendMessage(PhoneNum request) {
      return blockingUnaryCall(
          getChannel(), getPhoneSendMessageMethod(), getCallOptions(), request);
    }

    public BindPhoneResult bindPhone(BindPhoneRequest request) {
      return blockingUnaryCall(
          getChannel(), getBindPhoneMethod(), getCallOptions(), request);
    }

    public BindPhoneResult forceBindPhone(BindPhoneRequest request) {
      return blockingUnaryCall(
          getChannel(), getForceBindPhoneMethod(), getCallOptions(), request);
    }

    /**
     * Returns the package Boolean message, not a java.lang.Boolean.
     */
    public Boolean isAppInstall(IsAppInstallReq request) {
      return blockingUnaryCall(
          getChannel(), getIsAppInstallMethod(), getCallOptions(), request);
    }

    /**
     * Returns the package Void message once the server has completed the call.
     */
    public Void loginOut(Void request) {
      return blockingUnaryCall(
          getChannel(), getLoginOutMethod(), getCallOptions(), request);
    }

    public Void userInfoSync(Userinfo request) {
      return blockingUnaryCall(
          getChannel(), getUserInfoSyncMethod(), getCallOptions(), request);
    }

    public TokenResult tokenRefresh(TokenRequest request) {
      return blockingUnaryCall(
          getChannel(), getTokenRefreshMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future stub: each method starts the call and returns a Guava ListenableFuture without waiting.
   */
  public static final class LoginChannelFutureStub extends io.grpc.stub.AbstractStub<LoginChannelFutureStub> {
    private LoginChannelFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private LoginChannelFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected LoginChannelFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new LoginChannelFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<LoginResult> thirdLogin(
        ThirdLoingRequest request) {
      // The call starts at once; cancelling the returned future also cancels the RPC.
      return futureUnaryCall(
          getChannel().newCall(getThirdLoginMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<LoginResult> phoneLogin(
        PhoneLoginRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getPhoneLoginMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<LoginResult> phoneSendMessage(
        PhoneNum request) {
      return futureUnaryCall(
          getChannel().newCall(getPhoneSendMessageMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<BindPhoneResult> bindPhone(
        BindPhoneRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getBindPhoneMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<BindPhoneResult> forceBindPhone(
        BindPhoneRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getForceBindPhoneMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Boolean> isAppInstall(
        IsAppInstallReq request) {
      return futureUnaryCall(
          getChannel().newCall(getIsAppInstallMethod(), getCallOptions()), request);
    }

    /**
     * Same as the other future calls; the future yields the package Void message.
     */
    public com.google.common.util.concurrent.ListenableFuture<Void> loginOut(
        Void request) {
      return futureUnaryCall(
          getChannel().newCall(getLoginOutMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Void> userInfoSync(
        Userinfo request) {
      return futureUnaryCall(
          getChannel().newCall(getUserInfoSyncMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<TokenResult> tokenRefresh(
        TokenRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getTokenRefreshMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dense ids 0 to 8, used only inside this class to route server calls. Each value must appear
   * once in bindService and once in the unary switch, and renumbering works only if both are
   * changed together.
   */
  private static final int METHODID_THIRD_LOGIN = 0;
  private static final int METHODID_PHONE_LOGIN = 1;
  private static final int METHODID_PHONE_SEND_MESSAGE = 2;
  private static final int METHODID_BIND_PHONE = 3;
  private static final int METHODID_FORCE_BIND_PHONE = 4;
  private static final int METHODID_IS_APP_INSTALL = 5;
  private static final int METHODID_LOGIN_OUT = 6;
  private static final int METHODID_USER_INFO_SYNC = 7;
  private static final int METHODID_TOKEN_REFRESH = 8;

  /**
   * Implements all four server call shapes so one class can back any method kind, but only the
   * unary path dispatches here, since every method is UNARY.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The object bindService was called on; every routed call lands on it.
     */
    private final LoginChannelImplBase serviceImpl;
    /**
     * Fixed for each registered method; picks which handler invoke calls.
     */
    private final int methodId;

    MethodHandlers(LoginChannelImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary and server-streaming entry point. The unchecked casts hold only because bindService
     * pairs each id with the descriptor of the same request and response types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // For example, phoneLogin is registered with id 1, so a phoneLogin call casts the request to
      // PhoneLoginRequest and the observer to StreamObserver<LoginResult> and calls
      // serviceImpl.phoneLogin.
      switch (methodId) {
        case METHODID_THIRD_LOGIN:
          serviceImpl.thirdLogin((ThirdLoingRequest) request,
              (io.grpc.stub.StreamObserver<LoginResult>) responseObserver);
          break;
        case METHODID_PHONE_LOGIN:
          serviceImpl.phoneLogin((PhoneLoginRequest) request,
              (io.grpc.stub.StreamObserver<LoginResult>) responseObserver);
          break;
        case METHODID_PHONE_SEND_MESSAGE:
          serviceImpl.phoneSendMessage((PhoneNum) request,
              (io.grpc.stub.StreamObserver<LoginResult>) responseObserver);
          break;
        case METHODID_BIND_PHONE:
          serviceImpl.bindPhone((BindPhoneRequest) request,
              (io.grpc.stub.StreamObserver<BindPhoneResult>) responseObserver);
          break;
        case METHODID_FORCE_BIND_PHONE:
          serviceImpl.forceBindPhone((BindPhoneRequest) request,
              (io.grpc.stub.StreamObserver<BindPhoneResult>) responseObserver);
          break;
        case METHODID_IS_APP_INSTALL:
          serviceImpl.isAppInstall((IsAppInstallReq) request,
              (io.grpc.stub.StreamObserver<Boolean>) responseObserver);
          break;
        case METHODID_LOGIN_OUT:
          serviceImpl.loginOut((Void) request,
              (io.grpc.stub.StreamObserver<Void>) responseObserver);
          break;
        case METHODID_USER_INFO_SYNC:
          serviceImpl.userInfoSync((Userinfo) request,
              (io.grpc.stub.StreamObserver<Void>) responseObserver);
          break;
        case METHODID_TOKEN_REFRESH:
          serviceImpl.tokenRefresh((TokenRequest) request,
              (io.grpc.stub.StreamObserver<TokenResult>) responseObserver);
          break;
        // Reached only with an id that bindService never registers.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Client-streaming and bidi entry point. No method here is streaming and bindService wraps
     * every handler with asyncUnaryCall, so calls are not routed here, and every id falls to the
     * AssertionError.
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
   * Cached service descriptor, published under the same class lock as the method descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Lists the same nine method descriptors, in the same order, that bindService registers.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Single volatile read for the fast path, as in the method getters.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (LoginChannelGrpc.class) {
        // Re-read under the lock, since another thread may have built the descriptor meanwhile.
        result = serviceDescriptor;
        if (result == null) {
          // The getters called here may take the same class lock again; Java monitors are
          // reentrant, so building them inside this block can't deadlock.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getThirdLoginMethod())
              .addMethod(getPhoneLoginMethod())
              .addMethod(getPhoneSendMessageMethod())
              .addMethod(getBindPhoneMethod())
              .addMethod(getForceBindPhoneMethod())
              .addMethod(getIsAppInstallMethod())
              .addMethod(getLoginOutMethod())
              .addMethod(getUserInfoSyncMethod())
              .addMethod(getTokenRefreshMethod())
              .build();
        }
      }
    }
    return result;
  }
}
