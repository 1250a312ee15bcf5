package com.pelrevio.pelrevio.data.network.resource;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.model.Address;
import com.pelrevio.pelrevio.data.model.BikeSystem;
import com.pelrevio.pelrevio.data.model.Country;
import com.pelrevio.pelrevio.data.model.CountryState;
import com.pelrevio.pelrevio.data.model.PlanCategory;
import com.pelrevio.pelrevio.data.model.Profile;
import com.pelrevio.pelrevio.data.model.RentCode;
import com.pelrevio.pelrevio.data.model.SettingsApp;
import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.data.model.Trip;
import com.pelrevio.pelrevio.data.model.UserCreditCard;
import com.pelrevio.pelrevio.data.model.UserPlansStatus;
import com.pelrevio.pelrevio.data.model.Voucher;
import com.pelrevio.pelrevio.data.network.requests.SaveCardRequest;
import com.pelrevio.pelrevio.data.network.requests.EmailRequest;
import com.pelrevio.pelrevio.data.network.requests.EmailValidationRequest;
import com.pelrevio.pelrevio.data.network.requests.SocialSignInRequest;
import com.pelrevio.pelrevio.data.network.requests.RegistrationRequest;
import com.pelrevio.pelrevio.data.network.requests.CpfValidationRequest;
import com.pelrevio.pelrevio.data.network.requests.LoginRequest;
import com.pelrevio.pelrevio.data.network.requests.UserInfo;
import com.pelrevio.pelrevio.data.network.requests.PaymentInfo;
import com.pelrevio.pelrevio.data.network.requests.DeviceToken;
import com.pelrevio.pelrevio.data.network.response.TokenSocialResponse;
import com.pelrevio.pelrevio.data.network.response.TokenResponse;
import com.pelrevio.pelrevio.data.network.response.PurchaseResponse;
import com.pelrevio.pelrevio.data.network.response.ValidationResponse;
import com.pelrevio.pelrevio.data.network.response.ValidityInfo;
import com.pelrevio.pelrevio.data.network.response.MessageResponse;
import com.pelrevio.pelrevio.data.network.response.AuthToken;

import e.u1d62;

import f.c.iF;
import f.c.u2bf;
import f.c.u2cc;
import f.c.u640;

import java.util.List;

public interface ApiService {
    @f.c.u2cf(ॱ = "/user/profile/address")
    LiveData<NetworkResult<List<Address>>> getUserAddresses();

    @f.c.u2cf(ॱ = "/user/profile/purchase/plans/current")
    LiveData<NetworkResult<UserPlansStatus>> getCurrentPlansStatus();

    @f.c.u2cf(ॱ = "/app")
    LiveData<NetworkResult<SettingsApp>> getAppSettings();

    // GET /location/countries
    @f.c.u2cf(ॱ = "/location/countries")
    LiveData<NetworkResult<List<Country>>> getCountries();

    // POST /user/sign_up
    @u2bf(ˏ = "/user/sign_up")
    LiveData<NetworkResult<TokenResponse>> signUp(@iF RegistrationRequest request);

    // POST /validate/email
    @u2bf(ˏ = "/validate/email")
    LiveData<NetworkResult<ValidationResponse>> validateEmail(@iF EmailValidationRequest request);

    @f.c.u2cb(ˏ = "/campaign/device/{device_id}/")
    f.u2cb<u1d62> getDeviceCampaign(@u640(ˎ = "device_id") long device_id);

    // GET /user/profile/credit_cards
    @f.c.u2cf(ॱ = "/user/profile/credit_cards")
    LiveData<NetworkResult<List<UserCreditCard>>> getCreditCards();

    // POST /user/profile/address
    @u2bf(ˏ = "/user/profile/address")
    LiveData<NetworkResult<Void>> saveAddress(@iF Address address);

    @u2bf(ˏ = "/user/sign_in/social")
    LiveData<NetworkResult<TokenSocialResponse>> signInSocial(@iF SocialSignInRequest user);

    @f.c.u2cb(ˏ = "/user/stations/{station_id}/favorites")
    LiveData<NetworkResult<Void>> addFavoriteStation(@u640(ˎ = "station_id") String station_id);

    // GET /user/profile/trips
    @f.c.u2cf(ॱ = "/user/profile/trips")
    LiveData<NetworkResult<List<Trip>>> getTrips();

    // GET /system/{systemId}/plans
    @f.c.u2cf(ॱ = "/system/{systemId}/plans")
    LiveData<NetworkResult<List<PlanCategory>>> getSystemPlans(@u640(ˎ = "systemId") int systemId);

    // POST /user/profile/credit_cards
    @u2bf(ˏ = "/user/profile/credit_cards")
    LiveData<NetworkResult<Void>> saveCreditCard(@iF SaveCardRequest request);

    // GET /system/stations/{stationId}/rent
    @f.c.u2cf(ॱ = "/system/stations/{stationId}/rent")
    LiveData<NetworkResult<List<RentCode>>> getRentCodes(@u640(ˎ = "stationId") String station_id);

    @u2bf(ˏ = "/system/plans/{plan_id}/buy")
    LiveData<NetworkResult<PurchaseResponse>> buyPlan(@u640(ˎ = "plan_id") String planId, @iF PaymentInfo orderInfo);

    // GET /user/profile
    @f.c.u2cf(ॱ = "/user/profile")
    LiveData<NetworkResult<Profile>> getProfile();

    // GET /location/countries/{country_code}
    @f.c.u2cf(ॱ = "/location/countries/{country_code}")
    LiveData<NetworkResult<List<CountryState>>> getCountryStates(@u640(ˎ = "country_code") int country_code);

    // POST /user/profile/recovery_password
    @u2bf(ˏ = "/user/profile/recovery_password")
    LiveData<NetworkResult<MessageResponse>> recoverPassword(@iF EmailRequest input);

    @f.c.u2bf(ˏ = "/validate/cpf")
    LiveData<NetworkResult<ValidityInfo>> validateCpf(@f.c.iF CpfValidationRequest request);

    @u2bf(ˏ = "/user/profile/documents")
    LiveData<NetworkResult<Void>> saveDocuments(@f.c.iF UserInfo request);

    @u2bf(ˏ = "/user/stations/{station_id}/favorites")
    LiveData<NetworkResult<Void>> removeFavoriteStation(@u640(ˎ = "station_id") String station_id);

    @f.c.u2cf(ॱ = "/campaign/voucher/{voucher_code}/plans/{plan_id}")
    LiveData<NetworkResult<Voucher>> getVoucher(@u640(ˎ = "voucher_code") String voucher_code, @u640(ˎ = "plan_id") String plan_id);

    // GET /system/stations
    @f.c.u2cf(ॱ = "/system/stations")
    LiveData<NetworkResult<List<Station>>> getStations();

    // POST /user/sign_in
    @u2bf(ˏ = "/user/sign_in")
    LiveData<NetworkResult<TokenResponse>> signIn(@iF LoginRequest credentials);

    // GET /location/cep/{zip_code}
    @f.c.u2cf(ॱ = "/location/cep/{zip_code}")
    LiveData<NetworkResult<Address>> getAddressByZip(@u640(ˎ = "zip_code") String zipCode);

    // POST /campaign/device/
    @u2bf(ˏ = "/campaign/device/")
    f.u2cb<AuthToken> postDeviceCampaign(@iF DeviceToken request);

    // GET /system
    @f.c.u2cf(ॱ = "/system")
    LiveData<NetworkResult<List<BikeSystem>>> getBikeSystems();

    @u2cc(ˊ = "/user/logout")
    LiveData<NetworkResult<Void>> logout();
}
