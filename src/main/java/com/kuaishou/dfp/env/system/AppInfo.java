/*
 * Holds data about one installed package. The three-argument constructor copies the APK path,
 * system flag, version fields and application flags from a PackageInfo. Other methods derive
 * values on demand: signing certificate fields and a digest of its public key, SMS permission,
 * first install time, stopped state, APK hashes and a string of permission bits. Context is needed
 * only by loadCertificate, and the no-argument constructor leaves context and packageInfo null.
 * The public fields are written by these methods and can also be set by callers.
 */
package com.kuaishou.dfp.env.system;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Base64;

import com.kuaishou.dfp.common.log.Logger2;
import com.kuaishou.dfp.common.DfpHelper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

public class AppInfo {
    /**
     * Null when sourceDir is null or the APK exceeds 100 MB; the hash methods then receive a null
     * file.
     */
    public File apkFile;
    private Context context;
    public boolean flagged;
    public String packageName;
    private PackageInfo packageInfo;
    public String label;
    public String versionName;
    public int versionCode;

    public String sourceDir;//apk路径
    public int systemFlag;//是否系统应用1是0否
    private int appFlags = 0;
    public String publicKey;
    public String certSubject;
    public String certNotBefore;
    public String certNotAfter;
    public String certHash;
    public long firstInstallTime;
    public int riskLevel = 0;
    public boolean withVersionName = true;
    public int extraState = 0;
    /**
     * Seven ints that getBitsString writes out as decimals, e.g. {1,0,0,1,0,0,0} gives "1001000";
     * nothing in this class sets them.
     */
    public int[] permissionBits = new int[7];

    /**
     * Parses the first signature from PackageManager (GET_SIGNATURES) as X.509 and fills the
     * validity dates and subject. Any failure, such as an unknown package, null context or no
     * signatures, is logged; fields set before the failure keep their new values and the rest are
     * left unchanged.
     */
    public void loadCertificate(final Boolean refresh) {
        try {
            X509Certificate cert =
                    (X509Certificate) CertificateFactory
                            .getInstance("X.509").generateCertificate(
                                    new ByteArrayInputStream(context.getPackageManager()
                                            .getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                                            .signatures[0].toByteArray()));
            certNotBefore = cert.getNotBefore().toString();
            certNotAfter = cert.getNotAfter().toString();
            certSubject = cert.getSubjectDN().toString();
            byte[] publicKeyBytes = cert.getPublicKey().getEncoded();
            if (publicKeyBytes != null) {
                // Base64.DEFAULT inserts line breaks, which are stripped so the digest input is
                // one unbroken line.
                publicKey = DfpHelper.digest(Base64.encodeToString(publicKeyBytes, Base64.DEFAULT)
                        .replace("\n", "")
                        .replace("\r", "").getBytes());
            }
        } catch (Throwable throwable) {
            Logger2.logThrowable(throwable);
        }
    }

    public AppInfo() {

    }

    public AppInfo(final PackageInfo packageInfo, final Context context, final boolean getVersionNameFlag) {
        this.packageName = packageInfo.packageName;
        this.context = context;
        // Must be set before loadPackageInfo, which reads it to decide whether versionName is
        // copied.
        this.withVersionName = getVersionNameFlag;
        loadPackageInfo(packageInfo);
    }


    private void loadPackageInfo(PackageInfo pInfo) {
        packageInfo = pInfo;
        sourceDir = packageInfo.applicationInfo.sourceDir;
        apkFile = (sourceDir != null) ? new File(sourceDir) : null;
        // APKs larger than 100 MB are not hashed
        if (apkFile != null && apkFile.length() > 100 * 1024 * 1024) {
            apkFile = null;
        }
        appFlags = packageInfo.applicationInfo.flags;
        // systemFlag becomes 1 for both preinstalled and updated system apps.
        if ((appFlags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
                || (appFlags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) {
            systemFlag = 1;
        } else {
            systemFlag = 0;
        }
        versionCode = packageInfo.versionCode;
        if (withVersionName) {
            versionName = packageInfo.versionName;
        }
    }


    /**
     * Returns "1" only when READ_SMS is among the requested permissions by exact name; "0" when
     * packageInfo is null or no permissions are requested.
     */
    public String hasSmsPermission() {
        String hasSmsPmsFlag = "0";
        if (packageInfo != null) {
            String[] permissions = packageInfo.requestedPermissions;
            if (permissions != null) {
                List<String> permissionList = Arrays.asList(permissions);
                if (permissionList.contains("android.permission.READ_SMS")) {
                    hasSmsPmsFlag = "1";
                }
            }
        }
        return hasSmsPmsFlag;
    }

    @SuppressLint({"NewApi"})
    public void setFirstInstallTime(final PackageInfo packageInfo) {
        try {
            if (packageInfo == null) {
                firstInstallTime = 0L;
            } else if (Build.VERSION.SDK_INT >= 9) {
                this.firstInstallTime = packageInfo.firstInstallTime;
            } else {
                this.firstInstallTime = 0L;
            }
        } catch (Throwable t) {
            Logger2.logThrowable(t);
        }
    }

    /**
     * Reads FLAG_STOPPED from the flags captured at construction; an instance built with the
     * no-argument constructor has flags 0 and so returns 0.
     */
    public int getStatusFlag() {
        if ((appFlags & ApplicationInfo.FLAG_STOPPED) == 0) {
            return 0;
        }
        return 1;
    }

    /**
     * Returns null on any failure without logging, whereas getApkSha1 logs and returns "".
     */
    public String getApkMd5() {
        String md5 = null;
        try {
            md5 = DfpHelper.hashFile(apkFile, "MD5");
        } catch (Throwable t) {
        }
        return md5;
    }

    public String getBitsString() {
        try {
            StringBuilder bv = new StringBuilder();

            for (int i = 0; i < permissionBits.length; i++) {
                bv.append(permissionBits[i] + "");
            }
            return bv.toString();
        } catch (Throwable t) {
            Logger2.logThrowable(t);
        }
        return "";
    }

    public String getApkSha1() {
        String sha1 = "";
        try {
            sha1 = DfpHelper.hashFile(apkFile, "SHA-1");
        } catch (Throwable t) {
            Logger2.logThrowable(t);
        }
        return sha1;
    }
}
