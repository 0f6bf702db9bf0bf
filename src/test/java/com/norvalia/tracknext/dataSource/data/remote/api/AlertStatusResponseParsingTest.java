/*
 * Parses geofence alert status JSON through the same Retrofit converter choice the API layer makes
 * for getGeofenceAlertStatus, without any network call. The parse helper builds a Retrofit with
 * MoshiOrJacksonConverterFactory and asks it for a body converter using that method's annotations.
 * The tests then show how absent fields, explicit nulls and unknown fields are handled, and that a
 * type mismatch or a null in a required field raises JsonDataException.
 */
package com.norvalia.tracknext.dataSource.data.remote.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.norvalia.tracknext.dataSource.domain.response.AlertStatusResponse;
import com.squareup.moshi.JsonDataException;

import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** The geofence alert status answer, read through APIService's converters as the API layer reads it. */
public class AlertStatusResponseParsingTest {

    /**
     * The base URL is only needed for Retrofit to build; no request is sent.
     */
    private static AlertStatusResponse parse(String json) throws Exception {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://localhost/")
                .addConverterFactory(new MoshiOrJacksonConverterFactory())
                .build();
        // The Continuation parameter is part of the lookup because the method is a Kotlin suspend
        // function. getMethod throws NoSuchMethodException if that signature changes. Its
        // annotations are what the factory inspects to pick a converter.
        Annotation[] annotations = APIService.class
                .getMethod("getGeofenceAlertStatus", String.class, java.util.Map.class, kotlin.coroutines.Continuation.class)
                .getAnnotations();
        Converter<ResponseBody, AlertStatusResponse> converter =
                retrofit.responseBodyConverter(AlertStatusResponse.class, annotations);
        // The body is converted directly, just as Retrofit would convert a response for that
        // method.
        return converter.convert(ResponseBody.create(json, MediaType.get("application/json")));
    }

    @Test
    public void answerIsReadIntoTheDomainModel() throws Exception {
        // The "extra" field is not part of the model and must be skipped without error.
        AlertStatusResponse response = parse("{\"status\":200,\"hasError\":false,\"data\":[{\"orderNo\":\"ORD-1\","
                + "\"shipmentLocationId\":12,\"latitude\":3.5,\"clientShipmentId\":null,\"geofenceAlertStatus\":1,\"extra\":true}]}");

        assertEquals(200, response.getStatus());
        // The message is absent from the JSON, so the model's default "" appears.
        assertEquals("", response.getMessage());
        AlertStatusResponse.AlertStatusResponseData data = response.getData().get(0);
        assertEquals("ORD-1", data.getOrderNo());
        assertEquals(12, data.getShipmentLocationId());
        assertEquals(3.5, data.getLatitude(), 0.0);
        // An explicit null is kept as null, unlike the absent fields, which take "" defaults.
        assertNull(data.getClientShipmentId());
        assertEquals(Integer.valueOf(1), data.getGeofenceAlertStatus());
        // Absent from the JSON, so it also takes the "" default.
        assertEquals("", data.getDeliveryTypeCd());
    }

    @Test
    public void malformedFieldIsRejected() {
        // A string where status expects a number is a type mismatch.
        assertThrows(JsonDataException.class, () -> parse("{\"status\":\"ok\",\"data\":[]}"));
        // A null for orderNo is rejected, so that field does not accept null.
        assertThrows(JsonDataException.class, () -> parse("{\"status\":200,\"data\":[{\"orderNo\":null}]}"));
    }
}
