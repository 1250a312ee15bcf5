// Stand-in for androidx.navigation.fragment.NavHostFragment (navigation 1.0 is not served for support-library
// fragments): a support fragment that hosts the destinations of a navigation graph resource in its own view.
package androidx.navigation.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.navigation.NavController;

public class NavHostFragment extends Fragment {
    private static final String KEY_GRAPH_ID = "android-support-nav:fragment:graphId";
    private static final String KEY_BACK_STACK = "android-support-nav:fragment:backStack";
    private static final int CONTAINER_ID = 0x7f7f0001;
    private NavController navController;

    public static NavHostFragment create(int graphResId) {
        Bundle args = new Bundle();
        args.putInt(KEY_GRAPH_ID, graphResId);
        NavHostFragment fragment = new NavHostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only parent fragments are searched here; the library class also looks up a NavController set
     * on the fragment's view before it throws.
     */
    public static NavController findNavController(Fragment fragment) {
        for (Fragment f = fragment; f != null; f = f.getParentFragment()) {
            if (f instanceof NavHostFragment) {
                return ((NavHostFragment) f).getNavController();
            }
        }
        throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
    }

    public final NavController getNavController() {
        return navController;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = new NavController(requireContext(), getChildFragmentManager(), CONTAINER_ID);
        if (savedInstanceState != null) {
            navController.restoreBackStack(savedInstanceState.getIntegerArrayList(KEY_BACK_STACK));
        }
        // The graph comes only from create's arguments; the library class can also take it from
        // the navGraph layout attribute.
        Bundle args = getArguments();
        if (args != null && args.getInt(KEY_GRAPH_ID) != 0) {
            navController.setGraph(args.getInt(KEY_GRAPH_ID));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putIntegerArrayList(KEY_BACK_STACK, navController.saveBackStack());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frameLayout = new FrameLayout(inflater.getContext());
        frameLayout.setId(CONTAINER_ID);
        return frameLayout;
    }
}
