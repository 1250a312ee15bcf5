/*
 * Holds an HTTP status code with its response text, and classifies 200, 201 and 204 as success. It
 * also carries two parallel static routines that turn an encoded string back into text. Each
 * routine, on its first call, builds AES-128 lookup tables and an expanded key into its own static
 * Object array, then records which stack frame index to read. On every call it hashes that frame's
 * class and method name into a 128-bit starting block, encrypts the block again and again with the
 * stored round keys, and XORs 16-bit halves of each result into the characters. isBusy with
 * onResponse22934 and _access$100 uses tablesA, and flush with _access$20017870 and finish uses
 * tablesQueue, so neither set touches the other's state.
 */
package com.dorbefen.locationmanager.http;

import java.net.HttpURLConnection;

public class HttpResponse {
    public int status;
    /**
     * Starts as an empty string so that a null passed to the constructor still leaves responseText
     * non-null.
     */
    public String responseText = "";

    /**
     * Java masks int shift counts to five bits, so a left shift by -numToShift equals a left shift
     * by 32 - numToShift. For numToShift 8 this shifts left 24 and unsigned right 8, which is a
     * right rotation by 8 bits.
     */
    private static int rotateRightBits(int value, int numToShift) { return (value << -numToShift) | (value >>> numToShift); }

    public HttpResponse(int status, String responseText) {
        this.status = status;
        if (responseText != null) {
            this.responseText = responseText;
        }
    }
    /**
     * Returns true only for 200, 201 and 204, so other 2xx codes such as 202 count as failure.
     */
    public Boolean isSuccess() {
        return ((status == HttpURLConnection.HTTP_OK) || (status == HttpURLConnection.HTTP_CREATED) || (status == HttpURLConnection.HTTP_NO_CONTENT));
    }

    // Cipher state: [0] S-box, [1..4] T-tables, [5] expanded key, [6] key words, [7] stack frame index
    private static Object[] tablesA;
    private static Object[] tablesQueue;

    // The names of the methods below take part in the key (via stack frame hashes), so they must keep their names and call depth
    static final String isBusy(String encryptedString) {
        // The tables are built once, on the first call, and later calls reuse them.
        if (tablesA == null) {
            onResponse22934();
        }
        
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // The stored frame index picks a caller frame, and the hash of its class name joined to
        // its method name is mixed into all four key words. The output therefore depends on which
        // method calls this one.
        int keyPart = (stackTrace[(int)tablesA[7]].getClassName() + stackTrace[(int)tablesA[7]].getMethodName()).hashCode();
        
        int[] keyParts = (int[])tablesA[6];
        int k0 = keyParts[0] ^ keyPart;
        int k1 = keyParts[1] ^ keyPart;
        int k2 = keyParts[2] ^ keyPart;
        int k3 = keyPart ^ keyParts[3];
        
        int[] w = (int[])tablesA[5];
        int[] te0 = (int[])tablesA[1];
        int[] te1 = (int[])tablesA[2];
        int[] te2 = (int[])tablesA[3];
        int[] te3 = (int[])tablesA[4];
        byte[] sbox = (byte[])tablesA[0];
        
        // Characters are changed in place. An empty input skips the loop and returns an empty
        // string without running any block encryption.
        char[] str = encryptedString.toCharArray();
        int i, j, t0, t1, t2, t3, n0, n1, n2, n3;
        for (i = 0, j = str.length; i < j; i++) 
        {
            // Every 8 chars the 128-bit key block is encrypted once more (AES-128) to produce the next key stream block
            if (i % 8 == 0) 
            {
                // Initial round-key XOR with w[0..3].
                t0 = k0 ^ w[0]; t1 = k1 ^ w[1]; t2 = k2 ^ w[2]; t3 = k3 ^ w[3];
                // Nine full rounds (idx 4, 8, … 36), each combining the S-box, row shift and
                // column mix through the four T-tables, plus that round's key words.
                for (int idx = 4; idx < 40; idx += 4) {
                    n0 = te0[t0 & 0xff] ^ te1[(t1 >> 8) & 0xff] ^ te2[(t2 >> 16) & 0xff] ^ te3[(t3 >>> 24)] ^ w[idx];
                    n1 = te0[t1 & 0xff] ^ te1[(t2 >> 8) & 0xff] ^ te2[(t3 >> 16) & 0xff] ^ te3[(t0 >>> 24)] ^ w[idx + 1];
                    n2 = te0[t2 & 0xff] ^ te1[(t3 >> 8) & 0xff] ^ te2[(t0 >> 16) & 0xff] ^ te3[(t1 >>> 24)] ^ w[idx + 2];
                    n3 = te0[t3 & 0xff] ^ te1[(t0 >> 8) & 0xff] ^ te2[(t1 >> 16) & 0xff] ^ te3[(t2 >>> 24)] ^ w[idx + 3];
                    t0 = n0; t1 = n1; t2 = n2; t3 = n3;
                }
                // The final round uses plain S-box bytes and round key w[40..43] with no column
                // mix. The top byte needs no mask because shifting by 24 pushes the sign-extension
                // bits out. The result replaces k0..k3, so each block is the encryption of the one
                // before.
                k0 = w[40 + 0] ^ (sbox[t0 & 0xff] & 0xff) ^ (sbox[(t1 >> 8) & 0xff] & 0xff) << 8 ^ (sbox[(t2 >> 16) & 0xff] & 0xff) << 16 ^ sbox[(t3 >>> 24)] << 24;
                k1 = w[40 + 1] ^ (sbox[t1 & 0xff] & 0xff) ^ (sbox[(t2 >> 8) & 0xff] & 0xff) << 8 ^ (sbox[(t3 >> 16) & 0xff] & 0xff) << 16 ^ sbox[(t0 >>> 24)] << 24;
                k2 = w[40 + 2] ^ (sbox[t2 & 0xff] & 0xff) ^ (sbox[(t3 >> 8) & 0xff] & 0xff) << 8 ^ (sbox[(t0 >> 16) & 0xff] & 0xff) << 16 ^ sbox[(t1 >>> 24)] << 24;
                k3 = w[40 + 3] ^ (sbox[t3 & 0xff] & 0xff) ^ (sbox[(t0 >> 8) & 0xff] & 0xff) << 8 ^ (sbox[(t1 >> 16) & 0xff] & 0xff) << 16 ^ sbox[(t2 >>> 24)] << 24;
            }
            
            // Each key word covers two characters, high 16 bits first and then low 16 bits. For
            // example, i = 5 uses the low half of k2 from the first block, and i = 9 uses k0 >> 16
            // from the second block. The compound ^= keeps only the low 16 bits of each result.
            switch (i%8) 
            {
                case 0:
                    str[i] ^= k0 >> 16;
                    break;
                case 1:
                    str[i] ^= k0;
                    break;
                case 2:
                    str[i] ^= k1 >> 16;
                    break;
                case 3:
                    str[i] ^= k1;
                    break;
                case 4:
                    str[i] ^= k2 >> 16;
                    break;
                case 5:
                    str[i] ^= k2;
                    break;
                case 6:
                    str[i] ^= k3 >> 16;
                    break;
                case 7:
                    str[i] ^= k3;
            }
        }

        // Because this is a plain XOR with a keystream, running the same input twice from the same
        // caller frame restores it.
        return new String(str);
    }
    
    private static final void onResponse22934()
    {
        int d, r, t;
        int[] dec = new int[256];
        byte[] sbox = new byte[256];
        int[] te0 = new int[256], te1 = new int[256], te2 = new int[256], te3 = new int[256];
        int[] w = new int[4 * (10 + 1)];
        int[] rcon = new int[30];

        // Fills dec with successive powers of 3 in GF(2^8), since d ^= 2·d computes 3·d. This
        // gives dec[0] = 1, dec[1] = 3, dec[2] = 5, and the sequence returns to 1 at dec[255].
        for (d = 1, r = 0; r < 256; r++) {
            dec[r] = d;
            d ^= (d << 1) ^ ((d >>> 7) * 0x11b);
        }
        // Zero has no multiplicative inverse, so its S-box entry is set directly.
        sbox[0] = 0x63;
        for (r = 0; r < 255; r++) {
            // dec[255 - r] is the inverse of dec[r] because 3^255 = 1. Doubling the byte into 16
            // bits makes the right shifts act as left rotations for the affine step. For sbox[1],
            // d = 0x101, and XORing in its shifts gives 0x11f; ^ 0x63 gives 0x17c, and the byte
            // cast keeps 0x7c.
            d = dec[255 - r];
            d |= d << 8;
            sbox[dec[r]] = (byte)((d ^ (d >> 4) ^ (d >> 5) ^ (d >> 6) ^ (d >> 7)) ^ 0x63);
        }

        for (r = 0; r < 256; r++) {
            d = sbox[r] & 0xff;
            // t is 2·s in GF(2^8). The 0x11b term clears bit 8 whenever bit 7 was set, so t fits
            // in a byte.
            t = ((d << 1) ^ ((d >>> 7) * 0x11b)) & 0xffffffff;
            // Packs the bytes 3s, s, s, 2s from high to low. te1, te2 and te3 are this word
            // rotated left by 8, 16 and 24 bits, because >>> -8 means >>> 24.
            int teTemp = ((t ^ d) << 24) | (d << 16) | (d << 8) | t;
            te0[r] = teTemp;
            te1[r] = (teTemp << 8) | (teTemp >>> -8);
            te2[r] = (teTemp << 16) | (teTemp >>> -16);
            te3[r] = (teTemp >>> -24) | (teTemp << 24);
        }

        // Round constants are successive doublings in GF(2^8). Key expansion reads only
        // rcon[0..9], since i / 4 - 1 runs from 0 to 9.
        for (d = 1, r = 0; r < 30; r++) {
            rcon[r] = d;
            d = (d << 1) ^ ((d >>> 7) * 0x11b);
        }

        byte[] key = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

        // AES-128 key expansion
        int i, j;
        for (i = 0, j = 0; i < 4; i++, j += 4) {
            // Packs the 16 key bytes little-endian into w[0..3]. The top byte is unmasked because
            // << 24 drops its sign bits.
            w[i] = ((key[j] & 0xff)) | ((key[j + 1] & 0xff) << 8) | ((key[j + 2] & 0xff) << 16) | (key[j + 3] << 24);
        }
        // Expands the key to 44 words. Every fourth word gets a rotation, byte substitution and
        // round constant; rotating right by 8 moves the low byte to the top, which is the word
        // rotation for little-endian packing.
        for (i = 4; i < 4 * (10 + 1); i++) {
            t = w[i - 1];
            if ((i % 4) == 0) {
                t = subWord(sbox, rotateRightBits(t, 8)) ^ rcon[i / 4 - 1];
            }
            w[i] = w[i - 4] ^ t;
        }

        // These base words are XORed with the caller hash on every call to form the starting
        // block.
        int[] keyParts = new int[] { 0, 0, 0, 0 };

        tablesA = new Object[8];
        tablesA[0] = sbox;
        tablesA[1] = te0;
        tablesA[2] = te1;
        tablesA[3] = te2;
        tablesA[4] = te3;
        tablesA[5] = w;
        tablesA[6] = keyParts;

        // Must run after tablesA is assigned, because the frame search writes into tablesA[7].
        _access$100();
    }

    // Stores the index of the first stack frame whose class and method name match the expected hash
    private static final void _access$100() {
        try {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            // Starts at index 1 to skip the getStackTrace frame itself.
            for (int k = 1, t = stackTrace.length; k < t; k++) {
                switch ((new StringBuilder().append(stackTrace[k].getClassName()).append(stackTrace[k].getMethodName())).toString().hashCode()) {
                    case -1919997229:
                        tablesA[7] = k;
                        return;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // Any exception while walking the stack falls back to frame index 3.
            tablesA[7] = 3;
        }
    }

    /**
     * Uses the same keystream scheme as isBusy, but with tablesQueue and the frame index found by
     * finish. The explicit (char) casts below do the same truncation as compound ^=.
     */
    static final String flush(String encryptedString) {
        if (tablesQueue == null) {
            _access$20017870();
        }

        StackTraceElement[] stackTrace2 = Thread.currentThread().getStackTrace();
        // A different caller frame gives a different hash and so a different keystream.
        int keyPart = (stackTrace2[(int)tablesQueue[7]].getClassName() + stackTrace2[(int)tablesQueue[7]].getMethodName()).hashCode();

        int[] keyParts = (int[])tablesQueue[6];
        int k0 = keyParts[0] ^ keyPart;
        int k1 = keyParts[1] ^ keyPart;
        int k2 = keyParts[2] ^ keyPart;
        int k3 = keyPart ^ keyParts[3];
        
        int[] w = (int[])tablesQueue[5];
        int[] te0 = (int[])tablesQueue[1];
        int[] te1 = (int[])tablesQueue[2];
        int[] te2 = (int[])tablesQueue[3];
        int[] te3 = (int[])tablesQueue[4];
        byte[] sbox = (byte[])tablesQueue[0];
        
        char[] str = encryptedString.toCharArray();
        
        int i, j, t0, t1, t2, t3, n0, n1, n2, n3;
        for (i = 0, j = str.length; i < j; i++) 
        {
            if (i % 8 == 0) 
            {
                t0 = k0 ^ w[0]; t1 = k1 ^ w[1]; t2 = k2 ^ w[2]; t3 = k3 ^ w[3];
                for (int idx = 4; idx < 40; idx += 4) {
                    n0 = te0[t0 & 0xff] ^ te1[(t1 >> 8) & 0xff] ^ te2[(t2 >> 16) & 0xff] ^ te3[(t3 >>> 24)] ^ w[idx];
                    n1 = te0[t1 & 0xff] ^ te1[(t2 >> 8) & 0xff] ^ te2[(t3 >> 16) & 0xff] ^ te3[(t0 >>> 24)] ^ w[idx + 1];
                    n2 = te0[t2 & 0xff] ^ te1[(t3 >> 8) & 0xff] ^ te2[(t0 >> 16) & 0xff] ^ te3[(t1 >>> 24)] ^ w[idx + 2];
                    n3 = te0[t3 & 0xff] ^ te1[(t0 >> 8) & 0xff] ^ te2[(t1 >> 16) & 0xff] ^ te3[(t2 >>> 24)] ^ w[idx + 3];
                    t0 = n0; t1 = n1; t2 = n2; t3 = n3;
                }
                k0 = w[40 + 0] ^ (sbox[t0 & 0xff] & 0xff) ^ (sbox[(t1 >> 8) & 0xff] & 0xff) << 8 ^ (sbox[(t2 >> 16) & 0xff] & 0xff) << 16 ^ sbox[(t3 >>> 24)] << 24;
                k1 = w[40 + 1] ^ (sbox[t1 & 0xff] & 0xff) ^ (sbox[(t2 >> 8) & 0xff] & 0xff) << 8 ^ (sbox[(t3 >> 16) & 0xff] & 0xff) << 16 ^ sbox[(t0 >>> 24)] << 24;
                k2 = w[40 + 2] ^ (sbox[t2 & 0xff] & 0xff) ^ (sbox[(t3 >> 8) & 0xff] & 0xff) << 8 ^ (sbox[(t0 >> 16) & 0xff] & 0xff) << 16 ^ sbox[(t1 >>> 24)] << 24;
                k3 = w[40 + 3] ^ (sbox[t3 & 0xff] & 0xff) ^ (sbox[(t0 >> 8) & 0xff] & 0xff) << 8 ^ (sbox[(t1 >> 16) & 0xff] & 0xff) << 16 ^ sbox[(t2 >>> 24)] << 24;
            }

            switch (i % 8) {
                case 0:
                    str[i] = (char)(str[i] ^ k0 >> 16);
                    break;
                case 1:
                    str[i] = (char)(str[i] ^ k0);
                    break;
                case 2:
                    str[i] = (char)(str[i] ^ k1 >> 16);
                    break;
                case 3:
                    str[i] = (char)(str[i] ^ k1);
                    break;
                case 4:
                    str[i] = (char)(str[i] ^ k2 >> 16);
                    break;
                case 5:
                    str[i] = (char)(str[i] ^ k2);
                    break;
                case 6:
                    str[i] = (char)(str[i] ^ k3 >> 16);
                    break;
                case 7:
                    str[i] = (char)(str[i] ^ k3);
            }
        }

        return new String(str);
    }

    /**
     * Builds the same S-box, T-tables and key schedule as onResponse22934, stores them in
     * tablesQueue, and then locates the caller frame.
     */
    private static final void _access$20017870() {
        int d, r, t;
        int[] dec = new int[256];
        byte[] sbox = new byte[256];
        int[] te0 = new int[256], te1 = new int[256], te2 = new int[256], te3 = new int[256];
        int[] w = new int[4 * (10 + 1)];
        int[] rcon = new int[30];

        for (d = 1, r = 0; r < 256; r++) {
            dec[r] = d;
            d ^= (d << 1) ^ ((d >>> 7) * 0x11b);
        }
        sbox[0] = 0x63;
        for (r = 0; r < 255; r++) {
            d = dec[255 - r];
            d |= d << 8;
            sbox[dec[r]] = (byte)((d ^ (d >> 4) ^ (d >> 5) ^ (d >> 6) ^ (d >> 7)) ^ 0x63);
        }

        for (r = 0; r < 256; r++) {
            d = sbox[r] & 0xff;
            t = ((d << 1) ^ ((d >>> 7) * 0x11b)) & 0xffffffff;
            int teTemp = ((t ^ d) << 24) | (d << 16) | (d << 8) | t;
            te0[r] = teTemp;
            te1[r] = (teTemp << 8) | (teTemp >>> -8);
            te2[r] = (teTemp << 16) | (teTemp >>> -16);
            te3[r] = (teTemp >>> -24) | (teTemp << 24);
        }

        for (d = 1, r = 0; r < 30; r++) {
            rcon[r] = d;
            d = (d << 1) ^ ((d >>> 7) * 0x11b);
        }

        byte[] bArr = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

        // AES-128 key expansion
        int i, j;
        for (i = 0, j = 0; i < 4; i++, j += 4) {
            w[i] = ((bArr[j] & 0xff)) | ((bArr[j + 1] & 0xff) << 8) | ((bArr[j + 2] & 0xff) << 16) | (bArr[j + 3] << 24);
        }
        for (i = 4; i < 4 * (10 + 1); i++) {
            t = w[i - 1];
            if ((i % 4) == 0) {
                t = subWord(sbox, rotateRightBits(t, 8)) ^ rcon[i / 4 - 1];
            }
            w[i] = w[i - 4] ^ t;
        }

        int[] keyParts = new int[] { 0, 0, 0, 0 };

        tablesQueue = new Object[8];
        tablesQueue[0] = sbox;
        tablesQueue[1] = te0;
        tablesQueue[2] = te1;
        tablesQueue[3] = te2;
        tablesQueue[4] = te3;
        tablesQueue[5] = w;
        tablesQueue[6] = keyParts;

        // Called last so that tablesQueue exists when finish writes slot 7.
        finish();
    }

    // Stores the index of the first stack frame whose class and method name match the expected hash
    private static final void finish() {
        try {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            int length = stackTrace.length;
            // Index 0 is the getStackTrace frame, so the search begins at 1. The first matching
            // frame wins and ends the search.
            for (int i1 = 1; i1 < length; i1++) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder = stringBuilder.append(stackTrace[i1].getClassName());
                stringBuilder = stringBuilder.append(stackTrace[i1].getMethodName());
                switch (stringBuilder.toString().hashCode()) {
                    case -1492764174:
                        tablesQueue[7] = i1;
                        return;
                    default:
                        break;
                }
            }
        } catch (Exception e3) {
            // Falls back to frame index 3 if walking the stack throws.
            tablesQueue[7] = 3;
        }
    }

    /**
     * Replaces each of the four bytes of w with its S-box value, keeping byte positions. The top
     * byte needs no mask because << 24 discards the sign extension.
     */
    private static final int subWord(byte[] sbox, int w)
    {
        return (sbox[w & 0xff] & 0xff) | ((sbox[(w >> 8) & 0xff] & 0xff) << 8) | ((sbox[(w >> 16) & 0xff] & 0xff) << 16) | (sbox[(w >> 24) & 0xff] << 24);
    }
}
