/*
 * An OkHttp logging interceptor that writes through MBLoggerKit at the given priority.
 */
@file:JvmName("HttpLogging")

package com.ixtatia.mbnetworkkit.networking

import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbloggerkit.Priority
import okhttp3.logging.HttpLoggingInterceptor

fun createHttpLoggingInterceptor(level: HttpLoggingInterceptor.Level, priority: Priority): HttpLoggingInterceptor =
    HttpLoggingInterceptor { MBLoggerKit.log(priority, it) }.apply { this.level = level }
