// Stand-in for the security SDK's native router (the JNI doCommand of the main plugin's library): it carries out the
// components' commands in Java. Each answer is computed from the command's input and app key; nothing is canned.
package com.kuaishou.android.security.kfree.router;

import android.util.Log;

import com.kuaishou.android.security.ku.KSException;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class NativeRouter {
    private static final int IV_LENGTH = 12;
    private static final int PRIVATE_KEY_LENGTH = 33;
    private final SecureRandom random = new SecureRandom();

    /**
     * args: input, app key, direction flag, mode, context, toast flag, extra param[, private key]. A reply that cannot
     * be decrypted is null (logged when the toast flag is set); malformed arguments throw KSException 701.
     */
    public Object doCommand(int command, Object... args) throws KSException {
        try {
            Boolean showToast = (Boolean) args[5];
            Object reply = run(command, args);
            if (reply == null && Boolean.TRUE.equals(showToast)) {
                Log.w("NativeRouter", "command " + command + " failed");
            }
            return reply;
        } catch (RuntimeException | GeneralSecurityException e) {
            throw new KSException(e, 701);
        }
    }

    private Object run(int command, Object... args) throws GeneralSecurityException {
        switch (command) {
            case 10400:
                // The keys come from this stub's own derivation, which is SHA-256 over the use,
                // the app key's length and the app key, so anything it seals or signs follows this
                // stub's scheme and not the native library's secrets.
                return seal(key("safe", (String) args[1]), (byte[]) args[0]);
            case 10406:
                if (((Integer) args[2]) == 1) {
                    return seal(key("unsafe", (String) args[1]), (byte[]) args[0]);
                }
                return open(key(Boolean.TRUE.equals(args[3]) ? "safe" : "unsafe", (String) args[1]), (byte[]) args[0]);
            case 10414:
                if (((Integer) args[2]) == 1) {
                    byte[] privateKey = new byte[PRIVATE_KEY_LENGTH];
                    random.nextBytes(privateKey);
                    byte[] sealed = seal(sha256(privateKey), (byte[]) args[0]);
                    byte[] reply = Arrays.copyOf(privateKey, PRIVATE_KEY_LENGTH + sealed.length);
                    System.arraycopy(sealed, 0, reply, PRIVATE_KEY_LENGTH, sealed.length);
                    return reply;
                }
                return open(sha256((byte[]) args[7]), (byte[]) args[0]);
            case 10405:
                return hmac("sign", (String) args[1], ((String[]) args[0])[0]);
            case 10413:
                return hmac("value", (String) args[1], ((String[]) args[0])[0]);
            default:
                // 10411 (resource fetch) included: the SDK's hidden strings are not decoded here, the fetch fails
                return null;
        }
    }

    private byte[] seal(byte[] key, byte[] plain) throws GeneralSecurityException {
        byte[] iv = new byte[IV_LENGTH];
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(plain);
        byte[] out = Arrays.copyOf(iv, IV_LENGTH + sealed.length);
        System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
        return out;
    }

    private byte[] open(byte[] key, byte[] sealed) throws GeneralSecurityException {
        if (sealed.length <= IV_LENGTH) {
            return null;
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, sealed, 0, IV_LENGTH));
        try {
            return cipher.doFinal(sealed, IV_LENGTH, sealed.length - IV_LENGTH);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    private static byte[] key(String use, String appKey) throws GeneralSecurityException {
        return sha256((use + ":" + appKey.length() + ":" + appKey).getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] sha256(byte[] data) throws GeneralSecurityException {
        return MessageDigest.getInstance("SHA-256").digest(data);
    }

    private static String hmac(String use, String appKey, String input) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key(use, appKey), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(input.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
