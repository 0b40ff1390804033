/*
 * Checks the AES helpers for a round trip and for wrong-key behaviour. Also checks that the
 * chunked RSA helper's output splits into key-sized blocks that a standard PKCS#1 cipher decrypts
 * one by one.
 */
package crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Arrays;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AesRsaCryptoTest {
    /**
     * Sixteen ASCII bytes, so an AES-128 key.
     */
    private static final byte[] KEY = "0123456789abcdef".getBytes(StandardCharsets.US_ASCII);

    @Test
    public void aesRoundTrip() {
        byte[] body = "a channel payload of some length".getBytes(StandardCharsets.UTF_8);
        byte[] sealed = AesRsaCrypto.aesEncrypt(body, KEY);
        // The 32-byte body seals to 48 bytes, one 16-byte block more.
        assertEquals(48, sealed.length);
        assertArrayEquals(body, AesRsaCrypto.aesDecrypt(sealed, KEY));
        // A wrong key yields null instead of an exception.
        assertNull(AesRsaCrypto.aesDecrypt(sealed, "fedcba9876543210".getBytes(StandardCharsets.US_ASCII)));
    }

    @Test
    public void rsaEncryptsInChunksThatDecryptBlockByBlock() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        String publicKey = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP);
        byte[] payload = new byte[300];
        for (int i = 0; i < payload.length; i++) {
            payload[i] = (byte) i;
        }

        byte[] sealed = AesRsaCrypto.rsaEncryptChunked(payload, publicKey);

        // A 1024-bit key gives 128-byte blocks, and PKCS#1 padding fits at most 117 input bytes in
        // each, so 300 bytes need at least three blocks; the asserted 384 bytes means exactly
        // three.
        assertEquals(3 * 128, sealed.length);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        // Each block decrypts on its own and the pieces concatenate to the payload, so the chunks
        // carry no framing and keep their order.
        for (int offset = 0; offset < sealed.length; offset += 128) {
            plain.write(cipher.doFinal(Arrays.copyOfRange(sealed, offset, offset + 128)));
        }
        assertArrayEquals(payload, plain.toByteArray());
    }
}
