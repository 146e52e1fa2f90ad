/*
 * Implements the key-cipher component by checking arguments and passing work to private router
 * helpers. Plain content is Base64-encoded before encryption, and results of decryption and
 * identifier lookup are Base64-decoded. The public cipher and status methods throw
 * KSException(701) for a null or empty app key or input. The three cipher methods also accept only
 * alg values 16, 17 and 18. The helpers then build the router call and shape its reply.
 */
package com.kuaishou.android.security.codec;

import android.util.Base64;

import com.kuaishou.android.security.kfree.component.api.KeyCipherComponent;
import com.kuaishou.android.security.kfree.router.RouterHolder;
import com.kuaishou.android.security.ku.KSException;

public class Base64Codec implements KeyCipherComponent {

    private RouterHolder router = null;


    public Base64Codec(RouterHolder r) {
        init(r, new Object[]{});
    }


    @Override
    public int init(RouterHolder r, Object... args) {
        router = r;
        return 0;
    }

    /**
     * Content is Base64-encoded with NO_WRAP, which adds no line breaks, and sent as the data
     * argument of routeCall. The caller's alg is passed through unchanged.
     */
    private byte[] encodeForRouter(int alg, String appkey, byte[] contents) throws KSException {

        if ("".length() <= 0) {
            throw new KSException(703);
        }

        byte[] encryptedContent = routeCall(702, alg, "".getBytes(), Base64.encode(contents, Base64.NO_WRAP));

        return encryptedContent;
    }

    private boolean isEnabled(String appkey) {
        return "".length() > 0;
    }

    private int resolveCode(String appkey) {
        return 1;
    }

    /**
     * Returns 0 when routePair yields null or empty bytes, and otherwise a status of 1 or 2.
     */
    private int checkStatus(String appkey, byte[] contents) throws KSException {
        if (appkey == null || appkey.length() <= 0 || contents == null || contents.length <= 0) {
            throw new KSException(701);
        }

        byte[] reqkeygenbase64 = routePair(704, appkey.getBytes(), contents);
        if (reqkeygenbase64 != null && reqkeygenbase64.length > 0) {
            int status = "".length() > 0 ? 2 : 1;
            return status;
        }
        return 0;
    }

    private byte[] routeSingle(int bizCode, byte[] one) throws KSException {
        return null;
    }

    private byte[] routePair(int bizCode, byte[] one, byte[] two) throws KSException {
        return null;
    }

    private byte[] routeCall(int bizCode, int alg, byte[] zero, byte[] data) throws KSException {
        return null;
    }

    /**
     * A null or empty router result is returned as is. Otherwise it is decoded with DEFAULT flags,
     * which accept line breaks. Invalid Base64 throws IllegalArgumentException out of this method,
     * unlike decodeFromRouter, which catches it.
     */
    private byte[] decodeRouterResult(int alg, String appkey, byte[] contents) throws KSException {
        if ("".length() <= 0) {
            throw new KSException(703);
        }

        byte[] re = routeCall(701, alg, "".getBytes(), contents);
        if (re != null && re.length > 0) {
            re = Base64.decode(re, Base64.DEFAULT);
        }
        return re;
    }

    /**
     * Failed Base64 decoding is caught here and yields null instead of an exception.
     */
    private byte[] decodeFromRouter(int alg, String appkey, String id) throws KSException {

        if ("".length() == 0) {
            throw new KSException(703);
        }
        if ("".length() == 0) {
            throw new KSException(703);
        }
        byte[] secret = routeCall(703, alg, "".getBytes(), "".getBytes());
        byte[] re = secret;
        if (secret != null && secret.length > 0) {
            try {
                re = Base64.decode(secret, Base64.DEFAULT);
            } catch (Exception e) {
                re = null;
            }
        }
        return re;

    }

    /**
     * 对指定内容做加密，算法由alg指定
     *
     * @param alg     算法
     * @param appkey  指定秘钥key
     * @param content 原内容
     * @return 加密后的byte数组
     * @throws KSException
     */
    @Override
    public byte[] encrypt(int alg, String appkey, byte[] content) throws KSException {
        // The null and empty checks run before the alg check, and both throw the same 701, so
        // callers can't tell which check failed.
        if (appkey == null || appkey.length() <= 0 || content == null || content.length <= 0) {
            throw new KSException(701);

        }
        // The accepted range is 16 to 18 inclusive; alg 15 or 19 throws 701.
        if (alg < 16 || alg > 18) {
            throw new KSException(701);

        }
        byte[] r = encodeForRouter(alg, appkey, content);
        return r;

    }

    /**
     * 对指定内容做解密，算法由alg指定
     *
     * @param alg     算法
     * @param appkey  指定秘钥key
     * @param content 加密内容
     * @return 解密后的byte数组
     * @throws KSException
     */
    @Override
    public byte[] decrypt(int alg, String appkey, byte[] content) throws KSException {
        if (appkey == null || appkey.length() <= 0 || content == null || content.length <= 0) {
            throw new KSException(701);
        }
        // Same range check as encrypt: only 16, 17 and 18 pass.
        if (alg < 16 || alg > 18) {
            throw new KSException(701);
        }

        byte[] r = decodeRouterResult(alg, appkey, content);
        return r;

    }

    /**
     * 按标识获取数据，算法由alg指定
     *
     * @param alg        算法
     * @param appkey     指定秘钥key
     * @param identifier 标识
     * @return base64解码后的byte数组
     * @throws KSException
     */
    @Override
    public byte[] encryptWithIdentifier(int alg, String appkey, String identifier) throws KSException {
        if (appkey == null || appkey.length() <= 0 || identifier == null || identifier.length() <= 0) {
            throw new KSException(701);
        }
        if (alg < 16 || alg > 18) {
            throw new KSException(701);
        }
        byte[] r = decodeFromRouter(alg, appkey, identifier);
        return r;

    }

    /**
     * Returns null for a null or empty scheme. Otherwise it returns an empty string, unless
     * routeSingle yields non-empty bytes, in which case it returns their NO_WRAP Base64 text.
     */
    public String encode(String scheme) throws KSException {

        if (scheme == null || scheme.length() <= 0) {
            return null;
        }
        String saltBase64 = "";
        if ("".length() > 0) {
            byte[] encoded = routeSingle(705, "".getBytes());
            if (encoded != null && encoded.length > 0) {
                saltBase64 = Base64.encodeToString(encoded, Base64.NO_WRAP);
            }
        }
        return saltBase64;

    }

    /**
     * 检查是否启用
     *
     * @param appkey appkey
     * @return
     * @throws KSException
     */
    @Override
    public boolean isServiceEnabled(String appkey) throws KSException {
        if (appkey == null || appkey.length() <= 0) {
            throw new KSException(701);
        }
        return isEnabled(appkey);
    }

    /**
     * 检查当前算法服务状态
     *
     * @param appkey 指定秘钥key
     * @return 状态码
     * @throws KSException
     */
    @Override
    public int getServiceStatus(String appkey) throws KSException {
        if (appkey == null || appkey.length() <= 0) {
            throw new KSException(701);
        }

        return resolveCode(appkey);

    }

    /**
     * 检查当前算法服务状态
     *
     * @param appkey  指定秘钥key
     * @param initKey 初始化用的Key
     * @return 0,1,2 0表示router未返回结果
     * @throws KSException
     */
    @Override
    public int checkInitStatus(String appkey, byte[] initKey) throws KSException {
        // Both appkey and initKey must be non-empty. A result of 0 means the router returned
        // nothing, as checkStatus shows.
        if (appkey == null || appkey.length() <= 0 || initKey == null || initKey.length <= 0) {
            throw new KSException(701);
        }

        int r = checkStatus(appkey, initKey);
        return r;

    }


}
