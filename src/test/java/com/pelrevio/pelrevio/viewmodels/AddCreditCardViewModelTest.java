package com.pelrevio.pelrevio.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.pelrevio.pelrevio.data.model.Address;

import org.junit.Rule;
import org.junit.Test;

/**
 * The card request that AddCreditCardFragment hands on (buildRequest). Both repositories' constructors stop at
 * hidden strings (CreditCardRepository's parameter checks, TimedKeyCache's in BikeSystemRepository) and this
 * path does not use them, so the view model gets none.
 */
public class AddCreditCardViewModelTest {
    @Rule
    public final MainThreadRule mainThread = new MainThreadRule();

    @Test
    public void ownerAddressIsChosenAddressElsePostalCodeAsZipCode() {
        AddCreditCardViewModel viewModel = new AddCreditCardViewModel(null, null);
        viewModel.setPostalCode("01310-100");
        Address address = viewModel.buildRequest().getOwner().getAddress();
        assertEquals("01310-100", address.getZipCode());
        assertNull(address.getId());

        Address chosen = new Address("7", "04538-133", "Rua A", "Centro", "Lima", "12", true);
        viewModel.setAddress(chosen);
        assertSame(chosen, viewModel.buildRequest().getOwner().getAddress());
    }
}
