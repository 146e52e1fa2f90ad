package com.velbeno.utility.io;

/**
 * Adds nothing of its own: every static helper comes from Commons IO FileUtils.
 */
public class FileUtils extends org.apache.commons.io.FileUtils {
}
