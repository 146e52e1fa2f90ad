/*
 * Serves two gRPC calls from Dart on top of the app's upgrade module. getCheckUpgradeResult asks
 * UpgradeManager for its check result, stores a successful one in oscarUpgradeManager and replies
 * with its proto form. showUpgradeDialog asks that same oscarUpgradeManager to show the dialog on
 * the activity, so the two calls share its state and the check is what fills it.
 */
package com.kwai.oscar.upgrade

import android.app.Activity
import com.kwai.oscar.proto.UpgradeChannelGrpc
import com.kwai.oscar.proto.UpgradeResultInfo
import com.velbeno.upgrade.UpgradeManager
import io.grpc.stub.StreamObserver
import com.kwai.oscar.proto.Void as VoidRequest
import com.velbeno.upgrade.model.UpgradeResultInfo as UpgradeResult

/**
 * Flutter's oscar.UpgradeChannel: asks the upgrade server, keeps the answer and shows its dialog on [activity].
 */
class UpgradeChannel(private val activity: Activity) : UpgradeChannelGrpc.UpgradeChannelImplBase() {

    private val oscarUpgradeManager = OscarUpgradeManager()

    override fun getCheckUpgradeResult(request: VoidRequest, responseObserver: StreamObserver<UpgradeResultInfo>) {
        // The callback ends the call either way: with an error when no info came, or with one
        // value followed by completion.
        UpgradeManager.getInstance().upgradeModule.getCheckUpgradeResult { info, throwable ->
            if (info == null) {
                // A null info with no throwable still fails the call, through an
                // IllegalStateException, rather than sending an empty reply.
                responseObserver.onError(throwable ?: IllegalStateException("no upgrade result"))
            } else {
                // Stored before the reply goes out, so a showUpgradeDialog that follows the reply
                // finds this result.
                oscarUpgradeManager.setUpgradeInfo(info)
                responseObserver.onNext(info.toProto())
                responseObserver.onCompleted()
            }
        }
    }

    override fun showUpgradeDialog(request: VoidRequest, responseObserver: StreamObserver<VoidRequest>) {
        oscarUpgradeManager.showUpgradeDialog(activity)
        // The reply is the empty message, sent after the show request returns.
        responseObserver.onNext(VoidRequest.getDefaultInstance())
        responseObserver.onCompleted()
    }
}

/**
 * Proto string setters reject null, so each nullable string falls back to the empty string;
 * numbers and flags are copied unchanged.
 */
private fun UpgradeResult.toProto(): UpgradeResultInfo = UpgradeResultInfo.newBuilder()
        .setCanUpgrade(mCanUpgrade)
        .setForceUpgrade(mForceUpgrade)
        .setUseMarket(mUseMarket)
        .setUpgradeTitle(mUpgradeTitle ?: "")
        .setUpgradeContent(mUpgradeContent ?: "")
        .setUpgradeMediaUrl(mUpgradeMediaUrl ?: "")
        .setUpgradeMediaType(mUpgradeMediaType)
        .setUpgradeMediaLocalPath(mUpgradeMediaLocalPath ?: "")
        .setDownloadUrl(mDownloadUrl ?: "")
        .setNewVersionName(mNewVersionName ?: "")
        .setNewVersionCode(mNewVersionCode)
        .setUpgradeNeedStartupTime(mUpgradeNeedStartupTime)
        .setTaskId(mTaskId)
        .build()
