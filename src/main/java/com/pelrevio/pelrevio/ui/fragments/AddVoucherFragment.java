/*
 * Voucher entry for a plan purchase. The typed code is mirrored into the view model, which enables
 * the confirm button. Confirming sends the code with the plan id. A successful result reopens the
 * purchase confirmation with the original arguments plus the voucher and code, replacing the
 * confirmation already on the back stack.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.pelrevio.pelrevio.data.model.Plan;
import com.pelrevio.pelrevio.data.model.Voucher;
import com.pelrevio.pelrevio.data.network.resource.ResourceStatus;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.databinding.FragmentAddVoucherBinding;
import com.pelrevio.pelrevio.di.Injectable;
import com.pelrevio.pelrevio.viewmodels.AddVoucherViewModel;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pbsc.cyclefinder.pelrevio.R;

/**
 * Checks a voucher code for the plan and returns it to the purchase confirmation.
 */
public final class AddVoucherFragment extends FormBaseFragment implements Injectable {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    private AddVoucherViewModel viewModel;
    private FragmentAddVoucherBinding binding;
    private Plan plan;
    /**
     * Starts empty, so a confirm before any typing sends an empty code.
     */
    private String voucherCode = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_voucher, container, false);
        // The plan comes from the same argument bundle that is later copied and returned to the
        // confirmation.
        plan = BuyPlanArguments.fromBundle(getArguments()).getPlan();
        binding.setPlan(plan);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AddVoucherViewModel.class);
        observeInput(binding.voucherCodeEditText, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String code) {
                // Kept locally as well as in the view model, because the confirm click and the
                // returned bundle both read it here.
                voucherCode = code;
                viewModel.setVoucherCode(code);
                return Unit.INSTANCE;
            }
        });
        viewModel.getSubmitEnabled().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enabled) {
                // A null value counts as disabled.
                binding.confirmButton.setEnabled(Boolean.TRUE.equals(enabled));
            }
        });
        viewModel.getResult().observe(this, new Observer<ValueHolder<Voucher>>() {
            @Override
            public void onChanged(ValueHolder<Voucher> resource) {
                // The binding receives every state, including loading and error, so the layout can
                // show progress and failures. Navigation happens only on a success that carries a
                // voucher.
                binding.setState(resource);
                if (resource != null && resource.getKind() == ResourceStatus.SUCCESS && resource.getValue() != null) {
                    returnVoucher(resource.getValue());
                }
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a plan there is no id to check the code against, so the click does
                // nothing.
                if (plan != null) {
                    viewModel.setInputPair(voucherCode, plan.getId());
                }
            }
        });
        binding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavHostFragment.findNavController(AddVoucherFragment.this).navigateUp();
            }
        });
    }

    private void returnVoucher(Voucher voucher) {
        // The arguments are copied so that adding the voucher does not modify this fragment's own
        // arguments. With no arguments, an empty bundle is used.
        Bundle arguments = getArguments() != null ? new Bundle(getArguments()) : new Bundle();
        // An inclusive pop up to the confirmation removes the old one, so the new one replaces it
        // instead of stacking a second copy.
        NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.buyPlanConfirmationFragment, true).build();
        NavHostFragment.findNavController(this).navigate(R.id.action_global_buyPlanConfirmationFragment,
                BuyPlanConfirmationFragment.withVoucher(arguments, voucher, voucherCode), navOptions);
    }
}
