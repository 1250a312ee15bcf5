/*
 * Declares storage operations for saved credit cards: bulk insert, an observable list of all
 * cards, and deletion of all cards or of those matching the given numbers.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.model.UserCreditCard;

import java.util.List;

/**
 * Data Access Object (DAO) for UserCreditCard entity.
 */
public interface UserCreditCardDao {

    void insertCards(List<UserCreditCard> cards);

    LiveData<List<UserCreditCard>> getCards();

    void deleteAll();

    void deleteByNumbers(List<String> numbers);
}
