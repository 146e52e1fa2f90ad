/*
 * Provides an exclusive lock shared across processes, using a FileChannel lock on a named file in
 * a given directory or the app's files directory. The constructor creates the lock file and stores
 * whether that worked in ready. acquire opens the file, takes the channel lock and keeps the file,
 * channel and lock in fields. release frees them, so calls must be paired on the same instance.
 */
package com.kuaishou.android.security.adapter.common;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public class FileLocker {
    private static String TAG = "SGLib";
    private FileChannel channel = null;
    private FileLock lock = null;
    private RandomAccessFile randomAccessFile = null;
    private File lockFile = null;
    /**
     * False when the lock file could not be set up; acquire retries creation, and release returns
     * true without doing anything while it stays false.
     */
    private boolean ready = true;
    private String fileName = null;
    private Context context = null;
    private File dir = null;

    /**
     * Locks the file fileName in dir instead of the files directory.
     */
    public FileLocker(Context c, File dir, String fileName) {
        this.dir = dir;
        this.context = c;
        this.fileName = fileName;
        this.ready = createLockFile();
    }

    public FileLocker(Context c, String fileName) {
        this.context = c;
        this.fileName = fileName;
        this.ready = createLockFile();
    }

    /**
     * If the chosen directory is null or missing, no file is created, and the result is true only
     * if a lockFile from an earlier call still exists. Otherwise the result is true whenever a
     * File object was built, even if createNewFile failed.
     */
    private boolean createLockFile() {
        boolean re = true;
        try {
            File file = dir != null ? dir : context.getFilesDir();
            if (file == null || !file.exists()) {
                file = context.getFilesDir();
                if (lockFile == null || !lockFile.exists()) {
                    return false;
                }
                return re;
            }

            lockFile = new File(file.getAbsolutePath() + "/" + fileName);
            if (!lockFile.exists()) {
                lockFile.createNewFile();
            }
        } catch (Exception e) {
            if (lockFile != null && !lockFile.exists()) {
                try {
                    lockFile.createNewFile();
                } catch (Exception e2) {

                }
            }
        }

        return lockFile != null;
    }

    public boolean acquire() {
        if (!ready) {
            ready = createLockFile();
            if (!ready) {
                // When setup fails again, the method reports success without holding any lock.
                return true;
            }
        }
        try {
            if (lockFile != null) {
                randomAccessFile = new RandomAccessFile(lockFile, "rw");
                channel = randomAccessFile.getChannel();
                // channel.lock() blocks until no other process holds a lock on the file.
                lock = channel.lock();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean release() {
        if (!ready) {
            return true;
        }
        // Each of the three closes is tried separately, so one failure does not stop the others;
        // any failure makes the result false.
        boolean lockRelease = true;
        try {
            if (lock != null) {
                lock.release();
                lock = null;
            }
        } catch (IOException e) {
            lockRelease = false;
        }
        try {
            if (channel != null) {
                channel.close();
                channel = null;
            }
        } catch (IOException e) {
            lockRelease = false;
        }
        try {
            if (randomAccessFile != null) {
                randomAccessFile.close();
                randomAccessFile = null;
            }
        } catch (IOException e) {
            lockRelease = false;
        }
        return lockRelease;
    }
}
