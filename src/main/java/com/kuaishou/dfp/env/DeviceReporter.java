/*
 * Builds two device reports, an environment report and a device-information report, and decides
 * when each is produced. collectIfDue and collectWithToken read timestamps, attempt counters,
 * limits and a key from ConfigStore, then call runEnvCollect or runDeviceCollect, which call
 * buildEnvJson or buildDeviceJson and pass the result to DfpUtils to be saved. buildDeviceJson
 * runs two TaskExecutor tasks that fill one synchronized map and waits for both on a
 * CountDownLatch. buildEnvJson runs on the calling thread and keeps a digest per item in
 * ConfigStore, so it returns a report only when an item changed or the caller forces it. Static
 * running flags stop an unforced build from starting while another one is in progress.
 */
package com.kuaishou.dfp.env;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Pair;

import com.kuaishou.dfp.common.device.DeviceInfo;
import com.kuaishou.dfp.common.device.SystemInfo;
import com.kuaishou.dfp.common.util.CommonUtils;
import com.kuaishou.dfp.common.util.Logger;
import com.kuaishou.dfp.common.util.TaskExecutor;
import com.kuaishou.dfp.core.ConfigStore;
import com.kuaishou.dfp.core.DfpUtils;
import com.kuaishou.dfp.env.core.EnvProvider;
import com.kuaishou.dfp.env.system.SystemStats;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceReporter {

    private static final String EMPTY_KEY_TWO = "";
    private static final String EMPTY_KEY_THREE = "";
    private static final String EMPTY_KEY_FOUR = "";
    private static final String EMPTY_KEY_FIVE = "";
    /**
     * EMPTY_KEY_ONE is what both builders return when they give up early or have nothing to send.
     * It is also the tag passed to scheduleNext, saveEnvReport and saveDeviceReport. Keep it in
     * step with those callers if it changes.
     */
    private static final String EMPTY_KEY_ONE = "";


    /**
     * Each flag is set when its builder starts and cleared when that builder finishes. While a
     * flag is set, an unforced call to the same builder returns EMPTY_KEY_ONE at once. A forced
     * call ignores the flag and runs alongside the first one.
     */
    private static boolean envReportRunning = false;
    private static boolean deviceReportRunning = false;

    /**
     * Holds the last value mapped in the network section of buildEnvJson: a raw type of 2 becomes
     * 1, 1 becomes 2, and anything else becomes 0. It stays -1 until that section has run once.
     */
    private static int networkType = -1;

    /**
     * Entry point for the environment report. It returns without doing anything unless both the
     * env-report switch and the global collect switch in ConfigStore are on. Every exception is
     * caught and logged, so callers never see a failure.
     */
    public static void collectIfDue(final Context context, final boolean force) {
        try {
            final ConfigStore idStore = new ConfigStore(context);
            if (!idStore.isEnvReportEnabled()) {
                Logger.log("");
                return;
            }
            if (!idStore.isCollectEnabled()) {
                Logger.log("");
                return;
            }
            // The interval is configured in hours and converted to milliseconds for the
            // rescheduling call at the end. For example, 6 hours gives 21,600,000 ms.
            final long interval = idStore.getEnvIntervalHours() * 3600000;
            final long lastSentAt = idStore.getEnvReportTime();
            final int attempts = idStore.getEnvReportCount();
            final String lastKey = idStore.getEnvReportKey();
            final int maxFail = idStore.getEnvReportLimit();
            final String currentKey = DfpUtils.getCurrentKey();
            long now = System.currentTimeMillis();
            // Once a full day (86,400,000 ms) has passed since the last send, collection runs
            // forced. Forced runs skip the running-flag check, always return a non-empty JSON, and
            // do not raise the attempt counter.
            if (now - lastSentAt >= 24 * 60 * 60 * 1000) {
                runEnvCollect(context, idStore, true, "");
            } else {
                // Within the day, the stored key decides what happens. If it still matches the
                // current key, attempts are limited by maxFail. The caller's force flag only lifts
                // that limit; the run itself stays unforced. For example, with maxFail 3 and
                // attempts 3, nothing runs unless force is true.
                if (currentKey.equals(lastKey)) {
                    if (attempts < maxFail || force) {
                        runEnvCollect(context, idStore, false, "");
                    } else {
                        Logger.log("");
                    }
                } else {
                    // A new key restarts the count. The key and a zero count are written before
                    // the run, so runEnvCollect then raises the count from 0 to 1.
                    idStore.setEnvReportKey(currentKey);
                    idStore.setEnvReportCount(0);
                    runEnvCollect(context, idStore, false, "");
                }
            }
            // The next run is scheduled on every path that gets past the two switch checks, even
            // when the attempt limit skipped collection this time. If a step above throws, the
            // catch below skips the rescheduling.
            DfpUtils.scheduleNext(context, EMPTY_KEY_ONE, 219, interval);
        } catch (Throwable t) {
            Logger.error(t);
        }
    }

    /**
     * Builds the device-information JSON. Two tasks fill a shared map in parallel, and the calling
     * thread blocks until both have counted down the latch. The sig argument goes into the report
     * as the signature, and force bypasses the running flag. It returns the JSON text, or
     * EMPTY_KEY_ONE when the build is skipped, the map ends up empty, or an exception reaches the
     * outer catch.
     */
    public static String buildDeviceJson(final Context context, final ConfigStore idStore, final String sig, final boolean force) {
        Logger.log("" + force + "" + deviceReportRunning);
        if (!force && deviceReportRunning) {
            Logger.log("" + deviceReportRunning);
            return EMPTY_KEY_ONE;
        }

        deviceReportRunning = true;
        // The count of 2 matches the two tasks submitted below. Each task calls countDown in its
        // finally block, so the await below returns even if a task throws part-way. If a third
        // task is added, this count must grow with it.
        final CountDownLatch latch = new CountDownLatch(2);
        long start = System.currentTimeMillis();
        // Both tasks write to this map at the same time, so it must stay synchronized. The
        // capacity of 120 only presizes it for the number of entries the tasks write.
        final Map<String, String> data = Collections.synchronizedMap(new HashMap<String, String>(120));
        if (null == context) {
            return EMPTY_KEY_ONE;
        }
        try {
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    long jobStartTime = System.currentTimeMillis();
                    try {
                        // IMEIs are read from DeviceProbe for the slot count only when the
                        // permission check passes; otherwise two blank slots are used. An
                        // exception leaves the array null, and the next block handles that.
                        String[] imeis = null;
                        try {
                            if (CommonUtils.hasPermissions(context, new String[]{""})) {
                                imeis = DeviceProbe.getInstance(context).telephony.getImeis(DfpUtils.getSlotCount(context));
                            } else {
                                imeis = new String[]{"", ""};
                            }
                        } catch (Throwable e) {
                            // left null, the fallback below is used
                        }
                        try {
                            // DfpUtils.getImeis is the fallback whenever the probe gave nothing or
                            // an empty first slot. Both slots are then read, so an array shorter
                            // than two throws. That throw is caught and only this entry gets the
                            // placeholder.
                            if (null == imeis || TextUtils.isEmpty(imeis[0])) imeis = DfpUtils.getImeis(context);
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("", TextUtils.isEmpty(imeis[0]) ? "" : imeis[0]);
                            jsonObject.put("", TextUtils.isEmpty(imeis[1]) ? "" : imeis[1]);
                            data.put("", jsonObject.toString());
                        } catch (Throwable t) {
                            data.put("", "");
                            Logger.error(t);
                        }
                        try {
                            // A null or empty rid is normalized before it is stored. Each probe
                            // from here on has its own try, so a throwing probe only blanks its
                            // own entry and the rest are still collected.
                            String rid = DeviceInfo.getRid(context);
                            if (TextUtils.isEmpty(rid)) rid = "";
                            data.put("", rid);
                        } catch (Throwable t) {
                            data.put("", "");
                            Logger.error(t);
                        }
                        String[] sims = null;
                        try {
                            if (CommonUtils.hasPermissions(context, new String[]{""})) {
                                sims = DeviceProbe.getInstance(context).telephony.getSimSerials(DfpUtils.getSlotCount(context));
                            } else {
                                sims = new String[]{"", ""};
                            }
                        } catch (Throwable e) {
                            // left null, the fallback below is used
                        }
                        try {
                            // SIM serials follow the same order as the IMEIs: a permission-gated
                            // probe read, then DfpUtils.getSimSerials when the result is null or
                            // its first slot is empty. Both slots are packed into one small JSON
                            // object.
                            if (null == sims || TextUtils.isEmpty(sims[0])) sims = DfpUtils.getSimSerials(context);
                            JSONObject jsonObjectSim = new JSONObject();
                            jsonObjectSim.put("", TextUtils.isEmpty(sims[0]) ? "" : sims[0]);
                            jsonObjectSim.put("", TextUtils.isEmpty(sims[1]) ? "" : sims[1]);
                            data.put("", jsonObjectSim.toString());
                        } catch (Throwable t) {
                            data.put("", "");
                            Logger.error(t);
                        }
                        try {
                            // The device id is read with idStore, so its value can depend on what
                            // ConfigStore already holds.
                            String deviceId = DeviceInfo.getDeviceId(context, idStore);
                            data.put("", deviceId);
                        } catch (Throwable t) {
                            data.put("", "");
                            Logger.error(t);
                        }

                        try {
                            String cpuId = DeviceInfo.getCpuId(context);
                            data.put("", cpuId);
                        } catch (Throwable t) {
                            data.put("", "");
                            Logger.error(t);
                        }

                        try {
                            String cpuSerial = SystemInfo.getCpuSerial(context);
                            data.put("", cpuSerial);
                        } catch (Throwable t) {
                            data.put("", "");
                            Logger.error(t);
                        }

                        try {
                            String buildVersion = SystemInfo.getBuildVersion(context);
                            data.put("", buildVersion);
                        } catch (Throwable t) {
                            data.put("", "");
                            Logger.error(t);
                        }

                        try {
                            String systemVersion = SystemInfo.getSystemVersion(context);
                            data.put("", systemVersion);
                        } catch (Throwable t) {
                            data.put("", "");
                            Logger.error(t);
                        }

                        try {
                            int type = DfpUtils.getDeviceType(context);
                            data.put("", String.valueOf(type));
                        } catch (Throwable t) {
                            data.put("", "");
                            Logger.error(t);
                        }

                        try {
                            String deviceBrand = SystemInfo.getDeviceBrand(context);
                            // String.valueOf turns a null brand into the text null instead of
                            // throwing.
                            data.put("", String.valueOf(deviceBrand));
                        } catch (Throwable t) {
                            data.put("", "");
                            Logger.error(t);
                        }

                        try {
                            long bootTime = DeviceInfo.getBootTime();
                            data.put("", Long.toString(bootTime));
                        } catch (Throwable t) {
                            data.put("", "");
                            Logger.error(t);
                        }

                        // Unlike the probes above, getBuildSummary and everything down to the end
                        // of this task share only the outer try. An exception from here on ends
                        // the task, and every later entry of this task is left out of the map.
                        data.put("", DeviceInfo.getBuildSummary());

                        // The provider's system info is parsed once. Missing or unparsable JSON
                        // leaves an empty object, so every optString below returns its default and
                        // the matching local SystemInfo reader supplies the value.
                        String system = EnvProvider.getInstance(context).getSysInfo();
                        JSONObject systemJson = null;
                        if (!TextUtils.isEmpty(system)) {
                            Logger.log("" + system);
                            try {
                                systemJson = new JSONObject(system.trim());
                            } catch (JSONException e) {
                                Logger.error(e);
                            }
                        }
                        if (null == systemJson) {
                            systemJson = new JSONObject();
                        }
                        // values from the provider win, the local readers are the fallback
                        String systemName = systemJson.optString("", "");
                        if (TextUtils.isEmpty(systemName)) {
                            systemName = SystemInfo.getSystemName();
                        }
                        // Each value is passed through CommonUtils.encode before it is stored.
                        // Keep that in mind when comparing entries, because the stored text is the
                        // encoded form.
                        data.put("", CommonUtils.encode(systemName));
                        String systemBuild = systemJson.optString("", "");
                        if (TextUtils.isEmpty(systemBuild)) {
                            systemBuild = SystemInfo.getSystemBuild();
                        }
                        data.put("", CommonUtils.encode(systemBuild));
                        String cpuName = systemJson.optString("", "");
                        if (TextUtils.isEmpty(cpuName)) {
                            cpuName = SystemInfo.getCpuName();
                        }
                        data.put("", CommonUtils.encode(cpuName));
                        String linuxKernel = systemJson.optString("", "");
                        if (TextUtils.isEmpty(linuxKernel)) {
                            linuxKernel = SystemInfo.getKernelVersion();
                        }
                        data.put("", CommonUtils.encode(linuxKernel));
                        String locale = systemJson.optString("", "");
                        if (TextUtils.isEmpty(locale)) {
                            locale = SystemInfo.getLocale();
                        }
                        data.put("", CommonUtils.encode(locale));
                        String host = systemJson.optString("", "");
                        if (TextUtils.isEmpty(host)) {
                            host = SystemInfo.getBuildHost();
                        }
                        data.put("", CommonUtils.encode(host));
                        String timezone = systemJson.optString("", "");
                        if (TextUtils.isEmpty(timezone)) {
                            timezone = SystemInfo.getTimeZone();
                        }
                        data.put("", CommonUtils.encode(timezone));
                        String country = systemJson.optString("", "");
                        if (TextUtils.isEmpty(country)) {
                            country = SystemInfo.getCountry();
                        }
                        data.put("", CommonUtils.encode(country));
                        String lan = systemJson.optString("", "");
                        if (TextUtils.isEmpty(lan)) {
                            lan = SystemInfo.getLanguage();
                        }
                        // The language is stored as returned, without CommonUtils.encode, unlike
                        // the neighbouring values.
                        data.put("", lan);
                        String incremental = systemJson.optString("", "");
                        if (TextUtils.isEmpty(incremental)) {
                            incremental = SystemInfo.getIncremental();
                        }
                        data.put("", CommonUtils.encode(incremental));
                        String board = systemJson.optString("", "");
                        if (TextUtils.isEmpty(board)) {
                            board = SystemInfo.getBoard();
                        }
                        data.put("", CommonUtils.encode(board));
                        String manufacture = systemJson.optString("", "");
                        if (TextUtils.isEmpty(manufacture)) {
                            manufacture = SystemInfo.getManufacturer();
                        }
                        data.put("", CommonUtils.encode(manufacture));
                        String tag = systemJson.optString("", "");
                        if (TextUtils.isEmpty(tag)) {
                            tag = SystemInfo.getTags();
                        }
                        data.put("", CommonUtils.encode(tag));
                        String os = systemJson.optString("", "");
                        if (TextUtils.isEmpty(os)) {
                            os = SystemInfo.getDisplayId();
                        }
                        data.put("", CommonUtils.encode(os));
                        String bl = systemJson.optString("", "");
                        if (TextUtils.isEmpty(bl)) {
                            bl = SystemInfo.getBootloader();
                        }
                        data.put("", CommonUtils.encode(bl));
                        // The CPU app name has no local fallback, so it is stored exactly as the
                        // provider JSON gives it, including its default.
                        String cpuAppName = systemJson.optString("", "");
                        Logger.log("" + cpuAppName);
                        data.put("", CommonUtils.encode(cpuAppName));

                        String emulator = "";
                        try {
                            // SIM presence comes from DeviceProbe first. An exception there is
                            // swallowed, and an empty result falls through to
                            // TelephonyManager.hasIccCard below.
                            emulator = DeviceProbe.getInstance(context).telephony.hasIccCard() ? "" : "";
                        } catch (Throwable t) {
                        }

                        // fall back to the system telephony service
                        if (TextUtils.isEmpty(emulator)) {
                            // A null service here throws, and because this block has no try of its
                            // own, the exception ends the rest of the task.
                            TelephonyManager ts = (TelephonyManager) context.getSystemService("");
                            boolean simState = ts.hasIccCard();
                            if (simState)
                                emulator = "";
                            else
                                emulator = "";
                        }
                        data.put("", CommonUtils.encode(emulator));

                        String emulatorCode = EnvProvider.getInstance(context).getEmulatorCode();
                        data.put("", CommonUtils.encode(DeviceInfo.normalize(emulatorCode)));

                        String adapter = systemJson.optString("", "");
                        // The provider's adapter and carrier values are replaced by local readings
                        // when they are empty or start with the given prefix.
                        if (TextUtils.isEmpty(adapter) || adapter.startsWith("")) {
                            adapter = DeviceInfo.getAdapter(context);
                        }

                        String telcom = systemJson.optString("", "");
                        if (TextUtils.isEmpty(telcom) || telcom.startsWith("")) {
                            telcom = SystemInfo.getTelecom(context);
                        }
                        data.put("", CommonUtils.encode(telcom));
                        data.put("", CommonUtils.encode(adapter));

                        Map<String, String> env = null;
                        try {
                            // If getEnvVariables throws, env stays null and that null is what
                            // mapToString receives below. The stored value is built by
                            // mapToString, not by the buffer filled in this loop.
                            env = CommonUtils.getEnvVariables();
                            StringBuffer envBuffer = new StringBuffer();
                            if (null != env && env.size() > 0) {
                                for (Map.Entry<String, String> entry : env.entrySet()) {
                                    String key = entry.getKey();
                                    String value = entry.getValue();
                                    if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) continue;
                                    envBuffer.append(key);
                                    envBuffer.append("");
                                    envBuffer.append(value);
                                    envBuffer.append("");
                                }
                            }
                        } catch (Throwable t) {
                        }

                        String le = CommonUtils.mapToString(env);
                        data.put("", CommonUtils.encode(le));
                        // A null or empty signature argument is normalized before it is encoded.
                        String signature = TextUtils.isEmpty(sig) ? "" : sig;
                        data.put("", CommonUtils.encode(signature));
                        data.put("", "");
                        data.put("", "");
                        data.put("", CommonUtils.encode(String.valueOf(DeviceInfo.getDisplayState(context))));
                        JSONObject bugstackInfo = new JSONObject();
                        // fillStackInfo writes into the JSON object passed to it, and that
                        // object's text is then stored.
                        DfpUtils.fillStackInfo(context, bugstackInfo);
                        data.put("", CommonUtils.encode(String.valueOf(bugstackInfo.toString())));
                        boolean debugEnabled = DfpUtils.isDebugging(context);
                        data.put("", CommonUtils.encode(Boolean.toString(debugEnabled)));
                        data.put("", CommonUtils.encode(DfpUtils.getHookedMethods(context)));

                        // statePair.second is turned into text with toString. A null second value
                        // throws, which ends the task at this point.
                        Pair<String, Integer> statePair = DeviceInfo.getStatePair(context, false);
                        data.put("", CommonUtils.encode(statePair.first));
                        data.put("", CommonUtils.encode(statePair.second.toString()));
                        data.put("", CommonUtils.encode(DeviceInfo.getStateString(context, false)));
                    } catch (Throwable t) {
                        Logger.error(t);
                    } finally {
                        latch.countDown();
                    }
                    Logger.log("" + (System.currentTimeMillis() - jobStartTime));
                }
            });

            // The second task's probes share one try block. The first probe that throws ends this
            // task's collection, and every entry after it is missing from the report.
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    long jobStartTime = System.currentTimeMillis();
                    try {
                        data.put("", CommonUtils.encode(DeviceIdProvider.getId(context)));
                        data.put("", CommonUtils.encode(Integer.toString(DfpUtils.getStatusCode())));
                        data.put("", CommonUtils.encode(Long.toString(DeviceInfo.getElapsedTime())));
                        data.put("", CommonUtils.encode(SystemStats.getSummary()));
                        data.put("", CommonUtils.encode(DfpUtils.getPackageSummary(context)));
                        data.put("", CommonUtils.encode(DfpUtils.readProperty("")));
                        data.put("", CommonUtils.encode(Integer.toString(DfpUtils.getNetworkType(context))));
                        data.put("", CommonUtils.encode(Boolean.toString(DfpUtils.hasFlag(context))));
                        data.put("", CommonUtils.encode(DeviceInfo.getStoredId(context, idStore)));
                        data.put("", CommonUtils.encode(DeviceInfo.getStoredToken(context, idStore)));
                        data.put("", CommonUtils.encode(SystemInfo.getSystemProperties()));
                        data.put("", CommonUtils.encode(DeviceInfo.getScreenInfo(context)));
                        data.put("", CommonUtils.encode(DeviceInfo.getAppInfo(context)));
                        data.put("", CommonUtils.encode(DeviceInfo.getStorageInfo(context)));
                        data.put("", CommonUtils.encode(DeviceInfo.getMemoryInfo()));
                        data.put("", CommonUtils.encode(DeviceInfo.getBatteryInfo(context)));
                        data.put("", CommonUtils.encode(DeviceInfo.getStoredKey(context, idStore)));
                        data.put("", SystemInfo.getSystemSummary());
                        data.put("", Long.toString(SystemStats.getTimestamp()));
                        data.put("", CommonUtils.encode(Boolean.toString(DfpUtils.checkState(context))));
                        data.put("", CommonUtils.encode(Boolean.toString(DfpUtils.isStatusEnabled(context))));
                        data.put("", CommonUtils.encode(SystemInfo.getSystemFeatures()));
                        data.put("", DfpUtils.getCarrier());
                        data.put("", CommonUtils.encode(DeviceInfo.getDeviceName()));
                    } catch (Throwable t) {
                        Logger.error(t);
                    } finally {
                        latch.countDown();
                    }
                    Logger.log("" + (System.currentTimeMillis() - jobStartTime));
                }
            });
            // Blocks the caller until both tasks have counted down. Do not call this from a thread
            // that TaskExecutor needs in order to run these tasks, or the latch can never reach
            // zero.
            latch.await();
            deviceReportRunning = false;
            // The JSONObject is built from the map's current entries, so clearing the map
            // afterwards does not empty the result. If no task managed to add an entry, the caller
            // gets EMPTY_KEY_ONE instead of an empty object.
            final JSONObject json = new JSONObject(data);
            data.clear();
            if (!json.keys().hasNext()) {
                return EMPTY_KEY_ONE;
            }
            Logger.log("" + (System.currentTimeMillis() - start));
            // Logs how long the whole build took and the size in bytes of the JSON text.
            Logger.log("" + json.toString().getBytes().length);
            return json.toString();
        } catch (Throwable t) {
            Logger.error(t);
            return EMPTY_KEY_ONE;
        }
    }

    /**
     * Entry point for the device report. It uses the same gating as collectIfDue, but reads the
     * device-report switch, time, count, limit and key, and passes sig through to buildDeviceJson.
     * Unlike collectIfDue, it does not schedule a next run.
     */
    public static void collectWithToken(final Context context, final String sig, final boolean force) {
        try {
            final ConfigStore idStore = new ConfigStore(context);
            if (!idStore.isDeviceReportEnabled()) {
                Logger.log("");
                return;
            }
            if (!idStore.isCollectEnabled()) {
                Logger.log("");
                return;
            }
            final long lastSentAt = idStore.getDeviceReportTime();
            final int attempts = idStore.getDeviceReportCount();
            final String lastKey = idStore.getDeviceReportKey();
            final int maxFail = idStore.getDeviceReportLimit();
            final String currentKey = DfpUtils.getCurrentKey();
            long now = System.currentTimeMillis();
            // After a full day since the last saved device report, the build runs forced.
            // Otherwise the attempt limit applies while the key is unchanged, and the caller's
            // force only lifts that limit.
            if (now - lastSentAt >= 24 * 60 * 60 * 1000) {
                runDeviceCollect(context, idStore, sig, true);
            } else {
                if (currentKey.equals(lastKey)) {
                    if (attempts < maxFail || force) {
                        runDeviceCollect(context, idStore, sig, false);
                    } else {
                        Logger.log("");
                    }
                } else {
                    // A changed key resets the stored key and the device-report count before the
                    // unforced run.
                    idStore.setDeviceReportKey(currentKey);
                    idStore.setDeviceReportCount(0);
                    runDeviceCollect(context, idStore, sig, false);
                }
            }
        } catch (Throwable t) {
            Logger.error(t);
        }
    }

    /**
     * Builds the environment JSON from feature-gated sections, each run in its own try. Most
     * sections hash their value, compare it with the digest ConfigStore kept from the last call,
     * store the new digest, and set collected when the two differ. The JSON is returned only when
     * collected is set or force is true. Otherwise the caller gets EMPTY_KEY_ONE, even though the
     * digests have already moved on to the fresh values.
     */
    public static String buildEnvJson(Context context, ConfigStore idStore, boolean force, String sig) {
        try {
            Logger.log("" + force + "" + envReportRunning);
            if (!force && envReportRunning) {
                Logger.log("" + envReportRunning);
                return EMPTY_KEY_ONE;
            }

            envReportRunning = true;
            EnvProvider collector = EnvProvider.getInstance(context);
            JSONObject json = new JSONObject();
            // When the feature is off, the section still writes its placeholder. Almost every
            // later section does the same, so the report keeps the same shape whether or not items
            // are enabled.
            boolean apkHashEnabled = DfpUtils.isFeatureEnabled(context, idStore, "");
            try {
                if (apkHashEnabled) {
                    String apkHash = collector.getApkHash();
                    json.put("", TextUtils.isEmpty(apkHash) ? "" : apkHash);
                } else {
                    json.put("", "");
                }
            } catch (Throwable t) {
                json.put("", "");
                Logger.error(t);
            }

            boolean symbolEnabled = DfpUtils.isFeatureEnabled(context, idStore, "");
            try {
                if (symbolEnabled) {
                    json.put("", "");
                    // The symbol is taken from the first provider source; the second source is
                    // used only when the first is empty. If both are empty, the placeholder is
                    // written.
                    String symbol = collector.getPlaceholderOne();
                    if (!TextUtils.isEmpty(symbol)) {
                        json.put("", symbol);
                    } else {
                        symbol = collector.getPlaceholderTwo();
                        if (!TextUtils.isEmpty(symbol)) {
                            json.put("", symbol);
                        } else {
                            json.put("", "");
                        }
                    }
                } else {
                    json.put("", "");
                }
            } catch (Throwable t) {
                json.put("", "");
                Logger.error(t);
            }

            boolean propsEnabled = DfpUtils.isFeatureEnabled(context, idStore, "");
            // set whenever a stored digest differs from the fresh one
            boolean collected = false;
            try {
                if (propsEnabled) {
                    String props = collector.getProps();
                    // The previous digest is read before the new one is stored, so the comparison
                    // uses the old value. Empty props give a blank digest, and a change from blank
                    // to a real value, or back, counts as a change.
                    String digest = TextUtils.isEmpty(props) ? "" : DfpUtils.digest(props.getBytes());
                    String stored = idStore.getDigest("");
                    idStore.putDigest("", digest);
                    collected = !digest.equalsIgnoreCase(stored);
                    String value = "";
                    if (!TextUtils.isEmpty(props)) value = props;
                    json.put("", value);
                } else {
                    json.put("", "");
                }
            } catch (Throwable t) {
                json.put("", "");
                Logger.error(t);
            }

            boolean carrierEnabled = DfpUtils.isFeatureEnabled(context, idStore, "");
            try {
                if (carrierEnabled) {
                    String carrier = DfpUtils.getCarrier();
                    json.put("", carrier);
                } else {
                    json.put("", "");
                }
            } catch (Throwable t) {
                Logger.error(t);
            }
            // The sequence value is gated by the carrier switch, not by a switch of its own.
            try {
                if (carrierEnabled) {
                    String seq = DfpUtils.getSequence(context);
                    if (TextUtils.isEmpty(seq)) {
                        json.put("", "");
                    } else {
                        json.put("", seq);
                    }
                } else {
                    json.put("", "");
                }
            } catch (Throwable t) {
                Logger.error(t);
            }

            boolean uuidEnabled = DfpUtils.isFeatureEnabled(context, idStore, "");
            try {
                if (uuidEnabled) {
                    String uuid = DfpUtils.getUuid();
                    String stored = idStore.getDigest("");
                    String digest = TextUtils.isEmpty(uuid) ? "" : DfpUtils.digest(uuid.getBytes());
                    idStore.putDigest("", digest);
                    if (!digest.equalsIgnoreCase(stored)) {
                        collected = true;
                    }
                    json.put("", uuid);
                } else {
                    json.put("", "");
                }
            } catch (Throwable t) {
                Logger.error(t);
            }

            boolean entriesEnabled = DfpUtils.isFeatureEnabled(context, idStore, "");
            try {
                if (entriesEnabled) {
                    // A null array throws at length(), which skips this section. With more than
                    // one entry, the strings are sorted before they are joined, so the digest does
                    // not depend on their order; for example, b,a and a,b both become ab. With no
                    // entries, the report gets the placeholder, but the digest comparison still
                    // runs.
                    JSONArray arr = DfpUtils.getEntries();
                    int size = arr.length();
                    StringBuilder builder = new StringBuilder();
                    boolean shouldSkip = false;
                    if (size > 1) {
                        List<String> entries = new ArrayList<String>();
                        for (int i = 0; i < arr.length(); i++) {
                            entries.add(arr.optString(i));
                        }
                        Collections.sort(entries);
                        for (int kk = 0; kk < entries.size(); kk++) {
                            builder.append(entries.get(kk));
                        }
                    } else if (size == 1) {
                        builder.append(arr.optString(0));
                    } else {
                        shouldSkip = true;
                    }
                    String digest = idStore.getDigest("");
                    String fresh = TextUtils.isEmpty(builder.toString()) ? "" : DfpUtils.digest(builder.toString().getBytes());
                    idStore.putDigest("", fresh);
                    if (!fresh.equalsIgnoreCase(digest)) collected = true;
                    if (shouldSkip) {
                        json.put("", "");
                    } else {
                        json.put("", arr);
                    }
                } else {
                    json.put("", "");
                }
            } catch (Throwable t) {
                Logger.error(t);
            }

            boolean debugEnabled = DfpUtils.isFeatureEnabled(context, idStore, "");
            try {
                if (debugEnabled) {
                    boolean debugging = DfpUtils.isDebugging(context);
                    String stored = idStore.getDigest("");
                    // The flag is stored as 1 or 0 directly, not as a digest. A switch between
                    // debugging and not debugging therefore counts as a change just like a digest
                    // mismatch does.
                    String value = String.valueOf(debugging ? 1 : 0);
                    idStore.putDigest("", value);
                    if (!value.equalsIgnoreCase(stored)) {
                        collected = true;
                    }
                    json.put("", value);
                } else {
                    json.put("", "");
                }
            } catch (Throwable t) {
                Logger.error(t);
            }

            boolean networkEnabled = DfpUtils.isFeatureEnabled(context, idStore, "");
            try {
                if (networkEnabled) {
                    // The raw type is remapped and kept in the static networkType field. For
                    // example, a raw 2 is reported as 1, and a raw 5 as 0. The network operator is
                    // added next to it but is not part of the change check.
                    int ntype = DfpUtils.getNetworkType(context);
                    if (ntype == 2) {
                        networkType = 1;
                    } else if (ntype == 1) {
                        networkType = 2;
                    } else {
                        networkType = 0;
                    }
                    String stored = idStore.getDigest("");
                    String value = String.valueOf(networkType);
                    idStore.putDigest("", value);
                    if (!value.equalsIgnoreCase(stored)) {
                        collected = true;
                    }
                    json.put("", value);
                    String carrier = DfpUtils.getNetworkOperator(context);
                    json.put("", carrier);
                } else {
                    json.put("", "");
                }
            } catch (Throwable t) {
                Logger.error(t);
            }
            try {
                if (DfpUtils.isFeatureEnabled(context, idStore, "")) {
                    Object tracing = DfpUtils.getTracerInfo(context);
                    String stored = "";
                    // A null tracer gives a blank digest, so a tracer appearing or going away both
                    // count as changes.
                    if (tracing != null) stored = DfpUtils.digest(String.valueOf(tracing).getBytes());
                    String hash = idStore.getDigest("");
                    idStore.putDigest("", stored);
                    if (!stored.equalsIgnoreCase(hash)) {
                        collected = true;
                    }
                    json.put("", tracing != null ? tracing : "");
                } else {
                    json.put("", "");
                }
            } catch (Throwable t) {
                Logger.error(t);
            }
            // The provider's system info is parsed once here for the native-method and hooking
            // sections. If it is missing or unparsable, sysInfo stays null and those sections take
            // their fallback paths.
            JSONObject sysInfo = null;
            try {
                String sysJson = collector.getSysInfo();
                Logger.log("" + sysJson);
                if (!TextUtils.isEmpty(sysJson)) {
                    sysInfo = new JSONObject(sysJson.trim());
                }
            } catch (Throwable t) {
                Logger.error(t);
            }

            try {
                if (DfpUtils.isFeatureEnabled(context, idStore, "")) {
                    String stored = idStore.getDigest("");
                    // String.valueOf turns a null fingerprint into the text null, which is not
                    // empty, so it is still hashed and reported. This comparison uses
                    // case-sensitive equals, unlike the equalsIgnoreCase used in the sections
                    // above.
                    String fpHash = String.valueOf(DfpUtils.getFingerprint(context));
                    if (!TextUtils.isEmpty(fpHash)) {
                        String digest = DfpUtils.digest(fpHash.getBytes());
                        idStore.putDigest("", digest);
                        if (!digest.equals(stored)) {
                            collected = true;
                        }
                        json.put("", fpHash);
                    } else {
                        json.put("", "");
                    }
                } else {
                    json.put("", "");
                }
            } catch (Throwable t) {
                Logger.error(t);
            }

            try {
                if (DfpUtils.isFeatureEnabled(context, idStore, "")) {
                    String stored = idStore.getDigest("");
                    // This section has no else branch, so when the feature is off nothing is
                    // written for it. A throw writes the placeholder from the catch instead.
                    String fcId = DfpUtils.checkEnvironment(context) ? "" : "";
                    String digest = DfpUtils.digest(fcId.getBytes());
                    idStore.putDigest("", digest);
                    if (!digest.equals(stored)) {
                        collected = true;
                    }
                    json.put("", fcId);
                }
            } catch (Throwable t) {
                json.put("", "");
                Logger.error(t);
            }

            try {
                // The signature argument is written as given, even when it is null.
                json.put("", sig);
            } catch (Throwable t) {
                Logger.error(t);
            }

            try {
                if (DfpUtils.isFeatureEnabled(context, idStore, "")) {
                    String stored = idStore.getDigest("");
                    String linux = collector.getLinuxInfo();
                    if (!TextUtils.isEmpty(linux)) {
                        String digest = DfpUtils.digest(linux.getBytes());
                        idStore.putDigest("", digest);
                        if (!digest.equals(stored)) {
                            collected = true;
                        }
                        json.put("", linux);
                    } else {
                        json.put("", "");
                    }
                } else {
                    json.put("", "");
                }
            } catch (Throwable t) {
                Logger.error(t);
            }

            try {
                // The section is skipped when the feature is off or sysInfo is null, and then it
                // writes nothing at all. An empty value writes the placeholder and leaves the
                // stored digest unchanged.
                if (DfpUtils.isFeatureEnabled(context, idStore, "") && sysInfo != null) {
                    String nativeMethods = sysInfo.optString("", "");
                    String stored = idStore.getDigest("");
                    if (!TextUtils.isEmpty(nativeMethods)) {
                        String digest = DfpUtils.digest(nativeMethods.getBytes());
                        idStore.putDigest("", digest);
                        if (!digest.equals(stored)) {
                            collected = true;
                        }
                        json.put("", nativeMethods);
                    } else {
                        json.put("", "");
                    }
                }
            } catch (Throwable t) {
                Logger.error(t);
            }

            try {
                String methods = EMPTY_KEY_ONE;
                if (DfpUtils.isFeatureEnabled(context, idStore, "")) {
                    String stored = idStore.getDigest("");
                    // The names are joined with a separator after each one, and the final
                    // character of the joined text is then dropped. An empty or null list keeps
                    // EMPTY_KEY_ONE as both the value and the digest, so a list that becomes empty
                    // still counts as a change.
                    List<String> names = DfpUtils.getMethodNames(context);
                    String digest = EMPTY_KEY_ONE;
                    if (names != null && names.size() > 0) {
                        StringBuilder builder = new StringBuilder();
                        for (String name : names) {
                            builder.append(name).append("");
                        }
                        methods = builder.toString().substring(0, builder.length() - 1);
                        digest = DfpUtils.digest(methods.getBytes());
                    }
                    idStore.putDigest("", digest);
                    if (!digest.equals(stored)) {
                        collected = true;
                    }
                    json.put("", methods);
                } else {
                    json.put("", "");
                }
            } catch (Throwable t) {
                Logger.error(t);
            }

            try {
                boolean hooking = DfpUtils.isFeatureEnabled(context, idStore, "");
                // Two hook readings are reported under one switch: the method list from the
                // provider's system info, and the list DfpUtils.getHookedMethods detects. The
                // first falls back to the placeholder when sysInfo is null.
                if (hooking && sysInfo != null) {
                    String methods = sysInfo.optString("", "");
                    if (!TextUtils.isEmpty(methods)) {
                        json.put("", methods);
                    } else {
                        json.put("", "");
                    }
                } else {
                    json.put("", "");
                }
                if (hooking) {
                    String methods = DfpUtils.getHookedMethods(context);
                    if (!TextUtils.isEmpty(methods)) {
                        json.put("", methods);
                    } else {
                        json.put("", "");
                    }
                } else {
                    json.put("", "");
                }
            } catch (Throwable t) {
                Logger.error(t);
            }
            boolean needsString = DfpUtils.isFeatureEnabled(context, idStore, "");

            boolean needsSet = DfpUtils.isFeatureEnabled(context, idStore, "");
            boolean needsHash = DfpUtils.isFeatureEnabled(context, idStore, "");
            boolean needsModules = DfpUtils.isFeatureEnabled(context, idStore, "");

            // the module list is read once and shared by the checks below
            List<String> modules = null;
            // The module list is loaded only when at least one of the four module checks is on.
            // Otherwise modules stays null, and only the disabled branches below run, so that null
            // is never passed on.
            if (needsString || needsSet || needsHash || needsModules) {
                modules = DfpUtils.getModules(context);
            }
            try {
                if (DfpUtils.isFeatureEnabled(context, idStore, "")) {
                    String stored = idStore.getDigest("");
                    // This section reads its own module string through getModulesString instead of
                    // the shared list, and has its own feature check and digest.
                    String modulesString = DfpUtils.getModulesString(context);
                    if (!TextUtils.isEmpty(modulesString)) {
                        String digest = DfpUtils.digest(modulesString.getBytes());
                        idStore.putDigest("", digest);
                        if (!digest.equals(stored)) {
                            collected = true;
                        }
                        json.put("", modulesString);
                    } else {
                        json.put("", "");
                    }
                } else {
                    json.put("", "");
                }
            } catch (Throwable t) {
                Logger.error(t);
            }

            try {
                if (needsModules) {
                    String stored = idStore.getDigest("");
                    // The shared list is formatted and compared against the last digest. A blank
                    // result leaves the stored digest as it was.
                    String pList = DfpUtils.formatModules(modules);
                    if (!TextUtils.isEmpty(pList)) {
                        String digest = DfpUtils.digest(pList.getBytes());
                        idStore.putDigest("", digest);
                        if (!digest.equals(stored)) {
                            collected = true;
                        }
                        json.put("", pList);
                    } else {
                        json.put("", "");
                    }
                } else {
                    json.put("", "");
                }
            } catch (Throwable t) {
                Logger.error(t);
            }
            try {
                if (needsString) {
                    // The strings, sets and hash lookups all scan the same shared module list.
                    // Their results are joined with joinList and are not part of the change check,
                    // so they never make the report be returned.
                    String method = joinList(DfpUtils.findModuleStrings(context, modules));
                    if (!TextUtils.isEmpty(method)) {
                        json.put("", method);
                    } else {
                        json.put("", "");
                    }
                } else {
                    json.put("", "");
                }
            } catch (Throwable t) {
                Logger.error(t);
            }
            try {
                if (needsSet) {
                    String method = joinList(DfpUtils.findModuleSets(context, modules));
                    json.put("", method);
                } else {
                    json.put("", "");
                }
            } catch (Throwable t) {
                Logger.error(t);
            }
            try {
                if (needsHash) {
                    String pList = joinList(DfpUtils.findModuleHashes(context, modules));
                    if (!TextUtils.isEmpty(pList)) {
                        json.put("", pList);
                    } else {
                        json.put("", "");
                    }
                } else {
                    json.put("", "");
                }
            } catch (Throwable t) {
                Logger.error(t);
            }
            boolean needsCarrier = DfpUtils.isFeatureEnabled(context, idStore, "");
            try {
                if (needsCarrier) {
                    // The slot array starts as two placeholders, so a failing probe still leaves
                    // two readable slots. Both this probe reading and the DfpUtils reading are
                    // reported side by side, slot by slot, so the two sources can be compared in
                    // the report.
                    String[] imei = {"", ""};
                    try {
                        if (CommonUtils.hasPermissions(context, new String[]{""})) {
                            imei = DeviceProbe.getInstance(context).telephony.getImeis(DfpUtils.getSlotCount(context));
                        } else {
                            imei = new String[]{"", ""};
                        }
                    } catch (Throwable t) {
                    }
                    // The DfpUtils reading is indexed at 0 and 1 without a length check. A shorter
                    // array throws, and this whole carrier item is then left out.
                    String[] premarketSLots = DfpUtils.getImeis(context);
                    JSONObject slots = new JSONObject();
                    slots.put("", TextUtils.isEmpty(premarketSLots[0]) ? "" : premarketSLots[0]);
                    slots.put("", TextUtils.isEmpty(imei[0]) ? "" : imei[0]);
                    slots.put("", TextUtils.isEmpty(premarketSLots[1]) ? "" : premarketSLots[1]);
                    slots.put("", TextUtils.isEmpty(imei[1]) ? "" : imei[1]);
                    json.put("", slots.toString());
                } else {
                    json.put("", "");
                }
            } catch (Throwable t) {
                Logger.error(t);
            }

            try {
                if (needsCarrier) {
                    json.put("", "");
                    String carrier = "";
                    try {
                        if (CommonUtils.hasPermissions(context, new String[]{""})) {
                            // The operator from DeviceProbe is read only when the permission check
                            // passes. It is reported next to the name from
                            // DfpUtils.getOperatorName.
                            carrier = DeviceProbe.getInstance(context).telephony.getOperator();
                        } else {
                            carrier = "";
                        }
                    } catch (Throwable t) {
                    }
                    String provider = DfpUtils.getOperatorName(context);
                    JSONObject op = new JSONObject();
                    op.put("", provider);
                    op.put("", TextUtils.isEmpty(carrier) ? "" : carrier);
                    json.put("", op.toString());
                } else {
                    json.put("", "");
                }
            } catch (Throwable t) {
                Logger.error(t);
            }

            try {
                if (needsCarrier) {
                    json.put("", "");
                    String carrier = "";
                    try {
                        carrier = DeviceProbe.getInstance(context).telephony.hasIccCard() ? "" : "";
                    } catch (Throwable t) {
                    }
                    // SIM presence from TelephonyManager is reported next to the DeviceProbe
                    // reading. If the service or the call fails, the catch writes the placeholder
                    // for this item.
                    TelephonyManager ts = (TelephonyManager) context.getSystemService("");
                    boolean hasSlot = ts.hasIccCard();
                    JSONObject op = new JSONObject();
                    op.put("", hasSlot ? "" : "");
                    op.put("", carrier);
                    json.put("", op.toString());
                } else {
                    json.put("", "");
                }
            } catch (Throwable t) {
                json.put("", "");
                Logger.error(t);
            }

            try {
                if (needsCarrier) {
                    json.put("", "");
                    String[] gsm = {"", ""};
                    try {
                        if (CommonUtils.hasPermissions(context, new String[]{""})) {
                            // SIM serials are reported as two readings per slot, like the IMEIs
                            // above. The probe reading comes from DeviceProbe when permitted, and
                            // the other from DfpUtils.getSimSerials.
                            gsm = DeviceProbe.getInstance(context).telephony.getSimSerials(DfpUtils.getSlotCount(context));
                        } else {
                            gsm = new String[]{"", ""};
                        }
                    } catch (Throwable t) {
                    }
                    String[] gsmSlots = DfpUtils.getSimSerials(context);
                    JSONObject slots = new JSONObject();
                    slots.put("", TextUtils.isEmpty(gsmSlots[0]) ? "" : gsmSlots[0]);
                    slots.put("", TextUtils.isEmpty(gsm[0]) ? "" : gsm[0]);
                    slots.put("", TextUtils.isEmpty(gsmSlots[1]) ? "" : gsmSlots[1]);
                    slots.put("", TextUtils.isEmpty(gsm[1]) ? "" : gsm[1]);
                    json.put("", slots.toString());
                } else {
                    json.put("", "");
                }

            } catch (Throwable t) {
                Logger.error(t);
            }

            try {
                if (needsCarrier) {
                    String ssid = "";
                    try {
                        // For the SSID, BSSID and MAC items, the DeviceProbe wifi reading is
                        // reported next to the DfpUtils reading. A failed probe leaves its reading
                        // empty and only affects its own field.
                        ssid = DeviceProbe.getInstance(context).wifi.getSsid();
                    } catch (Throwable t) {
                    }
                    String wifiSSID = DfpUtils.getWifiSsid(context);
                    JSONObject op = new JSONObject();
                    op.put("", wifiSSID);
                    op.put("", TextUtils.isEmpty(ssid) ? "" : ssid);
                    json.put("", op.toString());
                } else {
                    json.put("", "");
                }
            } catch (Throwable t) {
                Logger.error(t);
            }

            try {
                if (needsCarrier) {
                    String bssid = "";
                    try {
                        bssid = DeviceProbe.getInstance(context).wifi.getBssid();
                    } catch (Throwable t) {
                    }
                    if (TextUtils.isEmpty(bssid)) {
                        bssid = "";
                    }
                    String wifiBSSID = DfpUtils.getWifiBssid(context);
                    JSONObject op = new JSONObject();
                    op.put("", wifiBSSID);
                    op.put("", TextUtils.isEmpty(bssid) ? "" : bssid);
                    json.put("", op.toString());
                } else {
                    json.put("", "");
                }
            } catch (Throwable t) {
                Logger.error(t);
            }

            try {
                if (needsCarrier) {
                    String macAddress = "";
                    try {
                        macAddress = DeviceProbe.getInstance(context).wifi.getMac();
                    } catch (Throwable t) {
                    }
                    String wifiMac = DfpUtils.getWifiMac(context);
                    JSONObject op = new JSONObject();
                    op.put("", wifiMac);
                    op.put("", TextUtils.isEmpty(macAddress) ? "" : macAddress);
                    json.put("", op.toString());
                } else {
                    json.put("", "");
                }
            } catch (Throwable t) {
                Logger.error(t);
            }

            try {
                if (DfpUtils.isFeatureEnabled(context, idStore, "")) {
                    String ipAddress = "";
                    try {
                        // A failed IP lookup is logged, and the address stays empty while the
                        // details are still added.
                        String ip = DfpUtils.getIpAddress(context);
                        if (!TextUtils.isEmpty(ip)) ipAddress = ip;
                    } catch (Throwable t) {
                        Logger.error(t);
                    }
                    JSONObject ip = new JSONObject();
                    ip.put("", ipAddress);
                    ip.put("", DfpUtils.getIpDetails(context));
                    json.put("", ip.toString());
                } else {
                    json.put("", "");
                }
            } catch (Throwable t) {
                Logger.error(t);
            }

            try {
                if (DfpUtils.isFeatureEnabled(context, idStore, "")) {
                    json.put("", "");
                    // The directory checked is resolved from the parent of the app's files
                    // directory. Its last-modified time, written as text, is compared with the
                    // time ConfigStore saved earlier.
                    File fileDir = new File(context.getFilesDir().getParent() + "");
                    if (fileDir.exists()) {
                        // The saved file state selects which branch runs. Each branch that fires
                        // writes the current time into the report and saves it back through
                        // saveFileState. When the saved time equals the current one, nothing is
                        // added for this item.
                        String firm = idStore.getFileState("");
                        String curFirm = Long.toString(fileDir.lastModified());
                        JSONObject file = new JSONObject();
                        if ("".equals(firm)) {
                            file.put("", curFirm);
                            file.put("", EMPTY_KEY_ONE);
                            json.put("", file);

                            idStore.saveFileState("", "", curFirm);
                        } else if ("".equals(firm)) {
                            if (!idStore.getFileModifiedTime().equals(curFirm)) {
                                file.put("", curFirm);
                                file.put("", EMPTY_KEY_ONE);
                                json.put("", file);

                                idStore.saveFileState("", "", curFirm);
                            }
                        }
                    } else {
                        json.put("", "");
                    }
                } else {
                    json.put("", "");
                }
            } catch (Throwable t) {
                json.put("", "");
                Logger.error(t);
            }

            try {
                if (DfpUtils.isFeatureEnabled(context, idStore, "")) {
                    boolean status = DfpUtils.isStatusEnabled(context);
                    json.put("", status ? "" : "");
                } else {
                    json.put("", "");
                }
            } catch (Throwable t) {
                Logger.error(t);
            }

            // The old, new and current info are added only on forced calls, with the feature on by
            // default. A null old value is replaced by a placeholder pair. The new and current
            // pairs are added only when the three pairs are not all equal.
            if (DfpUtils.isFeatureEnabledWithDefault(context, idStore, "", true) && force) {
                try {
                    Pair oldInfo = DfpUtils.getOldInfo(context);

                    if (oldInfo == null) {
                        oldInfo = Pair.create("", "");
                    }

                    json.put("", new JSONObject().put("", oldInfo.first).put("", oldInfo.second));

                    Pair newInfo = DfpUtils.getNewInfo(context);

                    Pair ch = DfpUtils.getCurrentInfo(context);

                    if (!oldInfo.equals(newInfo) || !newInfo.equals(ch) || !oldInfo.equals(ch)) {
                        json.put("", new JSONObject().put("", newInfo.first).put("", newInfo.second));
                        json.put("", new JSONObject().put("", ch.first).put("", ch.second));
                    }
                } catch (Throwable t) {
                    Logger.error(t);
                }
            }

            // The running flag is cleared before the result is chosen, and also in the outer
            // catch, so a thrown build does not leave it stuck.
            envReportRunning = false;
            if (!json.keys().hasNext()) {
                return EMPTY_KEY_ONE;
            }
            // Without a detected change and without force, a non-empty JSON is still thrown away,
            // and the method falls through to return EMPTY_KEY_ONE.
            if (collected) return json.toString();
            if (force) return json.toString();
        } catch (Throwable t) {
            envReportRunning = false;
            Logger.error(t);
        }
        return EMPTY_KEY_ONE;
    }

    /**
     * The send time is stored and saveEnvReport is called even when buildEnvJson returned
     * EMPTY_KEY_ONE. Only unforced runs raise the attempt counter that collectIfDue checks against
     * its limit.
     */
    private static void runEnvCollect(Context context, ConfigStore idStore, boolean force, String sig) {
        try {
            String envJson = buildEnvJson(context, idStore, force, sig);
            Logger.log("" + envJson);
            long now = System.currentTimeMillis();
            idStore.setEnvReportTime(now);
            DfpUtils.saveEnvReport(context, EMPTY_KEY_ONE, envJson);
            if (!force) {
                idStore.setEnvReportCount(idStore.getEnvReportCount() + 1);
            }
        } catch (Throwable t) {
            Logger.error(t);
        }
    }

    /**
     * Unlike the env path, nothing is stored when the build returns an empty result. Every saved
     * report raises the count, forced day-boundary runs included, and the stored time only moves
     * forward after a successful build.
     */
    private static void runDeviceCollect(Context context, ConfigStore idStore, String sig, boolean force) {
        try {
            String deviceJson = buildDeviceJson(context, idStore, sig, force);
            Logger.log("" + deviceJson);
            if (!TextUtils.isEmpty(deviceJson)) {
                long now = System.currentTimeMillis();
                idStore.setDeviceReportTime(now);
                DfpUtils.saveDeviceReport(context, EMPTY_KEY_ONE, deviceJson);
                idStore.setDeviceReportCount(idStore.getDeviceReportCount() + 1);
            }
        } catch (Throwable t) {
            Logger.error(t);
        }
    }

    /**
     * Returns EMPTY_KEY_ONE for a null or empty list. Otherwise each element is followed by the
     * separator, and the last character of the joined text is dropped.
     */
    private static String joinList(List<String> list) {
        try {
            if (null != list && list.size() > 0) {
                StringBuffer buffer = new StringBuffer();
                for (String ele : list) {
                    buffer.append(ele).append("");
                }
                return buffer.substring(0, buffer.length() - 1);
            }
        } catch (Throwable t) {
            Logger.error(t);
        }

        return EMPTY_KEY_ONE;
    }
}
