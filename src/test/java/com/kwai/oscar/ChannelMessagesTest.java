package com.kwai.oscar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.kuaishou.protobuf.reco.youth.CommonRecoClientLog;
import com.kwai.flutter.videoplayer.channel.OnPreparedRequest;
import com.kwai.flutter.videoplayer.channel.SetVolumeRequest;
import com.kwai.oscar.image_clip_plugin.channel.Boolean;
import com.kwai.oscar.image_clip_plugin.channel.ImageClipChannelGrpc;
import com.kwai.oscar.image_clip_plugin.channel.ImageClipRequest;
import com.kwai.oscar.image_clip_plugin.channel.Rect;
import com.kwai.oscar.share_plugin.channel.Platform;
import com.kwai.oscar.share_plugin.channel.ShareRequest;
import com.kwai.oscar.share_plugin.channel.ShareResult;
import com.kwai.oscar.share_plugin.channel.ShareResultType;
import com.kwai.oscar.share_plugin.channel.ShareType;

import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.stub.StreamObserver;

import org.junit.Test;

public class ChannelMessagesTest {

  @Test
  public void liteMessagesRoundTrip() throws Exception {
    SetVolumeRequest volume = SetVolumeRequest.parseFrom(
        SetVolumeRequest.newBuilder().setTextureId(-3L).setVolume(0.25).build().toByteArray());
    assertEquals(-3L, volume.getTextureId());
    assertEquals(0.25, volume.getVolume(), 0);

    OnPreparedRequest prepared = OnPreparedRequest.parseFrom(OnPreparedRequest.newBuilder()
        .setTextureId(1L << 40).setDuration(90_000L).setWidth(1280).setHeight(720).build().toByteArray());
    assertEquals(1L << 40, prepared.getTextureId());
    assertEquals(90_000L, prepared.getDuration());
    assertEquals(720, prepared.getHeight());

    ShareRequest share = ShareRequest.parseFrom(ShareRequest.newBuilder()
        .setPlatform(Platform.WECHAT_MOMENT).setShareType(ShareType.SHARE_WEBPAGE).setUrl("u").build().toByteArray());
    assertEquals(Platform.WECHAT_MOMENT, share.getPlatform());
    assertEquals(4, share.getShareTypeValue());
    assertEquals(Platform.QQ, ShareRequest.parseFrom(new byte[0]).getPlatform());
    assertEquals(ShareResultType.SHARE_CANCEL, ShareResult.parseFrom(
        ShareResult.newBuilder().setResult(ShareResultType.SHARE_CANCEL).build().toByteArray()).getResult());

    ImageClipRequest clip = ImageClipRequest.parseFrom(clipRequest().toByteArray());
    assertEquals("in.jpg", clip.getSrcPath());
    assertEquals(40, clip.getSrcRect().getBottom());
    assertEquals(10, clip.getSrcRect().getLeft());

    // Fields of a reco event are not read natively: what Dart sends is passed on unchanged.
    byte[] reco = {8, 5, 18, 2, 'h', 'i', 33, 1, 2, 3, 4, 5, 6, 7, 8};
    assertArrayEquals(reco, CommonRecoClientLog.RecoReportEvent.parseFrom(reco).toByteArray());
  }

  @Test
  public void serviceAnswersThroughItsStubAndImplBase() throws Exception {
    final ImageClipRequest[] received = new ImageClipRequest[1];
    ImageClipChannelGrpc.ImageClipChannelImplBase impl = new ImageClipChannelGrpc.ImageClipChannelImplBase() {
      @Override
      public void clipImage(ImageClipRequest request, StreamObserver<Boolean> responseObserver) {
        received[0] = request;
        responseObserver.onNext(Boolean.newBuilder().setValue(request.hasSrcRect()).build());
        responseObserver.onCompleted();
      }
    };
    Server server = InProcessServerBuilder.forName("clip").directExecutor().addService(impl).build().start();
    Server bare = InProcessServerBuilder.forName("bare").directExecutor()
        .addService(new ImageClipChannelGrpc.ImageClipChannelImplBase() {}).build().start();
    ManagedChannel channel = InProcessChannelBuilder.forName("clip").directExecutor().build();
    ManagedChannel bareChannel = InProcessChannelBuilder.forName("bare").directExecutor().build();
    try {
      assertTrue(ImageClipChannelGrpc.newBlockingStub(channel).clipImage(clipRequest()).getValue());
      assertEquals(30, received[0].getSrcRect().getRight());
      assertFalse(ImageClipChannelGrpc.newFutureStub(channel)
          .clipImage(ImageClipRequest.getDefaultInstance()).get().getValue());
      try {
        ImageClipChannelGrpc.newBlockingStub(bareChannel).clipImage(clipRequest());
        fail();
      } catch (StatusRuntimeException e) {
        assertEquals(Status.Code.UNIMPLEMENTED, e.getStatus().getCode());
      }
    } finally {
      channel.shutdownNow();
      bareChannel.shutdownNow();
      server.shutdownNow();
      bare.shutdownNow();
    }
  }

  private static ImageClipRequest clipRequest() {
    return ImageClipRequest.newBuilder().setSrcPath("in.jpg").setDstPath("out.jpg")
        .setSrcRect(Rect.newBuilder().setLeft(10).setTop(20).setRight(30).setBottom(40))
        .setDstWidth(100).setDstHeight(200).build();
  }
}
