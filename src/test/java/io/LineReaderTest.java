/*
 * Tests LineReader over in-memory bytes in the default single-byte charset. A small capacity
 * forces refills mid-line and mid-terminator; the second test checks what the constructor refuses
 * and that reading after close fails.
 */
package io;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import static org.junit.Assert.*;

public class LineReaderTest {

    static LineReader reader(String text, int capacity) {
        // The letters are ASCII, so getBytes in the platform charset yields the same bytes.
        return new LineReader(new ByteArrayInputStream(text.getBytes()), capacity, SupportedCharsets.DEFAULT);
    }

    @Test
    public void readsLinesAcrossRefills() throws IOException {
        // With 4 bytes a fill: "a\nb\r" "\ncde" "\r\nf".
        LineReader reader = reader("a\nb\r\ncde\r\nf", 4);
        assertEquals("a", reader.readLine());
        assertEquals("b", reader.readLine());
        assertEquals("cde", reader.readLine());
        // The last line has no terminator, so reading it throws EOFException instead of returning
        // it.
        assertThrows(EOFException.class, reader::readLine);
        assertTrue(reader.isEndOfStream());
    }

    @Test
    public void refusesOtherCharsetEmptyBufferAndClosedReader() throws IOException {
        assertThrows(IllegalArgumentException.class,
                () -> new LineReader(new ByteArrayInputStream(new byte[0]), StandardCharsets.UTF_8));
        assertThrows(IllegalArgumentException.class, () -> reader("a\n", 0));
        LineReader reader = reader("a\n", 8);
        reader.close();
        assertThrows(IOException.class, reader::readLine);
    }
}
