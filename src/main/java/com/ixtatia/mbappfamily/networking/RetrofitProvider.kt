/*
 * Hands the app family's network services a Retrofit for the backend, with the default or a given timeout.
 */
package com.ixtatia.mbappfamily.networking

import retrofit2.Retrofit

interface RetrofitProvider {
    fun provideRetrofit(): Retrofit

    fun provideRetrofit(timeoutMillis: Long): Retrofit
}
