/*
 * Gson deserializer that turns a JSON value counting whole seconds since the epoch into a
 * java.sql.Timestamp.
 */
package com.nornelio.volly;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.sql.Timestamp;

public class TimestampDeserializer implements JsonDeserializer<Timestamp> {

	@Override
	public Timestamp deserialize(JsonElement json, Type typeOfT,JsonDeserializationContext context) throws JsonParseException {
		// The value is read as a string and then parsed, so both 1700 and "1700" give 1,700,000
		// ms. A fractional value such as 1.5 fails to parse.
		long value = Long.parseLong(json.getAsString());
		return new Timestamp(value * 1000);
	}
	
	

}
