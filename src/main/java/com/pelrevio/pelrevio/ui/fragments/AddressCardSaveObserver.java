/*
 * Handles the card-save result of the address form. Every state goes to the binding. On success,
 * it reads a response header value and, when the fragment has both a station and a plan, passes
 * that value as the card id to submitCard. Otherwise it pops the form and, when the isEcobici flag
 * is set, starts WelcomeActivity. decode builds the header name from the static offsets and key
 * tables.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import com.pelrevio.pelrevio.data.network.resource.NetworkResult;
import com.pelrevio.pelrevio.data.network.resource.ResourceStatus;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.ui.activities.signup.WelcomeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pbsc.cyclefinder.pelrevio.R;

final class AddressCardSaveObserver<T> implements Observer {
   private static short[] shortKeys;
   private static int lengthOffset = 108;
   private static int indexOffset = -163625371;
   private static int charOffset = 297068518;
   private static byte[] byteKeys = {};
   final AddAddressFragment fragment;

   @Override
   public void onChanged(Object result) {
      this.onAddressResponse((ValueHolder)result);
   }

   public final void onAddressResponse(ValueHolder<Void> result) {
      // Set before the status check so loading and error states are shown too.
      this.fragment.getBinding().setViewState(result);
      ResourceStatus status;
      if(result != null) {
         status = result.getKind();
      } else {
         status = null;
      }

      if(status != ResourceStatus.SUCCESS) {
         return;
      }

      // The header value stays null if the meta, the response or the headers are missing. In that
      // case null is what gets passed on as the card id.
      NetworkResult<?> meta = result.getMeta();
      String value = null;
      if(meta != null) {
         retrofit2.Response<?> response = meta.getResponse();
         if(response != null) {
            okhttp3.Headers item = response.headers();
            if(item != null) {
               value = item.get(decode((byte)0, (short)0, -104, 163625371, -297068449).intern());
            }
         }
      }

      if(AddAddressFragment.isPlanStationValid(this.fragment)) {
         AddAddressFragment.submitCardFromString(this.fragment, value);
         return;
      }

      // Without a station and plan there is no purchase to confirm, so the form is removed from
      // the back stack, including itself.
      AddAddressFragment.getNavController(this.fragment).popBackStack(R.id.addAddressFragment, true);
      FragmentActivity activity = this.fragment.getActivity();
      if(activity != null) {
         // Only when this resource flag is true does the flow go on to WelcomeActivity. Otherwise
         // popping the form is the only step.
         if(!activity.getResources().getBoolean(R.bool.isEcobici)) {
            return;
         }

         Context context = (Context)activity;
         // The callback is applied to the intent before it is started, so it can set extras or
         // flags on it.
         Function1<Intent, Unit> callback = (Function1)WelcomeIntentCallback.INSTANCE;
         Bundle bundle = (Bundle)null;
         Intent intent = new Intent(context, WelcomeActivity.class);
         callback.invoke(intent);
         context.startActivity(intent, bundle);
      }
   }

   // Decodes an obfuscated string constant, walking the key table backwards from the computed index.
   private static String decode(byte xorKey, short shift, int lengthSeed, int indexSeed, int charSeed) {
      StringBuilder builder = new StringBuilder();
      int length = lengthSeed + lengthOffset;
      boolean lengthFromTable = length == -1;
      if(lengthFromTable) {
         if(byteKeys != null) {
            length = (byte)(byteKeys[indexOffset + indexSeed] + lengthOffset);
         } else {
            length = (short)(shortKeys[indexOffset + indexSeed] + lengthOffset);
         }
      }

      if(length > 0) {
         // The index starts at the entry for the last char and is moved one further when the
         // length came from the table, so that slot is not reused as a char delta.
         int index = indexOffset + (indexSeed + length - 2) + (lengthFromTable ? 1 : 0);
         char c = (char)(charOffset + charSeed);
         builder.append(c);

         for(int i = 1; i < length; i++) {
            if(byteKeys != null) {
               c = (char)(((byte)(byteKeys[index] + shift) ^ xorKey) + c);
            } else {
               c = (char)(((short)(shortKeys[index] + shift) ^ xorKey) + c);
            }

            index--;
            builder.append(c);
         }
      }

      return builder.toString();
   }

   AddressCardSaveObserver(AddAddressFragment fragment) {
      this.fragment = fragment;
   }
}
