package com.pelrevio.pelrevio.databinding;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pbsc.cyclefinder.pelrevio.R;

/**
 * Each data-binding layout inflates into the views its binding maps: the binding's constructor casts every tagged
 * or named view to its field type, and every view field is found. DataBinderMapperImpl would call these
 * constructors after comparing the root tag with a hidden string, so the test calls them on the inflated view.
 * Left out, as their bindings stop at a hidden string: activity_login and fragment_plans (include names),
 * fragment_buy_plan_confirmation (its includes bind through the mapper) and the layouts whose binding class
 * decodes in its static initialiser (activity_unlock, fragment_add_address, fragment_add_credit_card,
 * fragment_add_voucher, fragment_plan_details, fragment_profile, fragment_stations_list).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingsTest {
    private static final String[] LAYOUTS = {"activity_main", "activity_pre_login", "activity_sign_up",
            "activity_sign_up_type_selection", "activity_sign_up_underage", "card_resume_view", "content_login",
            "fragment_bike_system_list_item", "fragment_feat_plan_category_title_list_item",
            "fragment_feat_plan_list_item", "fragment_plan_category_title_list_item", "fragment_plan_list_item",
            "fragment_purchased_plan_list_item", "fragment_sign_up_first_step", "fragment_sign_up_second_step",
            "fragment_station_details", "fragment_stations_list_item", "fragment_system_contacts",
            "fragment_system_contacts_list_item", "fragment_system_list", "fragment_terms_of_use",
            "fragment_trip_list_item", "fragment_trips_list", "fragment_user_credit_card_list_item", "loading_state",
            "station_plans_header_background", "voucher_resume_view"};

    @Test
    public void eachLayoutInflatesIntoItsBinding() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (String layout : LAYOUTS) {
            StringBuilder name = new StringBuilder(LayoutBindingsTest.class.getPackage().getName()).append('.');
            for (String part : layout.split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            int id = R.layout.class.getField(layout).getInt(null);
            View root = LayoutInflater.from(activity).inflate(id, null, false);
            Object binding = Class.forName(name + "BindingImpl")
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
            for (Field field : Class.forName(name + "Binding").getDeclaredFields()) {
                if (View.class.isAssignableFrom(field.getType()) && Modifier.isPublic(field.getModifiers())) {
                    assertNotNull(layout + ": " + field.getName(), field.get(binding));
                }
            }
        }
    }
}
