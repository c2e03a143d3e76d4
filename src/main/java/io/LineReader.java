/*
 * Reads lines from a byte stream through a buffer of fixed capacity. pos and limit mark the unread
 * bytes, and fillBuffer reloads them. readLine splits lines on '\n' and drops one preceding '\r'.
 * Reads and close lock on the stream, and a closed reader is marked by a null buffer.
 */
package io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class LineReader implements Closeable {

    public final InputStream stream;

    public final Charset charset;

    public byte[] buffer;

    public int pos;

    public int limit;

    public LineReader(InputStream stream, Charset charset) {
        this(stream, 8192, charset);
    }

    public LineReader(InputStream stream, int capacity, Charset charset) {
        if (stream == null || charset == null) {
            throw new NullPointerException();
        }
        if (capacity <= 0) {
            throw new IllegalArgumentException("capacity <= 0");
        }
        // Any charset other than SupportedCharsets.DEFAULT is rejected.
        if (!charset.equals(SupportedCharsets.DEFAULT)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.stream = stream;
        this.charset = charset;
        this.buffer = new byte[capacity];
    }

    // Refills the buffer from the stream; throws at end of stream.
    public final void fillBuffer() throws IOException {
        int filled = stream.read(buffer, 0, buffer.length);
        if (filled == -1) {
            throw new EOFException();
        } else {
            pos = 0;
            limit = filled;
        }
    }

    @Override
    public void close() throws IOException {
        // The null check makes a repeated close do nothing.
        synchronized (stream) {
            if (buffer != null) {
                buffer = null;
                stream.close();
            }
        }
    }

    /**
     * Only true after readLine set limit to -1 before a refill and that refill hit end of stream.
     */
    public boolean isEndOfStream() {
        return limit == -1;
    }

    // Reads up to the next '\n', dropping it and a preceding '\r'.
    public String readLine() throws IOException {
        int i;
        int lineEnd;
        synchronized (stream) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            if (pos >= limit) {
                fillBuffer();
            }
            for (i = pos; i != limit; ++i) {
                if (buffer[i] == '\n') {
                    // For example, with bytes "ab\r\ncd" and pos 0, the '\n' is at 3 and buffer[2]
                    // is '\r', so lineEnd is 2. The method returns "ab" and pos becomes 4.
                    lineEnd = (i != pos && buffer[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(buffer, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }
            // A line crossing buffers is built here. toString strips a trailing '\r', which covers
            // a '\r' at the end of one buffer and a '\n' at the start of the next.
            ByteArrayOutputStream out = new ByteArrayOutputStream(limit - pos + 80) {
                @Override
                public String toString() {
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };
            while (true) {
                out.write(buffer, pos, limit - pos);
                // If the stream ends before a '\n', fillBuffer throws EOFException and the bytes
                // gathered for the unfinished line are dropped.
                limit = -1;
                fillBuffer();
                for (i = pos; i != limit; ++i) {
                    if (buffer[i] == '\n') {
                        if (i != pos) {
                            out.write(buffer, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    public static Charset getCharset(LineReader reader) {
        return reader.charset;
    }

}
