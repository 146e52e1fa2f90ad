/*
 * Serves the login calls that arrive over the LoginChannel stub as a gRPC-style service
 * implementation. Most calls unpack their request fields and pass them, together with the
 * observer, to one LoginManager, which sends the reply. isAppInstall, loginOut and userInfoSync
 * instead reply at once in this class, with one value followed by onCompleted.
 */
package com.kwai.oscar.login

import android.app.Activity
import android.content.pm.PackageManager
import com.kwai.oscar.proto.BindPhoneRequest
import com.kwai.oscar.proto.BindPhoneResult
import com.kwai.oscar.proto.IsAppInstallReq
import com.kwai.oscar.proto.LoginChannelGrpc
import com.kwai.oscar.proto.LoginResult
import com.kwai.oscar.proto.PhoneLoginRequest
import com.kwai.oscar.proto.PhoneNum
import com.kwai.oscar.proto.ThirdLoingRequest
import com.kwai.oscar.proto.TokenRequest
import com.kwai.oscar.proto.TokenResult
import com.kwai.oscar.proto.Userinfo
import io.grpc.stub.StreamObserver
import com.kwai.oscar.proto.Boolean as BooleanResult
import com.kwai.oscar.proto.Void as VoidResult

/**
 * Flutter's oscar.LoginChannel: each call runs through [LoginManager], which answers later on the
 * activity's main thread.
 */
class LoginChannel(private val activity: Activity) : LoginChannelGrpc.LoginChannelImplBase() {
    /**
     * One manager is created per channel and shared by every call on it.
     */
    private val loginManager = LoginManager()

    override fun thirdLogin(request: ThirdLoingRequest, responseObserver: StreamObserver<LoginResult>) {
        loginManager.thirdLogin(activity, request.type, responseObserver)
    }

    override fun phoneLogin(request: PhoneLoginRequest, responseObserver: StreamObserver<LoginResult>) {
        loginManager.phoneLogin(activity, request.phoneNum, request.verificatioCode, responseObserver)
    }

    override fun phoneSendMessage(request: PhoneNum, responseObserver: StreamObserver<LoginResult>) {
        loginManager.phoneSendMsg(activity, request.number, responseObserver)
    }

    override fun bindPhone(request: BindPhoneRequest, responseObserver: StreamObserver<BindPhoneResult>) {
        loginManager.bindPhone(activity, request.phoneNum, request.verificatioCode, responseObserver)
    }

    override fun forceBindPhone(request: BindPhoneRequest, responseObserver: StreamObserver<BindPhoneResult>) {
        // Unlike bindPhone, this call passes no activity to the manager.
        loginManager.forceBindPhone(request.phoneNum, request.verificatioCode, responseObserver)
    }

    override fun isAppInstall(request: IsAppInstallReq, responseObserver: StreamObserver<BooleanResult>) {
        val installed = try {
            // Flags 0 asks for no extra package data. Only whether the lookup throws matters here.
            activity.packageManager.getPackageInfo(request.packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        responseObserver.onNext(BooleanResult.newBuilder().setValue(installed).build())
        responseObserver.onCompleted()
    }

    override fun loginOut(request: VoidResult, responseObserver: StreamObserver<VoidResult>) {
        // The empty reply is sent only after logOut returns.
        loginManager.logOut()
        responseObserver.onNext(VoidResult.getDefaultInstance())
        responseObserver.onCompleted()
    }

    override fun userInfoSync(request: Userinfo, responseObserver: StreamObserver<VoidResult>) {
        // The reply does not wait for any result from the sync; it follows as soon as the call
        // returns.
        loginManager.userInfoSync(request)
        responseObserver.onNext(VoidResult.getDefaultInstance())
        responseObserver.onCompleted()
    }

    override fun tokenRefresh(request: TokenRequest, responseObserver: StreamObserver<TokenResult>) {
        loginManager.refreshToken(activity, request.errorCode, responseObserver)
    }
}
