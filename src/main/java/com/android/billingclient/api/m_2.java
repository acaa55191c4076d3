package com.android.billingclient.api;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * App code that the shrinker merged under a billing-library name. Kind 1 is the query builder of
 * the weather requests: {@code a} appends one key=value pair, {@code b} gives the query string.
 */
public final class m_2 {
    public final int kind;
    public final StringBuilder query = new StringBuilder();

    public m_2(int kind) {
        this.kind = kind;
    }

    /**
     * Key and value are URL-encoded as UTF-8 and joined with '&', in the order they are added.
     */
    public static void a(m_2 builder, String key, String value) {
        if (builder.query.length() > 0) {
            builder.query.append('&');
        }
        builder.query.append(encode(key)).append('=').append(encode(value));
    }

    public static String b(m_2 builder) {
        return builder.query.toString();
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(String.valueOf(text), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
