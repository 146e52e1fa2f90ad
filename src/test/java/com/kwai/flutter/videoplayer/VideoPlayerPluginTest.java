/*
 * Drives the video player plugin through its method channel, sending calls the way the Dart side
 * would. setUp attaches a DartSide to a MainActivity's Flutter view and listens on the CALLBACK
 * channel. call sends protobuf-encoded requests and returns the result bytes. await idles the main
 * looper until a named callback arrives and removes it. mp4 and box build a minimal MP4 that holds
 * only a duration and a frame size, for files served from disk or from a local HTTP server.
 */
package com.kwai.flutter.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.protobuf.MessageLite;
import com.kwai.cache.AwesomeCache;
import com.kwai.flutter.videoplayer.channel.CreateRequest;
import com.kwai.flutter.videoplayer.channel.CreateResult;
import com.kwai.flutter.videoplayer.channel.DisposeRequest;
import com.kwai.flutter.videoplayer.channel.GetStatJsonRequest;
import com.kwai.flutter.videoplayer.channel.GetStatJsonResult;
import com.kwai.flutter.videoplayer.channel.OnErrorRequest;
import com.kwai.flutter.videoplayer.channel.OnPreparedRequest;
import com.kwai.flutter.videoplayer.channel.PlayRequest;
import com.kwai.flutter.videoplayer.channel.PositionRequest;
import com.kwai.flutter.videoplayer.channel.PositionResult;
import com.kwai.flutter.videoplayer.channel.PrepareRequest;
import com.kwai.flutter.videoplayer.channel.SeekToRequest;
import com.kwai.flutter.videoplayer.channel.SetCacheDirRequest;
import com.kwai.flutter.videoplayer.channel.Void;
import com.kwai.oscar.activity.MainActivity;
import com.sun.net.httpserver.HttpServer;

import io.flutter.plugin.common.MethodCall;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.host.DartSide;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerPluginTest {
  private static final String CALLBACK = "oscar.VideoPlayerCallback";

  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private DartSide dart;

  @Before
  public void setUp() {
    dart = new DartSide(Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterNativeView());
    // Listening starts before any call, so callbacks sent during prepare or play are already
    // collected.
    dart.listen(CALLBACK);
  }

  @Test
  public void playsAMovieFromCreateToDispose() throws Exception {
    File movie = tmp.newFile("clip.mp4");
    // The clip lasts 600 ms at 320×240, the values onPrepared must report.
    Files.write(movie.toPath(), mp4(600, 320, 240));
    // setup takes no arguments, so it is sent an empty Void message.
    call("setup", Void.getDefaultInstance());
    // create returns the texture id that names this player in every later request.
    long id = CreateResult.parseFrom(call("create", CreateRequest.newBuilder().setUri(movie.getPath()).build()))
        .getTextureId();
    call("prepare", PrepareRequest.newBuilder().setTextureId(id).build());
    OnPreparedRequest prepared = OnPreparedRequest.parseFrom(await("onPrepared"));
    assertEquals(id, prepared.getTextureId());
    assertEquals(600, prepared.getDuration());
    assertEquals(320, prepared.getWidth());
    assertEquals(240, prepared.getHeight());

    // After seeking to 400 ms and playing, playback reaches the end and the position equals the
    // full 600 ms duration.
    call("seekTo", SeekToRequest.newBuilder().setTextureId(id).setLocation(400).build());
    call("play", PlayRequest.newBuilder().setTextureId(id).build());
    await("onCompleted");
    assertEquals(600, PositionResult.parseFrom(call("position", PositionRequest.newBuilder().setTextureId(id).build()))
        .getPosition());
    assertTrue(GetStatJsonResult.parseFrom(call("getVodStatJson", GetStatJsonRequest.newBuilder().setTextureId(id)
        .build())).getJson().contains("\"state\":\"COMPLETED\""));

    call("dispose", DisposeRequest.newBuilder().setTextureId(id).build());
    // dart.call is used directly instead of call, because call would fail on the error this
    // request is expected to return.
    DartSide.Answer unknown = dart.call("oscar.VideoPlayer/play",
        PlayRequest.newBuilder().setTextureId(id).build().toByteArray(), 5000);
    assertTrue(unknown.error, unknown.error.contains("Unknown textureId"));
  }

  @Test
  public void aSourceThatCannotBeOpenedSendsOnError() throws Exception {
    // create still hands out an id for a file that does not exist; the failure appears only on
    // prepare.
    long missing = CreateResult.parseFrom(call("create", CreateRequest.newBuilder()
        .setUri(new File(tmp.getRoot(), "missing.mp4").getPath()).build())).getTextureId();
    call("prepare", PrepareRequest.newBuilder().setTextureId(missing).build());
    OnErrorRequest error = OnErrorRequest.parseFrom(await("onError"));
    assertEquals(missing, error.getTextureId());
    // The file cannot be opened, so onError reports code "-1004" and onCompleted still follows.
    assertEquals("-1004", error.getCode());
    await("onCompleted");
  }

  @Test
  public void networkSourcesAreCachedAndReportTheirDownload() throws Exception {
    byte[] movie = mp4(1000, 64, 48);
    // Port 0 lets the system choose a free port on the loopback address, which is read back below
    // to build the URL.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/clip.mp4", exchange -> {
      // The exact length is sent, so the player knows the download is complete at movie.length
      // bytes.
      exchange.sendResponseHeaders(200, movie.length);
      exchange.getResponseBody().write(movie);
      exchange.close();
    });
    server.start();
    try {
      // The cache directory is set before create, so the network source is read through the cache.
      call("setCacheDir", SetCacheDirRequest.newBuilder().setCacheDir(tmp.newFolder("cache").getPath()).build());
      long id = CreateResult.parseFrom(call("create", CreateRequest.newBuilder()
          .setUri("http://127.0.0.1:" + server.getAddress().getPort() + "/clip.mp4").build())).getTextureId();
      call("prepare", PrepareRequest.newBuilder().setTextureId(id).build());
      assertEquals(1000, OnPreparedRequest.parseFrom(await("onPrepared")).getDuration());
      assertTrue(GetStatJsonResult.parseFrom(call("getCdnStatJson", GetStatJsonRequest.newBuilder().setTextureId(id)
          .build())).getJson().contains("\"downloadBytes\":" + movie.length));
      assertEquals(movie.length, AwesomeCache.getCachedBytes());
      // The cache limit is 150 × 1024 × 1024 = 157,286,400 bytes.
      assertEquals(150L * 1024 * 1024, AwesomeCache.getCacheBytesLimit());
    } finally {
      // Stops the server even when an assertion fails, so it does not keep its port.
      server.stop(0);
    }
  }

  private byte[] call(String method, MessageLite request) {
    // Each call waits up to 5000 for an answer; any error fails the test.
    DartSide.Answer answer = dart.call("oscar.VideoPlayer/" + method, request.toByteArray(), 5000);
    assertNull(answer.error);
    return answer.bytes;
  }

  /** Waits for the next callback of that method and takes it off the list. */
  private byte[] await(String method) throws InterruptedException {
    // Up to 500 rounds of idling the main looper and sleeping 10 ms, about 5 seconds in all.
    for (int i = 0; i < 500; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      for (MethodCall call : dart.callbacks) {
        if (call.method.equals(CALLBACK + "/" + method)) {
          // Returning right after the removal ends the iteration, so the list is never walked
          // after it changes. Removing the callback lets a later await for the same method find a
          // newer callback.
          dart.callbacks.remove(call);
          return (byte[]) call.arguments;
        }
      }
      Thread.sleep(10);
    }
    throw new AssertionError("no " + method + " in " + dart.callbacks);
  }

  /** An MP4 with a movie header (ms timescale) and one video track header. */
  static byte[] mp4(int durationMs, int width, int height) throws IOException {
    ByteArrayOutputStream mvhd = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(mvhd);
    // The mvhd body starts with version and flags 0, then zero creation and modification times.
    out.writeInt(0);
    out.writeInt(0);
    out.writeInt(0);
    // The timescale is 1000 units per second, so the duration is stated in milliseconds.
    out.writeInt(1000);
    out.writeInt(durationMs);
    // Zero-filled rest of a version 0 mvhd: rate, volume, reserved bytes, matrix, pre-defined
    // fields and next track id, 80 bytes in all.
    out.write(new byte[80]);
    ByteArrayOutputStream tkhd = new ByteArrayOutputStream();
    out = new DataOutputStream(tkhd);
    // Version 0 with flags 3, marking the track as enabled and used in the movie.
    out.writeInt(3);
    // Zeros for times, track id, reserved bytes and duration (20 bytes), then reserved bytes,
    // layer, group, volume and matrix (52 bytes).
    out.write(new byte[20 + 52]);
    // Width and height are 16.16 fixed point, so 320 << 16 = 20,971,520.
    out.writeInt(width << 16);
    out.writeInt(height << 16);
    byte[] trak = box("trak", box("tkhd", tkhd.toByteArray()));
    byte[] moov = box("moov", concat(box("mvhd", mvhd.toByteArray()), trak));
    // An ftyp box with brand isom and minor version 0, the moov box, and a 32-byte mdat of zeros
    // with no real samples.
    return concat(concat(box("ftyp", "isom\0\0\0\0isom".getBytes()), moov), box("mdat", new byte[32]));
  }

  private static byte[] box(String type, byte[] body) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bytes);
    // The size is big-endian and counts the 8-byte header; a tkhd body of 84 bytes gives a box of
    // 92.
    out.writeInt(8 + body.length);
    // writeBytes writes the low byte of each character, which gives the 4-byte ASCII box type.
    out.writeBytes(type);
    out.write(body);
    return bytes.toByteArray();
  }

  private static byte[] concat(byte[] a, byte[] b) {
    byte[] both = new byte[a.length + b.length];
    System.arraycopy(a, 0, both, 0, a.length);
    System.arraycopy(b, 0, both, a.length, b.length);
    return both;
  }
}
