// Stand-in for the device fingerprint's native library (JNI): the values are computed in Java from this device's
// settings and build, the ids are kept in the directory the caller names, and the library counts as loaded.
package com.kuaishou.dfp.env.jni;

import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Watermelon {
    public static volatile boolean sLibLoadFail = false;
    private static final long LOADED_AT = System.currentTimeMillis();
    private final Context context;

    private Watermelon(Context context) {
        this.context = context;
    }

    public static Watermelon getInstance(Context context) {
        return new Watermelon(context);
    }

    /** The device fingerprint id, computed once from the device and kept in dir. */
    public String ksdgt(String dir) throws Exception {
        return keep(new File(dir, "dfp"), "DFP" + hash("SHA-256", rdd()).substring(0, 40));
    }

    /** A temporary id for this install, kept in dir. */
    public String kxtmp(String dir) throws Exception {
        return keep(new File(dir, "tmp"), "TMP" + hash("SHA-256", UUID.randomUUID().toString()).substring(0, 40));
    }

    public String kskz() throws Exception {
        return hash("SHA-256", "key:" + rdd()).substring(0, 32);
    }

    public String ttkz() throws Exception {
        return hash("SHA-256", "ttkey:" + rdd()).substring(0, 32);
    }

    public String csys() throws Exception {
        return new JSONObject().put("brand", Build.BRAND).put("model", Build.MODEL).put("device", Build.DEVICE)
                .put("hardware", Build.HARDWARE).put("sdk", Build.VERSION.SDK_INT).put("release", Build.VERSION.RELEASE)
                .put("abis", String.join(",", Build.SUPPORTED_ABIS)).toString();
    }

    public String nn8(String input) throws Exception {
        return hash("MD5", input);
    }

    /** Digest of the values that tell this device apart. */
    public String rdd() throws Exception {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return hash("SHA-256", androidId + "|" + Build.FINGERPRINT + "|" + Build.BOARD + "|" + Build.HARDWARE + "|" + Build.MANUFACTURER);
    }

    public String mmcc() throws Exception {
        return hash("MD5", "cache:" + rdd() + ":" + context.getPackageName()).substring(0, 16);
    }

    /** A token of this process run. */
    public String crtt() throws Exception {
        return hash("SHA-256", Process.myPid() + ":" + LOADED_AT + ":" + rdd());
    }

    public String ndxp() throws Exception {
        return hash("SHA-256", "ndxp:" + context.getPackageName() + ":" + rdd());
    }

    /** mode 0/1: encrypt/decrypt (AES-GCM, random iv in front); 2/3: the same with AES-CBC and an iv from the key. */
    public byte[] ksec(byte[] data, byte[] key, int mode) throws Exception {
        byte[] aesKey = MessageDigest.getInstance("SHA-256").digest(key);
        SecretKeySpec spec = new SecretKeySpec(aesKey, "AES");
        if (mode >= 2) {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode == 2 ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, spec,
                    new IvParameterSpec(MessageDigest.getInstance("MD5").digest(aesKey)));
            return cipher.doFinal(data);
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        if (mode == 1) {
            cipher.init(Cipher.DECRYPT_MODE, spec, new GCMParameterSpec(128, data, 0, 12));
            return cipher.doFinal(data, 12, data.length - 12);
        }
        byte[] iv = new byte[12];
        new java.security.SecureRandom().nextBytes(iv);
        cipher.init(Cipher.ENCRYPT_MODE, spec, new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(data);
        byte[] out = Arrays.copyOf(iv, 12 + sealed.length);
        System.arraycopy(sealed, 0, out, 12, sealed.length);
        return out;
    }

    private static String keep(File file, String fresh) throws Exception {
        if (file.isFile()) {
            String kept = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            if (!kept.isEmpty()) {
                return kept;
            }
        }
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), fresh.getBytes(StandardCharsets.UTF_8));
        return fresh;
    }

    private static String hash(String algorithm, String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
