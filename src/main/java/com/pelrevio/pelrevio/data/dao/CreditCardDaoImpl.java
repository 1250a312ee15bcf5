/*
 * Implements the credit-card data access on top of Room: a batch insert, a delete of every row, a
 * delete that binds a caller-supplied list of strings, and an observable query returning all
 * stored cards. Each write runs inside its own transaction, which commits only if the statement
 * finishes without throwing. The observable query runs again whenever Room's invalidation tracker
 * reports a change. SQL text and column names are rebuilt at run time by the three private static
 * decoders at the bottom, which read the static key fields.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import com.cipher.runtime.BlockCipher;
import com.cipher.runtime.CipherHelper;
import com.pelrevio.pelrevio.data.model.UserCreditCard;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CreditCardDaoImpl implements UserCreditCardDao {

  /**
   * The database every statement runs against; it also supplies the transactions and the
   * invalidation tracker that getCards uses.
   */
  private final RoomDatabase database;

  /**
   * Reuses one compiled statement across calls; bind fills its parameters once per entity.
   */
  private final EntityInsertionAdapter insertionAdapter;

  /**
   * Shared statement that must be acquired and released in pairs, as deleteAll does.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  public CreditCardDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<UserCreditCard>(database) {
      @Override
      public String createQuery() {
        return decodeBlocks(121, new int[]{}).intern();
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCreditCard value) {
        // Each of the six fields binds NULL when null rather than passing null to bindString,
        // which rejects it. Positions follow the placeholder order of the query text, so
        // reordering these calls changes which column receives which value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumber());
        }
        if (value.getOwnerName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOwnerName());
        }
        if (value.getCvv() == null) {
          stmt.bindNull(4);
        } else {
          // Here position 4 takes cvv and position 5 takes brand, while getCards passes brand
          // before cvv to the constructor; each side must stay consistent with its own query and
          // constructor.
          stmt.bindString(4, value.getCvv());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBrand());
        }
        if (value.getExpirationDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExpirationDate());
        }
      }
    };
    // The statement holds this DAO and the same database, so its acquire and release go through
    // the same connection as the rest of the class.
    this.deleteAllStatement = new DeleteAllStatement(this, database);
  }

  @Override
  public void insertCards(List<UserCreditCard> cards) {
    // All cards go in one transaction: if any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back the whole list.
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(cards);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction opens.
    SupportSQLiteStatement stmt = this.deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // Release comes after endTransaction and inside finally, so the shared statement is returned
      // even when the delete throws.
      this.deleteAllStatement.release(stmt);
    }
  }

  @Override
  public void deleteByNumbers(List<String> numbers) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(decodeText(0, '\0', new char[]{}, new char[]{}, new char[]{}).intern());
    // For three strings, appendPlaceholders writes "?,?,?", and the loop below fills indexes 1 to
    // 3; an empty list writes no placeholders.
    int _inputSize = numbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(decodeText(-1737543865, '\uc15f', new char[]{}, new char[]{}, new char[]{}).intern());
    final String _sql = _stringBuilder.toString();
    // Compiled on every call because the number of placeholders changes with the list size.
    final SupportSQLiteStatement stmt = this.database.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : numbers) {
      // A null element binds SQL NULL at its position instead of being skipped, so indexes stay
      // aligned with placeholders.
      if (_item == null) {
        stmt.bindNull(_argIndex);
      } else {
        stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    this.database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public LiveData<List<UserCreditCard>> getCards() {
    decodeText(2123167054, '\u73e6', new char[]{}, new char[]{}, new char[]{}).intern();
    final String _sql = decodeText(2123167054, '\u73e6', new char[]{}, new char[]{}, new char[]{}).intern();
    // The query takes zero bind arguments; the pooled object is held until finalize below releases
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<UserCreditCard>>() {

      private InvalidationTracker.Observer _observer;

      @Override
      protected List<UserCreditCard> compute() {
        // The first compute registers one observer; later calls reuse it. It is added as a weak
        // observer, so the tracker does not keep this LiveData alive, and onInvalidated calls
        // invalidate, which schedules compute again.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer(decodeShifted(16, 17, 291, new char[]{}, true).intern()) {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = database.query(_statement);
        try {
          // Column indexes are looked up by name on each compute; getColumnIndexOrThrow throws
          // IllegalArgumentException if a column is absent from the result.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow(decodeShifted(1, 2, 288, new char[]{}, true).intern());
          final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow(decodeShifted(4, 6, 294, new char[]{}, true).intern());
          final int _cursorIndexOfOwnerName = _cursor.getColumnIndexOrThrow(decodeShifted(9, 9, 290, new char[]{}, true).intern());
          final int _cursorIndexOfBrand = _cursor.getColumnIndexOrThrow(decodeShifted(2, 3, 297, new char[]{}, true).intern());
          final int _cursorIndexOfCvv = _cursor.getColumnIndexOrThrow(decodeShifted(5, 5, 289, new char[]{}, true).intern());
          final int _cursorIndexOfExpirationDate = _cursor.getColumnIndexOrThrow(decodeShifted(1, 14, 291, new char[]{}, false).intern());
          // The list is pre-sized to the cursor's row count, so a table with no rows yields an
          // empty list, not null.
          final List<UserCreditCard> _result = new ArrayList<UserCreditCard>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserCreditCard _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpNumber;
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            final String _tmpOwnerName;
            _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            final String _tmpBrand;
            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            final String _tmpCvv;
            _tmpCvv = _cursor.getString(_cursorIndexOfCvv);
            final String _tmpExpirationDate;
            _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
            // Arguments follow the constructor's order of id, number, owner name, brand, cvv,
            // expiration date.
            _item = new UserCreditCard(_tmpId,_tmpNumber,_tmpOwnerName,_tmpBrand,_tmpCvv,_tmpExpirationDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query to Room only when this object is garbage-collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * The three scalar keys are XORed into every char by decodeText, blockKey is cloned by
   * decodeBlocks, and shiftOffset is subtracted by decodeShifted.
   */
  private static char textKeyChar = '\u72f0';
  private static int textKeyInt = 0;
  private static long textKeyLong = 0L;
  private static int[] blockKey = {};
  private static int shiftOffset = 186;

  // Rebuilds a string from scrambled char data using a seeded key stream.
  private static String decodeText(int offset, char seed, char[] state, char[] input, char[] key) {
      // Working copies keep the passed arrays unchanged. After CipherHelper.apply advances the
      // state for position i, the output char is the input XORed with state slot (i+3)%4 and the
      // three key fields; i=0 reads slot 3, i=1 reads slot 0.
      char[] stateCopy = state.clone();
      char[] keyCopy = key.clone();
      stateCopy[0] ^= seed;
      keyCopy[2] += (char) offset;
      int length = input.length;
      char[] result = new char[length];
      for (int i = 0; i < length; i++) {
          CipherHelper.apply(stateCopy, keyCopy, i);
          result[i] = (char) (int) (input[i] ^ stateCopy[(i + 3) % 4] ^ textKeyLong ^ textKeyInt ^ textKeyChar);
      }
      return new String(result);
  }

  // Rebuilds a string from packed int pairs, decrypting four chars at a time.
  private static String decodeBlocks(int length, int[] blocks) {
      // Each int pair yields four chars from its high and low 16 bits; for example, 0x00410042
      // gives 0x0041 then 0x0042 before the transform. blocks.length must be even, and length cuts
      // padding from the end; a length above twice blocks.length throws.
      char[] block = new char[4];
      char[] decoded = new char[blocks.length << 1];
      int[] key = blockKey.clone();
      int index = 0;
      while (index < blocks.length) {
          block[0] = (char) (blocks[index] >> 16);
          block[1] = (char) blocks[index];
          block[2] = (char) (blocks[index + 1] >> 16);
          block[3] = (char) blocks[index + 1];
          BlockCipher.transform(block, key, false);
          decoded[index << 1] = block[0];
          decoded[(index << 1) + 1] = block[1];
          decoded[(index << 1) + 2] = block[2];
          decoded[(index << 1) + 3] = block[3];
          index += 2;
      }
      return new String(decoded, 0, length);
  }

  // Rebuilds a string by shifting char values, rotating by `shift` and optionally reversing.
  private static String decodeShifted(int shift, int length, int offset, char[] source, boolean reverse) {
      // Each char gains offset and loses shiftOffset; with an offset of 200 and shiftOffset 186,
      // every char rises by 14.
      char[] shifted = new char[length];
      for (int i = 0; i < length; i++) {
          shifted[i] = (char) (source[i] + offset);
          shifted[i] -= shiftOffset;
      }
      // This rotates left by shift: with length 4 and shift 1, abcd becomes bcda, because copy[0]
      // moves to the end and copy[1..3] move to the front.
      if (shift > 0) {
          char[] copy = new char[length];
          System.arraycopy(shifted, 0, copy, 0, length);
          System.arraycopy(copy, 0, shifted, length - shift, shift);
          System.arraycopy(copy, shift, shifted, 0, length - shift);
      }
      char[] result;
      // Reversal follows the rotation, so with reverse set, bcda becomes adcb.
      if (reverse) {
          result = new char[length];
          for (int i = 0; i < length; i++) {
              result[i] = shifted[length - i - 1];
          }
      } else {
          result = shifted;
      }
      return new String(result);
  }
}
