/*
 * Tracks whether the plan-details screen is still loading its credit cards and its addresses, and
 * merges the two load states into one Pair of booleans. The constructor seeds the pair as true and
 * true, then registers the card and address streams as sources of a MediatorLiveData. Each
 * source's observer rewrites only its own half of the pair and copies the other half from the
 * current value. The first half is true while the latest card result has kind
 * ResourceStatus.LOADING, and the second half does the same for addresses.
 */
package com.pelrevio.pelrevio.viewmodels;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;

import com.pelrevio.pelrevio.data.model.Address;
import com.pelrevio.pelrevio.data.model.UserCreditCard;
import com.pelrevio.pelrevio.data.network.resource.ResourceStatus;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.data.repository.CreditCardRepository;
import com.pelrevio.pelrevio.data.repository.LocationRepository;

import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PlanDetailsViewModel extends ViewModel {
   private static int flowCounter = 0;
   private static int flowSlot = 1;
   private static long xorKey = -5968606987098481132L;
   private final LocationRepository addressRepository;
   private final CreditCardRepository creditCardRepository;
   /**
    * Pair of (cards loading, addresses loading), which both observers read and then replace with
    * setValue.
    */
   private final MediatorLiveData<Pair<Boolean, Boolean>> flagsLiveData;

   @Inject
   public PlanDetailsViewModel(CreditCardRepository creditCardRepository, LocationRepository addressRepository) {
      super();
      Intrinsics.checkParameterIsNotNull(creditCardRepository, decodeString(new char[]{}).intern());
      Intrinsics.checkParameterIsNotNull(addressRepository, decodeString(new char[]{}).intern());
      this.creditCardRepository = creditCardRepository;
      this.addressRepository = addressRepository;
      this.flagsLiveData = new MediatorLiveData<>();
      // Starting at true and true makes the screen show loading until each source reports a kind
      // other than LOADING; a source that never emits leaves its half true.
      this.flagsLiveData.setValue(new Pair<>(true, true));
      this.flagsLiveData.addSource(this.getCreditCards(), new Observer() {
         @Override
         public void onChanged(Object value) {
            this.applyCards((ValueHolder) value);
         }

         // A null resource yields a null kind, which is not LOADING, so the card half becomes
         // false, and a null current pair makes the address half false; for example, a current
         // pair of true and true plus a loaded card result gives false and true.
         public final void applyCards(ValueHolder<? extends List<UserCreditCard>> resource) {
            Pair flags;
            PlanDetailsViewModel.this.getFlags()
                  .setValue(new Pair<>((resource != null ? resource.getKind() : null)
                  == ResourceStatus.LOADING,
                  (flags = (Pair) PlanDetailsViewModel.this.getFlags().getValue()) != null && (Boolean) flags.getSecond()));
         }
      });
      this.flagsLiveData.addSource(this.getAddresses(), new Observer() {
         @Override
         public void onChanged(Object value) {
            this.applyAddresses((ValueHolder) value);
         }

         // For example, a current pair of false and true plus an address result with kind LOADING
         // keeps false and true, and a later non-LOADING result gives false and false.
         public final void applyAddresses(ValueHolder<? extends List<Address>> resource) {
            Pair flags;
            PlanDetailsViewModel.this.getFlags()
                  .setValue(new Pair<>((flags = (Pair) PlanDetailsViewModel.this.getFlags().getValue()) != null
                  && (Boolean) flags.getFirst(),
                  (resource != null ? resource.getKind() : null) == ResourceStatus.LOADING));
         }
      });
   }

   /**
    * Returns the mediator itself, typed so the source observers can call setValue on it.
    */
   public final MediatorLiveData<Pair<Boolean, Boolean>> getFlags() {
      int step = flowSlot + 61;
      flowCounter = step % 128;
      byte branch;
      if (step % 2 != 0) {
         branch = 2;
      } else {
         branch = 38;
      }

      switch(branch) {
      case 2:
         ((PlanDetailsViewModel) null).superHashCode();
      default:
         return this.flagsLiveData;
      }
   }

   /**
    * The constructor subscribes to the stream returned at construction; later calls return
    * whatever loadAddresses hands out then.
    */
   public final LiveData<ValueHolder<List<Address>>> getAddresses() {
      int step = flowCounter + 107;
      flowSlot = step % 128;
      LiveData<ValueHolder<List<Address>>> addresses;
      if (step % 2 != 0) {
         addresses = this.addressRepository.loadAddresses();
      } else {
         addresses = this.addressRepository.loadAddresses();
         int length = ((Object[]) null).length;
      }

      step = flowSlot + 113;
      flowCounter = step % 128;
      return addresses;
   }

   /**
    * Gives the view the raw card stream, in addition to the loading flag derived from it.
    */
   public final LiveData<ValueHolder<List<UserCreditCard>>> getCreditCards() {
      int step = flowCounter + 43;
      flowSlot = step % 128;
      LiveData<ValueHolder<List<UserCreditCard>>> cards = this.creditCardRepository.loadCreditCards();
      step = flowCounter + 31;
      flowSlot = step % 128;
      byte branch;
      if (step % 2 == 0) {
         branch = 32;
      } else {
         branch = 81;
      }

      switch(branch) {
      case 32:
         int length = ((Object[]) null).length;
      default:
         return cards;
      }
   }

   // Decodes an obfuscated string literal; the first char is the key.
   private static String decodeString(char[] cs) {
      // The first char is the key, so the output is one char shorter than the input.
      char key = cs[0];
      char[] out = new char[cs.length - 1];
      int index = 1;

      while (index < cs.length) {
         int round = flowCounter + 55;
         flowSlot = round % 128;
         if (round % 2 == 0) {
            out[index + 0] = (char) (int) ((cs[index] ^ index * key) - xorKey);
            index += 57;
         } else {
            // Each output char is the input char at index XORed with index times key and then with
            // xorKey, cut to 16 bits by the char cast.
            out[index - 1] = (char) (int) (cs[index] ^ index * key ^ xorKey);
            index++;
         }
      }

      String decoded = new String(out);
      int step = flowSlot + 43;
      flowCounter = step % 128;
      if (step % 2 != 0) {
         int quotient = 71 / 0;
      }

      return decoded;
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
