/*
 * Parses the pelrevio_navigation graph resource into two maps: fragment destination id to simple
 * class name, and "source:actionId" to destination id. It then checks a fixed table of routes
 * against them. Actions nested in a fragment are keyed by that fragment's class name. Actions
 * outside any fragment get an empty source, and a route falls back to them when its screen has no
 * action of its own with that id. Action ids come both from R.id and from the generated Directions
 * classes, so the table also ties those classes to the graph.
 */
package com.pelrevio.pelrevio.ui.fragments;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.XmlResourceParser;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

import pbsc.cyclefinder.pelrevio.R;

/** Each action the code navigates with leads, from the screen that takes it, to the screen the code expects. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationGraphTest {

    @Test
    public void eachActionLeadsToTheScreenTheCodeExpects() throws Exception {
        Map<Integer, String> screens = new HashMap<>();
        Map<String, Integer> actions = new HashMap<>();
        XmlResourceParser parser = RuntimeEnvironment.getApplication().getResources().getXml(R.xml.pelrevio_navigation);
        // Holds the class name of the fragment element being read, or is empty between fragments.
        // Actions read while it is empty are stored as global ones.
        String source = "";
        for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
            if (type == XmlPullParser.START_TAG && parser.getName().equals("fragment")) {
                // The greedy .* eats everything up to the last dot, so a name like
                // com.example.MapFragment becomes MapFragment.
                source = attribute(parser, "name").replaceAll(".*\\.", "");
                // Keyed by the resolved resource id, which the actions' destination attributes
                // also resolve to, so the two maps join on it.
                screens.put(parser.getAttributeResourceValue(indexOf(parser, "id"), 0), source);
            } else if (type == XmlPullParser.START_TAG && parser.getName().equals("action")) {
                // An action showDetails inside MapFragment is stored as "MapFragment:" plus
                // showDetails' integer id, mapped to the destination's integer id.
                actions.put(source + ":" + parser.getAttributeResourceValue(indexOf(parser, "id"), 0),
                        parser.getAttributeResourceValue(indexOf(parser, "destination"), 0));
            } else if (type == XmlPullParser.END_TAG && parser.getName().equals("fragment")) {
                // Resetting on the fragment's end tag keeps a later top-level action from being
                // filed under the last fragment.
                source = "";
            }
        }
        // Each row is the screen class name, the action id and the expected destination class
        // name. One id may appear for several screens, as showDetails and the global actions do.
        Object[][] routes = {
                {"MapFragment", R.id.showDetails, "StationDetailsFragment"},
                {"MapFragment", MapsFragmentDirections.actionShowProfile().getActionId(), "ProfileFragment"},
                {"MapFragment", MapsFragmentDirections.actionMapsFragmentToSystemsSelectionFragment().getActionId(),
                        "SystemsSelectionFragment"},
                {"StationsListFragment", R.id.showDetails, "StationDetailsFragment"},
                {"StationDetailsFragment", StationDetailsFragmentDirections.toProfile().getActionId(), "ProfileFragment"},
                {"StationDetailsFragment", R.id.action_stationDetailsFragment_to_plans_fragment, "PlansFragment"},
                {"SystemsSelectionFragment", SystemsSelectionDirections.toProfileFragment().getActionId(),
                        "ProfileFragment"},
                {"PlansFragment", PlansFragmentDirections.actionToProfileFragment().getActionId(), "ProfileFragment"},
                {"PlansFragment", R.id.action_plans_fragment_to_planDetailsFragment, "PlanDetailsFragment"},
                {"PlansFragment", R.id.action_plans_fragment_to_addAddressFragment, "AddAddressFragment"},
                {"PlansFragment", R.id.action_global_add_credit_card_fragment, "AddCreditCardFragment"},
                {"PlanDetailsFragment", R.id.action_planDetailsFragment_to_addAddressFragment, "AddAddressFragment"},
                {"ProfileFragment", ProfileFragmentDirections.actionToAddAddressFragment().getActionId(),
                        "AddAddressFragment"},
                {"ProfileFragment", R.id.action_global_add_credit_card_fragment, "AddCreditCardFragment"},
                {"AddCreditCardFragment", R.id.action_add_credit_card_fragment_to_addAddressFragment,
                        "AddAddressFragment"},
                {"AddCreditCardFragment", R.id.action_global_buyPlanConfirmationFragment,
                        "BuyPlanConfirmationFragment"},
                {"BuyPlanConfirmationFragment", R.id.action_buyPlanConfirmationFragment_to_addAddressFragment,
                        "AddAddressFragment"},
                {"BuyPlanConfirmationFragment", R.id.action_global_add_credit_card_fragment, "AddCreditCardFragment"},
                {"BuyPlanConfirmationFragment", R.id.buyPlanConfirmationFragmentToaddVoucherAction,
                        "AddVoucherFragment"},
                {"AddAddressFragment", R.id.action_global_buyPlanConfirmationFragment, "BuyPlanConfirmationFragment"},
                {"AddAddressFragment", R.id.action_global_add_credit_card_fragment, "AddCreditCardFragment"},
                {"AddVoucherFragment", R.id.action_global_buyPlanConfirmationFragment, "BuyPlanConfirmationFragment"},
        };
        for (Object[] route : routes) {
            // The action declared on the screen itself is tried first, so it wins over a global
            // action with the same id.
            Integer destination = actions.get(route[0] + ":" + route[1]);
            if (destination == null) {
                // If neither lookup finds the action, destination stays null and screens.get gives
                // null, so the assertion fails and names the route.
                destination = actions.get(":" + route[1]);
            }
            assertEquals(route[0] + " -> " + route[1], route[2], screens.get(destination));
        }
    }

    /**
     * Scans the current element's attributes by name only, with the namespace ignored; -1 means
     * the attribute is absent.
     */
    private static int indexOf(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Gives the attribute's raw text, used for the fragment's class name rather than a resolved
     * id.
     */
    private static String attribute(XmlResourceParser parser, String name) {
        return parser.getAttributeValue(indexOf(parser, name));
    }
}
