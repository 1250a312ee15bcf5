/*
 * Declares storage operations for plans and their categories: batch inserts, deletes by id list,
 * and LiveData queries that callers observe for category lists and for the plans in one category.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.model.Plan;
import com.pelrevio.pelrevio.data.model.PlanCategory;

import java.util.List;

public interface PlanDao {

    void insertPlans(List<Plan> plans);

    void insertCategories(List<PlanCategory> categories);

    void deleteCategories(List<String> categoryIds);

    LiveData<List<PlanCategory>> getCategories(int isNew);

    LiveData<List<PlanCategory>> getCategories(int isNew, boolean type);

    LiveData<List<Plan>> getPlans(String categoryId);

    void deletePlansExcept(List<String> planIds, String categoryId);
}
