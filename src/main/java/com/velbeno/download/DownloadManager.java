/*
 * Runs file downloads through FileDownloader over OkHttp connections and keeps each started task
 * in a map by id, so pause, resume and cancel can find it. init must run before any download: it
 * stores the application context and installs a connection creator and a connection-count rule,
 * and both read the shared BandwidthController. start wraps the caller's listener, first in a
 * NotificationListener when the task asks for a notification and then in a
 * FileDownloadListenerWrapper, before starting the task. The notification listener redraws a
 * RemoteViews layout on pending, progress, pause, error and completion.
 */
package com.velbeno.download;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.util.SparseArray;
import android.widget.RemoteViews;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.DefaultConnectionCountAdapter;
import com.velbeno.download.bandwidth.BandwidthController;
import com.velbeno.download.wrapper.FileDownloadListenerWrapper;
import com.velbeno.gifshow.download.R;

import java.util.Collections;

import okhttp3.OkHttpClient;

/**
 * Runs downloads on FileDownloader over OkHttp, with the bandwidth limits of one {@link BandwidthController},
 * and shows the progress of the tasks that ask for it in a notification.
 */
public class DownloadManager {

	/**
	 * Every read and write of this map is synchronized on the map itself.
	 */
	private final SparseArray<DownloadTask> mDownloadTasks = new SparseArray<>();
	/**
	 * One controller for all downloads; both the connection creator and the connection count read
	 * its limits.
	 */
	private final BandwidthController mBandwidthController = new BandwidthController();

	public static DownloadManager getInstance() {
		return Holder.INSTANCE;
	}

	/**
	 * Sets the module up for the context's application; later calls for the same application do nothing.
	 */
	public synchronized void init(Context context) {
		// The cast requires the application context to be an Application.
		Application application = (Application) context.getApplicationContext();
		// An identity check: a second init with the same application returns before FileDownloader
		// is set up again.
		if (DownloadConfigHolder.getContext() == application) {
			return;
		}
		DownloadConfigHolder.setContext(application);
		FileDownloader.setupOnApplicationOnCreate(application)
				.connectionCreator(new OkHttp3Connection.Creator(new OkHttpClient.Builder(), mBandwidthController))
				.connectionCountAdapter(new DefaultConnectionCountAdapter() {
					@Override
					public int determineConnectionCount(int downloadId, String url, String path, long totalLength) {
						// A limited url takes one connection, so its limit holds for the whole task.
						return mBandwidthController.getByteRateLimit(url) > 0 ? 1
								: super.determineConnectionCount(downloadId, url, path, totalLength);
					}
				})
				.commit();
	}

	public BandwidthController getBandwidthController() {
		return mBandwidthController;
	}

	/**
	 * @return the task's id
	 */
	public int start(DownloadTask task, DownloadListener listener) {
		synchronized (mDownloadTasks) {
			// Stored before the start, so the task can be found by id as soon as it runs; a task
			// with the same id replaces the older entry.
			mDownloadTasks.put(task.getId(), task);
		}
		// When present, the notification listener sees each event before the caller's listener
		// does.
		DownloadListener notifyingListener = task.mShowNotification ? new NotificationListener(listener) : listener;
		task.mBaseDownloadTask.setListener(
				new FileDownloadListenerWrapper(notifyingListener, Collections.singletonList(task)));
		task.mBaseDownloadTask.start();
		return task.getId();
	}

	public DownloadTask getDownloadTask(int taskId) {
		synchronized (mDownloadTasks) {
			return mDownloadTasks.get(taskId);
		}
	}

	/**
	 * Unknown ids are ignored, here and in resume and cancel.
	 */
	public void pause(int taskId) {
		DownloadTask task = getDownloadTask(taskId);
		if (task != null) {
			task.mBaseDownloadTask.pause();
		}
	}

	public void resume(int taskId) {
		DownloadTask task = getDownloadTask(taskId);
		// Resumes only a known task that is neither canceled nor running; reuse resets the
		// FileDownloader task so that start can run it again.
		if (task != null && !task.isCanceled() && !task.mBaseDownloadTask.isRunning()) {
			task.mBaseDownloadTask.reuse();
			task.mBaseDownloadTask.start();
		}
	}

	/**
	 * Stops the task, deletes what it downloaded and removes its notification; a running task reports
	 * {@link DownloadListener#paused} with {@link DownloadTask#isCanceled()} true.
	 */
	public void cancel(int taskId) {
		DownloadTask task = getDownloadTask(taskId);
		if (task == null) {
			return;
		}
		// The flag is set before pause, so the paused callback that pause triggers sees isCanceled
		// true and NotificationListener does not redraw the notification.
		task.cancel();
		task.mBaseDownloadTask.pause();
		// Removes FileDownloader's data for this id together with the file at the task's target
		// path.
		FileDownloader.getImpl().clear(taskId, task.mBaseDownloadTask.getTargetFilePath());
		synchronized (mDownloadTasks) {
			mDownloadTasks.remove(taskId);
		}
		// Removes the notification posted under the task's id; the context comes from init, which
		// must already have run.
		NotificationManager manager = (NotificationManager) DownloadConfigHolder.getContext()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		if (manager != null) {
			manager.cancel(taskId);
		}
	}

	/**
	 * A completed task shows the completed text and a full bar with no buttons. Any other task
	 * shows its sizes, a percentage bar, a pause or resume button and a cancel button.
	 */
	private static RemoteViews buildContentView(DownloadTask task, int soFarBytes, int totalBytes) {
		Context context = DownloadConfigHolder.getContext();
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.download_notification);
		views.setTextViewText(R.id.download_title, task.mBaseDownloadTask.getFilename());
		if (task.isCompleted()) {
			views.setTextViewText(R.id.download_size, context.getString(R.string.download_completed));
			views.setProgressBar(R.id.download_progress, 100, 100, false);
			return views;
		}
		views.setTextViewText(R.id.download_size,
				DownloadUtil.formatSize(soFarBytes) + "/" + DownloadUtil.formatSize(totalBytes));
		// The percentage is computed in long math so large sizes don't overflow: 5,000,000 of
		// 20,000,000 bytes gives 25. A zero or unknown total shows an indeterminate bar at 0.
		views.setProgressBar(R.id.download_progress, 100,
				totalBytes > 0 ? (int) (100L * soFarBytes / totalBytes) : 0, totalBytes <= 0);
		// The button reads resume when the task is paused or in error, and pause otherwise.
		views.setTextViewText(R.id.download_pause, context.getString(
				DownloadUtil.isPausedOrError(task) ? R.string.download_resume : R.string.download_pause));
		views.setOnClickPendingIntent(R.id.download_pause, DownloadUtil.buildPauseResumeIntent(task));
		views.setOnClickPendingIntent(R.id.download_cancel, DownloadUtil.buildCancelIntent(task));
		return views;
	}

	/**
	 * Keeps the task's notification up to date, then hands each event on.
	 */
	private static class NotificationListener implements DownloadListener {
		private final DownloadListener mListener;

		NotificationListener(DownloadListener listener) {
			mListener = listener;
		}

		/**
		 * A canceled task is not redrawn, so a late event cannot bring back the notification that
		 * cancel removed.
		 */
		private void notifyProgress(DownloadTask task, int soFarBytes, int totalBytes, boolean shouldNotify) {
			if (!task.isCanceled()) {
				DownloadUtil.notifyDownloadProgress(task, buildContentView(task, soFarBytes, totalBytes),
						android.R.drawable.stat_sys_download, shouldNotify);
			}
		}

		@Override
		public void pending(DownloadTask task, int soFarBytes, int totalBytes) {
			notifyProgress(task, soFarBytes, totalBytes, true);
			mListener.pending(task, soFarBytes, totalBytes);
		}

		@Override
		public void connected(DownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
			mListener.connected(task, etag, isContinue, soFarBytes, totalBytes);
		}

		@Override
		public void progress(DownloadTask task, int soFarBytes, int totalBytes) {
			// Progress, the event that repeats, passes false here, where pending, paused and error
			// pass true.
			notifyProgress(task, soFarBytes, totalBytes, false);
			mListener.progress(task, soFarBytes, totalBytes);
		}

		@Override
		public void blockComplete(DownloadTask task) {
			mListener.blockComplete(task);
		}

		@Override
		public void started(DownloadTask task) {
			mListener.started(task);
		}

		@Override
		public void completed(DownloadTask task) {
			// The sizes are passed as zero; buildContentView ignores them once isCompleted is
			// true.
			DownloadUtil.notifyDownloadCompleted(task, buildContentView(task, 0, 0),
					android.R.drawable.stat_sys_download_done);
			mListener.completed(task);
		}

		@Override
		public void paused(DownloadTask task, int soFarBytes, int totalBytes) {
			notifyProgress(task, soFarBytes, totalBytes, true);
			mListener.paused(task, soFarBytes, totalBytes);
		}

		@Override
		public void error(DownloadTask task, Throwable e) {
			// Error events carry no sizes, so the sizes are read from the task and cast to int
			// like those of the other callbacks.
			notifyProgress(task, (int) task.mBaseDownloadTask.getLargeFileSoFarBytes(),
					(int) task.mBaseDownloadTask.getLargeFileTotalBytes(), true);
			mListener.error(task, e);
		}

		@Override
		public void warn(DownloadTask task) {
			mListener.warn(task);
		}
	}

	/**
	 * Holder idiom: the instance is built on the first getInstance call, and class initialization
	 * makes that thread-safe.
	 */
	private static final class Holder {
		private static final DownloadManager INSTANCE = new DownloadManager();
	}
}
