/*
 * Supplies the concrete Room database: it builds the SQLite open helper and the invalidation
 * tracker, wipes the tables on request, and hands out one lazily created DAO per data area. The
 * DAO getters share a double-checked pattern over volatile fields, locked on this instance's
 * monitor. The package-private static access$ helpers expose the inherited callback list, the
 * mDatabase field and invalidation setup to other classes in the package. Every SQL text and
 * tracked table name is rebuilt by decode from a static char table. Most methods also rewrite the
 * two static counters.
 */
package com.pelrevio.pelrevio.data.database;

import android.os.Build;

import com.pelrevio.pelrevio.data.dao.BikeSystemDao;
import com.pelrevio.pelrevio.data.dao.CountryDao;
import com.pelrevio.pelrevio.data.dao.CountryDaoImpl;
import com.pelrevio.pelrevio.data.dao.CountryStateDao;
import com.pelrevio.pelrevio.data.dao.CreditCardDaoImpl;
import com.pelrevio.pelrevio.data.dao.PlanDao;
import com.pelrevio.pelrevio.data.dao.ProfileDao;
import com.pelrevio.pelrevio.data.dao.ProfileDaoImpl;
import com.pelrevio.pelrevio.data.dao.SettingsDataSource;
import com.pelrevio.pelrevio.data.dao.SettingsDataSourceImpl;
import com.pelrevio.pelrevio.data.dao.StationDao;
import com.pelrevio.pelrevio.data.dao.StationDaoImpl;
import com.pelrevio.pelrevio.data.dao.TripDao;
import com.pelrevio.pelrevio.data.dao.TripDaoImpl;
import com.pelrevio.pelrevio.data.dao.PlanDaoImpl;
import com.pelrevio.pelrevio.data.dao.UserCreditCardDao;
import com.pelrevio.pelrevio.data.dao.CountryStateDaoImpl;
import com.pelrevio.pelrevio.data.dao.UserPlansStatusDao;
import com.pelrevio.pelrevio.data.dao.UserPlansStatusDaoImpl;
import com.pelrevio.pelrevio.data.dao.AddressDao;
import com.pelrevio.pelrevio.data.dao.BikeSystemDaoImpl;

import java.util.List;

/**
 * Extends AppDatabase so the inherited mCallbacks, mDatabase, transaction methods and
 * internalInitInvalidationTracker are reachable from the static helpers below.
 */
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO instances, one per getter; volatile so a value published inside a synchronized
   * block is seen by threads that take the unlocked fast path in the getters.
   */
  private volatile StationDao stationDao;

  private volatile PlanDao planDao;

  private volatile UserCreditCardDao cardDao;

  private volatile CountryDao countryDao;

  private volatile CountryStateDao countryStateDao;

  private volatile ProfileDao profileDao;

  private volatile TripDao tripDao;

  private volatile BikeSystemDao bikeSystemDao;

  private volatile UserPlansStatusDao userPlansStatusDao;

  private volatile AddressDao addressDao;

  private volatile SettingsDataSource settingsDataSource;

  // Counters that are bumped on every call and steer the branching below.
  static int flowCounter = 0;

  /**
   * Both counters are rewritten as (other counter + constant) % 128, keeping each in 0..127; their
   * parity picks branches, but in every helper both branches read or call the same thing.
   */
  static int flowState = 1;

  /**
   * Returns impl.mCallbacks; e.g. with flowCounter 0, state is 45, flowState becomes 45, 45 is odd
   * so the default branch reads the list, then next is 45 + 83 = 128 and flowCounter becomes 0.
   */
  static List access$2200(AppDatabase_Impl impl) {
    int state = flowCounter + 45;
    flowState = state % 128;
    List<android.arch.persistence.room.RoomDatabase.Callback> list;
    switch (state % 2 == 0 ? 1 : 0) {
      case 1:
        list = impl.mCallbacks;
        try {
          int trap = 97 / 0;
          break;
        } catch (Throwable e) {
          throw e;
        }
      default:
        list = impl.mCallbacks;
        break;
    }
    int next = flowState + 83;
    flowCounter = next % 128;
    if (next % 2 != 0) {}
    return list;
  }

  /**
   * Same read of mCallbacks with other step constants; e.g. flowCounter 0 gives 25, which is odd,
   * so the default branch runs; the outer catch passes any throwable through sneakyThrow so no
   * throws clause is needed.
   */
  static List access$2300(AppDatabase_Impl impl) {
    try {
      int state = flowCounter + 25;
      flowState = state % 128;
      List<android.arch.persistence.room.RoomDatabase.Callback> list;
      Exception failure;
      switch (state % 2 == 0 ? 1 : 0) {
        case 1:
          list = impl.mCallbacks;
          try {
            ((AppDatabase_Impl) null).superHashCode();
            break;
          } catch (Throwable e) {
            throw e;
          }
        default:
          try {
            list = impl.mCallbacks;
            break;
          } catch (Exception e) {
            failure = e;
            throw failure;
          }
      }
      int current;
      try {
        current = flowState;
      } catch (Exception e) {
        throw e;
      }
      int next = current + 91;
      int nextCounter = next % 128;
      try {
        flowCounter = nextCounter;
        int parity = next % 2;
        return list;
      } catch (Exception e) {
        failure = e;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Runs the inherited internalInitInvalidationTracker on the given connection; e.g. flowState 1
   * gives 42, which is even, so branch 45 is chosen and the method returns right after the call.
   */
  static void access$2400(AppDatabase_Impl impl, android.arch.persistence.db.SupportSQLiteDatabase _db) {
    int state = flowState + 41;
    flowCounter = state % 128;
    int branch = state % 2 != 0 ? 43 : 45;
    try {
      switch (branch) {
        case 43:
          impl.internalInitInvalidationTracker(_db);
          break;
        default:
          impl.internalInitInvalidationTracker(_db);
          return;
      }
    } catch (Exception e) {
      throw e;
    }
    try {
      ((AppDatabase_Impl) null).superHashCode();
      return;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Reads mCallbacks; flowCounter 0 gives 87, which is odd, so value 57 selects the default
   * branch; unlike its neighbours it updates only flowState.
   */
  static List access$2500(AppDatabase_Impl impl) {
    int state = flowCounter + 87;
    flowState = state % 128;
    List<android.arch.persistence.room.RoomDatabase.Callback> list;
    switch (state % 2 == 0 ? 84 : 57) {
      case 84:
        list = impl.mCallbacks;
        try {
          int length = ((Object[]) null).length;
          break;
        } catch (Throwable e) {
          throw e;
        }
      default:
        list = impl.mCallbacks;
        break;
    }
    return list;
  }

  /**
   * Reads mCallbacks; e.g. flowState 1 gives 40, which is even, so case 0 reads directly, and
   * flowCounter then becomes (1 + 89) % 128 = 90.
   */
  static List access$2600(AppDatabase_Impl impl) {
    int state = flowState + 39;
    flowCounter = state % 128;
    List<android.arch.persistence.room.RoomDatabase.Callback> list;
    switch (state % 2 != 0 ? 1 : 0) {
      case 0:
        list = impl.mCallbacks;
        break;
      default:
        list = impl.mCallbacks;
        try {
          int trap = 98 / 0;
          break;
        } catch (Throwable e) {
          throw e;
        }
    }
    int current;
    try {
      current = flowState;
    } catch (Exception e) {
      throw e;
    }
    int next = current + 89;
    int nextCounter = next % 128;
    try {
      flowCounter = nextCounter;
    } catch (Exception e) {
      throw e;
    }
    if (next % 2 != 0) {}
    return list;
  }

  /**
   * Stores the given connection in the inherited mDatabase field and returns that same object so
   * the caller can use it in one expression.
   */
  static android.arch.persistence.db.SupportSQLiteDatabase access$2700(AppDatabase_Impl impl, android.arch.persistence.db.SupportSQLiteDatabase _db) {
    int state = flowCounter + 29;
    flowState = state % 128;
    if (state % 2 == 0) {}
    impl.mDatabase = _db;
    int next = flowCounter + 91;
    flowState = next % 128;
    if (next % 2 == 0) {}
    return _db;
  }

  /**
   * Plain read of mCallbacks; only the counters change around it.
   */
  static List access$2800(AppDatabase_Impl impl) {
    int state = flowCounter + 3;
    flowState = state % 128;
    if (state % 2 == 0) {}
    List<android.arch.persistence.room.RoomDatabase.Callback> list = impl.mCallbacks;
    int next = flowCounter + 61;
    flowState = next % 128;
    if (next % 2 == 0) {}
    return list;
  }

  /**
   * Reads mCallbacks; e.g. flowCounter 0 gives 29, which is odd, so value 97 picks the default
   * branch, then next is 29 + 47 = 76, which is even, so value 98 just breaks.
   */
  static List access$2900(AppDatabase_Impl impl) {
    int state = flowCounter + 29;
    flowState = state % 128;
    List<android.arch.persistence.room.RoomDatabase.Callback> list;
    switch (state % 2 == 0 ? 40 : 97) {
      case 40:
        list = impl.mCallbacks;
        try {
          int trap = 27 / 0;
          break;
        } catch (Throwable e) {
          throw e;
        }
      default:
        list = impl.mCallbacks;
        break;
    }
    int next = flowState + 47;
    flowCounter = next % 128;
    switch (next % 2 != 0 ? 58 : 98) {
      case 98:
        break;
      default:
        try {
          int trap = 69 / 0;
          break;
        } catch (Throwable e) {
          throw e;
        }
    }
    return list;
  }

  /**
   * Wraps the open delegate, built with this instance, in a RoomOpenHelper together with two
   * 32-char decoded strings, then asks the configured factory to create a helper named config.name
   * that uses that callback; the counter update afterwards does not touch the returned helper.
   */
  @Override
  protected android.arch.persistence.db.SupportSQLiteOpenHelper createOpenHelper(android.arch.persistence.room.DatabaseConfiguration config) {
    final android.arch.persistence.room.RoomOpenHelper _openCallback = new android.arch.persistence.room.RoomOpenHelper(config, new AppDatabaseOpenDelegate(this, 52),
        decode(0, '\0', 32).intern(), decode(32, '\0', 32).intern());
    final android.arch.persistence.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = android.arch.persistence.db.SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final android.arch.persistence.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    int state = flowCounter + 113;
    flowState = state % 128;
    if (state % 2 == 0) {}
    return _helper;
  }

  /**
   * Builds the tracker over twelve decoded table names whose regions run back to back in
   * encodedChars, from offset 64 up to 181, each starting where the previous one ends.
   */
  @Override
  protected android.arch.persistence.room.InvalidationTracker createInvalidationTracker() {
    final android.arch.persistence.room.InvalidationTracker _invalidationTracker = new android.arch.persistence.room.InvalidationTracker(this, decode(64, '\uf0c6', 7).intern(),
        decode(71, '\0', 5).intern(), decode(76, '\ufdbe', 15).intern(), decode(91, '\0', 17).intern(),
        decode(108, '\0', 8).intern(), decode(116, '\uf14b', 6).intern(), decode(122, '\u9850', 9).intern(),
        decode(131, '\0', 7).intern(), decode(138, '\u870b', 17).intern(), decode(155, '\u92ed', 9).intern(),
        decode(164, '\uef0a', 5).intern(), decode(169, '\0', 12).intern());
    int state = flowState + 9;
    flowCounter = state % 128;
    switch (state % 2 == 0 ? 1 : 0) {
      case 0:
        try {
          int length = ((Object[]) null).length;
          break;
        } catch (Throwable e) {
          throw e;
        }
      default:
        break;
    }
    return _invalidationTracker;
  }

  /**
   * Must run off the main thread. Below API 21 one decoded statement runs before the transaction
   * and another after it; from API 21 one extra statement runs first inside the transaction.
   * Either way a query and a final statement follow once no transaction remains open.
   */
  @Override
  public void clearAllTables() {
    try {
      int i = 1;
      super.assertNotMainThread();
      final android.arch.persistence.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      int atLeastApi21;
      // The SDK level decides whether the extra statement runs inside the transaction (21 and up)
      // or statements run before and after it (below 21).
      if (Build.VERSION.SDK_INT >= 21) {
        atLeastApi21 = 1;
      } else {
        atLeastApi21 = 0;
      }
      Throwable failure;
      clear: {
        switch (atLeastApi21 == 0 ? 0 : i) {
          case 0:
            {
              int state = flowCounter + 61;
              flowState = state % 128;
              int parity = state % 2;
              try {
                // Counter parity picks between two decoded statements; e.g. flowCounter 0 gives
                // 61, which is odd, so the 27-char statement at offset 181 runs.
                if (parity == 0) {
                  _db.execSQL(decode(10192, '\0', 111).intern());
                  break;
                }
                _db.execSQL(decode(181, '\0', 27).intern());
                break;
              } catch (Throwable e) {
                failure = e;
                // break clear leaves the labeled block, skipping the success path's return and
                // landing on the failure cleanup with failure set.
                break clear;
              }
            }
          default:
            break;
        }
        try {
          // beginTransaction sits inside the try, so a throw while starting the transaction also
          // reaches the failure cleanup, which still calls endTransaction.
          super.beginTransaction();
          switch (atLeastApi21 != 0 ? 16 : 97) {
            case 16:
              _db.execSQL(decode(208, '\u2457', 32).intern());
              break;
            default:
              break;
          }
          // Twelve statements run in fixed order; their regions are contiguous in encodedChars,
          // from offset 240 through 525.
          _db.execSQL(decode(240, '\0', 21).intern());
          _db.execSQL(decode(261, '\0', 19).intern());
          _db.execSQL(decode(280, '\0', 29).intern());
          _db.execSQL(decode(309, '\u1dd6', 31).intern());
          _db.execSQL(decode(340, '\0', 22).intern());
          _db.execSQL(decode(362, '\u7a34', 20).intern());
          _db.execSQL(decode(382, '\u0abd', 23).intern());
          _db.execSQL(decode(405, '\0', 21).intern());
          _db.execSQL(decode(426, '\0', 31).intern());
          _db.execSQL(decode(457, '\0', 23).intern());
          _db.execSQL(decode(480, '\0', 19).intern());
          _db.execSQL(decode(499, '\0', 26).intern());
          // Reached only after every statement has succeeded; without this call, endTransaction
          // would roll the work back.
          super.setTransactionSuccessful();
        } catch (Throwable e) {
          failure = e;
          break clear;
        }
        // On the success path endTransaction runs outside the try, so a throw from here on skips
        // the failure cleanup and goes straight to the outer catch.
        super.endTransaction();
        if (atLeastApi21 == 0) {
          int state = flowCounter + 13;
          flowState = state % 128;
          if (state % 2 == 0) {}
          _db.execSQL(decode(525, '\0', 26).intern());
        }
        boolean inTransaction;
        try {
          // The cursor is closed at once; the result only matters for whether the connection is
          // still in a transaction, which decides whether the 6-char statement at offset 578 runs.
          _db.query(decode(551, '\0', 27).intern()).close();
          inTransaction = _db.inTransaction();
        } catch (Exception e) {
          throw e;
        }
        if (!inTransaction) {
          _db.execSQL(decode(578, '\0', 6).intern());
        }
        int state = flowCounter + 81;
        flowState = state % 128;
        if (state % 2 == 0) {
          try {
            int trap = 43 / 0;
          } catch (Throwable e) {
            throw e;
          }
        }
        return;
      }
      // The transaction failed: still end it and clean up before rethrowing.
      super.endTransaction();
      if (atLeastApi21 == 0) {
        _db.execSQL(decode(525, '\0', 26).intern());
      }
      _db.query(decode(551, '\0', 27).intern()).close();
      if (!_db.inTransaction()) {
        int state = flowState + 31;
        flowCounter = state % 128;
        // On the failure path counter parity picks between the 33-char statement at offset 7347
        // and the same 6-char statement the success path uses.
        if (state % 2 != 0) {
          _db.execSQL(decode(7347, '\0', 33).intern());
        } else {
          _db.execSQL(decode(578, '\0', 6).intern());
        }
        int next = flowState + 45;
        flowCounter = next % 128;
        if (next % 2 != 0) {}
      }
      // Rethrows the original failure; the outer catch sends it through sneakyThrow, so a checked
      // exception leaves without a throws clause.
      throw failure;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Double-checked lazy creation: an unlocked read returns the cached DAO; otherwise the method
   * locks on this and checks again, so racing threads build only one instance. The getters below
   * repeat the pattern.
   */
  @Override
  public StationDao stationDao() {
    if (stationDao != null) {
      return stationDao;
    } else {
      synchronized(this) {
        if(stationDao == null) {
          stationDao = new StationDaoImpl(this);
        }
        return stationDao;
      }
    }
  }

  @Override
  public PlanDao planDao() {
    if (planDao != null) {
      return planDao;
    } else {
      synchronized(this) {
        if(planDao == null) {
          planDao = new PlanDaoImpl(this);
        }
        return planDao;
      }
    }
  }

  /**
   * The backing field is named cardDao and is filled with a CreditCardDaoImpl, though the getter
   * is userCreditCardDao.
   */
  @Override
  public UserCreditCardDao userCreditCardDao() {
    if (cardDao != null) {
      return cardDao;
    } else {
      synchronized(this) {
        if(cardDao == null) {
          cardDao = new CreditCardDaoImpl(this);
        }
        return cardDao;
      }
    }
  }

  @Override
  public CountryDao countryDao() {
    if (countryDao != null) {
      return countryDao;
    } else {
      synchronized(this) {
        if(countryDao == null) {
          countryDao = new CountryDaoImpl(this);
        }
        return countryDao;
      }
    }
  }

  @Override
  public CountryStateDao countryStateDao() {
    if (countryStateDao != null) {
      return countryStateDao;
    } else {
      synchronized(this) {
        if(countryStateDao == null) {
          countryStateDao = new CountryStateDaoImpl(this);
        }
        return countryStateDao;
      }
    }
  }

  @Override
  public ProfileDao profileDao() {
    if (profileDao != null) {
      return profileDao;
    } else {
      synchronized(this) {
        if(profileDao == null) {
          profileDao = new ProfileDaoImpl(this);
        }
        return profileDao;
      }
    }
  }

  @Override
  public TripDao tripDao() {
    if (tripDao != null) {
      return tripDao;
    } else {
      synchronized(this) {
        if(tripDao == null) {
          tripDao = new TripDaoImpl(this);
        }
        return tripDao;
      }
    }
  }

  @Override
  public BikeSystemDao bikeSystemDao() {
    if (bikeSystemDao != null) {
      return bikeSystemDao;
    } else {
      synchronized(this) {
        if(bikeSystemDao == null) {
          bikeSystemDao = new BikeSystemDaoImpl(this);
        }
        return bikeSystemDao;
      }
    }
  }

  @Override
  public UserPlansStatusDao userPlansStatusDao() {
    if (userPlansStatusDao != null) {
      return userPlansStatusDao;
    } else {
      synchronized(this) {
        if(userPlansStatusDao == null) {
          userPlansStatusDao = new UserPlansStatusDaoImpl(this);
        }
        return userPlansStatusDao;
      }
    }
  }

  /**
   * Same pattern; the implementation class is named in full because it is not imported.
   */
  @Override
  public AddressDao addressDao() {
    if (addressDao != null) {
      return addressDao;
    } else {
      synchronized(this) {
        if(addressDao == null) {
          addressDao = new com.pelrevio.pelrevio.data.dao.AddressDaoImpl(this);
        }
        return addressDao;
      }
    }
  }

  @Override
  public SettingsDataSource settingsDataSource() {
    if (settingsDataSource != null) {
      return settingsDataSource;
    } else {
      synchronized(this) {
        if(settingsDataSource == null) {
          settingsDataSource = new SettingsDataSourceImpl(this);
        }
        return settingsDataSource;
      }
    }
  }

  // Decodes a string from the encoded table: each char is XORed with the index-scaled key and the given char.
  private static String decode(int offset, char key, int length) {
    // Both branches allocate the same array; e.g. flowState 1 gives 118, which is even, so case 0
    // runs and the loop starts at index 0.
    int state = flowState + 117;
    flowCounter = state % 128;
    int index;
    char[] chars;
    switch (state % 2 != 0 ? 1 : 0) {
      case 0:
        chars = new char[length];
        index = 0;
        break;
      default:
        chars = new char[length];
        index = 0;
        break;
    }
    // The loop fills one char per pass and returns the string once index reaches length; a length
    // of 0 returns an empty string without reading the table.
    while (true) {
      switch (index < length ? 1 : 0) {
        case 0:
          return new String(chars);
        default:
          {
            // decodeKey is a long, so the XOR is done in long arithmetic and the cast keeps the
            // low 16 bits; offset + length must not exceed encodedChars.length, or the read throws
            // ArrayIndexOutOfBoundsException.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
            index++;
            int next = flowState + 23;
            flowCounter = next % 128;
            if (next % 2 != 0) {}
            continue;
          }
      }
    }
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
    // RuntimeException return type lets callers write throw sneakyThrow(e), which ends the path
    // for the compiler.
    throw (T) thrown;
  }

  /**
   * Returns the superclass hashCode, bypassing any hashCode override in this class.
   */
  private int superHashCode() {
    return super.hashCode();
  }

  /**
   * Source table that decode indexes by offset + index.
   */
  private static char[] encodedChars = {};

  /**
   * Multiplied by the char index in decode, so the same stored char yields different output at
   * different positions.
   */
  private static long decodeKey = 41889395793918022L;
}
