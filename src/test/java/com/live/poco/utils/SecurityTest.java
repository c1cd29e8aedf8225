/*
 * Checks Security.verifyPurchase(key, data, signature) with RSA keys made fresh for the test. One
 * key pair signs the purchase JSON and its Base64 public key is the key under test; a second pair
 * gives a signature that must not pass. The private helper sign makes signatures in the same
 * SHA1withRSA and Base64 form verifyPurchase is given. Changed data, a wrong signer, bad or empty
 * parts give false, and a key that is not an RSA key throws IOException.
 */
package com.live.poco.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

/** A purchase passes only with a signature the given key verifies. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecurityTest {

    /**
     * Purchase JSON whose "100" is later swapped for "1000" to make data that differs from what
     * was signed.
     */
    private static final String PURCHASE = "{\"orderId\":\"GPA.1\",\"productId\":\"coins_100\",\"purchaseToken\":\"t\"}";

    @Test
    public void signatureIsCheckedAgainstTheGivenKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A 2048-bit modulus; each generateKeyPair call below makes a different pair from the same
        // generator.
        generator.initialize(2048);
        KeyPair store = generator.generateKeyPair();
        KeyPair other = generator.generateKeyPair();
        // The X.509-encoded public key as one Base64 line; NO_WRAP leaves out the line breaks that
        // default Base64 encoding inserts.
        String storeKey = Base64.encodeToString(store.getPublic().getEncoded(), Base64.NO_WRAP);
        String signature = sign(store, PURCHASE);

        assertTrue(Security.verifyPurchase(storeKey, PURCHASE, signature));
        // changed data, another signer, a malformed signature and missing parts are all refused
        assertFalse(Security.verifyPurchase(storeKey, PURCHASE.replace("100", "1000"), signature));
        // The signature is well formed but made with the other pair's private key, so the store
        // key cannot verify it.
        assertFalse(Security.verifyPurchase(storeKey, PURCHASE, sign(other, PURCHASE)));
        assertFalse(Security.verifyPurchase(storeKey, PURCHASE, "not base64 !"));
        assertFalse(Security.verifyPurchase(storeKey, PURCHASE, ""));
        assertFalse(Security.verifyPurchase("", PURCHASE, signature));
        // a key that is no RSA public key is an error, which the billing screens treat as invalid
        assertThrows(IOException.class, () -> Security.verifyPurchase("YOUR_BASE64_PUBLIC_KEY", PURCHASE, signature));
    }

    /**
     * Signs the UTF-8 bytes of the data with the pair's private key and returns the signature as
     * one line of Base64.
     */
    private static String sign(KeyPair keyPair, String data) throws Exception {
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(keyPair.getPrivate());
        signer.update(data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(signer.sign(), Base64.NO_WRAP);
    }
}
