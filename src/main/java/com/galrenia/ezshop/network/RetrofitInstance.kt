package com.galrenia.ezshop.network

import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.util.concurrent.TimeUnit

class RetrofitInstance {


    /**
     * The companion's init runs once, on first access, so every caller shares one client and one
     * api.
     */
    companion object{
        private var instance : RetrofitInstance ? = null

        /**
         * Retrofit requires the base URL to end with "/". The system property "ezshop.base_url"
         * overrides the default host; it is read once, on first access.
         */
        private val BASE_URL: String = System.getProperty("ezshop.base_url", "https://shop-backend.example/backend/api/")

        var baseDomain = ""

        var api: Api

        init {

            val loggingInterceptor = HttpLoggingInterceptor()
            // HEADERS logs request and response lines and headers, never the bodies, which carry
            // passwords, personal fields and tokens.
            loggingInterceptor.level = HttpLoggingInterceptor.Level.HEADERS
            // Keep auth tokens out of the logs
            loggingInterceptor.redactHeader("Authorization")

            // The connect, read and write phases each time out after 60 seconds.
            val client = OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                // No connection or a time-out becomes a failed answer (503, made here), which the
                // view models post as a failure result instead of crashing their coroutines.
                .addInterceptor { chain ->
                    try {
                        chain.proceed(chain.request())
                    } catch (e: IOException) {
                        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(503).message(e.toString()).body("".toResponseBody()).build()
                    }
                }
                .addInterceptor(loggingInterceptor)
                .build()

            val retrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()

            // The api lives on the companion, so it does not depend on getInstance.
            api = retrofit.create(Api::class.java)
        }



        fun getInstance(): RetrofitInstance {
            if (instance == null) {
                instance = RetrofitInstance()
            }
            return instance!!
        }



    }
}
