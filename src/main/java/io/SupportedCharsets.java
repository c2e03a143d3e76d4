package io;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// LineReader splits lines byte by byte, so only a single-byte charset is supported.
public abstract class SupportedCharsets {

    public static final Charset DEFAULT = StandardCharsets.US_ASCII;
}
