/*
 * Gson adapter for Long that turns null, booleans, strings that are not plain digits and any
 * number that is not an exact long into 0L instead of failing. Writing emits a JSON number, and a
 * null Long is written as 0.
 */
package com.talrotra.man.utils.gson;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.math.BigDecimal;

public class LongTypeAdapter extends TypeAdapter<Long> {
    @Override
    public void write(JsonWriter out, Long value) {
        try {
            if (value == null) {
                out.value(0L);
                return;
            }
            out.value(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Long read(JsonReader in) {
        try {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return 0L;
            }
            // The boolean is consumed rather than converted, so false reads as 0L.
            if (in.peek() == JsonToken.BOOLEAN) {
                in.nextBoolean();
                return 0L;
            }
            if (in.peek() == JsonToken.STRING) {
                String o = in.nextString();
                // Only plain digit strings parse, so "-7" reads as 0L. "99999999999999999999"
                // passes the check but overflows long, so parseLong throws and the catch returns
                // 0L.
                if (TextUtils.isDigitsOnly(o)) {
                    return Long.parseLong(o);
                } else {
                    return 0L;
                }
            } else {
                // The number is consumed whole even when it is fractional or out of range and
                // reads as 0L, so the rest of the object still reads.
                return new BigDecimal(in.nextString()).longValueExact();
            }
        } catch (Exception e) {
            Log.e("TypeAdapter", "Not a number", e);
        }
        return 0L;
    }
}
