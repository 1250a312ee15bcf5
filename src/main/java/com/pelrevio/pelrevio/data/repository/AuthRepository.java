/*
 * Handles password sign-in, password recovery, social sign-in and logout by wrapping ApiService
 * calls in network-bound resource objects and handing back their asLiveData streams for callers to
 * observe. Successful sign-ins save the access token in PreferenceStore and then ask
 * PushTokenManager to fetch a push token. Social sign-in responses are also posted into
 * tokenLiveData on the main executor. Logout starts the server call, then clears the database and
 * preferences on the disk executor and sets the TokenStore token to null.
 */
package com.pelrevio.pelrevio.data.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.pelrevio.pelrevio.data.TokenStore;
import com.pelrevio.pelrevio.data.database.AppDatabase;
import com.pelrevio.pelrevio.data.network.requests.EmailRequest;
import com.pelrevio.pelrevio.data.network.requests.LoginRequest;
import com.pelrevio.pelrevio.data.network.requests.SocialSignInRequest;
import com.pelrevio.pelrevio.data.network.resource.ApiService;
import com.pelrevio.pelrevio.data.network.resource.NetworkBoundResource;
import com.pelrevio.pelrevio.data.network.resource.BaseNetworkBoundResource;
import com.pelrevio.pelrevio.data.network.resource.NetworkResult;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.data.network.response.MessageResponse;
import com.pelrevio.pelrevio.data.network.response.TokenResponse;
import com.pelrevio.pelrevio.data.network.response.TokenSocialResponse;
import com.pelrevio.pelrevio.utilities.AppExecutors;
import com.pelrevio.pelrevio.utilities.PreferenceStore;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AuthRepository {

    private final PreferenceStore preferences;

    /**
     * Written only by socialSignIn's main-executor runnable, which gives it each social sign-in
     * response after any missing access token has been filled in from the request.
     */
    private final MutableLiveData<TokenSocialResponse> tokenLiveData;

    private final ApiService apiService;

    private final PushTokenManager sessionHelper;

    private final AppExecutors appExecutors;

    private final AppDatabase database;

    @Inject
    public AuthRepository(@NotNull ApiService apiService,
                          @NotNull AppExecutors appExecutors,
                          @NotNull PreferenceStore preferences,
                          @NotNull AppDatabase database,
                          @NotNull PushTokenManager sessionHelper) {
        super();
        this.apiService = apiService;
        this.appExecutors = appExecutors;
        this.preferences = preferences;
        this.database = database;
        this.sessionHelper = sessionHelper;
        this.tokenLiveData = new MutableLiveData<>();
    }

    /**
     * The stored preference value serves as the local data. shouldFetch decides whether the
     * sign-in call is made, so a token that is already saved skips the network request entirely.
     */
    public LiveData<ValueHolder<String>> login(@NotNull final String login,
                                               @NotNull final String password) {
        return new BaseNetworkBoundResource<String, TokenResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NotNull TokenResponse request) {
                preferences.setToken(request.getAccessToken());
                sessionHelper.fetchPushToken();
            }

            @NotNull
            @Override
            protected LiveData<String> loadFromDb() {
                return loadFromPreferences();
            }

            @NotNull
            protected MutableLiveData<String> loadFromPreferences() {
                return preferences.asLiveData();
            }

            @Override
            protected boolean shouldFetch(@Nullable String data) {
                // For example, a stored value of null or "" sends the credentials to signIn, while
                // a stored non-empty token such as "abc" returns it without a call.
                return (data==null || data.isEmpty());
            }

            @NotNull
            @Override
            protected LiveData<NetworkResult<TokenResponse>> createCall() {
                return apiService.signIn(new LoginRequest(login, password));
            }
        }.asLiveData();
    }

    public LiveData<ValueHolder<MessageResponse>> recoverPassword(@NotNull final String email) {
        // No local source is involved. fetchRemote passes the server's MessageResponse through
        // unchanged, and nothing is persisted.
        return new NetworkBoundResource<MessageResponse, MessageResponse>(appExecutors) {
            @Override
            protected MessageResponse fetchRemote(@NotNull MessageResponse request) {
                return request;
            }

            @NotNull
            @Override
            protected LiveData<NetworkResult<MessageResponse>> createCall() {
                return apiService.recoverPassword(new EmailRequest(email));
            }
        }.asLiveData();
    }

    /**
     * Convenience entry that builds the SocialSignInRequest from the provider name and the
     * provider's access token.
     */
    public LiveData<ValueHolder<TokenSocialResponse>> socialLogin(@NotNull final String provider, @NotNull final String accessToken) {
        return socialSignIn(new SocialSignInRequest(provider, accessToken));
    }

    public LiveData<ValueHolder<TokenSocialResponse>> socialSignIn(@NotNull final SocialSignInRequest request) {
        return new NetworkBoundResource<TokenSocialResponse, TokenSocialResponse>(appExecutors) {
            // Runs with the server response. It has two jobs: publishing the response to
            // tokenLiveData, and persisting a token only when the server actually returned one.
            @Override
            protected TokenSocialResponse fetchRemote(@NotNull final TokenSocialResponse response) {
                // The runnable is posted to the main executor because LiveData.setValue must be
                // called on the main thread. It runs later, so the steps below do not wait for it.
                appExecutors.getMainExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Without an access token, the request's access token is stored in its place
                        if (response.getAccessToken()== null || response.getAccessToken().isEmpty())  {
                            response.setAccessToken(request.getAccessToken());
                        }
                        tokenLiveData.setValue(response);
                    }
                });
                // An empty or missing server token means no session is saved and no push token is
                // requested. The caller still receives the response.
                if (response.getAccessToken()== null || response.getAccessToken().isEmpty())  {
                    return response;
                }
                preferences.setToken(response.getAccessToken());
                sessionHelper.fetchPushToken();

                return response;
            }

            @NotNull
            @Override
            protected LiveData<NetworkResult<TokenSocialResponse>> createCall() {
                return apiService.signInSocial(request);
            }
        }.asLiveData();
    }

    /**
     * Besides answering, this copies the stored token into TokenStore, so it also primes that
     * store, including with null when no one is signed in.
     */
    public boolean isLoggedIn() {
        String token = preferences.getToken();
        TokenStore.INSTANCE.setToken(token);
        return !(token == null || token.isEmpty());
    }

    public LiveData<ValueHolder<Void>> logout() {
        // Called before the logout request is created, while the session and token are still in
        // place.
        sessionHelper.syncSessionUser();

        LiveData<ValueHolder<Void>> result = new NetworkBoundResource<Void, Void>(appExecutors) {
            @Override
            protected Void fetchRemote(@NotNull Void request) {
                return null;
            }

            @NotNull
            @Override
            protected LiveData<NetworkResult<Void>> createCall() {
                return apiService.logout();
            }
        }.asLiveData();

        // Invoked without waiting for the logout result, so local data is wiped whether or not the
        // server call succeeds.
        clearSession();

        // TokenStore is cleared synchronously, whereas the preferences reset in clearSession
        // happens later on the disk executor.
        TokenStore.INSTANCE.setToken(null);

        return result;
    }

    public void clearSession() {
        // The table wipe and preference reset run on the disk executor rather than the calling
        // thread.
        appExecutors.getDiskExecutor().execute(new Runnable() {
            @Override
            public void run() {
                database.clearAllTables();
                preferences.reset();
            }
        });
    }
}
