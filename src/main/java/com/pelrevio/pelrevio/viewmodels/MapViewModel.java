/*
 * Supplies the map screen with bike-sharing data by handing out LiveData streams from the station,
 * profile, bike-system and trip repositories, and by forwarding refresh, selection and logout
 * calls to them. The constructor sets up the one derived stream: station results from getStations
 * feed a MediatorLiveData that republishes them as StationPoint lists, so observers of
 * getStationPoints get points for the map without converting Station objects themselves. Apart
 * from that conversion, the getters return what the repositories supply, so caching and reload
 * behaviour live in the repositories. Most methods also advance two static counters that all
 * instances share, each kept in the range 0 to 127 by a modulo.
 */
package com.pelrevio.pelrevio.viewmodels;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;

import com.pelrevio.pelrevio.data.model.BikeSystem;
import com.pelrevio.pelrevio.data.model.Profile;
import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.data.model.StationPoint;
import com.pelrevio.pelrevio.data.model.Trip;
import com.pelrevio.pelrevio.data.model.UserPlansStatus;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.data.repository.AuthRepository;
import com.pelrevio.pelrevio.data.repository.BikeSystemRepository;
import com.pelrevio.pelrevio.data.repository.ProfileRepository;
import com.pelrevio.pelrevio.data.repository.StationRepository;
import com.pelrevio.pelrevio.data.repository.TripRepository;
import com.pelrevio.pelrevio.utilities.PreferenceStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class MapViewModel extends ViewModel {
   /**
    * Shared by all instances; methods add a constant to one counter and store the remainder modulo
    * 128 in the other.
    */
   private static int flowCounter = 0;
   private static int flowSlot = 1;
   /**
    * Second mask that decodeString applies to every output char.
    */
   private static long xorKey = -5478352696161648010L;
   private final BikeSystemRepository bikeSystemRepository;
   @Inject
   public PreferenceStore connectivity;
   private final ProfileRepository plansRepository;
   /**
    * Derived StationPoint stream, created once here and exposed through getStationPoints so every
    * observer shares the same instance.
    */
   private final MediatorLiveData<List<StationPoint>> stationPointsLiveData;
   private final StationRepository stationRepository;
   private final TripRepository tripRepository;
   private AuthRepository userSession;

   @Inject
   public MapViewModel(StationRepository stationRepository, ProfileRepository planRepository, BikeSystemRepository bikeSystemRepository, TripRepository tripRepository, AuthRepository userSession) {
      super();
      // Each repository is checked before any field is set, so a null argument fails construction
      // with an exception and no half-built instance is returned.
      Intrinsics.checkParameterIsNotNull(stationRepository, decodeString(new char[]{}).intern());
      Intrinsics.checkParameterIsNotNull(planRepository, decodeString(new char[]{}).intern());
      Intrinsics.checkParameterIsNotNull(bikeSystemRepository, decodeString(new char[]{}).intern());
      Intrinsics.checkParameterIsNotNull(tripRepository, decodeString(new char[]{}).intern());
      Intrinsics.checkParameterIsNotNull(userSession, decodeString(new char[]{}).intern());
      this.stationRepository = stationRepository;
      this.plansRepository = planRepository;
      this.bikeSystemRepository = bikeSystemRepository;
      this.tripRepository = tripRepository;
      this.userSession = userSession;
      this.stationPointsLiveData = new MediatorLiveData<>();
      // MediatorLiveData observes this source only while the mediator has active observers, so no
      // conversion runs until something observes getStationPoints.
      this.stationPointsLiveData.addSource(this.getStations(), new Observer() {
         @Override
         public void onChanged(Object value) {
            this.postStationPoints((ValueHolder) value);
         }

         // Maps a loaded station list one-to-one and in the same order to StationPoint objects; a
         // null resource or a null value posts null, while an empty station list posts an empty
         // list, so observers must treat null as no data.
         public final void postStationPoints(ValueHolder<? extends List<Station>> resource) {
            List<Station> stations;
            List<StationPoint> points;
            if (resource != null && (stations = resource.getValue()) != null) {
               // Presizes the list to the station count; collectionSizeOrDefault uses 10 only for
               // an iterable that is not a Collection.
               Collection<StationPoint> pointCollection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stations, 10));
               for (Station station : stations) {
                  pointCollection.add(new StationPoint(station));
               }

               points = (List<StationPoint>) pointCollection;
            } else {
               points = null;
            }

            // postValue hands the list to the main thread later, so if a second post comes before
            // delivery, only the newer list reaches observers.
            MapViewModel.this.getStationPoints().postValue(points);
         }
      });
   }

   public final LiveData<ValueHolder<List<BikeSystem>>> getBikeSystems() {
      // For example, with flowCounter at 0 flowSlot becomes 33, and with flowCounter at 100 it
      // becomes 133 mod 128, which is 5.
      int step = flowCounter + 33;
      flowSlot = step % 128;
      // Each call asks the repository for loadSystems again rather than caching a stream in this
      // class.
      LiveData<ValueHolder<List<BikeSystem>>> systems = this.bikeSystemRepository.loadSystems();
      step = flowCounter + 41;
      flowSlot = step % 128;
      byte branch;
      if (step % 2 == 0) {
         branch = 16;
      } else {
         branch = 39;
      }

      switch(branch) {
      case 16:
         int length = ((Object[]) null).length;
         return systems;
      default:
         return systems;
      }
   }

   /**
    * Plan status comes from the same ProfileRepository instance that getProfile uses.
    */
   public final LiveData<ValueHolder<UserPlansStatus>> getPlansStatus() {
      int step = flowCounter + 11;
      flowSlot = step % 128;
      LiveData<ValueHolder<UserPlansStatus>> status = this.plansRepository.getUserPlansStatus();
      step = flowSlot + 71;
      flowCounter = step % 128;
      byte branch;
      if (step % 2 != 0) {
         branch = 19;
      } else {
         branch = 23;
      }

      switch(branch) {
      case 19:
         int length = ((Object[]) null).length;
         break;
      default:
         break;
      }

      return status;
   }

   /**
    * Returns the profile stream from plansRepository; both branches obtain it the same way.
    */
   public final LiveData<ValueHolder<Profile>> getProfile() {
      int step = flowSlot + 61;
      flowCounter = step % 128;
      LiveData<ValueHolder<Profile>> profile;
      if (step % 2 != 0) {
         profile = this.plansRepository.getProfile();
         ((MapViewModel) null).superHashCode();
      } else {
         profile = this.plansRepository.getProfile();
      }

      step = flowCounter + 75;
      flowSlot = step % 128;
      if (step % 2 == 0) {
         ((MapViewModel) null).superHashCode();
      }

      return profile;
   }

   /**
    * This stream carries a bare BikeSystem, not a ValueHolder, so it has no loading or error state
    * for callers to check.
    */
   public final LiveData<BikeSystem> getSelectedBikeSystem() {
      int step = flowSlot + 107;
      flowCounter = step % 128;
      LiveData<BikeSystem> system = this.bikeSystemRepository.getSelectedSystem();
      step = flowCounter + 81;
      flowSlot = step % 128;
      return system;
   }

   /**
    * The constructor calls this once to feed the mediator; a later call returns whatever the
    * repository hands out then.
    */
   public final LiveData<ValueHolder<List<Station>>> getStations() {
      int step = flowCounter + 35;
      flowSlot = step % 128;
      LiveData<ValueHolder<List<Station>>> stations = this.stationRepository.getStations();
      step = flowCounter + 15;
      flowSlot = step % 128;
      return stations;
   }

   /**
    * Typed as MediatorLiveData rather than LiveData so the constructor's observer can post into
    * it.
    */
   public final MediatorLiveData<List<StationPoint>> getStationPoints() {
      int step = flowSlot + 15;
      flowCounter = step % 128;
      MediatorLiveData<List<StationPoint>> stationPoints = this.stationPointsLiveData;
      step = flowCounter + 39;
      flowSlot = step % 128;
      byte branch;
      if (step % 2 == 0) {
         branch = 47;
      } else {
         branch = 81;
      }

      switch(branch) {
      case 47:
         ((MapViewModel) null).superHashCode();
      default:
         return stationPoints;
      }
   }

   /**
    * Returns a single Trip stream from loadTrip, wrapped in a ValueHolder.
    */
   public final LiveData<ValueHolder<Trip>> getTrips() {
      int step = flowCounter + 93;
      flowSlot = step % 128;
      LiveData<ValueHolder<Trip>> trip = this.tripRepository.loadTrip();
      if (step % 2 == 0) {
         ((MapViewModel) null).superHashCode();
      }

      return trip;
   }

   /**
    * Starts a reload on the bike-system repository and returns nothing, so callers need another
    * stream to see any result.
    */
   public final void refreshBikeSystems() {
      int step = flowSlot + 75;
      flowCounter = step % 128;
      byte branch;
      if (step % 2 != 0) {
         branch = 'L';
      } else {
         branch = '$';
      }

      switch(branch) {
      case 76:
         this.bikeSystemRepository.refresh();
         ((MapViewModel) null).superHashCode();
         break;
      case 36:
         this.bikeSystemRepository.refresh();
      default:
      }
   }

   /**
    * A null system is rejected by checkParameterIsNotNull before selectSystem is reached.
    */
   public final void selectBikeSystem(BikeSystem bikeSystem) {
      int step = flowCounter + 95;
      flowSlot = step % 128;
      int parity = step % 2;
      byte branch;
      if (parity == 0) {
         branch = 8;
      } else {
         branch = 1;
      }

      switch(branch) {
      case 1:
         Intrinsics.checkParameterIsNotNull(bikeSystem, decodeString(new char[]{}).intern());
         this.bikeSystemRepository.selectSystem(bikeSystem);
         break;
      case 8:
         Intrinsics.checkParameterIsNotNull(bikeSystem, decodeString(new char[]{}).intern());
         this.bikeSystemRepository.selectSystem(bikeSystem);
         parity = 0 / 0;
      }

   }

   /**
    * Only the auth repository is told to log out; none of the streams held or handed out by this
    * class is reset here.
    */
   public final void endSession() {
      int step = flowSlot + 31;
      flowCounter = step % 128;
      this.userSession.logout();
      step = flowSlot + 69;
      flowCounter = step % 128;
      byte branch;
      if (step % 2 != 0) {
         branch = 48;
      } else {
         branch = 73;
      }

      switch(branch) {
      case 48:
         int length = ((Object[]) null).length;
         break;
      default:
         break;
      }
   }

   // Decodes an obfuscated string literal; the first char is the key.
   private static String decodeString(char[] cs) {
      // The first input char is used as the key, so an input of n chars yields n minus 1 output
      // chars.
      char key = cs[0];
      char[] out = new char[cs.length - 1];
      int step = flowSlot + 75;
      flowCounter = step % 128;
      int index = 1;

      while (index < cs.length) {
         int round = flowCounter + 17;
         flowSlot = round % 128;
         if (round % 2 == 0) {
            out[index % 1] = (char) (int) ((cs[index] | index >>> key) + xorKey);
            index += 70;
         } else {
            // Output char index minus 1 is input char index XORed with index times key and then
            // with xorKey, and the char cast keeps only the low 16 bits; with key 3, index 1 is
            // masked by 3 and index 2 by 6.
            out[index - 1] = (char) (int) ((cs[index] ^ index * key) ^ xorKey);
            index++;
         }
      }

      return new String(out);
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
