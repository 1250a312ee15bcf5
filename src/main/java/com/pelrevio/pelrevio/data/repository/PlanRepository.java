/*
 * Serves a bike system's plan categories and plans from the local DAO, refreshes them from the
 * API, and starts plan purchases. loadSystemPlans hands the refresh to PlanCategoriesResource,
 * which reaches this class's private state through the static accessors. On a response,
 * storeCategories tags and inserts the categories, and then preparePlans tags, inserts and prunes
 * each category's plans. loadPlanCategories reads the result back, merging each category's plans
 * reactively. fetchPlansResponse posts a purchase and, after saving or on cleanup, invalidates the
 * profile store's plan cache and reloads the user's plan status.
 */
package com.pelrevio.pelrevio.data.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Transformations;

import com.pelrevio.pelrevio.data.dao.PlanDao;
import com.pelrevio.pelrevio.data.model.BikeSystem;
import com.pelrevio.pelrevio.data.model.Plan;
import com.pelrevio.pelrevio.data.model.PlanCategory;
import com.pelrevio.pelrevio.data.model.UserPlansStatus;
import com.pelrevio.pelrevio.data.network.requests.PaymentInfo;
import com.pelrevio.pelrevio.data.network.resource.ApiService;
import com.pelrevio.pelrevio.data.network.resource.NetworkBoundResource;
import com.pelrevio.pelrevio.data.network.resource.NetworkResult;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.data.network.response.TransbankLink;
import com.pelrevio.pelrevio.utilities.AppExecutors;
import com.pelrevio.pelrevio.utilities.TimedKeyCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PlanRepository {
    /**
     * The mask and char table read by decodeString; both are set by initStrings.
     */
    private static long stringMask;
    private static char[] encodedStrings;
    public static final Sentinel SENTINEL;
    private final ProfileRepository planStore;
    private final PlanDao planDao;
    private final ApiService api;
    private final AppExecutors executors;
    private final TimedKeyCache<String> rateLimiter;

    static {
        // Runs before any decodeString call, since every call to it happens after class
        // initialisation.
        initStrings();
        SENTINEL = new Sentinel();
    }

    @Inject
    public PlanRepository(ApiService api, PlanDao planDao, AppExecutors executors,
                          ProfileRepository planStore) {
        this.api = api;
        this.planDao = planDao;
        this.executors = executors;
        this.planStore = planStore;
        // One 15-minute window per repository; as a singleton, all PlanCategoriesResource
        // instances it creates share it.
        this.rateLimiter = new TimedKeyCache<>(15, TimeUnit.MINUTES);
    }

    // Accessors used by PlanCategoriesResource.
    public static final ProfileRepository getPlanStore(PlanRepository repository) {
        return repository.planStore;
    }

    public static final void accessPreparePlans(PlanRepository repository, List<PlanCategory> categories,
                                                BikeSystem system) {
        repository.preparePlans(categories, system);
    }

    public static final TimedKeyCache<String> getRateLimiter(PlanRepository repository) {
        return repository.rateLimiter;
    }

    public static final ApiService getPlansApi(PlanRepository repository) {
        return repository.api;
    }

    public static final PlanDao getPlanDao(PlanRepository repository) {
        return repository.planDao;
    }

    public static final void accessStoreCategories(PlanRepository repository, List<PlanCategory> categories,
                                                   int systemId) {
        repository.storeCategories(categories, systemId);
    }

    public LiveData<List<PlanCategory>> loadPlanCategories(final int systemId,
                                                           final boolean showPromoOnly) {
        LiveData<List<PlanCategory>> liveData;
        LiveData<List<PlanCategory>> categories =
                planDao.getCategories(systemId, showPromoOnly);

        // Each category's plans are attached as they arrive from the database.
        liveData = Transformations.switchMap(categories, dbCategories -> {
            MediatorLiveData<List<PlanCategory>> liveData1 = new MediatorLiveData<>();
            for (PlanCategory category : dbCategories) {
                LiveData<List<Plan>> plans =
                        planDao.getPlans(category.getId());

                // Each plan source fills its own category and reposts the whole list. With three
                // categories the first load can post up to three times, and categories whose plans
                // have not arrived yet still carry whatever plans they had.
                liveData1.addSource(plans, planList -> {
                    // A null plan list becomes an empty one, so consumers never see null plans
                    // from this path.
                    category.setPlans(planList != null ? planList : Collections.emptyList());
                    liveData1.postValue(dbCategories);
                });
            }
            return liveData1;

        });
        return liveData;
    }

    public LiveData<ValueHolder<List<PlanCategory>>> loadSystemPlans(BikeSystem system) {
        LiveData<ValueHolder<List<PlanCategory>>> liveData;
        // Throws NumberFormatException if the system id is not a decimal integer.
        final int systemId = Integer.parseInt(system.getSystemId());
        // The decoded prefix plus the id gives each system its own rate-limit entry; for id 12 the
        // key ends in "12".
        final String cacheKey =
                decodeString(56, '\ua0a4', 5).intern() + systemId;

        liveData = new PlanCategoriesResource(this, systemId, system, cacheKey, executors).asLiveData();
        return liveData;
    }

    private void preparePlans(List<PlanCategory> categories, final BikeSystem system) {
        for (final PlanCategory category : categories) {
            // Iterates the plans carried by the network response and mutates them in place before
            // they are stored.
            for (final Plan plan : category.getPlans()) {
                plan.setSystemId(Integer.parseInt(system.getSystemId()));
                plan.setPlanCategoryId(category.getId());
                BikeSystem.PaymentMethods gateway = system.getGateway();
                String systemGateway;
                // Boolean.TRUE.equals sends a null gateway, or a null getTransbank value, to the
                // second branch.
                if (Boolean.TRUE.equals(gateway != null ? gateway.getTransbank() : null)) {
                    systemGateway = decodeString(61, '\0', 9).intern();
                } else {
                    systemGateway = decodeString(70, '\uca7a', 11).intern();
                }
                plan.setSystemGateway(systemGateway);
            }
            // Insert first, then delete every plan in this category whose id is not in the
            // response, so plans removed remotely disappear locally.
            planDao.insertPlans(category.getPlans());
            List<Plan> plans = category.getPlans();
            List<String> planIds = new ArrayList<>(plans.size());
            for (Plan plan : plans) {
                planIds.add(plan.getId());
            }
            planDao.deletePlansExcept(planIds, category.getId());
        }
    }

    private void storeCategories(List<PlanCategory> categories, int systemId) {
        for (final PlanCategory category : categories) {
            // Categories store the system id as a String, unlike plans, which take the int.
            category.setSystemId(String.valueOf(systemId));
        }
        planDao.insertCategories(categories);

        List<String> categoryIds = new ArrayList<>(categories.size());
        for (PlanCategory planCategory : categories) {
            categoryIds.add(planCategory.getId());
        }
        // Receives the ids of the categories just inserted, and is called only after the insert.
        planDao.deleteCategories(categoryIds);
    }

    public LiveData<ValueHolder<TransbankLink>> fetchPlansResponse(String planId,
                                                                      String couponCode,
                                                                      String tbkUrl) {
        LiveData<ValueHolder<TransbankLink>> liveData;
        liveData = new NetworkBoundResource<TransbankLink, TransbankLink>(executors) {
            @Override
            public TransbankLink fetchRemote(TransbankLink item) {
                return item;
            }

            @Override
            public void saveResult(TransbankLink transbankLink) {
                super.saveResult(transbankLink);
                refreshUserPlans();
            }

            @Override
            public void cleanup() {
                // Also refreshes on cleanup, so the plan status is reloaded even when no result is
                // saved.
                refreshUserPlans();
            }

            // Drops the cached plan status and triggers a new load of it.
            private void refreshUserPlans() {
                planStore.invalidatePlansCache();
                // Runs on the main executor because LiveData's observeForever and removeObserver
                // must be called on the main thread.
                getAppExecutors().getMainExecutor().execute(() -> {
                    EmptyUserPlansObserver emptyObserver =
                            EmptyUserPlansObserver.INSTANCE;

                    LiveData<ValueHolder<UserPlansStatus>> status =
                            planStore.getUserPlansStatus();
                    // Adding and at once removing a no-op observer makes the LiveData briefly
                    // active; no value is consumed here.
                    status.observeForever(emptyObserver);

                    status.removeObserver(emptyObserver);
                });
            }

            @Override
            public LiveData<NetworkResult<TransbankLink>> createCall() {
                // Sends the plan id with the coupon code and return URL wrapped in a PaymentInfo
                // body.
                return api.buyPlan(planId, new PaymentInfo(couponCode, tbkUrl));
            }
        }.asLiveData();
        return liveData;
    }

    private static String decodeString(int offset, char key, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each output char is the table char at offset + i, XORed with i times stringMask and
            // with key, then cut to its low 16 bits.
            chars[i] = (char) (encodedStrings[offset + i] ^ i * stringMask ^ key);
        }
        return new String(chars);
    }

    static void initStrings() {
        encodedStrings = new char[]{};
        stringMask = -5575027115397103215L;
    }

    /**
     * The private constructor leaves SENTINEL, built in the static initializer, as the instance
     * this class exposes.
     */
    public static final class Sentinel {
        private Sentinel() {
        }
    }

}
