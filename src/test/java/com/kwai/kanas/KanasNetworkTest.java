package com.kwai.kanas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kwai.kanas.network.NetworkTimingInterceptor;
import com.kwai.kanas.services.RetryHelper;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class KanasNetworkTest {

  @Test
  public void timingInterceptorTagsTheRequestOfALocalCall() throws Exception {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      exchange.sendResponseHeaders(200, 2);
      exchange.getResponseBody().write("ok".getBytes());
      exchange.close();
    });
    server.start();
    try {
      OkHttpClient client = new OkHttpClient.Builder()
          .addInterceptor(new NetworkTimingInterceptor()).build();
      Request request = new Request.Builder()
          .url("http://localhost:" + server.getAddress().getPort() + "/log").build();
      try (Response response = client.newCall(request).execute()) {
        assertEquals("ok", response.body().string());
        Map<?, ?> tags = (Map<?, ?>) response.request().tag();
        for (String key : new String[]{NetworkTimingInterceptor.DNS_START_KEY,
            NetworkTimingInterceptor.DNS_COST_KEY, NetworkTimingInterceptor.CONNECT_START_KEY,
            NetworkTimingInterceptor.CONNECT_COST_KEY, NetworkTimingInterceptor.REQUEST_START_KEY,
            NetworkTimingInterceptor.REQUEST_COST_KEY, NetworkTimingInterceptor.RESPONSE_START_KEY}) {
          assertTrue(key, tags.get(key) instanceof Long);
        }
      }
    } finally {
      server.stop(0);
    }
  }

  @Test
  public void retryHelperRetriesThenGivesUpWithTheCause() throws Exception {
    AtomicInteger calls = new AtomicInteger();
    TestObserver<Integer> recovered = Observable.fromCallable(() -> {
      if (calls.incrementAndGet() < 3) {
        throw new IOException("down");
      }
      return calls.get();
    }).retryWhen(RetryHelper.retryWithBackoff(3, 1, 2, TimeUnit.MILLISECONDS)).test();
    recovered.await(5, TimeUnit.SECONDS);
    recovered.assertValue(3);

    IOException failure = new IOException("always down");
    TestObserver<Object> failed = Observable.error(failure)
        .retryWhen(RetryHelper.retryWithBackoff(2, 1, 2, TimeUnit.MILLISECONDS)).test();
    failed.await(5, TimeUnit.SECONDS);
    failed.assertError(e -> e.getCause() == failure);
  }
}
