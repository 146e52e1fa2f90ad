// Stand-in for an HMS API a client is built with.
package com.huawei.hms.api;

public class Api {
}
