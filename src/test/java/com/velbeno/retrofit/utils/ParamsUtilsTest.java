/*
 * Checks ParamsUtils.obtainParams. It lets a RetrofitConfig.Params add common URL and body params,
 * hands both maps and a client salt to processSignature, then rearranges the maps by request
 * method. The params helper records what it is asked to sign in the test's fields and adds a sig
 * param. A GET has its body moved into the URL and a POST keeps its body. getParamList merges two
 * maps into sorted key=value strings.
 */
package com.velbeno.retrofit.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velbeno.retrofit.RetrofitConfig;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;
import org.junit.Test;

public class ParamsUtilsTest {
  private final Map<String, String> signedUrl = new HashMap<>();
  private final Map<String, String> signedBody = new HashMap<>();
  private String signedSalt;

  /** Adds common params (one null, a salt in the URL or the body) and records what it is asked to sign. */
  private RetrofitConfig.Params params(boolean saltInUrl) {
    return new RetrofitConfig.Params() {
      @Override
      public void processUrlParams(Map<String, String> urlParams) {
        urlParams.put("did", "d1");
        // A null value, which the signed URL map shows was turned into an empty string before
        // signing.
        urlParams.put("empty", null);
        if (saltInUrl) {
          urlParams.put(NetworkDefine.PARAM_TOKEN_CLIENT_SALT, "url-salt");
        }
      }

      @Override
      public void processBodyParams(Map<String, String> bodyParams) {
        bodyParams.put(NetworkDefine.PARAM_TOKEN_CLIENT_SALT, "body-salt");
      }

      @Override
      public void processSignature(Request request, Map<String, String> urlParams,
          Map<String, String> bodyParams, String clientSalt) {
        signedUrl.putAll(urlParams);
        signedBody.putAll(bodyParams);
        signedSalt = clientSalt;
        // sig is added after the maps were copied, so it shows up only in the caller's URL map and
        // not in signedUrl.
        urlParams.put("sig", "signed");
      }

      @Override
      public void processCookieMap(Map<String, String> cookieMap) {
      }
    };
  }

  @Test
  public void getSignsWithoutTheSaltThenMovesTheBodyIntoTheUrl() {
    Map<String, String> url = new HashMap<>(Map.of("q", "1"));
    Map<String, String> body = new HashMap<>(Map.of("phone", "138"));
    // A request built without a body is a GET.
    ParamsUtils.obtainParams(new Request.Builder().url("http://h/p").build(), params(true), url, body);

    assertEquals("url-salt", signedSalt);
    // The null value was signed as an empty string, and the salt the URL carried is not among the
    // signed URL params.
    assertEquals(Map.of("q", "1", "did", "d1", "empty", ""), signedUrl);
    // the URL's salt wins and the body's is left to be signed
    assertEquals(Map.of("phone", "138", NetworkDefine.PARAM_TOKEN_CLIENT_SALT, "body-salt"), signedBody);
    assertEquals("signed", url.get("sig"));
    // After signing, the body's phone moved into the URL and the body map was emptied.
    assertEquals("138", url.get("phone"));
    assertTrue(body.isEmpty());
  }

  @Test
  public void postTakesTheBodySaltAndKeepsItsBody() {
    Map<String, String> url = new HashMap<>();
    Map<String, String> body = new HashMap<>(Map.of("phone", "138"));
    Request post = new Request.Builder().url("http://h/p").post(new FormBody.Builder().build()).build();
    ParamsUtils.obtainParams(post, params(false), url, body);

    assertEquals("body-salt", signedSalt);
    assertNull(url.get("phone"));
    assertEquals(Map.of("phone", "138"), body);
    // Both maps go into one list sorted as strings. A key present in both, like b, appears once
    // per value, and "b=" sorts before "b=2".
    assertEquals(Arrays.asList("b=", "b=2", "c=1"),
        ParamsUtils.getParamList(Map.of("c", "1", "b", "2"), new HashMap<>(Map.of("b", ""))));
  }
}
