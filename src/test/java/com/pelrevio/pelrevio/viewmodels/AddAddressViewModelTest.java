package com.pelrevio.pelrevio.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelrevio.pelrevio.data.model.Address;
import com.pelrevio.pelrevio.data.network.requests.SaveCardRequest;
import com.pelrevio.pelrevio.ui.flags.StateFlags;

import org.junit.Rule;
import org.junit.Test;

/**
 * AddAddressViewModel's rules that run without a hidden string. The repositories' constructors stop at hidden
 * strings (TimedKeyCache's parameter check, CreditCardRepository's) and these paths do not use them, so the
 * view model gets none.
 */
public class AddAddressViewModelTest {
    @Rule
    public final MainThreadRule mainThread = new MainThreadRule();

    private final AddAddressViewModel viewModel = new AddAddressViewModel(null, null, null);

    @Test
    public void saveCardGivesTheOwnerThePostalCodeAsMainAddressZipCode() {
        SaveCardRequest request = new SaveCardRequest("12/30", "123", "4111111111111111",
                new SaveCardRequest.Owner("Ana Lima", null));
        viewModel.setSaveCardRequest(request);
        viewModel.saveCard();
        assertNull(request.getOwner().getAddress());

        viewModel.setPostalCode("01310-100");
        viewModel.saveCard();
        Address address = request.getOwner().getAddress();
        assertEquals("01310-100", address.getZipCode());
        assertNull(address.getId());
        assertEquals(Boolean.TRUE, address.isMain());
    }

    @Test
    public void eachFieldFlagsItsErrorWhileEmpty() {
        viewModel.setStreet("Rua A");
        viewModel.setComplement("");
        viewModel.setNeighborhood("Centro");
        viewModel.setState("");
        viewModel.setZipCode("01310-100");
        StateFlags flags = viewModel.getFormState().getValue();
        assertFalse(flags.isLocked());
        assertTrue(flags.isLoading());
        assertFalse(flags.isEnabled());
        assertTrue(flags.isRequired());
        assertFalse(flags.isSelected());

        viewModel.setStreet("");
        viewModel.setComplement("Apto 2");
        viewModel.setNeighborhood("");
        viewModel.setState("SP");
        viewModel.setZipCode("");
        assertTrue(flags.isLocked());
        assertFalse(flags.isLoading());
        assertTrue(flags.isEnabled());
        assertFalse(flags.isRequired());
        assertTrue(flags.isSelected());
    }
}
