/*
 * Encrypts and decrypts strings with AES/CBC/PKCS7Padding, using a 256-bit key derived from
 * privateKey by PBKDF2-HMAC-SHA1 with 32 iterations. The salt comes from CommonUtility.getSalt and
 * doubles as the IV. The constructor runs DecrypterSetup, which fills the key, IV and both ciphers
 * that encrypt and decrypt later use. Encryption goes UTF-8 bytes, cipher, Base64; decryption
 * reverses that path. Every failure is rethrown unchecked.
 */
package com.norvalia.tracknext.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class LNDecrypter {

    private SecretKey secretKeySpec;
    private IvParameterSpec ivParameterSpec;
    private Cipher cipher;
    private Cipher decryptCipher;

    public LNDecrypter(String privateKey, String decryptionKey) {
        DecrypterSetup(privateKey, decryptionKey);

    }

    public final Boolean DecrypterSetup(String privateKey, final String decryptionKey) {
        try {
            // Because these bytes also become the IV, AES/CBC needs them to be 16 bytes long;
            // otherwise Cipher.init fails in encrypt and decrypt.
            byte[] salt = CommonUtility.getSalt(privateKey, decryptionKey);
            // Get the PBKDF2 instance from SecretKeyFactory
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            // Specify Spec for the Key to be created from
            // the SecretKeyFactory for the given passphrase
            PBEKeySpec spec = new PBEKeySpec(privateKey.toCharArray(), salt, 32, 256);
            // Generate the secret key from the factory
            SecretKey tmpSecretKey = factory.generateSecret(spec);
            secretKeySpec = new SecretKeySpec(tmpSecretKey.getEncoded(), "AES");

            // Separate ciphers for each direction; each is re-initialised on every call, so each
            // message starts from the same IV.
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            decryptCipher = Cipher.getInstance("AES/CBC/PKCS7Padding");

            // IV vector, taken from the salt
            ivParameterSpec = new IvParameterSpec(salt);
            return true;
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }

    }

    public String decrypt(String emrecrypted) {
        try {
            decryptCipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);

            byte[] emerbyte = android.util.Base64.decode(emrecrypted, Base64.DEFAULT);

            byte[] returnDEBytes = decryptCipher.doFinal(emerbyte);
            String _deout = new String(returnDEBytes, StandardCharsets.UTF_8);
            return _deout;
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    public String encrypt(String emretext) {
        try {
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);

            byte[] emerbyte = cipher.doFinal(emretext.getBytes(StandardCharsets.UTF_8));
            // Base64.DEFAULT wraps lines and adds a trailing newline; decode ignores these.
            String EnMergency = android.util.Base64.encodeToString(emerbyte, Base64.DEFAULT);
            return EnMergency;
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates unchanged and this
        // never returns. The RuntimeException return type lets callers write throw sneakyThrow(ex)
        // as a terminating statement.
        throw (T) thrown;
    }
}
