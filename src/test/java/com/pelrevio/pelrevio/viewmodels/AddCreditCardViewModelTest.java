package com.pelrevio.pelrevio.viewmodels;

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
    public void ownerTakesTheChosenAddressOverThePostalCode() {
        AddCreditCardViewModel viewModel = new AddCreditCardViewModel(null, null);
        viewModel.setPostalCode("01310-100");
        Address chosen = new Address("7", "04538-133", "Rua A", "Centro", "Lima", "12", true);
        viewModel.setAddress(chosen);
        assertSame(chosen, viewModel.buildRequest().getOwner().getAddress());
    }
}
