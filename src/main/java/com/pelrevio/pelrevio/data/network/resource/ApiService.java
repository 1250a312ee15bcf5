/*
 * Declares the Retrofit endpoints the app calls on its backend: location lookups, sign-up and
 * sign-in, profile, cards and addresses, stations and favorites, trips, plans and vouchers, and
 * device campaign registration. Most methods return LiveData<NetworkResult<...>>, so callers
 * observe a single result; the two campaign-device methods return a plain Call, which the caller
 * must execute or enqueue itself. Request objects travel as the @Body, and ids are substituted
 * into @Path segments. Each path starts with a slash, so Retrofit resolves it from the host root
 * of the base URL, dropping any path part the base URL has.
 */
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
import com.pelrevio.pelrevio.data.network.response.TransbankLink;
import com.pelrevio.pelrevio.data.network.response.ValidationResponse;
import com.pelrevio.pelrevio.data.network.response.ValidityInfo;
import com.pelrevio.pelrevio.data.network.response.MessageResponse;
import com.pelrevio.pelrevio.data.network.response.AuthToken;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import java.util.List;

/**
 * Retrofit builds the implementation from these annotations; the LiveData return types need a
 * matching call adapter factory registered on the Retrofit instance, otherwise those methods
 * cannot be created.
 */
public interface ApiService {
    @GET("/user/profile/address")
    LiveData<NetworkResult<List<Address>>> getUserAddresses();

    /**
     * Takes no arguments; the user is not named in the path, so the server has to identify them
     * from the request itself.
     */
    @GET("/user/profile/purchase/plans/current")
    LiveData<NetworkResult<UserPlansStatus>> getCurrentPlansStatus();

    /**
     * Fetches the SettingsApp object from the bare /app path.
     */
    @GET("/app")
    LiveData<NetworkResult<SettingsApp>> getAppSettings();

    // GET /location/countries
    @GET("/location/countries")
    LiveData<NetworkResult<List<Country>>> getCountries();

    // POST /user/sign_up
    @POST("/user/sign_up")
    LiveData<NetworkResult<TokenResponse>> signUp(@Body RegistrationRequest request);

    // POST /validate/email
    @POST("/validate/email")
    LiveData<NetworkResult<ValidationResponse>> validateEmail(@Body EmailValidationRequest request);

    /**
     * Sends an HTTP DELETE for the given device id and returns the unparsed ResponseBody inside a
     * Call, so the caller decides when it runs and has to close the body after reading it.
     */
    @DELETE("/campaign/device/{device_id}/")
    Call<ResponseBody> getDeviceCampaign(@Path("device_id") long device_id);

    // GET /user/profile/credit_cards
    @GET("/user/profile/credit_cards")
    LiveData<NetworkResult<List<UserCreditCard>>> getCreditCards();

    // POST /user/profile/address
    @POST("/user/profile/address")
    LiveData<NetworkResult<Void>> saveAddress(@Body Address address);

    /**
     * Social sign-in yields a TokenSocialResponse, a different type from the TokenResponse that
     * signIn and signUp return.
     */
    @POST("/user/sign_in/social")
    LiveData<NetworkResult<TokenSocialResponse>> signInSocial(@Body SocialSignInRequest user);

    /**
     * removeFavoriteStation uses this same path with DELETE, so the HTTP method alone picks
     * between adding and removing; station_id is URL-encoded into the path.
     */
    @POST("/user/stations/{station_id}/favorites")
    LiveData<NetworkResult<Void>> addFavoriteStation(@Path("station_id") String station_id);

    // GET /user/profile/trips
    @GET("/user/profile/trips")
    LiveData<NetworkResult<List<Trip>>> getTrips();

    // GET /system/{systemId}/plans
    @GET("/system/{systemId}/plans")
    LiveData<NetworkResult<List<PlanCategory>>> getSystemPlans(@Path("systemId") int systemId);

    // POST /user/profile/credit_cards
    @POST("/user/profile/credit_cards")
    LiveData<NetworkResult<Void>> saveCreditCard(@Body SaveCardRequest request);

    // GET /system/stations/{stationId}/rent
    @GET("/system/stations/{stationId}/rent")
    LiveData<NetworkResult<List<RentCode>>> getRentCodes(@Path("stationId") String station_id);

    /**
     * The plan id goes in the path and the PaymentInfo as the body; the answer is a TransbankLink
     * rather than a plain status.
     */
    @POST("/system/plans/{plan_id}/buy")
    LiveData<NetworkResult<TransbankLink>> buyPlan(@Path("plan_id") String planId, @Body PaymentInfo orderInfo);

    // GET /user/profile
    @GET("/user/profile")
    LiveData<NetworkResult<Profile>> getProfile();

    // GET /location/countries/{country_code}
    @GET("/location/countries/{country_code}")
    LiveData<NetworkResult<List<CountryState>>> getCountryStates(@Path("country_code") int country_code);

    // POST /user/profile/recovery_password
    @POST("/user/profile/recovery_password")
    LiveData<NetworkResult<MessageResponse>> recoverPassword(@Body EmailRequest input);

    /**
     * Returns ValidityInfo, unlike validateEmail, which returns ValidationResponse.
     */
    @POST("/validate/cpf")
    LiveData<NetworkResult<ValidityInfo>> validateCpf(@Body CpfValidationRequest request);

    /**
     * A Void result means only the outcome of the call matters, and no body is parsed.
     */
    @POST("/user/profile/documents")
    LiveData<NetworkResult<Void>> saveDocuments(@Body UserInfo request);

    @DELETE("/user/stations/{station_id}/favorites")
    LiveData<NetworkResult<Void>> removeFavoriteStation(@Path("station_id") String station_id);

    /**
     * Both the voucher code and the plan id go into the path, so a voucher is looked up against
     * one specific plan.
     */
    @GET("/campaign/voucher/{voucher_code}/plans/{plan_id}")
    LiveData<NetworkResult<Voucher>> getVoucher(@Path("voucher_code") String voucher_code, @Path("plan_id") String plan_id);

    // GET /system/stations
    @GET("/system/stations")
    LiveData<NetworkResult<List<Station>>> getStations();

    // POST /user/sign_in
    @POST("/user/sign_in")
    LiveData<NetworkResult<TokenResponse>> signIn(@Body LoginRequest credentials);

    // GET /location/cep/{zip_code}
    @GET("/location/cep/{zip_code}")
    LiveData<NetworkResult<Address>> getAddressByZip(@Path("zip_code") String zipCode);

    // POST /campaign/device/
    @POST("/campaign/device/")
    Call<AuthToken> postDeviceCampaign(@Body DeviceToken request);

    // GET /system
    @GET("/system")
    LiveData<NetworkResult<List<BikeSystem>>> getBikeSystems();

    /**
     * A PUT with no body and no parameters.
     */
    @PUT("/user/logout")
    LiveData<NetworkResult<Void>> logout();
}
