/*
 * CreditCardListResource fills in the steps of BaseNetworkBoundResource for the user's card list.
 * loadFromDb reads the cards from the repository's local store as LiveData, and createCall asks
 * the repository's api for them. shouldFetch calls the network when the repository's timed cache
 * reports an expired key or when nothing is stored. saveCallResult writes the fetched cards and
 * then records the key in that cache. It reaches the repository's private fields only through
 * CreditCardRepository's static accessors.
 */
package com.pelrevio.pelrevio.data.repository;

import android.arch.lifecycle.LiveData;

import com.cipher.core.StringCipher;
import com.pelrevio.pelrevio.data.dao.UserCreditCardDao;
import com.pelrevio.pelrevio.data.model.UserCreditCard;
import com.pelrevio.pelrevio.data.network.resource.BaseNetworkBoundResource;
import com.pelrevio.pelrevio.data.network.resource.NetworkResult;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CreditCardListResource extends BaseNetworkBoundResource<List<UserCreditCard>, List<UserCreditCard>> {
	final CreditCardRepository repository;

	// Deciphers the input two chars at a time; the first decoded char holds the string length
	private static String decode(char[] encoded) {
		char[] decoded = new char[encoded.length];
		char[] pair = new char[2];
		// The input must have an even length, or encoded[i + 1] reads past the end on the last
		// step; decoded[0] must also be at most length - 1 for the String constructor.
		for (int i = 0; i < encoded.length; i += 2) {
			pair[0] = encoded[i];
			pair[1] = encoded[i + 1];
			StringCipher.decryptPair(pair, '\uc94e', '\u0726', '\u46cf', '\u324d');
			decoded[i] = pair[0];
			decoded[i + 1] = pair[1];
		}
		return new String(decoded, 1, decoded[0]);
	}

	CreditCardListResource(CreditCardRepository repository, AppExecutors appExecutors) {
		super(appExecutors);
		this.repository = repository;
	}

	@Override
	protected boolean shouldFetch(List<UserCreditCard> cards) {
		// A true result forces a network call even when cards are stored; otherwise a fetch
		// happens only for a null or empty local list.
		if (CreditCardRepository.getCache(this.repository).putIfExpired(decode(new char[]{}).intern())) {
			return true;
		}
		return cards == null || cards.isEmpty();
	}

	@Override
	protected void saveCallResult(List<UserCreditCard> cards) {
		Intrinsics.checkParameterIsNotNull(cards, decode(new char[]{}).intern());
		CreditCardRepository.getLocalStore(this.repository).insertCards(cards);
		UserCreditCardDao localStore = CreditCardRepository.getLocalStore(this.repository);
		Iterable<UserCreditCard> iterable = cards;
		// For a List, collectionSizeOrDefault returns its size, so three cards give a capacity of
		// 3; 10 applies only to non-collections.
		List<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
		for (UserCreditCard card : iterable) {
			String id = card.getId();
			// A card without an id contributes an empty string, so the id list keeps one entry per
			// card.
			if (id == null) {
				id = "";
			}
			ids.add(id);
		}

		localStore.deleteByNumbers(ids);
		// The key is recorded only after the insert and the delete have been issued.
		CreditCardRepository.getCache(this.repository).record(decode(new char[]{}).intern());
	}

	@Override
	public LiveData<List<UserCreditCard>> loadFromDb() {
		return CreditCardRepository.getLocalStore(this.repository).getCards();
	}

	@Override
	public LiveData<NetworkResult<List<UserCreditCard>>> createCall() {
		return CreditCardRepository.getApi(this.repository).getCreditCards();
	}
}
