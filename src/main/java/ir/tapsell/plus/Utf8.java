/*
 * UTF-8 helpers that count the bytes a String needs, encode a String into a region of a byte
 * array, and check whether a byte range is well-formed UTF-8. Length and encoding use the standard
 * one-to-four-byte layout and throw UnpairedSurrogateException on unpaired surrogates. Validation
 * reads lead bytes as signed Java bytes and hands a sequence cut off by the limit to
 * byteSequenceValue. All three start with a pass over leading ASCII.
 */
package ir.tapsell.plus;

public abstract class Utf8 {

    public static final int ZERO;

    static {
        ZERO = 0;
        if (FeatureFlags.arrayAccessSupported && FeatureFlags.bufferAccessSupported) {
            int value = ConstantsHolder.value;
        }
    }

    /**
     * Handles a multi-byte sequence that runs past limit. index is one past the lead byte, and
     * remaining (0, 1 or 2) counts the bytes left after it. It returns -1 when the bytes fail the
     * checks, otherwise the lead or a packed value. Any of these is a negative byte or has nonzero
     * low bits, so the result is never 0.
     */
    private static int byteSequenceValue(int index, int limit, byte[] bytes) {
        int remaining = limit - index;
        byte first = bytes[index - 1];
        if (remaining != 0) {
            if (remaining != 1) {
                if (remaining != 2) {
                    throw new AssertionError();
                }
                byte second = bytes[index];
                byte third = bytes[index + 1];
                if (first <= -12 && second <= -65 && third <= -65) {
                    return third << 16 ^ (second << 8 ^ first);
                }
            } else {
                byte second = bytes[index];
                if (first <= -12 && second <= -65) {
                    return second << 8 ^ first;
                }
            }
        } else if (first <= -12) {
            return first;
        }
        return -1;
    }

    /**
     * Writes input as UTF-8 into bytes starting at offset, using at most length bytes, and returns
     * the index just past the last byte written. For example, "aé" at offset 0 writes 61 C3 A9 and
     * returns 3. When space runs out, it throws ArrayIndexOutOfBoundsException naming the char and
     * the position.
     */
    public static int encodeUtf8(String input, byte[] bytes, int offset, int length) {
        int inputLength = input.length();
        int index = 0;
        int limit;
        // fast path for leading ASCII characters
        while (true) {
            limit = offset + length;
            if (index >= inputLength) {
                break;
            }
            int position = index + offset;
            if (position >= limit) {
                break;
            }
            char c = input.charAt(index);
            if (c >= '\u0080') {
                break;
            }
            bytes[position] = (byte) c;
            index++;
        }
        // All-ASCII input returns here with one byte per char.
        if (index == inputLength) {
            return offset + inputLength;
        }
        int position = offset + index;
        for (; index < inputLength; index++) {
            char c = input.charAt(index);
            if (c < '\u0080' && position < limit) {
                bytes[position] = (byte) c;
                position++;
            } else if (c < '\u0800' && position <= limit - 2) {
                // Two-byte form. The cast to byte keeps only the low 8 bits of 0x3c0, which gives
                // the 110 prefix. For 'é' (0xE9), 0xE9 >>> 6 = 3 and 3 | 0x3c0 = 0x3C3, which
                // becomes 0xC3.
                bytes[position] = (byte) (c >>> 6 | 0x3c0);
                bytes[position + 1] = (byte) (c & 0x3f | 0x80);
                position += 2;
            } else {
                // Chars at 0x800 and above take the three-byte path below, except surrogates or a
                // position with fewer than three bytes left, which come here.
                if (c >= '\ud800' && c <= '\udfff' || position > limit - 3) {
                    // A valid surrogate pair becomes one four-byte code point and the loop skips
                    // the low half. For example, U+1F600 is written as F0 9F 98 80.
                    if (position <= limit - 4) {
                        int next = index + 1;
                        if (next != input.length()) {
                            char low = input.charAt(next);
                            if (Character.isSurrogatePair(c, low)) {
                                int last = position + 3;
                                int codePoint = Character.toCodePoint(c, low);
                                bytes[position] = (byte) (codePoint >>> 18 | 0xf0);
                                bytes[position + 1] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                                bytes[position + 2] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                                position += 4;
                                bytes[last] = (byte) (codePoint & 0x3f | 0x80);
                                index = next;
                                continue;
                            }
                            index = next;
                        }
                        throw new UnpairedSurrogateException(--index, inputLength);
                    }
                    // Without room for four bytes, a surrogate without a partner still throws
                    // UnpairedSurrogateException; any other case here is lack of space.
                    if (c >= '\ud800' && c <= '\udfff') {
                        int next = index + 1;
                        if (next == input.length() || !Character.isSurrogatePair(c, input.charAt(next))) {
                            throw new UnpairedSurrogateException(index, inputLength);
                        }
                    }
                    throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + position);
                }
                // Three-byte form. After the byte cast, 0x1e0 gives the 1110 prefix; for example,
                // '€' (U+20AC) is written as E2 82 AC.
                bytes[position] = (byte) (c >>> 12 | 0x1e0);
                bytes[position + 1] = (byte) (c >>> 6 & 0x3f | 0x80);
                bytes[position + 2] = (byte) (c & 0x3f | 0x80);
                position += 3;
            }
        }
        return position;
    }

    /**
     * Counts UTF-8 bytes without encoding. It starts from one byte per char, adds one for each
     * char in 0x80..0x7FF and two for each char from 0x800, and counts a surrogate pair as 2 + 2 =
     * 4. For example, "aé€" gives 3 + 1 + 2 = 6.
     */
    public static int encodedLength(String input) {
        int inputLength = input.length();
        int extra = 0;
        int n;
        for (n = 0; n < inputLength && input.charAt(n) < '\u0080'; n++) {}
        int total = inputLength;
        while (n < inputLength) {
            char c = input.charAt(n);
            if (c < '\u0800') {
                // Additive operators bind tighter than shifts, so this is (127 - c) >>> 31, which
                // is 1 exactly when c is above 127 and 0 otherwise, without a branch.
                total += 127 - c >>> 31;
                n++;
                continue;
            }
            // From the first char at or above 0x800, the rest of the string is counted in this
            // inner loop. The break that follows then ends the outer loop.
            int length = input.length();
            for (; n < length; n++) {
                char current = input.charAt(n);
                if (current < '\u0800') {
                    extra += 127 - current >>> 31;
                } else {
                    extra += 2;
                    if (current >= '\ud800' && current <= '\udfff') {
                        // codePointAt returns the lone char when no valid pair starts at n, so a
                        // value below 65536 means an unpaired surrogate.
                        if (Character.codePointAt(input, n) < 65536) {
                            throw new UnpairedSurrogateException(n, length);
                        }
                        n++;
                    }
                }
            }
            total += extra;
            break;
        }
        // A total below the char count can only come from int overflow. Adding 2^32 restores the
        // real length in the message: a wrapped total of -10 prints as 4294967286.
        if (total < inputLength) {
            throw new IllegalArgumentException(new StringBuilder().append("UTF-8 length does not fit in int: ").append(total + 4294967296L).toString());
        }
        return total;
    }

    /**
     * Checks bytes[index..limit) for well-formed UTF-8 using signed values. Leads -62..-33
     * (C2..DF) start two-byte sequences, -32..-17 three-byte, and -16..-1 four-byte. Each
     * continuation byte must be at most -65 (80..BF), and an empty range is valid.
     */
    public static boolean isValidUtf8(int index, int limit, byte[] bytes) {
        // Skips leading ASCII, since non-negative bytes are single-byte characters.
        for (; index < limit && bytes[index] >= 0; index++) {}
        if (index < limit) {
            while (index < limit) {
                int next = index + 1;
                int lead = bytes[index];
                if (lead < 0) {
                    if (lead < -32) {
                        if (next < limit) {
                            if (lead >= -62) {
                                index += 2;
                                if (bytes[next] > -65) {
                                    return false;
                                }
                                continue;
                            }
                            return false;
                        }
                    } else if (lead < -16) {
                        if (next < limit - 1) {
                            int third = index + 2;
                            byte second = bytes[next];
                            // Beyond requiring a continuation byte, this rejects overlong E0 forms
                            // (second byte below A0) and encoded surrogates (ED A0..ED BF).
                            if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
                                index += 3;
                                if (bytes[third] > -65) {
                                    return false;
                                }
                                continue;
                            }
                            return false;
                        }
                        // Fewer than three bytes remain, so byteSequenceValue decides, and its
                        // result is never 0.
                        lead = byteSequenceValue(next, limit, bytes);
                    } else {
                        if (next < limit - 2) {
                            int third = index + 2;
                            int second = bytes[next];
                            if (second <= -65) {
                                second += 112;
                                // Adding 112 to the second byte and the lead shifted left 28 packs
                                // both into one int whose top two bits are zero only for allowed
                                // pairs. This rejects overlong F0 forms, values above U+10FFFF and
                                // leads above F4.
                                if (second + (lead << 28) >> 30 == 0) {
                                    int fourth = index + 3;
                                    if (bytes[third] <= -65) {
                                        index += 4;
                                        if (bytes[fourth] <= -65) {
                                            continue;
                                        }
                                    }
                                    return false;
                                }
                            }
                            return false;
                        }
                        lead = byteSequenceValue(next, limit, bytes);
                    }
                    // Reached only when a sequence is cut off by limit. lead is then still the
                    // negative lead byte or byteSequenceValue's nonzero result, so the range is
                    // reported as invalid.
                    return lead == 0;
                }
                // An ASCII byte inside the multi-byte section advances by one.
                index = next;
            }
        }
        return true;
    }
}
