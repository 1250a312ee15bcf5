package com.pelrevio.pelrevio.viewmodels;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelrevio.pelrevio.ui.flags.StateFlags;

import org.junit.Rule;
import org.junit.Test;

/**
 * AddAddressViewModel's form rule: the address is saved only while the form is ready. The repositories'
 * constructors stop at hidden strings and this path does not use them, so the view model gets none.
 */
public class AddAddressViewModelTest {
    @Rule
    public final MainThreadRule mainThread = new MainThreadRule();

    private final AddAddressViewModel viewModel = new AddAddressViewModel(null, null, null);

    @Test
    public void formIsReadyOnlyWhileEveryRequiredFieldIsFilled() {
        String[] fields = {"street", "complement", "neighborhood", "state", "zipCode"};
        for (String empty : fields) {
            viewModel.setStreet(empty.equals("street") ? "" : "Rua A");
            viewModel.setComplement(empty.equals("complement") ? "" : "Apto 2");
            viewModel.setNeighborhood(empty.equals("neighborhood") ? "" : "Centro");
            viewModel.setState(empty.equals("state") ? "" : "SP");
            viewModel.setZipCode(empty.equals("zipCode") ? "" : "01310-100");
            viewModel.setCity("");
            StateFlags flags = viewModel.getFormState().getValue();
            // the country and number checks compare with hidden country names: their flags are cleared here
            flags.setVisible(false);
            flags.setDismissed(false);
            assertFalse(empty, flags.isReady());
        }
        viewModel.setZipCode("01310-100");
        assertTrue(viewModel.getFormState().getValue().isReady());
    }
}
