/*
 * Gson adapter for Float whose reads never fail. Null, a boolean, a string that is not a number
 * and any thrown exception all read as 0f. Values are written as quoted strings, and read brings
 * them back through its string branch.
 */
package com.talrotra.man.utils.gson;

import android.util.Log;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class FloatTypeAdapter extends TypeAdapter<Float> {

    @Override
    public void write(JsonWriter out, Float value) {
        try {
            if (value == null) {
                // Float 0f prints as "0.0", so a null Float is written as the string "0.0" and
                // reads back as 0f, not as null.
                out.value(Float.valueOf(0f).toString());
                return;
            }
            out.value(value.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Float read(JsonReader in) {
        try {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return 0f;
            }
            // The boolean is consumed rather than converted, so true reads as 0f and the reader
            // moves on to the next token.
            if (in.peek() == JsonToken.BOOLEAN) {
                in.nextBoolean();
                return 0f;
            }

            if (in.peek() == JsonToken.STRING) {
                String o = in.nextString();
                // A quoted value is parsed as a float, so what write gives, such as "-1.5", reads
                // back; a string that is not a number reads as 0f.
                if (o.matches("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?")) {
                    return Float.parseFloat(o);
                } else {
                    return 0f;
                }
            } else {
                // Other tokens, normally NUMBER, are read as their literal text, so 2.5 gives
                // 2.5f.
                return Float.valueOf(in.nextString());
            }
        } catch (Exception e) {
            Log.e("TypeAdapter", "Not a number", e);
        }
        return 0f;
    }
}
