/*
 * Makes 32-character random strings of ASCII letters and digits using a shared SecureRandom.
 */
package util;

import java.security.SecureRandom;

public class RandomStringUtil {
    private static final SecureRandom secureRandom = new SecureRandom(); //threadsafe
    private static final char[] alphabet = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray();
    private static final char[] buffer = new char[32];

    /**
     * Each of the 32 positions takes one of the 62 alphabet characters picked with nextInt(62),
     * and this fills the single static buffer before copying it into a new String.
     */
    public static String randomString() {
        for (int idx = 0; idx < buffer.length; ++idx)
            buffer[idx] = alphabet[secureRandom.nextInt(alphabet.length)];
        return new String(buffer);
    }

}
