/*
 * Bounds the total size of a cache directory using least-recently-modified eviction. senseCache
 * queues a task for a newly written file. The task marks that file as just used by refreshing its
 * modification time, lists all entries of its parent directory oldest first, and deletes from the
 * front until the total falls below the limit. Tasks synchronize on the cleaner instance, so only
 * one trim per cleaner runs at a time, even with a pool of several threads.
 */
package com.velbeno.utility.io;

import androidx.annotation.WorkerThread;

import com.velbeno.utility.concurrent.DefaultThreadFactory;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class LruCleaner {

  private final long mMaxCacheSize;
  private final ThreadPoolExecutor mExecutor;

  public LruCleaner(long maxCacheSize) {
    mMaxCacheSize = maxCacheSize;
    final int availableProcessors = Runtime.getRuntime().availableProcessors();
    // Core and maximum size are both twice the CPU count, and the queue is unbounded. Because core
    // threads may time out, idle threads exit after three minutes.
    mExecutor = new ThreadPoolExecutor(
      availableProcessors * 2,
      availableProcessors * 2,
      3,
      TimeUnit.MINUTES,
      new LinkedBlockingQueue<Runnable>(),
      new DefaultThreadFactory("global-default-pool")
    );
    mExecutor.allowCoreThreadTimeOut(true);
  }

  private boolean accept(long currentTotalSize) {
    // The comparison is strict: with a 100-byte limit, a total of exactly 100 still triggers
    // deletion.
    return currentTotalSize < mMaxCacheSize;
  }

  /**
   * @param file newly written file
   */
  public void senseCache(final File file) {
    if (!file.exists()) {
      return;
    }

    final LruCleaner lruCleaner = this;
    mExecutor.execute(new Runnable() {
      @Override
      public void run() {
        synchronized (lruCleaner) {
          // The file is checked again because an earlier queued trim may have deleted it while
          // this task waited.
          if (file.exists()) {
            executeLruInBackGround(file);
          }
        }
      }
    });
  }

  @WorkerThread
  private void executeLruInBackGround(File file) {
    // Touching the file first makes it sort last, so it is deleted only if every older entry is
    // gone and the total is still too large.
    setLastModifiedNow(file);

    File cacheDir = file.getParentFile();
    List<File> fileList = getLruListFiles(cacheDir);

    trim(fileList);
  }

  private void setLastModifiedNow(File file) {
    if (file == null || !file.exists()) {
      return;
    }

    try {
      if (file.isDirectory()) {
        setDirLastModifiedNow(file);
      } else {
        setFileLastModifiedNow(file);
      }
    } catch (IOException e) {
      e.printStackTrace();
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    } catch (SecurityException e) {
      e.printStackTrace();
    }
  }

  private void setDirLastModifiedNow(File file) {
    // When setLastModified fails, creating and removing a child directory still changes the
    // directory's own modification time.
    if (!file.setLastModified(System.currentTimeMillis())) {
      File tmpDir = new File(file, "tmpDir");
      if (tmpDir.mkdirs()) {
        tmpDir.delete();
      }
    }
  }

  private void setFileLastModifiedNow(File file) throws IOException {
    // As a fallback, an empty file is recreated. A non-empty file has its last byte rewritten in
    // place ("rwd" mode); for a 10-byte file that means reading and writing offset 9. The contents
    // stay the same, but the modification time updates.
    if (!file.setLastModified(System.currentTimeMillis())) {
      long fileSize = file.length();
      if (fileSize == 0) {
        if (!file.delete() || !file.createNewFile()) {
          throw new IOException("Error recreate zero-size file " + file);
        }
      } else {
        RandomAccessFile rndAcFile = new RandomAccessFile(file, "rwd");
        rndAcFile.seek(fileSize - 1);
        byte lastByte = rndAcFile.readByte();
        rndAcFile.seek(fileSize - 1);
        rndAcFile.write(lastByte);
        rndAcFile.close();
      }
    }
  }

  private static List<File> getLruListFiles(File directory) {
    List<File> result = new LinkedList<>();
    // listFiles returns null for a non-directory or on an I/O error, and that yields an empty
    // list.
    File[] files = directory.listFiles();
    if (files != null) {
      result = Arrays.asList(files);
      Collections.sort(result, new Comparator<File>() {
        @Override
        public int compare(File lhs, File rhs) {
          long lhsLastModified = lhs.lastModified();
          long rhsLastModified = rhs.lastModified();
          return lhsLastModified < rhsLastModified ? -1 : (lhsLastModified == rhsLastModified ? 0 : 1);
        }
      });
    }
    return result;
  }

  /**
   * Walks oldest first. With a 100-byte limit and entries A=40, B=50, C=30 (120 in total), A is
   * deleted, 80 remains, and the loop stops. The size is subtracted after the delete attempt
   * whatever its outcome.
   */
  private void trim(List<File> cachedFiles) {
    long currentSize = countTotalSize(cachedFiles);
    for (File file : cachedFiles) {
      if (accept(currentSize)) {
        break;
      }
      if (!file.exists()) {
        continue;
      }
      long size = FileUtils.sizeOf(file);
      try {
        FileUtils.forceDelete(file);
      } catch (IOException e) {
        e.printStackTrace();
      }
      currentSize -= size;
    }
  }

  private long countTotalSize(List<File> cachedFiles) {
    long result = 0;
    for (File file : cachedFiles) {
      if (file.exists()) {
        result += FileUtils.sizeOf(file);
      }
    }
    return result;
  }
}
