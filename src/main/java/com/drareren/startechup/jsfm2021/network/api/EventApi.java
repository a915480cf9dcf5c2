/*
 * Declares the conference backend's HTTP endpoints as a Retrofit interface and builds the client
 * that executes them. Every endpoint annotation carries an absolute URL, so Retrofit does not join
 * it to the base URL and each call goes to the host written in its annotation unless createApi's
 * interceptor rewrites scheme, host and port. Callers get an implementation from
 * PROVIDER.createApi() and then call a method to obtain a Call, and Gson turns the JSON response
 * into the declared model type. Most reads identify the user with a mobilehash query value, and
 * most writes also pass a deviceID.
 */
package com.drareren.startechup.jsfm2021.network.api;

import com.drareren.startechup.jsfm2021.network.data.model.Abstract;
import com.drareren.startechup.jsfm2021.network.data.model.Exhibitor;
import com.drareren.startechup.jsfm2021.network.data.model.Faculty;
import com.drareren.startechup.jsfm2021.network.data.model.Intervention;
import com.drareren.startechup.jsfm2021.network.data.model.PushMessage;
import com.drareren.startechup.jsfm2021.network.data.model.Settings;
import com.drareren.startechup.jsfm2021.network.api.model.AbstractListResponse;
import com.drareren.startechup.jsfm2021.network.api.model.FilesResponse;
import com.drareren.startechup.jsfm2021.network.api.model.LoginResponse;
import com.drareren.startechup.jsfm2021.network.api.model.MainResponse;
import com.drareren.startechup.jsfm2021.network.api.model.MyVisitsResponse;
import com.drareren.startechup.jsfm2021.network.api.model.SessionsResponse;
import com.drareren.startechup.jsfm2021.network.api.model.SplashResponse;

import com.google.gson.GsonBuilder;

import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface EventApi {
    /**
     * Shared holder of the client factory; interface fields are implicitly public static final, so
     * callers reach it as EventApi.PROVIDER.
     */
    ApiProvider PROVIDER = ApiProvider.INSTANCE;

    @GET("https://secure.eventhost.example/register/ext/mobile/APIV5.ashx?e=1185&file=abstractslist")
    Call<AbstractListResponse> getAbstractsList(@Query("mobilehash") String mobilehash);

    @GET("https://secure.eventhost.example/register/ext/mobile/APIV5.ashx?e=1185&file=abstracts")
    Call<Abstract> getAbstracts(@Query("mobilehash") String mobilehash);

    /**
     * The body must be a JSON array, and Gson maps each element to a Faculty.
     */
    @GET("https://secure.eventhost.example/register/ext/mobile/APIV5.ashx?e=1185&file=faculties")
    Call<List<Faculty>> getFaculties(@Query("mobilehash") String mobilehash);

    @GET("https://secure.eventhost.example/register/ext/mobile/APIV5.ashx?e=1185&file=exhibitors")
    Call<List<Exhibitor>> getExhibitors(@Query("mobilehash") String mobilehash);

    @GET("https://secure.eventhost.example/register/ext/mobile/APIV5.ashx?e=1185&file=interventions")
    Call<List<Intervention>> getInterventions(@Query("mobilehash") String mobilehash);

    @GET("https://secure.eventhost.example/register/ext/mobile/APIV5.ashx?e=1185&file=sessions")
    Call<SessionsResponse> getSessions(@Query("mobilehash") String mobilehash);

    @GET("https://secure.eventhost.example/register/ext/mobile/APIV5.ashx?e=1185&file=")
    Call<MainResponse> getFiles(@Query("mobilehash") String mobilehash);

    @GET("https://secure.eventhost.example/register/ext/mobile/APIV5.ashx?e=1185&file=settings")
    Call<Settings> getSettings(@Query("mobilehash") String mobilehash);

    @GET("https://secure.eventhost.example/register/ext/mobile/APIV5.ashx?e=1185&file=myvisits")
    Call<MyVisitsResponse> getMyVisits(@Query("mobilehash") String mobilehash);

    @GET("https://secure.eventhost.example/register/ext/mobile/APIV5.ashx?e=1185&file=push&device=android")
    Call<List<PushMessage>> getPushMessages(@Query("mobilehash") String mobilehash);

    /**
     * The only APIV5 read that sends no mobilehash, so it can be called before any hash is stored.
     */
    @GET("https://secure.eventhost.example/register/ext/mobile/APIV5.ashx?e=1185&file=splash")
    Call<SplashResponse> getSplash();

    /**
     * Identified by signhash rather than mobilehash; the reply is parsed as FilesResponse, whose
     * only field is the "Files" array.
     */
    @GET("https://secure.eventhost.example/register/ext/mobile/attendee.ashx?e=1185")
    Call<FilesResponse> getAttendee(@Query("signhash") String signHash);

    /**
     * All evaluation data, including the free-text comment, goes into the URL query of a POST with
     * no body, and Retrofit percent-encodes each value; a null eval Integer leaves that parameter
     * out.
     */
    @POST("https://secure.eventhost.example/register/ext/mobile/eval.aspx?e=1185")
    Call<Void> postEvaluation(@Query("type") String type, @Query("id") String id, @Query("eval") Integer eval, @Query("comments") String comment, @Query("mobilehash") String mobileHash, @Query("deviceID") String deviceId);

    /**
     * Each map entry becomes its own query parameter next to mobilehash and deviceID; Retrofit
     * throws if the map holds a null key or value.
     */
    @POST("https://secure.eventhost.example/register/ext/mobile/callback.aspx?e=1185&device=android")
    Call<Void> postCallbackData(@QueryMap Map<String, String> callbackData, @Query("mobilehash") String mobileHash, @Query("deviceID") String deviceId);

    /**
     * Same URL and same parameter shape as postCallbackData; only the method name differs.
     */
    @POST("https://secure.eventhost.example/register/ext/mobile/callback.aspx?e=1185&device=android")
    Call<Void> postFileCallback(@QueryMap Map<String, String> callbackData, @Query("mobilehash") String mobileHash, @Query("deviceID") String deviceId);

    /**
     * Declared as Call<Object>, so Gson parses whatever JSON comes back into generic maps, lists,
     * strings, numbers or booleans instead of a model class.
     */
    @POST("https://secure.eventhost.example/register/ext/mobile/callback.aspx?e=1185&device=android")
    Call<Object> postPage(@Query("deviceID") String deviceId, @Query("page") String page);

    /**
     * Multipart request: the file part travels in the body while mobilehash and deviceID stay in
     * the query string, and the caller builds the Part with its form field name and content type.
     */
    @POST("https://secure.eventhost.example/register/ext/mobile/selfie.aspx?e=1185&device=android")
    @Multipart
    Call<Void> uploadSelfie(@Part MultipartBody.Part file, @Query("mobilehash") String mobileHash, @Query("deviceID") String deviceId);

    /**
     * Type and device are fixed in the URL; the intervention id and question text are appended as
     * query parameters.
     */
    @POST("https://secure.eventhost.example/register/ext/mobile/eval.aspx?e=1185&type=question&device=android")
    Call<Void> postQuestion(@Query("intervention") String intervention, @Query("question") String question, @Query("deviceID") String deviceId);

    /**
     * The note goes in as its own parameter next to the map entries, so if the map also has a
     * "note" key both values are sent.
     */
    @POST("https://secure.eventhost.example/register/ext/mobile/callback.aspx?e=1185&device=android")
    Call<Void> postNote(@QueryMap Map<String, String> callbackData, @Query("note") String note, @Query("mobilehash") String mobilehash, @Query("deviceID") String deviceId);

    /**
     * Coordinates are passed as strings; DefaultImpls.installDeviceWithDefaults can send "0" for
     * either one.
     */
    @POST("https://secure.eventhost.example/register/ext/mobile?e=1185&action=install&device=android")
    Call<Void> installDevice(@Query("id") String id, @Query("long") String theLong, @Query("lat") String lat);

    /**
     * The password travels in the form body, not in the URL.
     */
    @POST("https://secure.eventhost.example/register/ext/mobile/attendee.ashx?e=1185&device=android")
    @FormUrlEncoded
    Call<LoginResponse> postLogin(@Query("login") String login, @Field("pwd") String pwd, @Query("token") String token);

    /**
     * Second way to log in, by code and phone; both values travel in the query string and the
     * reply uses the same LoginResponse model as postLogin.
     */
    @POST("https://secure.eventhost.example/register/ext/mobile/attendee.ashx?e=1185")
    Call<LoginResponse> postLoginCode(@Query("code") String code, @Query("phone") String phone);

    /**
     * Holds the single ApiProvider instance; the private constructor stops other code from making
     * more.
     */
    final class ApiProvider {
        private ApiProvider() {
        }

        /**
         * Every call reads the system property again and builds a fresh OkHttpClient and Retrofit
         * instance, so keeping the returned EventApi avoids rebuilding them for each request.
         */
        public final EventApi createApi() {
            // The system property eventapi.url (e.g. http://127.0.0.1:8080), when set, sends every
            // request to its scheme, host and port; path and query stay as they are.
            final HttpUrl target = HttpUrl.parse(System.getProperty("eventapi.url", ""));

            return new Retrofit.Builder()
                    .baseUrl("https://secure.eventhost.example")
                    .client(new OkHttpClient.Builder()
                            .addInterceptor(chain -> chain.proceed(target == null ? chain.request() : chain.request().newBuilder()
                                    .url(chain.request().url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build()).build()))
                            .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                            .connectTimeout(180, TimeUnit.SECONDS)
                            .writeTimeout(180, TimeUnit.SECONDS)
                            .readTimeout(180, TimeUnit.SECONDS)
                            .build())
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().excludeFieldsWithModifiers(Modifier.STATIC, Modifier.TRANSIENT).create()))
                    .build().create(EventApi.class);
        }

        /**
         * Created eagerly when ApiProvider is loaded; EventApi.PROVIDER points at it.
         */
        static final ApiProvider INSTANCE = new EventApi.ApiProvider();
    }

    /**
     * Static helper that fills in default arguments of installDevice for Java callers.
     */
    final class DefaultImpls {
        // Bits 2 and 4 of the mask make longitude and latitude fall back to "0"
        public static Call<Void> installDeviceWithDefaults(EventApi api, String id, String theLong, String lat, int mask, Object superCall) {
            // A non-null superCall is refused, so callers must pass null. Bit 1 is never read, so
            // id is always forwarded as given. Example: mask 6 sends long=0 and lat=0 whatever was
            // passed, and mask 0 sends both as given.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: installDevice");
            }
            return api.installDevice(id, (mask & 2) != 0 ? "0" : theLong, (mask & 4) != 0 ? "0" : lat);
        }
    }
}
