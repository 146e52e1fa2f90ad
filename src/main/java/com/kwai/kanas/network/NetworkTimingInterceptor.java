/*
 * Measures DNS, connect and request timing of an OkHttp call and attaches the numbers as tags on
 * the returned response's request. When it runs, it splices four helper interceptors into the
 * chain's own interceptor list: one after the retry interceptor, one on each side of the connect
 * interceptor, and one before the call-server interceptor. Those helpers then run later in the
 * same proceed call. Each helper records a SystemClock.elapsedRealtime timestamp in a field, and
 * DNS time comes from a TimedDns swapped into the call's Address. After the chain returns, the
 * recorded fields become start and cost tags in milliseconds.
 */
package com.kwai.kanas.network;

import android.os.SystemClock;

import com.kwai.middleware.azeroth.network.RequestTagUtil;
import com.kwai.middleware.azeroth.utils.JavaCalls;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Address;
import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.ConnectInterceptor;
import okhttp3.internal.http.CallServerInterceptor;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.internal.http.RetryAndFollowUpInterceptor;

@Deprecated
public class NetworkTimingInterceptor implements Interceptor {

  public static final String DNS_START_KEY = "dns-time-start";
  public static final String DNS_COST_KEY = "dns-time-cost";
  public static final String CONNECT_START_KEY = "connect-time-start";
  public static final String CONNECT_COST_KEY = "connect-time-cost";
  public static final String REQUEST_START_KEY = "request-time-start";
  public static final String REQUEST_COST_KEY = "request-time-cost";
  public static final String RESPONSE_START_KEY = "response-time-start";

  @Override
  public Response intercept(Chain chain) throws IOException {
    // The list is read from the chain by field name and edited in place; a null result ends the
    // call with a RuntimeException before any request is sent.
    List<Interceptor> interceptors = JavaCalls.getField(chain, "interceptors");

    if (interceptors == null) {
      throw new RuntimeException("bug!");
    }

    DnsInterceptor dnsInterceptor = new DnsInterceptor();
    ConnectStartInterceptor connectStartInterceptor = new ConnectStartInterceptor();
    ConnectEndInterceptor connectEndInterceptor = new ConnectEndInterceptor();
    RequestStartInterceptor requestStartInterceptor = new RequestStartInterceptor();

    // Each search starts over because every insertion shifts the indices of later entries. Only
    // the first matching instance is used; if none is found, that helper is not inserted and its
    // fields keep their defaults.
    int position = -1;
    for (int i = 0; i < interceptors.size(); i++) {
      if (interceptors.get(i) instanceof RetryAndFollowUpInterceptor) {
        position = i;
        break;
      }
    }

    // 插在重试拦截器之后，用于替换 DNS 以统计解析耗时
    if (position != -1) {
      interceptors.add(position + 1, dnsInterceptor);
    }

    position = -1;
    for (int i = 0; i < interceptors.size(); i++) {
      if (interceptors.get(i) instanceof ConnectInterceptor) {
        position = i;
        break;
      }
    }

    // 插在 ConnectInterceptor 的前后，我们才能由此计算连接时间
    if (position != -1) {
      // The end marker is added first, at position + 1, so the later insert at position still
      // leaves it after ConnectInterceptor: with ConnectInterceptor at 4, end goes to 5, then
      // start goes to 4, giving start 4, connect 5, end 6.
      interceptors.add(position + 1, connectEndInterceptor);
      interceptors.add(position, connectStartInterceptor);
    }

    position = -1;
    for (int i = 0; i < interceptors.size(); i++) {
      if (interceptors.get(i) instanceof CallServerInterceptor) {
        position = i;
        break;
      }
    }

    // 插在 CallServerInterceptor 之前，我们才能拿到请求过程的耗时
    if (position != -1) {
      interceptors.add(position, requestStartInterceptor);
    }

    Response response = chain.proceed(chain.request());
    // Taken after the whole remaining chain has returned, so it marks when the response became
    // available at this interceptor.
    long startResponseTime = SystemClock.elapsedRealtime();

    Request request = response.request();

    TimedDns dnsTimer = dnsInterceptor.dnsTimer;
    request = RequestTagUtil.setTag(request, DNS_START_KEY, dnsTimer.dnsStartTime);
    request = RequestTagUtil.setTag(request, DNS_COST_KEY, dnsTimer.dnsCost);
    request = RequestTagUtil.setTag(request, CONNECT_START_KEY, connectStartInterceptor.startTime);
    // Connect cost is the gap between the marker before ConnectInterceptor and the marker after
    // it; for example, start 1000 and end 1045 give 45 ms.
    request = RequestTagUtil.setTag(request, CONNECT_COST_KEY, connectEndInterceptor.startTime - connectStartInterceptor.startTime);
    request = RequestTagUtil.setTag(request, REQUEST_START_KEY, requestStartInterceptor.startTime);
    // Request cost runs from just before CallServerInterceptor to the timestamp taken after
    // proceed, so it covers the server exchange as seen from here.
    request = RequestTagUtil.setTag(request, REQUEST_COST_KEY, startResponseTime - requestStartInterceptor.startTime);
    request = RequestTagUtil.setTag(request, RESPONSE_START_KEY, startResponseTime);
    // The tags go on a new Response whose request is the tagged copy; newBuilder carries the rest
    // of the chain's response over unchanged.
    return response.newBuilder().request(request).build();
  }

  /**
   * Runs on every pass of the chain after the retry interceptor, and each pass replaces dnsTimer,
   * so the DNS tags reflect the last pass.
   */
  class DnsInterceptor implements Interceptor {

    TimedDns dnsTimer;

    @Override
    public Response intercept(Chain chain) throws IOException {
      // 利用反射，把 Address 的 dns 替换为计时的 TimedDns
      Address address = ((RealInterceptorChain) chain).streamAllocation().address;
      dnsTimer = new TimedDns(address.dns());
      // The Address's dns field is overwritten by name so that later lookups for this connection
      // go through the timing wrapper.
      JavaCalls.setField(address, "dns", dnsTimer);
      return chain.proceed(chain.request());
    }
  }

  class ConnectStartInterceptor implements Interceptor {

    long startTime;

    @Override
    public Response intercept(Chain chain) throws IOException {
      startTime = SystemClock.elapsedRealtime();
      return chain.proceed(chain.request());
    }
  }

  class ConnectEndInterceptor implements Interceptor {

    /**
     * Records the moment ConnectInterceptor passes control onward, which is the end point for the
     * connect cost.
     */
    long startTime;

    @Override
    public Response intercept(Chain chain) throws IOException {
      startTime = SystemClock.elapsedRealtime();
      return chain.proceed(chain.request());
    }
  }

  class RequestStartInterceptor implements Interceptor {

    long startTime;

    @Override
    public Response intercept(Chain chain) throws IOException {
      startTime = SystemClock.elapsedRealtime();
      return chain.proceed(chain.request());
    }
  }

  /**
   * Wraps another Dns and records when its latest lookup started and how long it took; if the
   * delegate throws, dnsStartTime is updated but dnsCost keeps its old value.
   */
  static class TimedDns implements Dns {

    final Dns delegate;

    long dnsStartTime;
    long dnsCost;

    public TimedDns(Dns delegate) {
      this.delegate = delegate;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
      dnsStartTime = SystemClock.elapsedRealtime();
      List<InetAddress> result = delegate.lookup(hostname);
      dnsCost = SystemClock.elapsedRealtime() - dnsStartTime;
      return result;
    }

    /**
     * Equality and hashing follow the wrapped Dns, so two wrappers of equal delegates compare
     * equal and hash alike; a null delegate falls back to the identity hash.
     */
    @Override public boolean equals(Object o) {
      if (o instanceof TimedDns) {
        TimedDns another = (TimedDns) o;
        return this.delegate.equals(another.delegate);
      }
      return false;
    }

    @Override public int hashCode() {
      return delegate == null ? super.hashCode() : delegate.hashCode();
    }
  }
}
