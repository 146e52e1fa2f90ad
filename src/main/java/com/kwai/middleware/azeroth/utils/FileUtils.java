package com.kwai.middleware.azeroth.utils;

import androidx.annotation.Nullable;

import com.google.common.io.FileWriteMode;
import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public class FileUtils {

  public static void write(File file, String data, Charset charset, boolean append)
      throws IOException {
    FileWriteMode[] modes = append ? new FileWriteMode[]{FileWriteMode.APPEND} : new FileWriteMode[0];
    Files.asCharSink(file, charset, modes).write(data);
  }

  /**
   * Null when the file is empty; throws when it cannot be read.
   */
  @Nullable
  public static String readFirstLine(File file, Charset charset) throws IOException {
    return Files.asCharSource(file, charset).readFirstLine();
  }
}
