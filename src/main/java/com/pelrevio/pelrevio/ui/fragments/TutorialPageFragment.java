/*
 * Shows one tutorial page with an image, a title, a description and an optional link that opens an
 * external activity. Factory creates instances and stores the resource ids, plus a link text id
 * and URL for the link variant, in the argument Bundle under keys from decodeArgumentKey. onCreate
 * reads these values back with keys from decodeString, so the two decoders must produce the same
 * key strings. onViewCreated binds the values through findView, which caches view lookups in
 * viewCache until onDestroyView clears it. The static branchSeed and branchState counters are
 * rewritten throughout but hold no page data.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrevio.pelrevio.AppResources;
import com.pelrevio.pelrevio.utilities.SettingsHolder;

import java.util.HashMap;

import pbsc.cyclefinder.pelrevio.R;

public final class TutorialPageFragment extends Fragment {
    // Counters that drive the opaque branches spread through this class.
    private static int branchSeed = 0;

    public static final Factory FACTORY;
    private static int branchState = 1;
    /**
     * Multiplied by each character's index and XORed into it by decodeString.
     */
    private static long xorKey;
    /**
     * Table that decodeString reads from, starting at the offset it is given.
     */
    private static char[] encodedChars;

    /**
     * Maps a view id (boxed Integer) to the View that findView found under getView(). It is
     * created on first use and emptied by clearViewCache.
     */
    private HashMap viewCache;
    private String linkUrl;
    /**
     * These defaults stay in effect when onCreate finds no argument Bundle.
     */
    private int imageResId = R.drawable.ic_unlock_tutorial_1;
    private int titleResId = R.string.check_the_bike;
    private int descriptionResId = R.string.check_the_bike_details;
    /**
     * -1 means no link, and onViewCreated then hides the link view.
     */
    private int linkTextResId = -1;

    static {
        // The decoder table and key must be set before anything calls decodeString, so this runs
        // before FACTORY is built.
        initDecoderData();
        FACTORY = new Factory(null);
        // Every counter update takes % 128, so the values stay in 0..127 and only their parity is
        // tested.
        branchState = (branchSeed + 37) % 128;
        if (branchState % 2 == 0) {
        }
    }

    // Decodes a string from the shared encoded table by XOR with the key.
    private static String decodeString(int offset, char key, int length) {
        char[] chars;
        int index;
        branchState = (branchSeed + 109) % 128;
        if (branchState % 2 != 0) {
            chars = new char[length];
            index = 0;
        } else {
            chars = new char[length];
            index = 1;
        }
        branchState = (branchSeed + 117) % 128;
        if (branchState % 2 == 0) {
        }
        while (index < length) {
            branchSeed = (branchState + 7) % 128;
            if (branchSeed % 2 != 0) {
            }
            // Output char = encodedChars[offset + index] XOR (index × xorKey) XOR key, cut to 16
            // bits by the char cast. For example, at index 0 the product is 0, so only key is
            // applied. The loop reads encodedChars[offset] up to encodedChars[offset + length -
            // 1], and that range must lie inside the table.
            chars[index] = (char) (encodedChars[offset + index] ^ (((long) index) * xorKey) ^ ((long) key));
            index++;
        }
        return new String(chars);
    }

    /**
     * Sets the table and key for decodeString. The static initializer calls it first.
     */
    static void initDecoderData() {
        encodedChars = new char[]{};
        xorKey = 2084324637595745534L;
    }

    public static final class Factory {
        private static int factorySeed = 0;
        private static int factoryState = 1;
        private static boolean readBytes = true;
        /**
         * keyAlphabet, keyShift and the two flags configure decodeArgumentKey. readBytes is
         * checked first, so while it is true the byte array is the input.
         */
        private static char[] keyAlphabet = {};
        private static boolean readChars = true;
        private static int keyShift = 123;

        private Factory() {
        }

        /**
         * The argument is ignored; this constructor only delegates to the private one.
         */
        public Factory(Object marker) {
            this();
        }

        // Decodes an argument key from one of the given encoded inputs.
        private static String decodeArgumentKey(char[] chars, int offset, byte[] bytes, int[] codes) {
            int index = 0;
            char[] alphabet = keyAlphabet;
            int shift = keyShift;
            String result;
            if (readBytes) {
                factorySeed = (factoryState + 89) % 128;
                int length = bytes.length;
                char[] decoded = new char[length];
                if (factorySeed % 2 != 0) {
                    index = 1;
                }
                for (; index < length; index++) {
                    // Input is read backwards: output position i takes bytes[length-1-i], adds
                    // offset, looks the result up in keyAlphabet and subtracts keyShift. With
                    // length 3, position 0 uses bytes[2]. Every looked-up index must be inside
                    // keyAlphabet.
                    decoded[index] = (char) (alphabet[bytes[length - 1 - index] + offset] - shift);
                }
                result = new String(decoded);
            } else if (readChars) {
                factoryState = (factorySeed + 37) % 128;
                if (factoryState % 2 == 0) {
                }
                int length = chars.length;
                char[] decoded = new char[length];
                for (; index < length; index++) {
                    // Same reversed lookup as the byte path, except that offset is subtracted from
                    // each char before indexing keyAlphabet.
                    decoded[index] = (char) (alphabet[chars[length - 1 - index] - offset] - shift);
                }
                result = new String(decoded);
            } else {
                int length = codes.length;
                char[] decoded = new char[length];
                int position = 0;
                while (position < length) {
                    factoryState = (factorySeed + 69) % 128;
                    if (factoryState % 2 == 0) {
                        decoded[position] = (char) (alphabet[codes[(length + 1) / position] + offset] * shift);
                        position += 13;
                    } else {
                        decoded[position] = (char) (alphabet[codes[length - 1 - position] - offset] - shift);
                        position++;
                    }
                }
                result = new String(decoded);
            }
            return result;
        }

        /**
         * Stores the three page resource ids as fragment arguments, so they are still available if
         * the fragment is recreated from saved state.
         */
        public final TutorialPageFragment newInstance(
            int imageResId,
            int titleResId,
            int descriptionResId) {
            
            TutorialPageFragment fragment = new TutorialPageFragment();
            Bundle args = new Bundle();
            args.putInt(decodeArgumentKey(null, 127, new byte[]{}, null).intern(), imageResId);
            args.putInt(decodeArgumentKey(null, 127, new byte[]{}, null).intern(), titleResId);
            args.putInt(decodeArgumentKey(null, 127, new byte[]{}, null).intern(), descriptionResId);
            fragment.setArguments(args);
            factoryState = (factorySeed + 83) % 128;
            if (factoryState % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
            return fragment;
        }

        /**
         * Like newInstance, but also stores linkTextResId and linkUrl. onViewCreated needs both
         * values to show the link.
         */
        public final TutorialPageFragment newInstanceWithLink(
            int imageResId,
            int titleResId,
            int descriptionResId,
            int linkTextResId,
            String linkUrl) {
            
            TutorialPageFragment fragment = new TutorialPageFragment();
            Bundle args = new Bundle();
            args.putInt(decodeArgumentKey(null, 127, new byte[]{}, null).intern(), imageResId);
            args.putInt(decodeArgumentKey(null, 127, new byte[]{}, null).intern(), titleResId);
            args.putInt(decodeArgumentKey(null, 127, new byte[]{}, null).intern(), descriptionResId);
            args.putInt(decodeArgumentKey(null, 127, new byte[]{}, null).intern(), linkTextResId);
            args.putString(decodeArgumentKey(null, 127, new byte[]{}, null).intern(), linkUrl);
            fragment.setArguments(args);
            factoryState = (factorySeed + 53) % 128;
            if (factoryState % 2 == 0) {
            }
            return fragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        branchState = (branchSeed + 111) % 128;
        if (branchState % 2 == 0) {
        }
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Bundle.getInt returns 0 for a missing key, so an absent image, title or description
            // id becomes 0 here.
            this.imageResId = args.getInt(decodeString(0, '\u0faa', 14).intern());
            this.titleResId = args.getInt(decodeString(14, '\u4dd4', 16).intern());
            this.descriptionResId = args.getInt(decodeString(30, '\0', 15).intern());
            // An absent link text id defaults to -1 and an absent URL to null, and onViewCreated
            // treats either one as "no link".
            this.linkTextResId = args.getInt(decodeString(45, '\0', 20).intern(), -1);
            this.linkUrl = args.getString(decodeString(65, '\u3c68', 11).intern(), null);
        } else {
            branchSeed = (branchState + 35) % 128;
            if (branchSeed % 2 != 0) {
            }
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        
        branchState = (branchSeed + 107) % 128;
        if (branchState % 2 == 0) {
            return inflater.inflate(R.layout.fragment_tutorial_page, container, true);
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_tutorial_page, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // This runs after onCreateView returns, so getView() is non-null and findView can resolve
        // the ids below.
        super.onViewCreated(view, savedInstanceState);
        ((ImageView) findView(AppResources.Ids.imageView)).setImageDrawable(
            ContextCompat.getDrawable(view.getContext(), this.imageResId));
        TextView titleView = (TextView) findView(AppResources.Ids.titleTextView);
        titleView.setText(getString(this.titleResId));
        TextView descView = (TextView) findView(AppResources.Ids.descriptionTextView);
        descView.setText(getString(this.descriptionResId));
        // The link is shown only when the text id is not -1 and linkUrl is non-null. Any other
        // case falls through to the hide step below.
        if (this.linkTextResId != -1) {
            branchSeed = (branchState + 33) % 128;
            if (branchSeed % 2 != 0) {
            }
            if (this.linkUrl != null) {
                ((TextView) findView(AppResources.Ids.linkTextView)).setText(this.linkTextResId);
                ((TextView) findView(AppResources.Ids.linkTextView)).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // Runs the click through the static onLinkClicked, which calls
                            // openLinkInBrowser on this fragment.
                            TutorialPageFragment.onLinkClicked(TutorialPageFragment.this);
                        }
                    });
                // 0 is View.VISIBLE. Returning here skips the hide step below.
                findView(AppResources.Ids.linkTextView).setVisibility(0);
                return;
            }
        }
        // 8 is View.GONE, so the hidden link takes up no layout space.
        findView(AppResources.Ids.linkTextView).setVisibility(8);
        branchSeed = (branchState + 27) % 128;
        if (branchSeed % 2 != 0) {
        }
    }

    public static final void onLinkClicked(TutorialPageFragment tutorialPageFragment) {
        branchSeed = (branchState + 49) % 128;
        if (branchSeed % 2 != 0) {
        }
        tutorialPageFragment.openLinkInBrowser();
        branchSeed = (branchState + 31) % 128;
        if (branchSeed % 2 != 0) {
            int trap = 73 / 0;
        }
    }

    /**
     * Starts an activity with the decoded action string and the link URI. If linkUrl is null, it
     * uses SettingsHolder.getSecondaryValue() instead. startActivity throws
     * ActivityNotFoundException when no app can handle the intent.
     */
    private final void openLinkInBrowser() {
        startActivity(
            new Intent(
                decodeString(132, '\u6f5a', 26).intern(),
                Uri.parse(this.linkUrl != null ? this.linkUrl : SettingsHolder.getSecondaryValue())));
    }

    /**
     * Empties the map but keeps it, so findView refills it for the next view hierarchy.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            branchState = (branchSeed + 73) % 128;
            if (branchState % 2 == 0) {
            }
            HashMap hashMap = this.viewCache;
            hashMap.clear();
        }
        branchState = (branchSeed + 97) % 128;
    }

    @Override
    public void onDestroyView() {
        branchSeed = (branchState + 75) % 128;
        boolean trap = branchSeed % 2 != 0;
        super.onDestroyView();
        // The cached views belong to the hierarchy being destroyed. Clearing the cache stops
        // findView from returning them once a new view is created.
        clearViewCache();
        if (trap) {
            ((TutorialPageFragment) null).hashCode();
        }
    }

    public View findView(int id) {
        branchState = (branchSeed + 31) % 128;
        if (branchState % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        // The map is created on the first lookup rather than at construction.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
            branchState = (branchSeed + 9) % 128;
            if (branchState % 2 == 0) {
            }
        }
        // A cache hit is returned without calling getView() again.
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            branchSeed = (branchState + 45) % 128;
            View root;
            if (branchSeed % 2 != 0) {
                root = getView();
                int trap = ((Object[]) null).length;
            } else {
                root = getView();
            }
            // When getView() is null, before onCreateView or after onDestroyView, nothing is
            // cached and null is returned.
            if (root != null) {
                View found = root.findViewById(id);
                // A null result from findViewById is stored too. Because get then returns null,
                // the lookup is simply repeated on the next call.
                this.viewCache.put(Integer.valueOf(id), found);
                return found;
            }
            branchState = (branchSeed + 37) % 128;
            if (branchState % 2 == 0) {
                int trap = 18 / 0;
            }
            return null;
        }
        return view;
    }
}
