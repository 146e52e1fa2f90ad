/*
 * Forwards download events from the FileDownloader library to the app's own DownloadListener. Each
 * BaseDownloadTask is mapped to the DownloadTask in the supplied list that has the same id. Every
 * callback drops the event if the listener is null or no listed task matches; otherwise it passes
 * the same arguments through. The list reference is stored as given, so tasks added to it later
 * are found by later lookups.
 */
package com.velbeno.download.wrapper;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.velbeno.download.DownloadListener;
import com.velbeno.download.DownloadTask;

import java.util.List;

public class FileDownloadListenerWrapper extends FileDownloadListener {
  /**
   * May be null, in which case every callback returns without doing anything.
   */
  private final DownloadListener mDownloadListener;
  private final List<DownloadTask> mDownloadTasks;

  public FileDownloadListenerWrapper(DownloadListener downloadListener, List<DownloadTask> downloadTasks) {
      this.mDownloadListener = downloadListener;
      this.mDownloadTasks =downloadTasks;
  }

  @Override
  protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    // getDownloadTask runs twice per event, once for the check and once for the call, and each run
    // is a linear scan of the list.
    if (mDownloadListener == null || getDownloadTask(task) == null) {
      return;
    }
    mDownloadListener.pending(getDownloadTask(task), soFarBytes, totalBytes);
  }

  @Override
  protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
    // connected, blockComplete and started call the library's base method before forwarding; the
    // other callbacks do not.
    super.connected(task, etag, isContinue, soFarBytes, totalBytes);
    if (mDownloadListener == null || getDownloadTask(task) == null) {
      return;
    }
    mDownloadListener.connected(getDownloadTask(task), etag, isContinue, soFarBytes, totalBytes);
  }

  @Override
  protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    if (mDownloadListener == null || getDownloadTask(task) == null) {
      return;
    }
    mDownloadListener.progress(getDownloadTask(task), soFarBytes, totalBytes);
  }

  @Override
  protected void completed(BaseDownloadTask task) {
    if (mDownloadListener == null || getDownloadTask(task) == null) {
      return;
    }
    mDownloadListener.completed(getDownloadTask(task));
  }

  @Override
  protected void blockComplete(BaseDownloadTask task) throws Throwable {
    // Anything the listener throws here propagates out to the library, since this method is
    // declared to throw Throwable.
    super.blockComplete(task);
    if (mDownloadListener == null || getDownloadTask(task) == null) {
      return;
    }
    mDownloadListener.blockComplete(getDownloadTask(task));
  }

  @Override
  protected void started(BaseDownloadTask task) {
    super.started(task);
    if (mDownloadListener == null || getDownloadTask(task) == null) {
      return;
    }
    mDownloadListener.started(getDownloadTask(task));
  }

  @Override
  protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    if (mDownloadListener == null || getDownloadTask(task) == null) {
      return;
    }
    mDownloadListener.paused(getDownloadTask(task), soFarBytes, totalBytes);
  }

  @Override
  protected void error(BaseDownloadTask task, Throwable e) {
    if (mDownloadListener == null || getDownloadTask(task) == null) {
      return;
    }
    mDownloadListener.error(getDownloadTask(task), e);
  }

  @Override
  protected void warn(BaseDownloadTask task) {
    if(mDownloadListener == null || getDownloadTask(task) == null) {
      return;
    }
    mDownloadListener.warn(getDownloadTask(task));
  }

  /**
   * Returns the first listed task whose id equals the library task's id, or null if none does. For
   * example, with ids [3, 7, 7], a task with id 7 resolves to the second entry. The list must not
   * be null when a callback arrives, because the loop iterates it directly.
   */
  private DownloadTask getDownloadTask(BaseDownloadTask baseDownloadTask) {
    for (DownloadTask downloadTask: mDownloadTasks) {
      if(downloadTask.getId() == baseDownloadTask.getId()) {
        return downloadTask;
      }
    }
    return null;
  }
}
