/*
 * Picks a response-body converter for each Retrofit method from an annotation on it. It hands the
 * work to one of three stock Retrofit factories (Moshi, Jackson or plain scalars), each created
 * once per instance of this factory.
 */
package com.norvalia.tracknext.dataSource.data.remote.api

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.lang.reflect.Type

class MoshiOrJacksonConverterFactory : Converter.Factory() {
    private val jackson: Converter.Factory = JacksonConverterFactory.create()
    private val moshi: Converter.Factory = MoshiConverterFactory.create()
    private val scalar: Converter.Factory = ScalarsConverterFactory.create()

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        // Annotations are checked in declaration order, so if a method carries more than one of
        // the three markers, the first one found wins.
        for (annotation in annotations) {
            if (annotation is Moshi) {
                return this.moshi.responseBodyConverter(type, annotations, retrofit)
            } else if (annotation is Jackson) {
                return this.jackson.responseBodyConverter(type, annotations, retrofit)
            } else if (annotation is Scalar) {
                return this.scalar.responseBodyConverter(type, annotations, retrofit)
            }
        }
        // With no marker, returning null lets Retrofit try the next registered converter factory;
        // request bodies are not handled here at all.
        return null
    }
}
