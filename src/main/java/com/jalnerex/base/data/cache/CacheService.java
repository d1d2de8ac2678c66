package com.jalnerex.base.data.cache;

/**
 * 缓存服务
 */

public class CacheService {
}
