/*
 * CreditCardRepository is the injected singleton entry point for the user's credit cards. It holds
 * the api, the card DAO, the executors and a TimedKeyCache whose keys last 15 minutes.
 * loadCreditCards builds a fresh CreditCardListResource, which reads these fields through the
 * static getters. saveCard sends a request and, once it succeeds, clears every stored card on the
 * disk executor and invalidates a cache key. The static block must run initDecoder before decode
 * is used, because decode supplies the strings passed to Kotlin's null checks.
 */
package com.pelrevio.pelrevio.data.repository;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.dao.UserCreditCardDao;
import com.pelrevio.pelrevio.data.model.UserCreditCard;
import com.pelrevio.pelrevio.data.network.requests.SaveCardRequest;
import com.pelrevio.pelrevio.data.network.resource.ApiService;
import com.pelrevio.pelrevio.data.network.resource.NetworkBoundResource;
import com.pelrevio.pelrevio.data.network.resource.NetworkResult;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.utilities.AppExecutors;
import com.pelrevio.pelrevio.utilities.TimedKeyCache;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

@Singleton
public class CreditCardRepository {

	/**
	 * Mixed into each decoded char as i * decodeKey; set only by initDecoder.
	 */
	private static long decodeKey;

	/**
	 * Source slice for decode, filled by initDecoder.
	 */
	private static char[] encodedChars;

	// Character table for the strings decoded inside saveCard
	private static char[] saveCardChars = {};

	public static final Holder holder;

	private final ApiService api;

	private final UserCreditCardDao localStore;

	private final AppExecutors appExecutors;

	/**
	 * Created per instance with a 15-minute period and shared with CreditCardListResource through
	 * getCache.
	 */
	private final TimedKeyCache<String> cache;

	static {
		// It has to come first: the constructor and saveCard call decode, which reads encodedChars
		// and decodeKey.
		initDecoder();
		holder = new Holder(null);
	}

	@Inject
	public CreditCardRepository(ApiService api, UserCreditCardDao localStore, AppExecutors appExecutors) {

		Intrinsics.checkParameterIsNotNull(api, decode(15, '\0', 7).intern());
		Intrinsics.checkParameterIsNotNull(localStore, decode(22, '\0', 17).intern());
		Intrinsics.checkParameterIsNotNull(appExecutors, decode(39, '\u1dae', 12).intern());
		this.api = api;
		this.localStore = localStore;
		this.appExecutors = appExecutors;
		this.cache = new TimedKeyCache<>(15, TimeUnit.MINUTES);

	}

	/**
	 * Static getters give CreditCardListResource, a separate class, read access to the private
	 * fields.
	 */
	public static final TimedKeyCache<String> getCache(CreditCardRepository repository) {
		return repository.cache;
	}

	public static final ApiService getApi(CreditCardRepository repository) {
		return repository.api;
	}

	public static final UserCreditCardDao getLocalStore(CreditCardRepository repository) {
		return repository.localStore;
	}

	public LiveData<ValueHolder<List<UserCreditCard>>> loadCreditCards() {
		// Each call builds a new resource, so every caller gets its own LiveData and its own fetch
		// decision.
		return new CreditCardListResource(this, appExecutors).asLiveData();
	}

	/**
	 * Wraps the save call in a NetworkBoundResource with no body in either direction and returns
	 * its LiveData.
	 */
	public LiveData<ValueHolder<Void>> saveCard(final SaveCardRequest saveCardRequest) {

		Intrinsics.checkParameterIsNotNull(saveCardRequest, decode(0, '\0', 15).intern());

		return new NetworkBoundResource<Void, Void>(appExecutors) {

			@Override
			protected Void fetchRemote(Void body) {
				Intrinsics.checkParameterIsNotNull(body, decodeString(true, new int[]{}, new byte[]{}).intern());
				return null;
			}

			@Override
			public LiveData<NetworkResult<Void>> createCall() {
				return api.saveCreditCard(saveCardRequest);
			}

			@Override
			protected void saveCallResult(Void remoteData) {

				// The deletion is handed to the disk executor, so the invalidation on the next
				// step does not wait for it to finish.
				getAppExecutors().getDiskExecutor().execute(new Runnable() {
					@Override
					public final void run() {
						localStore.deleteAll();
					}
				});

				// Invalidating the key is meant to make the next card load fetch again instead of
				// waiting out the 15 minutes.
				cache.invalidate(decodeString(true, new int[]{}, new byte[]{}).intern());
			}

			// A Void call succeeds without a body: the stored cards are dropped all the same
			@Override
			protected void cleanup() {
				saveCallResult(null);
			}

			// Rebuilds a string from saveCardChars: optional bit unpacking, rotation, reversal and shift
			private String decodeString(boolean reverse, int[] params, byte[] flags) {
				// params holds the offset into saveCardChars, the length, the shift and the
				// rotation, in that order.
				int offset = params[0];
				int length = params[1];
				int shift = params[2];
				int rotation = params[3];
				char[] chars = new char[length];
				System.arraycopy(saveCardChars, offset, chars, 0, length);
				// Each output char is twice the input plus its flag, minus the previous output:
				// with inputs 5 and 7 and flags 1 and 0, the outputs are 11 and 3. flags needs at
				// least length entries.
				if (flags != null) {
					char[] unpacked = new char[length];
					char previous = '\0';
					for (int i = 0; i < length; i++) {
						if (flags[i] == 1) {
							unpacked[i] = (char) ((chars[i] << 1) + 1 - previous);
						} else {
							unpacked[i] = (char) ((chars[i] << 1) - previous);
						}
						previous = unpacked[i];
					}
					chars = unpacked;
				}
				if (rotation > 0) {
					char[] copy = new char[length];
					System.arraycopy(chars, 0, copy, 0, length);
					// This rotates left by rotation places: "abcde" with rotation 2 becomes
					// "cdeab".
					System.arraycopy(copy, 0, chars, length - rotation, rotation);
					System.arraycopy(copy, rotation, chars, 0, length - rotation);
				}
				if (reverse) {
					char[] reversed = new char[length];
					for (int i = 0; i < length; i++) {
						reversed[i] = chars[length - i - 1];
					}
					chars = reversed;
				}
				if (shift > 0) {
					for (int i = 0; i < length; i++) {
						// The shift is subtracted from every char only after the unpacking,
						// rotation and reversal steps.
						chars[i] -= shift;
					}
				}
				return new String(chars);
			}

		}.asLiveData();
	}

	// XORs a slice of encodedChars with a position-dependent key
	private static String decode(int offset, char key, int length) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			// The product i * decodeKey binds tighter than ^, so the mask is a long and only its
			// low 16 bits survive the char cast. At i = 0 the result is just encodedChars[offset]
			// ^ key.
			chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ key);
		}
		return new String(chars);
	}

	static void initDecoder() {
		encodedChars = new char[]{};
		decodeKey = -2601765723082498806L;
	}

	public static final class Holder {
		private Holder() {}

		/**
		 * The marker argument is ignored; this constructor only delegates to the private one.
		 */
		public Holder(Object marker) {
			this();
		}
	}

}
