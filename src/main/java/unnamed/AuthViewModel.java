/*
 * Runs Google sign-in against the backend and publishes the outcome as a Resource through
 * LiveData. signIn takes the ID token from the Google account, sends an authentication request on
 * the io scheduler and handles the answer on the main thread. On success it saves the user, passes
 * country and city to analytics, logs the login and stores the API token; on failure it turns the
 * error into an error Resource. The subscription is kept in signInDisposable so onCleared can
 * dispose it when the ViewModel is discarded.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import br.com.caldador.service.UserSession;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;
import io.reactivex.schedulers.Schedulers;

public final class AuthViewModel extends ViewModel {
   /**
    * Subscription of the latest signIn call; null before any call or when the account had no ID
    * token.
    */
   private Disposable signInDisposable;
   private final AuthInteractor authInteractor;
   private final UserSession usersService;
   private final UsersRepository usersRepository;
   private final AnalyticsTracker analytics;
   private final WalletAnalytics growAnalytics;

   /**
    * Static accessors for the private fields, used by the anonymous callbacks inside signIn to
    * reach the enclosing instance's collaborators.
    */
   public static final UsersRepository getUsersRepository(AuthViewModel $this) {
      return $this.usersRepository;
   }

   public static final WalletAnalytics getGrowAnalytics(AuthViewModel $this) {
      return $this.growAnalytics;
   }

   public static final AnalyticsTracker getAnalytics(AuthViewModel $this) {
      return $this.analytics;
   }

   public static final UserSession getUsersService(AuthViewModel $this) {
      return $this.usersService;
   }

   public AuthViewModel(AuthInteractor authInteractor, UserSession usersService, UsersRepository usersRepository, AnalyticsTracker analytics, WalletAnalytics growAnalytics) {
      super();
      this.authInteractor = authInteractor;
      this.usersService = usersService;
      this.usersRepository = usersRepository;
      this.analytics = analytics;
      this.growAnalytics = growAnalytics;
   }

   public final LiveData<Resource<AuthResponse>> signIn(final GoogleSignInAccount googleSignInAccount, String firebaseToken, String authorizationCode) {
      // Raw MutableLiveData handed back as LiveData of Resource; it never gets a value when the
      // account has no ID token, because no request is made then.
      final MutableLiveData liveData = new MutableLiveData();
      String googleToken = googleSignInAccount.getIdToken();
      Disposable disposable;
      // Without an ID token there is nothing to authenticate with, so no request is sent and the
      // stored disposable becomes null.
      if (googleToken != null) {
         AuthRequest authRequest = new AuthRequest(AuthProvider.GOOGLE, googleToken, firebaseToken, null, null, 24, null);
         // Network work runs on the io scheduler and both callbacks run on the Android main
         // thread, which setValue on the LiveData requires.
         Single<AuthResponse> request = this.authInteractor.authenticate(authRequest, authorizationCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
         disposable = request.subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
               this.onSuccess((AuthResponse)value);
            }

            // The LiveData is set last, so an observer reacting to success finds the user already
            // saved and the API token stored. Country and city reach analytics only when they are
            // non-null.
            public final void onSuccess(AuthResponse authResponse) {
               UserAccount.UserAccountFactory accountFactory = UserAccount.Companion;
               GoogleSignInAccount account = googleSignInAccount;
               UserAccount userAccount = accountFactory.fromGoogleAccount(account, authResponse);
               AuthViewModel.getUsersRepository(AuthViewModel.this).saveUser(userAccount);
               String country = userAccount.getCountry();
               if (country != null) {
                  AuthViewModel.getGrowAnalytics(AuthViewModel.this).setCountry(country);
               }

               String city = userAccount.getCity();
               if (city != null) {
                  AuthViewModel.getGrowAnalytics(AuthViewModel.this).setCity(city);
               }

               AuthViewModel.getAnalytics(AuthViewModel.this).logLogin();
               AuthViewModel.getAnalytics(AuthViewModel.this).onLoginEnd();
               AuthViewModel.getUsersService(AuthViewModel.this).saveApiToken(authResponse.getApiToken());
               liveData.setValue(Resource.Companion.success(authResponse));
            }
         }, new Consumer() {
            @Override
            public void accept(Object value) throws IOException {
               this.onError((Throwable)value);
            }

            public final void onError(Throwable it) throws IOException {
               String body = null;
               if (it instanceof HttpException) {
                  HttpException httpException = (HttpException)it;
                  int code = httpException.code();
                  String rawBody = "";
                  // Any status outside 400–499, for example 500, publishes the raw error body as
                  // the message, or an empty string when there is no response or no body.
                  if (400 > code || 499 < code) {
                     Response<?> response = httpException.response();
                     if (response != null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                           String text = errorBody.string();
                           if (text != null) {
                              rawBody = text;
                           }
                        }
                     }
                     liveData.setValue(Resource.Companion.error(rawBody));
                  } else {
                     // Client errors carry a JSON error body; fall back to the raw text if it is not JSON
                     try {
                        Gson gson = new Gson();
                        Response<?> response = ((HttpException)it).response();
                        if (response != null) {
                           ResponseBody errorBody = response.errorBody();
                           if (errorBody != null) {
                              // The body text is read once into body and reused in the catch
                              // branch, because an OkHttp ResponseBody can be consumed only once.
                              body = errorBody.string();
                           }
                        }
                        liveData.setValue(Resource.Companion.errorWithBody(gson.fromJson(body, NetworkResponseError.class)));
                     } catch (JsonSyntaxException e) {
                        Response<?> response = httpException.response();
                        if (response != null) {
                           ResponseBody errorBody = response.errorBody();
                           if (errorBody != null) {
                              // When parsing fails, the text already read is reused; if no body
                              // was read, rawBody keeps its empty default.
                              String text = body;
                              if (text != null) {
                                 rawBody = text;
                              }
                           }
                        }
                        liveData.setValue(Resource.Companion.error(rawBody));
                     }
                  }
               } else {
                  // Any Throwable that is not an HttpException publishes an error Resource with
                  // the factory's default message.
                  liveData.setValue(Resource.Companion.error$default(Resource.Companion, null, 1, null));
               }
            }
         });
      } else {
         disposable = null;
      }

      // Only the latest subscription is kept for onCleared to dispose.
      this.signInDisposable = disposable;
      return liveData;
   }

   @Override
   protected void onCleared() {
      super.onCleared();
      Disposable disposable = this.signInDisposable;
      if (disposable != null) {
         // Disposing stops a pending request from delivering callbacks that would save the user or
         // set the LiveData after the ViewModel is cleared.
         disposable.dispose();
      }

   }
}
