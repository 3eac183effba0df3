/*
 * Gson adapter for Integer that turns null, booleans, strings that are not plain digits and any
 * number that is not an exact int into 0 instead of failing. Writing emits a JSON number, and a
 * null Integer is written as 0.
 */
package com.talrotra.man.utils.gson;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.math.BigDecimal;

public class IntegerTypeAdapter extends TypeAdapter<Integer> {
    @Override
    public void write(JsonWriter out, Integer value) {
        try {
            if (value == null) {
                out.value(0);
                return;
            }
            out.value(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Integer read(JsonReader in) {
        try {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return 0;
            }
            // The boolean is consumed rather than converted, so true reads as 0.
            if (in.peek() == JsonToken.BOOLEAN) {
                in.nextBoolean();
                return 0;
            }
            if (in.peek() == JsonToken.STRING) {
                String o = in.nextString();
                // isDigitsOnly rejects signs and decimal points, so "-5" or "3.0" read as 0. An
                // all-digit string too large for int, such as "3000000000", passes this check, but
                // parseInt throws and the catch returns 0.
                if (TextUtils.isDigitsOnly(o)) {
                    return Integer.parseInt(o);
                } else {
                    return 0;
                }
            } else
                // The number is consumed whole even when it is fractional or out of range and
                // reads as 0, so the rest of the object still reads.
                return new BigDecimal(in.nextString()).intValueExact();
        } catch (Exception e) {
            Log.e("TypeAdapter", "Not a number", e);
        }
        return 0;
    }
}
