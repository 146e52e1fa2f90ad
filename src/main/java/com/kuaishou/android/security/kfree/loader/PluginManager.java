/*
 * Finds, stages and loads native security plugins for an Android app, and caches the plugins and
 * the service objects they expose. init stores the context, the process role and an optional
 * library path, then builds a per-install directory under the app's private SGLib directory, named
 * from the APK's modification time in seconds. It also creates a cross-process file lock there and
 * reads a hot-update config that may point at a versioned libs directory. getPlugin and getService
 * go through the synchronized loadPlugin, which caches each plugin by id; loadFromApk reads an
 * archive's metadata, checks dependency and reverse-dependency version rules, builds a
 * DexClassLoader and calls the entry's onPluginLoaded. The main plugin's load result is kept and
 * handed to every plugin loaded after it, so the main plugin has to load first. init has to run
 * before any other call, because rootDir, config and fileLock are only set there.
 */
package com.kuaishou.android.security.kfree.loader;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.kuaishou.android.security.KSecurity;
import com.kuaishou.android.security.adapter.common.FileLocker;
import com.kuaishou.android.security.adapter.common.LaunchState;
import com.kuaishou.android.security.kfree.IPluginManager;
import com.kuaishou.android.security.kfree.Plugin;
import com.kuaishou.android.security.kfree.PluginLoadResult;
import com.kuaishou.android.security.kfree.core.CleanupTask;
import com.kuaishou.android.security.kfree.core.PluginEntry;
import com.kuaishou.android.security.ku.KSException;
import com.kuaishou.android.security.ku.PluginConfig;
import com.kuaishou.android.security.ku.PluginUtils;
import com.kuaishou.android.security.ku.ReportContext;
import com.kuaishou.android.security.ku.Reporter;
import com.kuaishou.android.security.ku.klog.KLog;
import com.kuaishou.android.security.mainplugin.SecurityGuardMainPlugin;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Holds all loader state for one app context; the static fields are shared by every instance in
 * the process.
 */
public class PluginManager implements IPluginManager {
    /**
     * Set by init, preferring the application context; used for app info, private directories and
     * the package manager.
     */
    public Context context = null;
    /**
     * Cache of loaded plugins keyed by id. Only loadPlugin writes it, and it runs under the
     * instance lock; checkDependencies and checkReverseDependencies read it to find versions and
     * reverse-dependency metadata.
     */
    private final HashMap<String, LoadedPlugin> plugins = new HashMap<>();
    // 插件的services
    HashMap<Class, Object> services = new HashMap<>();
    /**
     * Returned by the main plugin's onPluginLoaded and passed to each non-main plugin afterwards;
     * it stays null until the main plugin has loaded.
     */
    private PluginLoadResult loadResult;
    /**
     * Lock on lock.lock inside rootDir that serializes file changes between processes; it stays
     * null when getPluginDir throws during init.
     */
    FileLocker fileLock;
    /**
     * Becomes bit 0 of the init flag word that the main plugin receives.
     */
    private boolean verifyEnabled;
    /**
     * Stays null unless init gets a non-empty path. When set, it turns off the class-path lookup
     * and ensureExtracted, replaces nativeLibraryDir in findNativeLib, is appended to the class
     * loader's native search path and sets bit 2 of the init flag.
     */
    private String extraLibPath;
    private String packageName;
    /**
     * Parsed hot-update config; null when neither config file loads or initPaths failed before
     * reading it.
     */
    private PluginConfig config;
    /**
     * Decides whether readConfig promotes update.config to init.config, and becomes bit 1 of the
     * init flag.
     */
    private boolean inMainProcess;
    /**
     * Per-install directory SGLib/app_<seconds>; staged plugin files, the lock file and the config
     * files live here.
     */
    private File rootDir;
    /**
     * Set as a side effect of getPluginDir; its path is passed to the main plugin in loadFromApk.
     */
    private File sgLibDir;
    /**
     * Hot-update library directory; null unless the config names a version directory that exists
     * and the app is not a system app.
     */
    private File libsDir;
    /**
     * ABI directories in the order the APK is searched, so an armeabi entry wins over armeabi-v7a.
     */
    private static String[] abis = {"armeabi", "armeabi-v7a"};
    /**
     * Static, so it is shared across instances; extractPlugin sets it to the ABI whose entry it
     * found, and createClassLoader then adds "<apk>!/lib/<abi>" to the native search path.
     */
    private static String selectedAbi = null;
    /**
     * Cleared before the cleanup thread starts, so creating another new install directory later in
     * this process does not start a second cleanup.
     */
    private static volatile boolean cleanupPending = true;

    /**
     * Leaves every reference null and only verifyEnabled true; nothing works until init has set
     * the context and paths.
     */
    public PluginManager() {
        loadResult = null;
        fileLock = null;
        verifyEnabled = true;
        extraLibPath = null;
        packageName = null;
        config = null;
        inMainProcess = false;
        rootDir = null;
        sgLibDir = null;
        libsDir = null;
    }

    /**
     * A failure in initPaths is only logged, so later calls can meet a null rootDir, fileLock or
     * config.
     */
    public void init(Context context, String packageName, String extraLibPath, boolean verifyEnabled, Object... args) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.packageName = packageName;
        inMainProcess = LaunchState.isMainProcess(this.context);
        this.verifyEnabled = verifyEnabled;
        // An empty path counts as absent, which keeps extraLibPath null and every later null check
        // meaningful.
        if (extraLibPath != null && !extraLibPath.isEmpty()) {
            this.extraLibPath = extraLibPath;
        }
        try {
            initPaths();
        } catch (KSException e) {
            KLog.log("initPaths failed: " + e.getErrorCode());
        }
    }

    /**
     * Order matters: readConfig uses fileLock, and resolveLibFile uses both the config and
     * rootDir. When getPluginDir throws, none of the three is set.
     */
    private void initPaths() throws KSException {
        rootDir = getPluginDir(context);
        if (rootDir != null) {
            fileLock = new FileLocker(context, rootDir, "lock.lock");
            config = readConfig();
            libsDir = resolveLibFile(context, config);
        }
    }

    // 获取libs目录的路径
    private File resolveLibFile(Context context, PluginConfig config) {
        // Builds rootDir/libs/<updateVersion>/<updateName>; for example, version 3 and name "p"
        // give rootDir/libs/3/p. The path is returned only if it exists, and system apps never get
        // an update directory.
        File libsDir = null;
        boolean disableUpdate = PluginUtils.isSystemApp(context);
        if (!disableUpdate && config != null) {
            if (config.getUpdateVersion() != 0 && config.getUpdateName() != null && config.getUpdateName().length() > 0) {
                String libsDirPath = rootDir.getAbsolutePath() + File.separator + "libs" + File.separator + config.getUpdateVersion() + File.separator + config.getUpdateName();
                File file = new File(libsDirPath);
                if (file.exists()) {
                    libsDir = file;
                }
            }
        }
        return libsDir;
    }

    // 读取热更配置文件
    private PluginConfig readConfig() {
        // Only the main process promotes a pending update.config: under the lock it deletes
        // init.config and renames update.config into its place, so every later start and every
        // other process reads the new settings from init.config. Other processes only read
        // init.config, also under the lock. The result of the rename is not checked.
        PluginConfig config = null;
        File updateConfigFile = new File(rootDir, "update.config");
        File initConfigFile = new File(rootDir, "init.config");
        if (inMainProcess) {
            config = PluginConfig.load(updateConfigFile);
            if (config != null) {
                try {
                    fileLock.acquire();
                    initConfigFile.delete();
                    updateConfigFile.renameTo(initConfigFile);
                } finally {
                    fileLock.release();
                }
            } else {
                config = PluginConfig.load(initConfigFile);
            }
        } else {
            try {
                fileLock.acquire();
                config = PluginConfig.load(initConfigFile);
            } finally {
                fileLock.release();
            }
        }
        return config;
    }

    /**
     * Deletes children first, because File.delete fails on a non-empty directory. If list()
     * returns null, it only tries to delete the entry itself.
     */
    public void deleteRecursively(File f) {
        if (f.isDirectory()) {
            String[] files = f.list();
            if (files != null) {
                for (String child : files) {
                    deleteRecursively(new File(f, child));
                }
            }
        }
        f.delete();
    }

    /**
     * The source code becomes the first string argument; the two remaining numeric slots are
     * always sent as 0 and 0L.
     */
    private void reportError(int errorSource, int errorCode, String message, String extra1, String extra2, String extra3, String extra4) {
        Reporter.report(errorSource + "", errorCode, 0, ReportContext.current(), 0L, message, extra1, extra2, extra3, extra4);
    }

    /**
     * Runs CleanupTask on its own thread and never joins it, so plugin loading goes on while old
     * install directories are removed.
     */
    private void cleanOldFiles(final File sgLibDir, final String currentAppDirName) {
        new Thread(new CleanupTask(this, sgLibDir, currentAppDirName)).start();
    }

    // 获取app对应的插件目录, 位于 /data/data/packagename/app_SGLib/app_指纹/
    private File getPluginDir(Context context) throws KSException {
        if (context == null) {
            reportError(100038, 116, "", "", "", "", "");
            throw new KSException(116);
        }
        String timestamp = null;
        try {
            String apkPath;
            if (context != null) {
                apkPath = context.getApplicationInfo().sourceDir;
                if (apkPath != null) {
                    File apkFile = new File(apkPath);
                    if (apkFile.exists()) {
                        long apkLastModify = apkFile.lastModified();
                        timestamp = apkLastModify / 1000 + "";
                    }
                }
            }
        } catch (Exception e) {
            reportError(100038, 115, "", e + "", "", "", "");
            throw new KSException(e, 115);
        }
        // Reached without a report when sourceDir is null or the APK file does not exist.
        if (timestamp == null) {
            throw new KSException(115);
        }
        sgLibDir = context.getDir("SGLib", Context.MODE_PRIVATE);
        if (sgLibDir == null || !sgLibDir.exists()) {
            reportError(100038, 109, "", sgLibDir + "", "", "", "");
            throw new KSException(109);
        }
        String myAppDirName = "app_" + timestamp;
        File rootDir = new File(sgLibDir.getAbsolutePath(), myAppDirName);
        // Cleanup is started only when this directory had to be created, that is, on the first
        // start after the APK time changed.
        if (!rootDir.exists()) {
            rootDir.mkdirs();
            // fallback
            if (!rootDir.exists()) {
                rootDir.mkdirs();
            }
            if (cleanupPending) {
                cleanupPending = false;
                cleanOldFiles(sgLibDir, myAppDirName);
            }
        }
        if (!rootDir.exists()) {
            reportError(100038, 114, "", "", "", "", "");
            throw new KSException(114);
        }
        return rootDir;
    }

    /**
     * Returns true when the file itself resolves elsewhere: its canonical parent differs from its
     * parent's canonical path, or its canonical name differs from its name, as for a symlink in
     * rootDir pointing at a library file. If canonicalization throws, it reports and returns
     * false.
     */
    private boolean isNonCanonical(File file) {
        boolean result = false;
        try {
            String cleanParentFilePath = file.getParentFile().getCanonicalPath();
            String fileOriginalParentPath = file.getCanonicalFile().getParentFile().getCanonicalPath();
            if (!cleanParentFilePath.equals(fileOriginalParentPath)) {
                result = true;
            }
            if (!file.getName().equals(file.getCanonicalFile().getName())) {
                result = true;
            }
        } catch (Exception e) {
            reportError(100047, 0, e.toString(), file.getAbsolutePath(), "", "", "");
        }
        return result;
    }

    // attempt to extract the plugin from .apk file
    private File extractPlugin(String id, File rootDir) {
        File existingFile = null;
        File result = null;
        String srcApkFilePath = null;
        try {
            srcApkFilePath = context.getApplicationInfo().sourceDir;
        } catch (Exception e) {
        }
        if (srcApkFilePath != null) {
            String entryNameSuffix = "libkwsecurity" + id + "";
            try {
                KLog.log("Plugin not existed in the application library path, maybe installed in x86 phone, or the armeabi-v7a existed");
                // search the apk file for the so file
                ZipFile srcApkZipFile = new ZipFile(srcApkFilePath);
                try {
                    for (String abi : abis) {
                        String defaultEntryName = "lib" + File.separator + abi + File.separator + entryNameSuffix;
                        ZipEntry defaultEntry = srcApkZipFile.getEntry(defaultEntryName);
                        if (defaultEntry != null) {
                            KLog.log("Plugin existed  in " + defaultEntry.getName());
                            existingFile = new File(rootDir, "libkwsecurity" + id + "_" + defaultEntry.getTime() + ".zip");
                            // Recorded before extraction succeeds; createClassLoader later reads
                            // this static value.
                            selectedAbi = abi;
                            if (isNonCanonical(existingFile)) {
                                existingFile.delete();
                            }
                            if (!existingFile.exists()) {
                                boolean ok = PluginUtils.extractEntry(srcApkZipFile, defaultEntry, existingFile);
                                if (!ok) {
                                    KLog.log("Extract failed!!");
                                    srcApkZipFile.close();
                                    continue;
                                }
                            }
                            KLog.log("Extract success");
                            result = existingFile;
                            break;
                        }
                    }
                    srcApkZipFile.close();
                } catch (IOException e) {
                    KLog.log(String.format("getPluginFile throws exception%s", e.getMessage()));
                    srcApkZipFile.close();
                }
            } catch (IOException e) {
                KLog.log(String.format("getPluginFile throws exception", e.getMessage()));
            }
        }
        return result;
    }

    // look up the plugin library through the class loader
    private File findPluginOnClassPath(String id) {
        File result = null;
        if (extraLibPath != null) {
            return null;
        }
        String pluginLibName = "" + id + "";
        String pluginFilePath = PluginUtils.findLibrary(PluginManager.class.getClassLoader(), pluginLibName);
        if (pluginFilePath != null && pluginFilePath.length() > 0) {
            result = new File(pluginFilePath);
        }
        return result;
    }

    /**
     * Rejects null, an empty path and, for apps that are not system apps, any path under /system/;
     * any exception also counts as rejected.
     */
    private boolean isAllowedPath(File pluginFile) {
        if (pluginFile == null) {
            return false;
        }
        try {
            String path = pluginFile.getAbsolutePath();
            if (path != null && path.length() <= 0) {
                return false;
            }
            return PluginUtils.isSystemApp(context) || !path.startsWith("/system/");
        } catch (Exception e) {
        }
        return false;
    }

    // use the extra library path if given, otherwise the app's nativeLibraryDir
    private File findNativeLib(String id) {
        String nativeLibraryDir = extraLibPath;
        if (nativeLibraryDir == null) {
            try {
                nativeLibraryDir = context.getApplicationInfo().nativeLibraryDir;
            } catch (Exception e) {
            }
        }
        File result = null;
        if (nativeLibraryDir != null && nativeLibraryDir.length() > 0) {
            String pluginFilePath = nativeLibraryDir + File.separator + "libkwsecurity" + id + "";
            File pluginFileOnLibrary = new File(pluginFilePath);
            if (pluginFileOnLibrary.exists()) {
                result = pluginFileOnLibrary;
            }
        }
        return result;
    }

    /**
     * Comparing canonical paths resolves symlinks, so a link and its target count as the same; on
     * failure it logs, reports and returns false.
     */
    private boolean isSameFile(File fileA, File fileB) {
        boolean isSame = false;
        try {
            isSame = fileA.getCanonicalPath().equals(fileB.getCanonicalPath());
        } catch (Exception e) {
            KLog.log(String.format("", e.getMessage()));
            reportError(100046,0, e.toString(),fileA.getAbsolutePath(),fileB.getAbsolutePath(),"","");
        }
        return isSame;
    }

    /**
     * Reaches symlink through reflection. From Lollipop on, the static android.system.Os.symlink
     * is invoked with a null receiver; before that, the receiver is an instance read from a
     * Libcore field. Any exception is logged and gives false.
     */
    private boolean createSymlink(File sourceFile, File linkFile) {
        boolean success = false;
        try {
            Method symbolicLinkHandler;
            Object symlinkHandlerInstance = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Class libClass = Class.forName("android.system.Os");
                symbolicLinkHandler = libClass.getDeclaredMethod("symlink", String.class, String.class);
            } else {
                Class libClass = Class.forName("libcore.io.Libcore");
                Field libFieldInstance = libClass.getDeclaredField("");
                libFieldInstance.setAccessible(true);
                symlinkHandlerInstance = libFieldInstance.get(null);
                symbolicLinkHandler = symlinkHandlerInstance.getClass().getMethod("symlink", String.class, String.class);
            }
            symbolicLinkHandler.invoke(symlinkHandlerInstance, sourceFile.getAbsolutePath(), linkFile.getAbsolutePath());
            success = true;
        } catch (Exception e) {
            KLog.log(String.format("create symbolic link( " + linkFile.getAbsolutePath() + " -> " + sourceFile.getAbsolutePath() + " ) failed %s", e.getMessage()));
        }
        return success;
    }

    /**
     * Writes to "<link>.tmp" and renames it only after both channels closed cleanly and the temp
     * length equals the source length, so linkFile never holds a partial copy. Stale temp and
     * target files are deleted first, and an exception removes both.
     */
    private boolean copyFile(File sourceFile, File linkFile) {
        FileChannel srcChannel = null;
        FileChannel destChannel = null;
        if (sourceFile == null || linkFile == null) {
            return false;
        }
        final File tempfile = new File(linkFile.getAbsolutePath() + ".tmp");
        try {
            boolean srcChannelOk = false;
            boolean destChannelOk = false;
            if (tempfile.exists()) {
                tempfile.delete();
            }
            if (linkFile.exists()) {
                linkFile.delete();
            }
            srcChannel = new FileInputStream(sourceFile).getChannel();
            destChannel = new FileOutputStream(tempfile).getChannel();
            destChannel.transferFrom(srcChannel, 0, srcChannel.size());
            try {
                srcChannel.close();
                srcChannelOk = true;
            } catch (Exception e) {
                KLog.log(String.format("", e.getMessage()));
            }
            try {
                destChannel.close();
                destChannelOk = true;
            } catch (Exception e) {
                KLog.log(String.format("", e.getMessage()));
            }
            boolean success;
            if (srcChannelOk && destChannelOk && tempfile.exists() && tempfile.length() == sourceFile.length()) {
                success = tempfile.renameTo(linkFile);
            } else {
                tempfile.delete();
                success = false;
            }
            return success;
        } catch (Exception e) {
            KLog.log(String.format("", e.getMessage()));
            tempfile.delete();
            linkFile.delete();
            return false;
        } finally {
            if (srcChannel != null) {
                try {
                    srcChannel.close();
                } catch (Exception e) {
                    KLog.log(String.format("", e.getMessage()));
                    tempfile.delete();
                    linkFile.delete();
                }
            }
            if (destChannel != null) {
                try {
                    destChannel.close();
                } catch (Exception e) {
                    KLog.log(String.format("", e.getMessage()));
                    tempfile.delete();
                    linkFile.delete();
                }
            }
        }
    }

    /**
     * Candidates are tried in this order: the hot-update libs directory, a class-loader library
     * path (not under /system/ for apps that are not system apps), the native library directory,
     * then APK extraction when disableUpdate is true. A .zip result is used directly. Any other
     * file is symlinked, or copied if that fails, to a .zip named from id and the source's
     * modification time. The returned dir is the directory later used for optimized dex output.
     */
    private PluginFiles preparePluginFiles(String id, String name, boolean disableUpdate) throws KSException {
        File pluginDir = rootDir;
        PluginFiles pluginFiles = null;
        fileLock.acquire();
        try {

            File pluginFile = null;
            if (PluginUtils.preferApkPlugin(context) && disableUpdate) {
                pluginFile = extractPlugin(id, pluginDir);
            }
            // When libsDir is set, its result replaces any earlier pick, and the pick becomes null
            // if the file is missing there; pluginDir also moves to libsDir on a hit.
            if (libsDir != null) {
                pluginFile = new File(libsDir, "libkwsecurity" + id + "");
                if (pluginFile.exists()) {
                    pluginDir = libsDir;
                } else {
                    pluginFile = null;
                }
            }
            if (pluginFile == null) {
                pluginFile = findPluginOnClassPath(id);
                if (!isAllowedPath(pluginFile)) {
                    pluginFile = null;
                }
            }
            if (pluginFile == null) {
                pluginFile = findNativeLib(id);
            }
            if (pluginFile == null) {
                if (disableUpdate) {
                    pluginFile = extractPlugin(id, pluginDir);
                }
            }
            if (pluginFile != null) {
                if (pluginFile.getAbsolutePath().endsWith(".zip")) {
                    pluginFiles = new PluginFiles(pluginFile, pluginDir, null);
                } else {
                    File linkFile = new File(pluginDir, "libkwsecurity" + id + "_" + pluginFile.lastModified() + ".zip");
                    // A staged file that is a symlink to some other file is removed here.
                    if (linkFile.exists()) {
                        if (isNonCanonical(linkFile) && !isSameFile(linkFile, pluginFile)) {
                            linkFile.delete();
                        } else {
                            pluginFiles = new PluginFiles(linkFile, pluginDir, pluginFile);
                        }
                    }
                    // The staged name is deleted before linking, so each call recreates it from
                    // the current source file.
                    linkFile.delete();
                    KLog.log("Source plugin " + pluginFile.getAbsolutePath() + " existed, try to create symbolic link!");
                    if (createSymlink(pluginFile, linkFile)) {
                        pluginFiles = new PluginFiles(linkFile, pluginDir, pluginFile);
                        KLog.log("Symbolic link " + pluginFile.getAbsolutePath() + "" + linkFile.getAbsolutePath() + " create success");
                    } else {
                        KLog.log("Create symbolic link failed, we need to copy the source to the destination!");
                        if (copyFile(pluginFile, linkFile)) {
                            pluginFiles = new PluginFiles(linkFile, pluginDir, pluginFile);
                            KLog.log("copy plugin from " + pluginFile.getAbsolutePath() + "" + linkFile.getAbsolutePath() + " success!");
                        }
                    }

                }
                fileLock.release();
            }
        } finally {
            fileLock.release();
        }
        return pluginFiles;
    }

    /**
     * Synchronized, so concurrent getPlugin calls for one id create one instance. It is reentrant,
     * so loading from inside checkDependencies on the same thread works. A cached plugin is
     * returned without any version check.
     */
    protected synchronized Plugin loadPlugin(final String id, final String from, final boolean disableUpdate) throws KSException {
        Plugin plugin = plugins.get(id);
        if (plugin != null) {
            return plugin;
        }
        // load the plugin directly
        LoadedPlugin directLoaded = instantiatePlugin(id, null, context, from);
        if (directLoaded == null) {
            reportError(100044, 110, "", id, from , "zipfile:", "");
            throw new KSException(id, 111);
        }
        plugins.put(id, directLoaded);
        return directLoaded;
    }

    /**
     * Diagnostic text for reports: the path, "->canonical" when the file is a symlink, then
     * existence, size, access flags and disk space. Null or empty input gives "".
     */
    private String describeFile(String filepath) {
        String info = "";
        if (filepath != null && filepath.length() > 0) {
            File file = new File(filepath);
            StringBuilder builder = new StringBuilder();
            builder.append(filepath);
            if (isNonCanonical(file)) {
                builder.append("->");
                try {
                    builder.append(file.getCanonicalPath());
                } catch (Exception e) {
                }
            }
            builder.append('[');
            builder.append("exists:" + file.exists() + ",");
            builder.append("size:" + file.length() + ",");
            builder.append("canRead:" + file.canRead() + ",");
            builder.append("canWrite:" + file.canWrite() + ",");
            builder.append("totalSpace:" + file.getTotalSpace() + ",");
            builder.append("freeSpace:" + file.getFreeSpace() + ",");
            builder.append(']');
            info = builder.toString();
        }
        return info;
    }

    /**
     * Compares dot-separated parts as integers up to the shorter length and returns the sign of
     * the first argument against the second. For example, "1.10" against "1.9" gives 1, and "1.2"
     * against "1.2.5" gives 0 because extra parts are ignored. A non-numeric part throws
     * NumberFormatException.
     */
    private int compareVersion(String requiredVe, String currentVe) {
        String[] requiredVCells = requiredVe.split("\\.");
        String[] currentVCells = currentVe.split("\\.");
        int minLength = requiredVCells.length < currentVCells.length ? requiredVCells.length : currentVCells.length;
        for (int j = 0; j < minLength; j++) {
            int version1 = Integer.parseInt(requiredVCells[j]);
            int version2 = Integer.parseInt(currentVCells[j]);
            if (version1 > version2) {
                return 1;
            } else if (version1 < version2) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * Parses "name:version;name:version" and either returns true or throws; it never returns
     * false. Each name must meet its minimum version, taken from the load chain in from or from a
     * loaded or newly loaded plugin. With isDependencies true, a dependency that cannot be loaded
     * is skipped and version failures are not reported.
     */
    public boolean checkDependencies(final String dependencies, final String from, final boolean isDependencies) throws KSException {
        if (dependencies.trim().length() == 0) {
            return true;
        }
        String[] dependsPairs = dependencies.split(";");
        for (int i = 0; i < dependsPairs.length; i++) {
            String dependsPair = dependsPairs[i].trim();
            if (dependsPair.length() != 0) {
                // A pair like "a" or "a:1:2" does not split into exactly two parts and fails with
                // 199.
                String[] nameVersionPair = dependsPair.split(":");
                if (nameVersionPair.length != 2) {
                    reportError(100040, 199, "nameVersionPair.length != 2", dependsPair, from , "" + isDependencies, "" + i);
                    throw new KSException(199);
                }
                // first try find this plugin in from
                int indexFrom = from.indexOf(nameVersionPair[0]);
                // This is a plain substring match: for example, from "->main(2.1)" with the pair
                // "main:2.0" gives compareVersion("2.1","2.0") = 1 and passes, while "main:3.0"
                // gives -1 and throws 113. The version is read from the first parentheses after
                // the match.
                if (indexFrom >= 0) {
                    int indexLeftP = from.indexOf("(", indexFrom);
                    int indexRightP = from.indexOf(")", indexFrom);
                    if (indexLeftP < 0 || indexRightP < 0 || indexLeftP > indexRightP) {
                        reportError(100040, 199, "indexLeftP < 0 || indexRightP < 0 || indexLeftP > indexRightP", "" + indexLeftP, "" + indexRightP, "", "" + i);
                        throw new KSException(199);
                    }
                    String parentPluginVersion = from.substring(indexLeftP + 1, indexRightP);
                    int rst = compareVersion(parentPluginVersion, nameVersionPair[1]);
                    if (rst < 0) {
                        String errorMsg = "" + parentPluginVersion + "" + nameVersionPair[0] + " is not meet the requirement: " + nameVersionPair[1];
                        if (from.length() != 0) {
                            errorMsg = errorMsg + ", depended by: " + from;
                        }
                        if (!isDependencies) {
                            reportError(100040, 113, "versionCompare(parentPluginVersion, nameVersionPair[1]) < 0", parentPluginVersion, nameVersionPair[0], nameVersionPair[1], "" + i);
                        }
                        throw new KSException(errorMsg, 113);
                    }
                    continue;
                }
                // try load the depend plugin
                Plugin dependPlugin = plugins.get(nameVersionPair[0]);
                if (dependPlugin == null) {
                    Throwable loadError = null;
                    try {
                        dependPlugin = loadPlugin(nameVersionPair[0], from, !isDependencies);
                    } catch (Throwable throwable) {
                        loadError = throwable;
                    }
                    if (dependPlugin == null) {
                        if (isDependencies) {
                            continue;
                        }
                        // A KSException from the nested load is rethrown unchanged; any other
                        // throwable is reported and wrapped as 199.
                        if (loadError instanceof KSException) {
                            throw (KSException) loadError;
                        }
                        reportError(100040, 199, "throwable in loadPluginInner", "" + loadError, dependencies, from, "" + i);
                        throw new KSException(from, 199);
                    }
                }
                // The loaded plugin's version must be at least the required one, or 113 is thrown.
                int rst = compareVersion(dependPlugin.getVersion(), nameVersionPair[1]);
                if (rst < 0) {
                    String errorMsg = "version " + dependPlugin.getVersion() +"" + nameVersionPair[0] + " is not meet the requirement: " + nameVersionPair[1];
                    if (from.length() != 0) {
                        errorMsg += (", depended by: " + from);
                    }
                    if (!isDependencies) {
                        reportError(100040, 113, "versionCompare(dependPlugin.getVersion(), nameVersionPair[1]) < 0", dependPlugin.getVersion(), nameVersionPair[0], nameVersionPair[1], "" + i);
                    }
                    throw new KSException(errorMsg, 113);
                }
            }
        }
        return true;
    }

    /**
     * Each loaded plugin may list "id:minVersion" pairs under reversedependencies; a pair naming
     * this id, ignoring case, sets a minimum for the plugin being loaded. For example, a loaded
     * plugin listing "main:2.0" makes main 1.9 fail with 117. It returns true or throws.
     */
    private boolean checkReverseDependencies(String id, String version) throws KSException {
        for (Map.Entry<String, LoadedPlugin> entry : plugins.entrySet()) {
            // for each plugin, test <_id, version> fit its reversedependencies
            String _id = entry.getKey();
            LoadedPlugin _plugin = entry.getValue();
            String reverseDependencies = _plugin.getMetaData("reversedependencies");
            if (reverseDependencies == null) {
                continue;
            }
            String[] reverseDependencyPairs = reverseDependencies.split(";");
            for (int i = 0; i < reverseDependencyPairs.length; i++) {
                String reverseDependencyPair = reverseDependencyPairs[i].trim();
                if (reverseDependencyPair.length() == 0) {
                    continue;
                }
                String[] nameVersionPair = reverseDependencyPair.split(":");
                if (nameVersionPair.length != 2) {
                    reportError(100041, 199, "nameVersionPair.length != 2", id + "(" + version + ")", _id + "(" + _plugin.getVersion() + ")", describeFile(_plugin.getFilePath()), reverseDependencies);
                    throw new KSException(199);
                }
                if (nameVersionPair[0].equalsIgnoreCase(id)) {
                    if (compareVersion(version, nameVersionPair[1]) < 0) {
                        String errorMessge = "" + id + "(" + version + ") is not meet the reverse dependency of "
                                + _id + "(" + _plugin.getVersion() + "): " + nameVersionPair[0] + "(" + nameVersionPair[1] + ")";
                        reportError(100041, 117, errorMessge, PluginManager.class.getClassLoader().toString(), describeFile(_plugin.getFilePath()), reverseDependencies, "" + i);
                        throw new KSException(errorMessge, 117);
                    }
                }
            }
        }
        return true;
    }

    /**
     * Diagnostic listing for reports: each matching rootDir entry with its symlink flag and size.
     * Any throwable is swallowed, so a partial string can come back.
     */
    private String listPluginFiles() {
        StringBuilder builder = new StringBuilder();
        try {
            File pluginDir = rootDir;
            if (pluginDir == null || !pluginDir.exists() || !pluginDir.isDirectory()) {
                builder.append("not exists!");
            } else {
                builder.append("[");
                File[] files = pluginDir.listFiles();
                for (int i = 0; files != null && i < files.length; i++) {
                    File file = files[i];
                    if (file.getName().startsWith("libkwsecurity") && (file.getName().endsWith("zip") || file.getName().endsWith(""))) {
                        builder.append(file.getName());
                        builder.append('(');
                        builder.append(isNonCanonical(file) + " , ");
                        builder.append(file.length());
                        builder.append(')');
                        builder.append(" , ");
                    }
                }
                builder.append("]");
            }
        } catch (Throwable t) {
        }
        return builder.toString();
    }

    /**
     * Returns true early for system apps above KitKat, when extraLibPath is set, or when the entry
     * already sits next to classPathFile. Otherwise, under the lock, it reuses dst/entryName or
     * extracts the first matching ABI entry from src. An IOException is reported but still returns
     * true; the returns inside try still pass through finally, which releases the lock and closes
     * the zip.
     */
    private synchronized boolean ensureExtracted(String src, String dst, File classPathFile, String entryName) {

        if (PluginUtils.isSystemApp(context) && Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            return true;
        }

        if (extraLibPath != null) {
            return true;
        }

        if (classPathFile != null) {
            String pluginName = classPathFile.getParent() + File.separator + entryName;
            File plugin = new File(pluginName);
            if (plugin.exists()) {
                return true;
            }
        }
        fileLock.acquire();
        boolean result;
        ZipFile zipFile = null;
        File file = null;
        try {
            file = new File(dst, entryName);
            if (file.exists()) {
                result = true;
            } else {
                zipFile = new ZipFile(src);
                for (String abi : abis) {
                    String defaultEntryName = "" + File.separator + abi + File.separator + entryName;
                    ZipEntry defaultEntry = zipFile.getEntry(defaultEntryName);
                    if (defaultEntry != null) {
                        return PluginUtils.extractEntry(zipFile, defaultEntry, file);
                    }
                }
                return false;
            }
        } catch (IOException e) {
            reportError(100039, 107, e.toString(), listPluginFiles(), describeFile(src), file != null ? file.getAbsolutePath() : "", classPathFile != null ? describeFile(classPathFile.getAbsolutePath()) : "");
            KLog.log(String.format("", e.getMessage()));
            result = true;
        } finally {
            fileLock.release();
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {

                }
            }
        }
        return result;
    }

    /**
     * The native search path joins nativeLibraryDir, optimizedDirectory, extraLibPath if set, and
     * the APK's lib/<selectedAbi> if known. The parent is this class's loader, so plugin code
     * resolves host classes. DexClassLoader writes optimized output into optimizedDirectory, so
     * creation runs under the cross-process lock.
     */
    private DexClassLoader createClassLoader(String dexPath, String optimizedDirectory) {
        long startTime = System.currentTimeMillis();
        fileLock.acquire();
        String libraryPath = context.getApplicationInfo().nativeLibraryDir + File.pathSeparator + optimizedDirectory;
        if (extraLibPath != null) {
            libraryPath = libraryPath + File.pathSeparator + extraLibPath;
            KLog.log("add path to native classloader " + libraryPath);
        }
        if (selectedAbi != null) {
            libraryPath = libraryPath + File.pathSeparator + context.getApplicationInfo().sourceDir + "!/lib/" + selectedAbi;
        }
        DexClassLoader classLoader = new DexClassLoader(dexPath, optimizedDirectory, libraryPath, PluginManager.class.getClassLoader());
        fileLock.release();
        KLog.log("createDexClassLoader( " + dexPath + " ) used time: " + (System.currentTimeMillis() - startTime) + "");
        return classLoader;
    }

    /**
     * Loads with initialize set to true, so static initializers run now under this loader.
     * Failures are reported and give null, which the caller turns into 199.
     */
    private Class<?> loadClassFromLoader(ClassLoader classLoader, String className) {
        long startTime = System.currentTimeMillis();
        Class<?> SGMainPlugin = null;
        try {
            SGMainPlugin = Class.forName(className, true, classLoader);
        } catch (Throwable t) {
            reportError(100042, 199, "Class.forName failed", "" + t, className, classLoader.toString(), "");
        }
        KLog.log("    loadClassFromClassLoader( " + className + " ) used time: " + (System.currentTimeMillis() - startTime) + "");
        return SGMainPlugin;
    }

    /**
     * Every id gets a new instance of the same built-in entry class, wrapped with no file, loader
     * or package info. For the main id the flag word is bit 0 verify, bit 1 main process, bit 2
     * extra lib path, bit 3 system app and bit 4 debug build; verify on in the main process of a
     * release app that is not a system app gives 1|2 = 3. Other ids receive the stored loadResult.
     */
    private LoadedPlugin instantiatePlugin(String id, PluginFiles pluginFiles, Context applicationContext, String from) throws KSException {
        try {
            PluginEntry plugin = new SecurityGuardMainPlugin();
            LoadedPlugin clonedPlugin = new LoadedPlugin("", this, id, null, null, plugin);
            if (id.equalsIgnoreCase(getMainPluginId())) {
                int initFlag = 0;
                if (verifyEnabled) {
                    initFlag |= 1;
                }
                if (inMainProcess) {
                    initFlag |= (1 << 1);
                }
                if (extraLibPath != null && extraLibPath.length() > 0) {
                    initFlag |= (1 << 2);
                }
                if (PluginUtils.isSystemApp(context)) {
                    initFlag |= (1 << 3);
                }
                if (PluginUtils.isDebugBuild(context)) {
                    initFlag |= (1 << 4);
                }
                String extra = "";
                try {
                    extra = this.config != null ? this.config.getExtras().toString() : "";
                } catch (Exception e) {
                    extra = "";
                }
                loadResult = plugin.onPluginLoaded(applicationContext, null, clonedPlugin, "", initFlag, extra, "", packageName);
            } else {
                PluginLoadState.timestamp = 0;
                plugin.onPluginLoaded(applicationContext, loadResult, clonedPlugin, "");
            }
            return clonedPlugin;
        } catch (KSException exception) {
            // For error 103 it reports, then acquires and releases the lock, which waits out any
            // current holder before rethrowing.
            if (exception.getErrorCode() == 103) {
                reportError(100043, 103, "", exception.toString(), from + "->", "zipfile:", "");
                fileLock.acquire();
                fileLock.release();
            }
            throw exception;
        }
    }

    /**
     * Reads versionName and the dependencies, hasso, pluginclass and thirdpartyso metadata from
     * the archive at pluginFiles.file. It checks dependencies and then reverse dependencies,
     * extracts the plugin's armeabi-v7a library into rootDir when hasso is set, then loads
     * pluginclass through a new DexClassLoader and calls onPluginLoaded. The main plugin gets the
     * flag word built as in instantiatePlugin, plus the SGLib path.
     */
    private LoadedPlugin loadFromApk(String id, PluginFiles pluginFiles, Context applicationContext, String from) throws KSException {
        try {
            String sourcePath = pluginFiles.file.getAbsolutePath();
            String optimizedDirectory = pluginFiles.dir.getAbsolutePath();
            PackageInfo packageInfo = null;
            try {
                packageInfo = context.getPackageManager().getPackageArchiveInfo(sourcePath, PackageManager.GET_META_DATA | PackageManager.GET_SERVICES | PackageManager.GET_ACTIVITIES);
                reportError(100043, 199, "getPackageArchiveInfo failed", "", describeFile("" + pluginFiles.file.getAbsolutePath()), pluginFiles.source != null ? describeFile(pluginFiles.source.getAbsolutePath()) : "", from);
            } catch (Throwable throwable) {
                // An archive that cannot be parsed is deleted unless it is a symlink, so the next
                // staging writes a fresh copy instead of reusing it.
                reportError(100043, 199, "getPackageArchiveInfo failed", "" + throwable, describeFile("" + pluginFiles.file.getAbsolutePath()), pluginFiles.source != null ? describeFile(pluginFiles.source.getAbsolutePath()) : "", from);
                File destFile = new File(sourcePath);
                if (destFile.exists() && !isNonCanonical(destFile)) {
                    destFile.delete();
                }
            }
            if (packageInfo == null) {
                reportError(100043, 199, "packageInfo == null", id + "[" + from + "]", describeFile(pluginFiles.file.getAbsolutePath()), pluginFiles.source != null ? describeFile(pluginFiles.source.getAbsolutePath()) : "", listPluginFiles());
                throw new KSException(199);
            }
            String version = packageInfo.versionName;
            String depends = packageInfo.applicationInfo.metaData.getString("dependencies");
            Boolean containSOFile = packageInfo.applicationInfo.metaData.getBoolean("hasso", false);
            String pluginNameVersion = id + "(" + version + ")";
            // check dependencies
            if (!checkDependencies(depends, from + "->" + pluginNameVersion, false)) {
                reportError(100043, 199, "loadRequirements failed", depends, from + "->" + pluginNameVersion, "zipfile:" + describeFile(pluginFiles.file.getAbsolutePath()), "");
                throw new KSException(199);
            }
            try {
                checkReverseDependencies(id, version);
            } catch (KSException ksex) {
                reportError(100043, 199, "isMeetReverseDependencies failed", depends, from + "->" + pluginNameVersion, "zipfile:" + describeFile(pluginFiles.file.getAbsolutePath()), "");
                throw ksex;
            }
            String targetSOFilePath = "";
            String soname = "";
            // The library name and soname are built from id and version only when the archive
            // declares that it carries one.
            if (containSOFile) {
                targetSOFilePath = "" + id + "" + version + "-release.so";
                soname = "" + id + "" + version + "-release";
            }
            String pluginClassName = packageInfo.applicationInfo.metaData.getString("pluginclass");
            if (pluginClassName == null) {
                reportError(100043, 199, "miss pluginclass", depends, from + "->" + pluginNameVersion, "zipfile:" + describeFile(pluginFiles.file.getAbsolutePath()), "");
                throw new KSException(199);
            }
            pluginClassName = pluginClassName.trim();
            if (containSOFile) {
                try (ZipFile zipFile = new ZipFile(sourcePath)) {
                    ZipEntry zipEntry = zipFile.getEntry("lib" + File.separator + "armeabi-v7a" + File.separator + targetSOFilePath);
                    if (zipEntry != null) {
                        String ssoPath = rootDir + File.separator + targetSOFilePath;
                        File outFile = new File(ssoPath);
                        PluginUtils.extractEntry(zipFile, zipEntry, outFile);
                    } else {
                        // A missing library entry in an archive that declares one aborts with 999;
                        // an IOException while extracting is only printed.
                        throw new KSException(999);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            DexClassLoader loader = null;
            PluginEntry classInstance = null;
            LoadedPlugin plugin = null;
            try {
                loader = createClassLoader(sourcePath, optimizedDirectory);
                Class<?> filesPluginClazz = loadClassFromLoader(loader, pluginClassName);
                if (filesPluginClazz == null) {
                    KLog.log("load " + pluginClassName + " failed from plugin ");
                    reportError(100043, 199, "clazz == null", depends, from + "->" + pluginNameVersion, "zipfile:" + describeFile(pluginFiles.file.getAbsolutePath()), pluginClassName);
                    throw new KSException(199);
                }
                classInstance = (PluginEntry) filesPluginClazz.newInstance();
                plugin = new LoadedPlugin(sourcePath, this, id, loader, packageInfo, classInstance);
                if (!id.equalsIgnoreCase(getMainPluginId())) {
                    PluginLoadState.timestamp = 0;
                    classInstance.onPluginLoaded(applicationContext, loadResult, plugin, soname);
                } else {
                    int initFlag = 0;
                    if (verifyEnabled) {
                        initFlag |= 1;
                    }
                    if (inMainProcess) {
                        initFlag |= (1 << 1);
                    }
                    if (extraLibPath != null && extraLibPath.length() > 0) {
                        initFlag |= (1 << 2);
                    }
                    if (PluginUtils.isSystemApp(context)) {
                        initFlag |= (1 << 3);
                    }
                    if (PluginUtils.isDebugBuild(context)) {
                        initFlag |= (1 << 4);
                    }
                    String extra = "";
                    try {
                        extra = this.config != null ? this.config.getExtras().toString() : "";
                    } catch (Exception e) {
                    }
                    loadResult = classInstance.onPluginLoaded(applicationContext, null, plugin, soname, initFlag, extra, sgLibDir.getAbsolutePath(), packageName);
                }
                if (containSOFile) {
                    boolean isKSPlugin = Boolean.valueOf(packageInfo.applicationInfo.metaData.getBoolean("thirdpartyso", false));
                    if (!isKSPlugin) {
                        PluginUtils.findLibrary(loader, soname);
                        KSecurity.getKSSILOG().report("kwsecurity_custom_key_01", "invoke disable command [10102]");
                    }
                }
            } catch (KSException exception) {
                // delete the extracted so file
                if (exception.getErrorCode() == 103) {
                    String filePath = optimizedDirectory + File.separator + targetSOFilePath;
                    File destFile = new File(filePath);
                    reportError(100043, 103, "", exception.toString(), from + "->" + pluginNameVersion, "zipfile:" + describeFile(pluginFiles.file.getAbsolutePath()), describeFile(destFile.getAbsolutePath()));
                    fileLock.acquire();
                    if (destFile.exists()) {
                        destFile.delete();
                    }
                    fileLock.release();
                }
                throw exception;
            } catch (InstantiationException e) {
                KLog.log("", e.getMessage());
            } catch (IllegalAccessException e) {
                KLog.log("", e.getMessage());
            }
            PluginLoadState.timestamp = 0;
            return plugin;
        } finally {
            PluginLoadState.timestamp = 0;
        }
    }

    // 从注解中获取插件id
    private String getAnnotatedName(Class<?> clazz) {
        PluginId eu = clazz.getAnnotation(PluginId.class);
        if (eu == null) {
            return null;
        }
        return eu.value();
    }

    /**
     * Null until the main plugin has loaded.
     */
    @Override
    public PluginLoadResult getLoadResult() {
        return loadResult;
    }

    /**
     * Services are cached per interface class. The id comes from the config's default plugin id,
     * then the config's mapping for the class name, then the PluginId annotation, so a default id
     * overrides a per-class mapping. No id gives 150, no plugin gives 110 and a plugin without the
     * interface gives 112.
     */
    @Override
    public <T> T getService(Class<T> clazz) throws KSException {
        Object service = services.get(clazz);
        if (service != null) {
            return clazz.cast(service);
        }
        // get id from config first
        String id = null;
        PluginConfig commonConfig = config;
        if (commonConfig != null) {
            // try getPlugin id without class name
            id = commonConfig.getDefaultPluginId();
            if (id == null || id.length() == 0) {
                // try getPlugin id with class name
                id = commonConfig.getPluginId(clazz.getName());
            }
        }
        // getPlugin id from annotation
        if (id == null || id.length() == 0) {
            id = getAnnotatedName(clazz);
        }
        if (id == null || id.length() == 0) {
            throw new KSException(150);
        }
        // getPlugin
        Plugin plugin = getPlugin(id);
        if (plugin == null) {
            throw new KSException(110);
        }
        service = plugin.getInstance().getInterface(clazz);
        if (service == null) {
            reportError(100045, 112, "", clazz.getName(), id + "(" + plugin.getVersion() + ")", describeFile(plugin.getFilePath()), "");
            throw new KSException(112);
        }
        services.put(clazz, service);
        return clazz.cast(service);
    }

    /**
     * Loads with an empty load chain and disableUpdate set to true.
     */
    @Override
    public Plugin getPlugin(String id) throws KSException {
        return loadPlugin(id, "", true);
    }

    /**
     * Compared ignoring case, so only this id gets the flag word and stores loadResult.
     */
    @Override
    public String getMainPluginId() {
        return "main";
    }

    /**
     * file is the archive to load (an extracted .zip, a link or a copy), dir is the directory used
     * for optimized output and extracted libraries, and source is the original library behind a
     * link or copy, null when file is itself the .zip.
     */
    private static class PluginFiles {

        File file;
        File dir;
        File source;

        public PluginFiles(File file, File dir, File source) {
            this.file = file;
            this.dir = dir;
            this.source = source;
        }

    }
}
