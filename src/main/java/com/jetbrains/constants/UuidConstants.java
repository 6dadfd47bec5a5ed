/*
 * Fills fourteen UUID constants once, at class initialization, by decrypting embedded text. A
 * 64-bit value from HashedBitNode becomes a DES key. Length-prefixed segments of two strings are
 * decrypted, decoded from modified UTF-8 and parsed as UUIDs. Any failure is rethrown unchanged,
 * which aborts class initialization.
 */
package com.jetbrains.constants;

import app.table.HashedBitNode;

import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class UuidConstants {
    /**
     * Each field is assigned only in the static initializer, from the decoded string whose index
     * matches its suffix.
     */
    public static UUID uuid8;
    public static UUID uuid10;
    public static UUID uuid1;
    public static UUID uuid3;
    public static UUID uuid9;
    public static UUID uuid6;
    public static UUID uuid7;
    public static UUID uuid11;
    public static UUID uuid12;
    public static UUID uuid0;
    public static UUID uuid4;
    public static UUID uuid13;
    public static UUID uuid5;
    public static UUID uuid2;

    /**
     * The initializer creates a five-element array only if none has been set.
     */
    private static int[] buffer;

    // Decrypts the UUID strings with a DES key derived from the runtime key value.
    static {
        try {
            long dec = HashedBitNode.lookup(-8181663344937423862L, -7157257215756633045L, null).derive(278784915769135L) ^ 0xef92cc74c14L;
            if (getBuffer() == null) {
                setBuffer(new int[5]);
            }

            Cipher cer;
            Cipher desCipher = cer = Cipher.getInstance("DES/CBC/PKCS5Padding");
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            // Splits the long into eight key bytes, most significant first: shifting left by i*8
            // and then unsigned right by 56 isolates byte i, so 0x0102030405060708 gives 01, 02, …
            // 08.
            byte[] keyValue = new byte[8];
            keyValue[0] = (byte) (int) (dec >>> 56);
            for (int i = 1; i < 8; i++) {
                keyValue[i] = (byte) (int) (dec << i * 8 >>> 56);
            }
            DESKeySpec keySpec = new DESKeySpec(keyValue);
            SecretKey key = keyFactory.generateSecret(keySpec);
            IvParameterSpec iVSpec = new IvParameterSpec(new byte[8]);
            // Mode 2 is Cipher.DECRYPT_MODE. The same instance, aliased as cer, serves every
            // segment, because doFinal resets it after each call.
            desCipher.init(0x2, key, iVSpec);

            String[] arr = new String[14];
            int index = 0;

            // A buffer is a chain of segments. The first is 40 characters ('(' is char 40), and
            // the character after each segment gives the next one's length. ISO-8859-1 turns each
            // char into exactly one byte.
            String rawBuffer = "";
            int cycles = ""
                    .length();
            char dataCharCount = '(';
            int k = -1;
            // k starts at -1 so the increment skips the length character. The loop ends once k
            // reaches the buffer's end.
            while (true) {
                k++;
                String decoded = decodeModifiedUtf8(cer.doFinal(rawBuffer.substring(k, k + dataCharCount).getBytes("ISO-8859-1"))).intern();
                arr[index++] = decoded;
                if ((k += dataCharCount) >= cycles) {
                    break;
                }
                dataCharCount = rawBuffer.charAt(k);
            }

            rawBuffer = "";
            // index continues from the first buffer, so both buffers together fill arr.
            cycles = ""
                    .length();
            dataCharCount = '(';
            k = -1;
            while (true) {
                k++;
                String decoded = decodeModifiedUtf8(cer.doFinal(rawBuffer.substring(k, k + dataCharCount).getBytes("ISO-8859-1"))).intern();
                arr[index++] = decoded;
                if ((k += dataCharCount) >= cycles) {
                    break;
                }
                dataCharCount = rawBuffer.charAt(k);
            }

            String[] arr1 = arr;
            uuid8 = UUID.fromString(arr1[8]);
            uuid10 = UUID.fromString(arr1[10]);
            uuid1 = UUID.fromString(arr1[1]);
            uuid3 = UUID.fromString(arr1[3]);
            uuid9 = UUID.fromString(arr1[9]);
            uuid6 = UUID.fromString(arr1[6]);
            uuid7 = UUID.fromString(arr1[7]);
            uuid11 = UUID.fromString(arr1[11]);
            uuid12 = UUID.fromString(arr1[12]);
            uuid0 = UUID.fromString(arr1[0]);
            uuid4 = UUID.fromString(arr1[4]);
            uuid13 = UUID.fromString(arr1[13]);
            uuid5 = UUID.fromString(arr1[5]);
            uuid2 = UUID.fromString(arr1[2]);
        } catch (Throwable thrown) {
            // rethrow never returns; the throw only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    public static void setBuffer(int[] buffer) {
        UuidConstants.buffer = buffer;
    }

    public static int[] getBuffer() {
        return buffer;
    }

    /**
     * effect counts the chars produced, so the string may be shorter than the byte array. For
     * example, bytes 0xC3 0xA9 give (0x03 << 6) | 0x29 = 0xE9. A three-byte lead with fewer than
     * two bytes after it is dropped.
     */
    private static String decodeModifiedUtf8(byte[] data) {
        int effect = 0;
        int length = data.length;
        char[] chars = new char[length];

        for (int index = 0; index < length; index++) {
            int oneByte;
            if ((oneByte = 0xff & data[index]) < 192) {
                chars[effect++] = (char) oneByte;
            } else if (oneByte < 224) {
                chars[effect++] = (char) ((char) (oneByte & 0x1f) << 6 | (char) (data[++index] & 0x3f));
            } else if (index < length - 2) {
                chars[effect++] = (char) ((char) (oneByte & 0xf) << 12 | (char) (data[++index] & 0x3f) << 6 | (char) (data[++index] & 0x3f));
            }
        }

        return new String(chars, 0, effect);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
