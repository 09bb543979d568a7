/*
 * Stand-in for FileNameGenerator of AndroidVideoCache (com.danikula.videocache), which no registry
 * here serves.
 */
package com.danikula.videocache.file;

/**
 * Names the cache file of an address, relative to the cache folder.
 */
public interface FileNameGenerator {
    String generate(String url);
}
