/*
 * Hands out a Retrofit set up for the app family's backend, with the default or a given timeout.
 */
package com.ixtatia.mbappfamily.networking

import retrofit2.Retrofit

interface RetrofitProvider {

    fun provideRetrofit(): Retrofit

    fun provideRetrofit(timeoutMs: Long): Retrofit
}
