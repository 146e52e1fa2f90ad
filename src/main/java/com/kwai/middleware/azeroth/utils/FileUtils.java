package com.kwai.middleware.azeroth.utils;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

public class FileUtils extends com.velbeno.utility.io.FileUtils {

  /**
   * Null when the file is empty; throws when it cannot be read.
   */
  @Nullable
  public static String readFirstLine(File file, Charset charset) throws IOException {
    // The reader is closed on every path, and malformed input in the given charset throws.
    try (BufferedReader reader = Files.newBufferedReader(file.toPath(), charset)) {
      return reader.readLine();
    }
  }
}
