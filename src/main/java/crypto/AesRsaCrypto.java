/*
 * Static helpers that AES/CBC-encrypt and decrypt byte arrays with a caller-supplied key and the
 * shared IV below, and RSA-encrypt data with a Base64 X.509 public key in blocks whose ciphertexts
 * are concatenated. Every method reports failure by returning null instead of throwing; the RSA
 * and decrypt paths also log the exception under the "crypt" tag, while aesEncrypt returns null
 * without logging.
 */
package crypto;

import app.log.async.TraceLogger;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC 加解密与 RSA 分块加密
 */

public abstract class AesRsaCrypto {
    // 固定的 CBC 初始向量
    private static final byte []iv = new byte [] {0x64,0x17,0x54,0x72,0x48,0,0x4,0x61,0x49,0x61,2,0x34,0x54,0x66,0x12,0x20};

    /**
     * The key length selects AES-128, -192 or -256 (16, 24 or 32 bytes); any other length makes
     * init throw, giving null. PKCS5 padding rounds output up to a multiple of 16, e.g. 20 input
     * bytes give 32.
     */
    public static byte[] aesEncrypt(byte[] body, byte[] key) {
        try{
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
            return cipher.doFinal(body);
        }catch (Exception e){
        }
        return null;
    }

    /**
     * Decodes the Base64 text without line wrapping, then parses it as an X.509-encoded RSA public
     * key; malformed input throws to the caller.
     */
    private static PublicKey parsePublicKey(String publicKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] pub = Base64.decode(publicKey, Base64.NO_WRAP);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(pub);

        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(keySpec);
    }

    // 按 117 字节分块进行 RSA 加密，结果依次拼接
    public static byte[] rsaEncryptChunked(byte[] data, String publicKey){
        try{
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, parsePublicKey(publicKey));

            // The output buffer starts at 2048 bytes and doubles whenever the next ciphertext
            // block would not fit.
            byte [] res = new byte[ 2 * 1024];
            int inputLen = data.length;
            int maxEncryptBlock = 117;
            int offset = 0;
            int capacity = 0;
            for(;;) {
                byte[] cache;
                int blockSize = maxEncryptBlock;
                // The last block takes whatever remains, e.g. 250 input bytes split as 117, 117
                // and 16, giving three RSA blocks, each as long as the key modulus.
                if(offset + maxEncryptBlock > inputLen){
                    blockSize = inputLen - offset;
                }
                cache = cipher.doFinal(data,offset,blockSize);
                if((capacity + cache.length) > res.length){
                    byte[] temp = new byte[res.length*2];
                    System.arraycopy(res,0,temp,0,capacity);
                    res = temp;
                }
                System.arraycopy(cache,0,res,capacity,cache.length);
                capacity += cache.length;
                offset += blockSize;
                // Empty input still makes one pass, encrypting zero bytes into one block; the
                // result is trimmed to the bytes actually written.
                if(offset >= inputLen){
                    byte[] temp = new byte [capacity];
                    System.arraycopy(res,0,temp,0,capacity);
                    return temp;
                }
            }

        }catch (Exception e){
            TraceLogger.logError("crypt",e);
        }
        return null;
    }

    public static byte[] aesDecrypt(byte[] body, byte[] key) {
        try {
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
        // update can hold back the final block for padding and return null, so both parts are
        // null-checked before their lengths are summed.
        byte [] part1 = cipher.update(body,0,body.length);
        byte [] part2 = cipher.doFinal();
        int len = 0;
        if(part1 != null){
            len += part1.length;
        }
        if(part2 != null){
            len += part2.length;
        }
        // An empty decrypted result is returned as null rather than as an empty array.
        if(len <= 0)
            return null;
        byte [] rst = new byte[len];
        len = 0;
        if(part1 != null){
            len = part1.length;
            System.arraycopy(part1,0,rst,0,part1.length);
        }
        if(part2 != null){
            System.arraycopy(part2,0,rst,len,part2.length);
        }
        return rst;
        }
        catch (Exception e) {
            TraceLogger.logError("crypt",e);
            return null;
        }
    }
}
