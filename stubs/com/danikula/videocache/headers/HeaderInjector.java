/*
 * Stand-in for HeaderInjector of AndroidVideoCache (com.danikula.videocache), which no registry
 * here serves.
 */
package com.danikula.videocache.headers;

import java.util.Map;

/**
 * The request headers sent when an address is fetched.
 */
public interface HeaderInjector {
    Map<String, String> addHeaders(String url);
}
