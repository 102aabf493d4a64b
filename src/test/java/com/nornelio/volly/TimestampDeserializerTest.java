/*
 * Checks that TimestampDeserializer reads a Unix time in seconds, given as a JSON string or a
 * number, into a Timestamp in milliseconds, and that a non-numeric string fails with
 * NumberFormatException.
 */
package com.nornelio.volly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.sql.Timestamp;

import org.junit.Test;

public class TimestampDeserializerTest {

    @Test
    public void readsUnixSecondsAsMillis() {
        Gson gson = new GsonBuilder().registerTypeAdapter(Timestamp.class, new TimestampDeserializer()).create();
        // 1600000000 s × 1000 = 1600000000000 ms.
        assertEquals(1600000000000L, gson.fromJson("\"1600000000\"", Timestamp.class).getTime());
        assertEquals(1600000000000L, gson.fromJson("1600000000", Timestamp.class).getTime());
        assertThrows(NumberFormatException.class, () -> gson.fromJson("\"yesterday\"", Timestamp.class));
    }
}
