/*
 * Measures the average round-trip time to a host by running the system ping binary as a child
 * process and parsing its output. pingAverageRtt starts the process and arms a ProcessHolder to
 * kill it later as a backstop. It then polls for exit with waitFor, reads the per-reply times with
 * readAverageRtt, and kills the process. Failure paths in pingAverageRtt return -1 instead of
 * throwing.
 */
package com.velbeno.utility.concurrent;

import android.os.AsyncTask;
import android.os.SystemClock;
import android.util.Log;

import com.velbeno.utility.CloseableUtil;
import com.velbeno.utility.Utils;
import com.velbeno.utility.reflect.JavaCalls;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * @see #pingAverageRtt
 */
public class PingUtils {
  private static volatile boolean HACK_PROCESS_MANAGER;

  /**
   * Returns the average RTT in whole milliseconds. It returns -1 on a non-zero or timed-out exit,
   * on an exception, or when the average is not positive.
   */
  public static long pingAverageRtt(String hostName, int totalCount, long timeoutMillis) {
    long start = SystemClock.elapsedRealtime();
    Runtime runtime = Runtime.getRuntime();
    Process process;
    try {
      // The -w option takes whole seconds, so timeoutMillis is divided by 1000 and truncated: 3500
      // ms gives -w 3.
      Log.i("PingUtils", "Ping[" + hostName + "]");
      // -i 0.2: at most 5 packets per second
      // -c count
      // -w deadline
      process = runtime.exec(String.format(Locale.US, "/system/bin/ping -i 0.2 -c %d -w %d %s",
          totalCount,
          timeoutMillis / 1000,
          hostName));

      // The delayed kill fires one second after the wait limit, so it only acts if cancelDestroy
      // is skipped, for example when waitFor is interrupted and the exception jumps to the catch
      // block.
      ProcessHolder holder = new ProcessHolder(process);
      holder.destroyDelay(timeoutMillis + 1000);

      // waitFor returns -1 on timeout, so a ping that hangs is treated like a failed one and
      // killed here.
      int exitValue = waitFor(process, timeoutMillis, TimeUnit.MILLISECONDS);
      holder.cancelDestroy();
      if (exitValue != 0) {
        kill(process);
        return -1;
      }
    } catch (Exception e) {
      e.printStackTrace();
      return -1;
    }

    // Output is read only after the process has exited with status 0.
    long cmdRtt = readAverageRtt(process.getInputStream());

    Log.i("PingUtils",
        "Ping[" + hostName + "]: CmdRtt=" + cmdRtt + "ms, Execute cost: [" +
            (SystemClock.elapsedRealtime() - start) + "ms]");

    try {
      kill(process);
    } catch (Throwable t) {
    }
    // An average of 0, which includes the no-reply case, becomes -1.
    return cmdRtt > 0 ? cmdRtt : -1;
  }

  private static synchronized void tryToHackProcessManager() {
    if (HACK_PROCESS_MANAGER) {
      return;
    }

    try {
      Object pm = JavaCalls.callStaticMethod("java.lang.ProcessManager", "getInstance");
      if (pm != null) {
        Object references = JavaCalls.getField(pm, "processReferences");
        if (references instanceof HashMap) {
          Class<?> c = Class.forName("java.util.Collections$SynchronizedMap");
          Constructor constructor = c.getDeclaredConstructor(Map.class, Object.class);
          constructor.setAccessible(true);
          Map wrapper = (Map) constructor.newInstance(references, references);
          JavaCalls.setField(pm, "processReferences", wrapper);
        }
      }
      HACK_PROCESS_MANAGER = true;
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

  /**
   * Sums the number between " time=" and " ms" on every line, divides by the count and truncates:
   * replies of 10.4 and 12.0 give 22.4 / 2, which yields 11. With no matching lines, 0/0 is NaN,
   * which casts to 0.
   */
  private static long readAverageRtt(InputStream inputStream) {
    BufferedReader reader = null;
    float cmdRtt = 0.0f;
    int count = 0;
    try {
      reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
      while (true) {
        String line = reader.readLine(); // read ping result line
        if (line == null) {
          break;
        }

        final String timePrefix = " time=";
        int timeIndex = line.indexOf(timePrefix);
        if (timeIndex == -1) {
          continue;
        }
        String time = line.substring(timeIndex + timePrefix.length());
        // A line that has " time=" but no " ms" makes indexOf return -1, so substring throws and
        // the method returns -1.
        String timeRtt = time.substring(0, time.indexOf(" ms"));
        count++;
        cmdRtt += Float.parseFloat(timeRtt);
      }
      return (long) (cmdRtt / count); // average rtt
    } catch (Exception ex) {
      ex.printStackTrace();
    } finally {
      CloseableUtil.closeQuietly(inputStream);
      CloseableUtil.closeQuietly(reader);
    }
    return -1;
  }

  /**
   * Polls exitValue, which throws while the process is still running, and sleeps at most 100 ms
   * between tries. Returns the exit code, or -1 once the timeout has elapsed.
   */
  static int waitFor(Process process, long timeout, TimeUnit unit)
      throws InterruptedException {
    long startTime = System.nanoTime();
    long rem = unit.toNanos(timeout);
    do {
      try {
        return process.exitValue();
      } catch (IllegalThreadStateException ex) {
        if (rem > 0)
          Thread.sleep(
              Math.min(TimeUnit.NANOSECONDS.toMillis(rem) + 1, 100));
      }
      // Remaining time is recomputed from the start time, so oversleeping does not extend the
      // deadline.
      rem = unit.toNanos(timeout) - (System.nanoTime() - startTime);
    } while (rem > 0);
    return -1;
  }

  /**
   * Schedules a deferred kill that cancelDestroy can suppress. mCancelled is volatile because the
   * check runs on the UI thread.
   */
  static class ProcessHolder {
    final Process mProcess;
    volatile boolean mCancelled;

    public ProcessHolder(Process process) {
      mProcess = process;
    }

    void destroyDelay(long delay) {
      Log.e("PingUtils","destroyDelay: "+ delay);
      // The delay is timed on the UI thread, but the kill itself is handed to a background
      // executor so it does not run on the UI thread.
      Utils.runOnUiThreadDelay(() -> {
        Log.e("PingUtils","run destroyDelay: "+ delay+ mCancelled);
        if (mCancelled) {
          return;
        }
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
          try {
            kill(mProcess);
          } catch (Throwable t) {
          }
        });
      }, delay);
    }

    void cancelDestroy() {
      mCancelled = true;
    }
  }

  /**
   * Kills by pid when a non-zero pid can be parsed, otherwise calls Process.destroy. Exceptions
   * from either path are swallowed.
   */
  public static void kill(Process process)
  {
    int pid = getProcessId(process);
    if(pid != 0){
      // Force-kill by pid first; fall back to Process.destroy() below
      try {
        Log.e("PingUtils","start kill: "+ pid);
        android.os.Process.killProcess(pid);
        Log.e("PingUtils","kill: "+ pid);
        return;
      }catch (Exception e){
        e.printStackTrace();
      }
    }
    try {
      Log.e("PingUtils","start destroy: "+ pid);
      process.destroy();
      Log.e("PingUtils","destroy: "+ pid);
    }catch (Exception e){

    }
  }


  /**
   * Takes the text between the first "=" and the first "]" of toString: for "X[pid=42]" that gives
   * 42. Any parse failure leaves 0, which makes kill fall back to destroy.
   */
  public static int getProcessId(Process p) {
    Log.e("PingUtils","getProcessId");
    int pid = 0;
    String str = p.toString();
    try {
      pid = Integer.parseInt(str.substring(str.indexOf("=") + 1, str.indexOf("]")));
    } catch (Exception e) {
    }

    return pid;
  }
}
