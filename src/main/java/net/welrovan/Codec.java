package net.welrovan;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

// The session data's encoding: Base64 over a text XORed with a key.
class Codec {

    static String decode(String data) {
        return new String(Base64.getDecoder().decode(data), StandardCharsets.UTF_8);
    }

    static String decrypt(String data, String key) {
        if (key.isEmpty())
            return data;
        char[] chars = data.toCharArray();
        for (int i = 0; i < chars.length; i++)
            chars[i] ^= key.charAt(i % key.length());
        return new String(chars);
    }
}
