/*
 * Renders the debug-info view inside a Robolectric activity. It checks that the
 * toggleButtonYOffset attribute becomes the switch button's top margin. A monitor fed a fixed info
 * object should fill in the media type, SDK version and playback progress, and stopping the
 * monitor should reset the text. Clicking the switch flips the panel's visibility and the button
 * label, and a second click restores the visibility.
 */
package com.kwai.player.debuginfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.kwai.player.debuginfo.model.AppVodQosDebugInfoNew;
import com.kwai.player.debuginfo.model.KwaiPlayerDebugInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import tv.danmaku.ijk.media.player.R;

@RunWith(RobolectricTestRunner.class)
public class KwaiPlayerDebugInfoViewTest {

  @Test
  public void monitorTickRendersVodInfoAndSwitchToggles() throws Exception {
    ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
    Activity activity = controller.get();
    KwaiPlayerDebugInfoView view = new KwaiPlayerDebugInfoView(activity, Robolectric.buildAttributeSet()
        .addAttribute(R.attr.toggleButtonYOffset, "30px").build());
    activity.setContentView(view);
    // setup runs the activity through its lifecycle, so the view is attached before its children
    // are looked up and measured.
    controller.setup();
    TextView toggle = view.findViewById(R.id.tv_switch_mode);
    assertEquals(30, ((FrameLayout.LayoutParams) toggle.getLayoutParams()).topMargin);
    TextView mediaType = view.findViewById(R.id.tv_val_media_type);

    KwaiPlayerDebugInfo info = new KwaiPlayerDebugInfo();
    info.mSdkVersion = "1.2.3";
    info.mPlayerApplyConfig.inputUrl = "http://example.invalid/v.mp4";
    info.mAppVodQosDebugInfo = new AppVodQosDebugInfoNew();
    info.mAppVodQosDebugInfo.transcodeType = "h264";
    info.mAppVodQosDebugInfo.metaDurationMs = 180000;
    info.mAppVodQosDebugInfo.currentPositionMs = 45000;
    view.startMonitor(() -> info);
    // The monitor's first render arrives asynchronously, so the loop sleeps and drains the main
    // looper until the media type text is non-empty. It gives up after 300 rounds of at least 10
    // ms, about 3 s, and leaves the failure to the assertion below.
    for (int i = 0; i < 300 && mediaType.getText().length() == 0; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals("短视频 | 转码类型 : h264", mediaType.getText().toString());
    assertEquals("1.2.3", ((TextView) view.findViewById(R.id.tv_val_sdk_version)).getText().toString());
    // 45000 ms of a 180000 ms duration is one quarter, which the test expects to read as progress
    // 25.
    assertEquals(25, ((ProgressBar) view.findViewById(R.id.pb_play_progress)).getProgress());
    view.stopMonitor();
    // Stopping the monitor is expected to reset the field to N/A at once, without idling the
    // looper.
    assertEquals("N/A", mediaType.getText().toString());

    View panels = view.findViewById(R.id.kwai_player_debug_info_vod_root);
    int shown = panels.getVisibility();
    String label = toggle.getText().toString();
    toggle.performClick();
    // The check compares against the state captured before the click rather than a fixed value, so
    // it holds whichever visibility the panel starts in.
    assertNotEquals(shown, panels.getVisibility());
    assertNotEquals(label, toggle.getText().toString());
    toggle.performClick();
    assertEquals(shown, panels.getVisibility());
  }
}
