/*
 * Registers a finished image or video file with the platform media store and then asks the media
 * scanner to index it. Both insert methods build shared columns in getCommonContentValues, add a
 * MIME type guessed from the file suffix, insert into the external content URI, and finish with
 * scanMediaFile. Missing files are ignored.
 */
package com.velbeno.utility.io;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

public class AlbumNotifyUtils {

  /**
   * Added, modified and taken dates all get the same current millisecond value. DATA stores the
   * absolute path, and SIZE stores the byte length at call time.
   */
  private static ContentValues getCommonContentValues(File file) {
    long timeStamp = System.currentTimeMillis();

    ContentValues values = new ContentValues();
    values.put(MediaStore.MediaColumns.TITLE, file.getName());
    values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
    values.put(MediaStore.MediaColumns.DATE_MODIFIED, timeStamp);
    values.put(MediaStore.MediaColumns.DATE_ADDED, timeStamp);
    values.put(MediaStore.MediaColumns.DATE_TAKEN, timeStamp);
    values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
    values.put(MediaStore.MediaColumns.SIZE, file.length());

    return values;
  }

  /**
   * Matches on the lowercased path suffix without a dot. For example, "Clip.3GP" becomes
   * "clip.3gp" and maps to video/3gp, while "movie.avi" falls back to video/mp4.
   */
  private static String getVideoMimeType(String filepath) {
    filepath = filepath.toLowerCase();

    if (filepath.endsWith("mp4") || filepath.endsWith("mpeg4")) {
      return "video/mp4";
    } else if (filepath.endsWith("3gp")) {
      return "video/3gp";
    } else {
      return "video/mp4";
    }
  }

  /**
   * The suffix check is the same: "IMG.PNG" maps to image/png, and unknown suffixes fall back to
   * image/jpeg.
   */
  private static String getPhotoMimeType(String filepath) {
    filepath = filepath.toLowerCase();

    if (filepath.endsWith("jpg") || filepath.endsWith("jpeg")) {
      return "image/jpeg";
    } else if (filepath.endsWith("png")) {
      return "image/png";
    } else if (filepath.endsWith("gif")) {
      return "image/gif";
    } else {
      return "image/jpeg";
    }
  }

  public static void insertVideoToMediaStore(Context context, File file) {
    if (!file.exists()) {
      return;
    }

    ContentValues values = getCommonContentValues(file);
    values.put(MediaStore.Video.Media.MIME_TYPE,
        getVideoMimeType(file.getAbsolutePath()));

    // Insert failures are swallowed, so the scan still runs.
    try {
      context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    } catch (Exception e) {
    }

    scanMediaFile(context, file);
  }

  public static void insertImageToMediaStore(Context context, File file) {
    if (!file.exists()) {
      return;
    }

    ContentValues values = getCommonContentValues(file);
    values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
    values.put(MediaStore.Images.Media.ORIENTATION, 0);

    try {
      // getCanonicalPath can throw IOException; in that case no MIME type is set and the insert
      // goes ahead without it.
      values.put(MediaStore.MediaColumns.MIME_TYPE, getPhotoMimeType(file.getCanonicalPath()));
    } catch (IOException e) {
      e.printStackTrace();
    }

    // Unlike the video path, this insert has no try block, so a resolver exception reaches the
    // caller and the scan is skipped.
    context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

    scanMediaFile(context, file);
  }

  public static void scanMediaFile(Context context, File file) {
    try {
      // Before KitKat a scan broadcast is sent. Later versions call scanFile with null MIME types
      // and no completion callback.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
      } else {
        MediaScannerConnection.scanFile(context,
            new String[]{file.getAbsolutePath()},
            null,
            null);
      }
    } catch (Exception e) {
    }
  }
}
