/*
 * Serves as the base for the sign-up step fragments. Once the activity exists it fetches the
 * activity-scoped SignUpViewModel and keeps the index of the step the fragment shows. It uses both
 * to decide whether that step is the current one. It also caches views found by id and empties
 * that cache when the view is destroyed. Texts such as the error message and mask formats are
 * stored as int arrays and turned into strings by decode with a shared key. onActivityCreated must
 * run before getViewModel or isCurrentStep can use a model.
 */
package com.pelrevio.pelrevio.ui.fragments.signup;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.strings.codec.ByteCodec;
import com.pelrevio.pelrevio.di.Injectable;
import com.pelrevio.pelrevio.ui.fragments.FormBaseFragment;
import com.pelrevio.pelrevio.viewmodels.SignUpViewModel;

import java.util.HashMap;

import javax.inject.Inject;

public class SignUpStepsBaseFragment extends FormBaseFragment implements Injectable {
    private static int flowCounter = 0;
    private static int flowToggle = 1;
    /**
     * decode clones this array on each call, so every decode starts from the same key.
     */
    private static int[] cipherKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Maps Integer view ids to Views; created lazily by _$_findCachedViewById and emptied in
     * onDestroyView.
     */
    private HashMap _$_findViewCache;
    /**
     * Stays -1 until a subclass calls setStep; isCurrentStep compares it with the view model's
     * current step.
     */
    private int step = -1;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Null until onActivityCreated succeeds.
     */
    protected SignUpViewModel signUpViewModel;

    public SignUpStepsBaseFragment() {
    }

    /**
     * Returns the field as it is, so the result is null before onActivityCreated has set it.
     */
    protected final SignUpViewModel getViewModel() {
        int entry = flowCounter + 95;
        flowToggle = entry % 128;
        if ((entry % 2 == 0 ? 25 : 'b') != 25) {
        }
        SignUpViewModel viewModel = this.signUpViewModel;
        int exit = flowCounter + 63;
        flowToggle = exit % 128;
        return viewModel;
    }

    protected final void setStep(int step) {
        int entry = flowToggle + 53;
        flowCounter = entry % 128;
        if (entry % 2 == 0) {
        }
        this.step = step;
        int exit = flowCounter + 103;
        flowToggle = exit % 128;
    }

    protected final int getStep() {
        int entry = flowCounter + 95;
        flowToggle = entry % 128;
        int value;
        switch (entry % 2 == 0 ? 20 : 29) {
            case 20:
                value = this.step;
                int length = ((Object[]) null).length;
                break;
            default:
                value = this.step;
                break;
        }
        int exit = flowCounter + 89;
        flowToggle = exit % 128;
        return value;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        int entry = flowCounter + 119;
        flowToggle = entry % 128;
        super.onActivityCreated(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (entry % 2 == 0) {
            ((SignUpStepsBaseFragment) null).superHashCode();
        }
        if (activity != null) {
            int middle = flowCounter + 65;
            flowToggle = middle % 128;
            SignUpViewModel viewModel = ViewModelProviders.of(activity).get(SignUpViewModel.class);
            if (middle % 2 == 0) {
                ((SignUpStepsBaseFragment) null).superHashCode();
            }
            if (viewModel != null) {
                this.signUpViewModel = viewModel;
                int exit = flowToggle + 49;
                flowCounter = exit % 128;
                return;
            }
        }
        // Reached when there is no activity or no view model could be obtained
        throw rethrow(new Exception(decode(16, new int[]{-1050950434, 528763361, 436242884, -35169346, 344051040, -1268913967, -1611949240, 994932980}).intern()));
    }

    /**
     * Returns true in three cases: no current step is set yet and this fragment is step 0; the
     * current step equals step; or a sign-up result exists. Example: current null and step 2 skips
     * the first two cases and depends only on getSignUpResult.
     */
    protected final boolean isCurrentStep() {
        SignUpViewModel viewModel = this.signUpViewModel;
        if (viewModel.getCurrentStep().getValue() == null && this.step == 0) {
            return true;
        }
        Integer current = this.signUpViewModel.getCurrentStep().getValue();
        int expected = this.step;
        if (current == null) {
            int entry = flowToggle + 125;
            flowCounter = entry % 128;
        } else if (current.intValue() == expected) {
            return true;
        }
        // Once a result is present, every step counts as current.
        return this.signUpViewModel.getSignUpResult() != null;
    }

    /** A mask format of the steps' fields: a hidden string like the others of this class. */
    static String maskFormat(int length) {
        return decode(length, new int[]{}).intern();
    }

    // Decodes an obfuscated string literal, two ints per four-char block
    private static String decode(int length, int[] encoded) {
        // output holds two chars per int, so eight ints give 16 chars; length then trims the
        // string.
        char[] block = new char[4];
        char[] output = new char[(encoded.length << 1)];
        int[] key = (int[]) cipherKey.clone();
        int entry = flowCounter + 61;
        flowToggle = entry % 128;
        int index = 0;
        while (true) {
            switch (index < encoded.length ? 25 : 'P') {
                case 'P':
                    // All ints are consumed here; length must not exceed twice encoded.length or
                    // the String constructor throws.
                    return new String(output, 0, length);
                default:
                    int loop = flowToggle + 89;
                    flowCounter = loop % 128;
                    // Each int yields two chars: its high 16 bits, then its low 16 bits.
                    block[0] = (char) (encoded[index] >> 16);
                    block[1] = (char) encoded[index];
                    block[2] = (char) (encoded[index + 1] >> 16);
                    block[3] = (char) encoded[index + 1];
                    // Transforms the four chars in place with the key; any change it makes to key
                    // stays in this call's clone.
                    ByteCodec.process(block, key, false);
                    output[(index << 1)] = block[0];
                    output[(index << 1) + 1] = block[1];
                    output[(index << 1) + 2] = block[2];
                    output[(index << 1) + 3] = block[3];
                    // Two ints become four output chars, so the output offset is always index * 2.
                    index += 2;
                    int loopEnd = flowCounter + 37;
                    flowToggle = loopEnd % 128;
            }
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // When no cache exists yet there is nothing to clear.
        switch (this._$_findViewCache != null ? '?' : 'T') {
            case '?':
                int entry = flowToggle + 41;
                flowCounter = entry % 128;
                this._$_findViewCache.clear();
                if (entry % 2 != 0) {
                    ((SignUpStepsBaseFragment) null).superHashCode();
                }
                break;
            default:
                break;
        }
        int exit = flowCounter + 31;
        flowToggle = exit % 128;
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            int entry = flowToggle + 121;
            flowCounter = entry % 128;
            View root = getView();
            if (entry % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            // A null result from findViewById is stored too, and it is looked up again on the next
            // call because the null entry reads as a miss.
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        int exit = flowToggle + 95;
        flowCounter = exit % 128;
        if (exit % 2 != 0) {
            ((SignUpStepsBaseFragment) null).superHashCode();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        int entry = flowCounter + 17;
        flowToggle = entry % 128;
        super.onDestroyView();
        // Clearing after the view is torn down keeps views of the old hierarchy from being
        // returned when the view is recreated.
        _$_clearFindViewByIdCache();
        if (entry % 2 == 0) {
            ((SignUpStepsBaseFragment) null).superHashCode();
        }
        int exit = flowCounter + 69;
        flowToggle = exit % 128;
        if (exit % 2 == 0) {
            ((SignUpStepsBaseFragment) null).superHashCode();
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
