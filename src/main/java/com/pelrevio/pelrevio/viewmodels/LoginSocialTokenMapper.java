/*
 * Maps a social token string to the auth repository's socialLogin LiveData. The first argument
 * comes from a static decode that runs StringCipher over the char array in pairs, using four
 * static key chars.
 */
package com.pelrevio.pelrevio.viewmodels;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import com.cipher.core.StringCipher;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.data.network.response.TokenSocialResponse;
import com.pelrevio.pelrevio.data.repository.AuthRepository;

/**
 * The raw Function makes apply take an Object, which it casts to String and throws
 * ClassCastException on anything else.
 */
final class LoginSocialTokenMapper<I, O> implements Function {
   private static char key0 = '\uc0e1';
   private static char key1 = '\uf511';
   private static char key2 = '\uf578';
   private static char key3 = '\u7e52';

   final LoginViewModel owner;

   LoginSocialTokenMapper(LoginViewModel model) {
      this.owner = model;
   }

   public final LiveData<ValueHolder<TokenSocialResponse>> loadTokenSocial(String token) {
      AuthRepository repository = this.owner.getRepository();
      String socialKey = decode(new char[]{}).intern();
      return repository.socialLogin(socialKey, token);
   }

   @Override
   public Object apply(Object input) {
      return this.loadTokenSocial((String) input);
   }

   // Decodes two-char blocks; the first decoded char holds the string length.
   private static String decode(char[] encoded) {
      // decodeBlock works in place on a two-char block. The input must have an even length, or the
      // read of index + 1 throws.
      char[] decoded = new char[encoded.length];
      char[] block = new char[2];
      for (int index = 0; index < encoded.length; index += 2) {
         block[0] = encoded[index];
         block[1] = encoded[index + 1];
         StringCipher.decodeBlock(block, key0, key1, key2, key3);
         decoded[index] = block[0];
         decoded[index + 1] = block[1];
      }
      // The first decoded char is the length, so the result is chars 1 to length, and the length
      // slot is dropped.
      char length = decoded[0];
      return new String(decoded, 1, length);
   }
}
