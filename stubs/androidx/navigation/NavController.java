// Stand-in for androidx.navigation.NavController (navigation 1.0 is not served for support-library fragments).
// Reads a navigation graph resource (<navigation app:startDestination>, <fragment android:id android:name>,
// <action android:id app:destination>) and shows its fragment destinations in a container with a back stack.
package androidx.navigation;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class NavController {
    private final Context context;
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final Map<Integer, String> destinations = new HashMap<>();
    private final Map<Integer, Map<Integer, Integer>> actions = new HashMap<>();
    private final ArrayList<Integer> backStackIds = new ArrayList<>();
    private final ArrayList<Fragment> backStack = new ArrayList<>();
    private int startDestination;

    /**
     * Takes a FragmentManager and a container id, which androidx's NavController constructor does
     * not, because this class adds the fragments itself.
     */
    public NavController(Context context, FragmentManager fragmentManager, int containerId) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /** Reads the graph and shows its start destination, unless a back stack was restored. */
    public void setGraph(int graphResId) {
        XmlResourceParser parser = context.getResources().getXml(graphResId);
        try {
            Integer current = 0;
            actions.put(0, new HashMap<Integer, Integer>());
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    if ("navigation".equals(tag)) {
                        startDestination = attribute(parser, "startDestination");
                    } else if ("fragment".equals(tag)) {
                        current = attribute(parser, "id");
                        destinations.put(current, attributeText(parser, "name"));
                        actions.put(current, new HashMap<Integer, Integer>());
                    } else if ("action".equals(tag)) {
                        actions.get(current).put(attribute(parser, "id"), attribute(parser, "destination"));
                    }
                } else if (type == XmlPullParser.END_TAG && "fragment".equals(parser.getName())) {
                    current = 0;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read navigation graph", e);
        } finally {
            parser.close();
        }
        if (backStack.isEmpty()) {
            show(startDestination, null);
        }
    }

    private static int attribute(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return parser.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    private static String attributeText(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    public void navigate(NavDirections directions) {
        navigate(directions.getActionId(), directions.getArguments(), null);
    }

    public void navigate(int resId, Bundle args) {
        navigate(resId, args, null);
    }

    /** resId is an action of the current destination, a global action or a destination id. */
    public void navigate(int resId, Bundle args, NavOptions navOptions) {
        int currentId = backStackIds.isEmpty() ? 0 : backStackIds.get(backStackIds.size() - 1);
        Integer destination = actions.containsKey(currentId) ? actions.get(currentId).get(resId) : null;
        if (destination == null) {
            destination = actions.get(0).get(resId);
        }
        if (destination == null && destinations.containsKey(resId)) {
            destination = resId;
        }
        if (destination == null) {
            throw new IllegalArgumentException("navigation destination " + resId + " is unknown to this NavController");
        }
        // Only popUpTo is honoured; NavOptions' launchSingleTop and animations are ignored, unlike
        // navigation, which applies them.
        if (navOptions != null && navOptions.getPopUpTo() != 0) {
            popBackStack(navOptions.getPopUpTo(), navOptions.isPopUpToInclusive(), false);
        }
        show(destination, args);
    }

    /**
     * Detaches the previous fragment and adds the new one, tagged with its stack index, outside
     * the FragmentManager back stack; navigation's FragmentNavigator replaces the fragment and
     * adds a back-stack entry instead.
     */
    private void show(int destinationId, Bundle args) {
        Fragment fragment = Fragment.instantiate(context, destinations.get(destinationId), args);
        android.support.v4.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!backStack.isEmpty()) {
            transaction.detach(backStack.get(backStack.size() - 1));
        }
        transaction.add(containerId, fragment, String.valueOf(backStack.size())).commit();
        backStackIds.add(destinationId);
        backStack.add(fragment);
    }

    /** The destination ids of the back stack, for the host's saved state. */
    public ArrayList<Integer> saveBackStack() {
        return new ArrayList<>(backStackIds);
    }

    /** Takes back the entries whose fragments (tagged with their index) the fragment manager restored, shown or detached. */
    public void restoreBackStack(ArrayList<Integer> ids) {
        for (int i = 0; i < ids.size(); i++) {
            Fragment fragment = fragmentManager.findFragmentByTag(String.valueOf(i));
            if (fragment != null && (fragment.isAdded() || fragment.isDetached())) {
                backStackIds.add(ids.get(i));
                backStack.add(fragment);
            }
        }
    }

    public boolean popBackStack() {
        if (backStack.size() < 2) {
            return false;
        }
        return popBackStack(backStackIds.get(backStackIds.size() - 1), true);
    }

    public boolean popBackStack(int destinationId, boolean inclusive) {
        return popBackStack(destinationId, inclusive, true);
    }

    private boolean popBackStack(int destinationId, boolean inclusive, boolean showTop) {
        int index = backStackIds.lastIndexOf(destinationId);
        if (index < 0) {
            return false;
        }
        int keep = inclusive ? index : index + 1;
        if (keep == backStack.size()) {
            return false;
        }
        android.support.v4.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        while (backStack.size() > keep) {
            transaction.remove(backStack.remove(backStack.size() - 1));
            backStackIds.remove(backStackIds.size() - 1);
        }
        if (showTop && !backStack.isEmpty()) {
            transaction.attach(backStack.get(backStack.size() - 1));
        }
        transaction.commit();
        return true;
    }

    public boolean navigateUp() {
        return popBackStack();
    }
}
